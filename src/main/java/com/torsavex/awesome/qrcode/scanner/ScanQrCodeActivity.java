/*
 * Full-screen camera scanner for QR codes and barcodes, built on ZXingView. The QrScanManager
 * singleton supplies the parameters through scanQrParams and receives every outcome through
 * notifyResult with a code and a message. onCreate reads the parameters and wires the views,
 * onStart opens the camera in barcode-only or all-formats mode, and onStop closes it again.
 * Decoded text arrives through the QRCodeView.Delegate callbacks. In "single" selectMode the first
 * new result closes the page; otherwise scanning restarts and repeats of the same text are
 * dropped. The gallery button sends a picked image through the same decoder and sets the shared
 * params object to single mode while it does.
 */
package com.torsavex.awesome.qrcode.scanner;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import permission.PermissionHelper;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import threading.ThreadUtils;

import java.util.List;

public class ScanQrCodeActivity extends AppCompatActivity implements QRCodeView.Delegate, View.OnClickListener {
    private String TAG = ScanQrCodeActivity.class.getSimpleName();
    ZXingView mZXingView;
    /**
     * Becomes true once a custom tip text from the params is shown; after that, the low-light hint
     * is never added.
     */
    boolean isTipPrepared = false;

    /**
     * The last reported result, used to drop repeats in continuous mode; onStart clears it.
     */
    private String mLastScanResult = "";
    private String qrCodeVersion = "0.3.5";

    private ScanQrParams mScanQrParams;

    /**
     * 获取扫码类型
     *
     * @return 0:默认 1:一维码 2:二维码
     */
    private int getScanType() {
        // Null params or a null or empty list give 0. For example, ["qrCode"] gives 2,
        // ["barCode","qrCode"] gives 0, and a list with neither value also gives 0.
        if (mScanQrParams == null || mScanQrParams.scanTypes == null || mScanQrParams.scanTypes.size() == 0) {
            return 0;
        }
        List<String> scanTypes = mScanQrParams.scanTypes;
        if (scanTypes.contains("barCode") && scanTypes.contains("qrCode")) {
            return 0;//同时扫一维码和二维码
        } else if (scanTypes.contains("barCode")) {
            return 1;//只扫一维码
        } else if (scanTypes.contains("qrCode")) {
            return 2;
        }
        return 0;
    }

    private void initViews() {
        View pickImageBtn = findViewById(R.id.choose_qrcde_from_gallery);
        if (mScanQrParams != null) {
            //设置提示语
            if (!TextUtils.isEmpty(mScanQrParams.tipText)) {
                mZXingView.getScanBoxView().setTipText(mScanQrParams.tipText);
                isTipPrepared = true;
            }
            //从相册选是否隐藏
            if (!mScanQrParams.hideGallery && getScanType() != 1) {
                pickImageBtn.setVisibility(View.VISIBLE);
            }
        }
        pickImageBtn.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling closes the page, a cancel is reported with code -1.
        super.onBackPressed();
        // 返回时回调取消状态
        QrScanManager.getInstance().notifyResult(false, true, -1, "cancel");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // When it is dark, the hint is added to the tip, and it is removed again in good light.
        // For example, "Scan" becomes "Scan" plus the hint, and cutting at the hint's index gives
        // back "Scan". The contains checks keep the hint from being added twice.
        if (isTipPrepared) return;
        String tipText = mZXingView.getScanBoxView().getTipText();
        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                mZXingView.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                String tip = tipText.substring(0, tipText.indexOf("\n环境过暗，请打开闪光灯"));
                mZXingView.getScanBoxView().setTipText(tip);
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        String log = qrCodeVersion + ",result:" + result;
        // Text counts as new when nothing has been reported yet or it differs from the last
        // result. For example, "A", then "A", then "B" reports "A" and "B".
        if (TextUtils.isEmpty(mLastScanResult) || !TextUtils.equals(mLastScanResult, result)) {
            mLastScanResult = result;
            vibrate();
            QrScanManager.getInstance().notifyResult(true, false, 0, result);
            log += "set lastresult =" + result;
            // Any selectMode other than "single", including null, keeps scanning. With null params
            // or single mode, the first result closes the page.
            if (mScanQrParams != null && !TextUtils.equals("single", mScanQrParams.selectMode)) {
                mZXingView.startSpot();
            } else finish();
        } else {
            if (mScanQrParams != null && !TextUtils.equals("single", mScanQrParams.selectMode)) {
                mZXingView.startSpot();
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure is reported with code -3, and the page stays open.
        QrScanManager.getInstance().notifyResult(false, false, -3, "openCameraError");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scan_qr_code);
        // Read once here; the gallery click later changes this same object, which QrScanManager
        // also holds.
        mScanQrParams = QrScanManager.getInstance().scanQrParams;
        mZXingView = findViewById(R.id.zxingview);
        // The delegate is set before onStart opens the camera, so every scan callback reaches this
        // activity.
        mZXingView.setDelegate(this);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        mZXingView.startCamera();

        mLastScanResult = "";
        int scanType = getScanType();
        // Type 1 switches to barcode style with ONE_DIMENSION decoding; types 0 and 2 both use QR
        // style with BarcodeType.ALL.
        if (scanType == 1) {
            mZXingView.changeToScanBarcodeStyle();
        } else {
            mZXingView.changeToScanQRCodeStyle();
        }
        if (scanType == 1) {
            mZXingView.setType(BarcodeType.ONE_DIMENSION, null);
        } else {
            mZXingView.setType(BarcodeType.ALL, null);
        }
        mZXingView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choose_qrcde_from_gallery) {
            // Writes to the params object shared with QrScanManager. A decoded gallery image then
            // closes the page; a cancel or failure restores the previous mode.
            final String previousSelectMode = mScanQrParams.selectMode;
            mScanQrParams.selectMode = "single";// 相册选图默认只选一张
            // Failure and empty-selection reports are posted to the UI thread with
            // ThreadUtils.runOnUiThread.
            QrScanManager.getInstance().pickImage(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onFailure(int code, String message) {
                    ThreadUtils.runOnUiThread(() -> {
                        reportFailure(code, message);
                    });
                }

                @Override
                public void onSuccess(boolean success, List<String> result) {
                    if (result == null || result.size() == 0) {
                        ThreadUtils.runOnUiThread(() -> {
                            reportNoImageSelected();
                        });
                        return;
                    }
                    // Only the first path is decoded. The result comes back through
                    // onScanQRCodeSuccess, where the forced single mode closes the page.
                    String path = result.get(0);
                    mZXingView.decodeQRCode(path);
                }

                /**
                 * 回调结果选取照片为空
                 */
                void reportNoImageSelected() {
                    mScanQrParams.selectMode = previousSelectMode;
                    // An empty selection is reported with code -2, and the page stays open.
                    QrScanManager.getInstance().notifyResult(false, true, -2, "请至少选择一张图片");
                }

                /**
                 * 回调报错
                 */
                void reportFailure(int code, String message) {
                    mScanQrParams.selectMode = previousSelectMode;
                    // Picker code -2 maps to -1, the same code that a back press reports; any
                    // other code maps to -3, e.g. 5 becomes -3.
                    int errorCode = code == -2 ? -1 : -3;
                    QrScanManager.getInstance().notifyResult(false, false, errorCode, message);
                }
            });
        }
    }
}
