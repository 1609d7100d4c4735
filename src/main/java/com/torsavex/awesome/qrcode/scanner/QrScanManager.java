package com.torsavex.awesome.qrcode.scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import permission.PermissionHelper;
import picker.PictureOptions;
import picker.PictureSelector;

/**
 * Runs one scan for a page: opens ScanQrCodeActivity with the page's settings and hands what the
 * scanner reports (a code, a cancel, an error) to the page's listener; picks the album picture the
 * scanner decodes.
 */
public class QrScanManager {
    private static final QrScanManager INSTANCE = new QrScanManager();

    public ScanQrParams scanQrParams;
    private ScanResultListener listener;

    public static QrScanManager getInstance() {
        return INSTANCE;
    }

    public void startScan(Context context, ScanQrParams params, ScanResultListener listener) {
        this.scanQrParams = params;
        this.listener = listener;
        Intent intent = new Intent(context, ScanQrCodeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A code (isFinish) or a failure: count -1 a cancel, other counts an error. The kind reported
     * with a code is the one the page asked for alone, else "qrCode".
     */
    public void notifyResult(boolean isFinish, boolean showError, int count, String result) {
        if (listener == null) {
            return;
        }
        List<String> types = scanQrParams == null ? null : scanQrParams.scanTypes;
        String scanType = types != null && types.size() == 1 ? types.get(0) : "qrCode";
        listener.onScanResult(isFinish, showError, count, result, scanType);
    }

    /** One picture from the album, as a local path. */
    public void pickImage(Activity activity, PermissionHelper.PermissionCallback callback) {
        PictureSelector.open(new PictureOptions.Builder().setMaxCount(1).build());
        PictureSelector.getInstance().select(activity, new PictureSelector.SelectCallback() {
            @Override
            public void onHandleSuccess(boolean isCompressed, List<String> paths) {
                callback.onSuccess(isCompressed, paths);
            }

            @Override
            public void onHandleFailure(int code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    public interface ScanResultListener {
        void onScanResult(boolean isFinish, boolean showError, int count, String result, String scanType);
    }
}
