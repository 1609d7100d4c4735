/*
 * Runs a camera QR scanner on a HMS ScanKit RemoteView confined to a centred bounding box, and
 * forwards each lifecycle callback to that view. Text decoded from the camera, or from one gallery
 * image picked through PictureSelector, goes through ScanQRViewModel, which posts it to either
 * mResult or mError. The observers here then either finish the activity with the text as its
 * result or show an error dialog that pauses scanning until it is dismissed. With scan_qr_type 1
 * the text must first pass the view model's check. The flashlight flag lives in the view model and
 * is copied into the binding by hand; the light is switched off on pause and restored on resume.
 */
package com.cylavik.android.main.scanqr;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.LayoutCspScanHwBinding;
import com.cylavik.android.view.CommonDialog;
import com.cylavik.biz_common.base.BaseActivity;
import com.huawei.hms.hmsscankit.RemoteView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import picker.PictureSelector;

import app.ui.CollectionUtils;
import com.cylavik.biz_common.utils.ToastUtil2;

import java.util.List;

import picker.PictureOptions;

/**
 * 扫一扫页面
 */
@Route(path = "/main/scan", name = "扫码页面")
public class ScanQRActivity extends BaseActivity implements View.OnClickListener, PictureSelector.SelectCallback {

    private LayoutCspScanHwBinding mBinding;
    /**
     * One object serves as the RemoteView's result and light callbacks and as the light-sensor
     * listener, so all decode outcomes arrive through its LiveData.
     */
    private ScanQRViewModel mViewModel;
    private RemoteView mRemoteView;
    private SensorManager mSensorManager;
    /**
     * Read from the launching intent; only the value 1 turns on result validation in handleResult,
     * and any other value returns the text unchecked.
     */
    private int scanType = 0;
    /**
     * Remembers across onPause/onResume whether the user had the flashlight on, because onPause
     * forces it off.
     */
    private boolean lightOnBeforePause;
    /**
     * Side of the square scan window in dp; initScan multiplies it by screen density to get
     * pixels.
     */
    final int SCAN_FRAME_SIZE = 270;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every AppMethodBeat.i in this class is paired with an AppMethodBeat.o carrying the same
        // number, and early returns call o first so each pair stays balanced.
        AppMethodBeat.i(183804);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_csp_scan_hw);
        mViewModel = ViewModelProviders.of(this).get(ScanQRViewModel.class);
        if (getIntent() != null) {
            // A missing extra leaves the default 0, which means no validation.
            scanType = getIntent().getIntExtra("scan_qr_type", 0);
        }
        initView(savedInstanceState);
        AppMethodBeat.o(183804);
    }

    private void initView(Bundle savedInstanceState) {
        AppMethodBeat.i(183814);
        mBinding.setIsFlashLightOpen(mViewModel.getIsFlashLightOpen().get());
        mBinding.titleLayout.getBackBtn().setOnClickListener(this::onClick);
        mBinding.titleLayout.setTitle("扫一扫");
        mBinding.titleLayout.getSimpleMenuTv().setText("相册");
        mBinding.titleLayout.getSimpleMenuTv().setOnClickListener(this);
        mBinding.titleLayout.getSimpleMenuTv().setTextSize(16);
        mBinding.titleLayout.getSimpleMenuTv().setVisibility(View.VISIBLE);
        mBinding.ivFlashlight.setOnClickListener(this);
        // Camera and gallery decodes share this observer, so both paths end the same way.
        mViewModel.mResult.observe(this, result -> {
            AppMethodBeat.i(183898);
            new StringBuilder().append("observe result = ").append(result);
            handleResult(result);
            AppMethodBeat.o(183898);
        });
        mViewModel.mError.observe(this, result -> {
            AppMethodBeat.i(183896);
            new StringBuilder().append("observe result = ").append(result);
            showDialog("识别失败", result);
            AppMethodBeat.o(183896);
        });
        // initScan must run first because it creates mRemoteView; the view's own onCreate and its
        // insertion into the layout both depend on it.
        initScan();
        mRemoteView.onCreate(savedInstanceState);
        bindView();
        AppMethodBeat.o(183814);
    }

    private void initScan() {
        AppMethodBeat.i(183823);
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The cast applies before the halving, e.g. density 3 gives 810 px; on a 1080x2340 screen
        // the box is left 135, right 945, top 765, bottom 1575.
        rect.left = width / 2 - (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.right = width / 2 + (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.top = height / 2 - (int) (density * SCAN_FRAME_SIZE) / 2;
        rect.bottom = height / 2 + (int) (density * SCAN_FRAME_SIZE) / 2;
        RemoteView.Builder builder = new RemoteView.Builder();
        builder.setContext(this)
            .setBoundingBox(rect)
            .setFormat(0);
        mRemoteView = builder.build();
        // Results and light-visibility events go straight to the view model rather than to this
        // activity.
        mRemoteView.setOnResultCallback(mViewModel);
        mRemoteView.setOnLightVisibleCallback(mViewModel);
        AppMethodBeat.o(183823);
    }

    private void bindView() {
        AppMethodBeat.i(183866);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        // The scanner fills flRim entirely; the bounding box only limits where codes are
        // recognised.
        mBinding.flRim.addView(mRemoteView, params);
        AppMethodBeat.o(183866);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(183872);
        if (v.getId() == R.id.back) {
            // Back still reports RESULT_OK, but with code 1 and whatever mResult holds, which is
            // null if nothing was decoded.
            callBackResult(1, mViewModel.mResult.getValue());
        } else if (v.getId() == R.id.iv_flashlight) {
            // Flag and hardware are toggled separately, so they stay in step only while every
            // toggle goes through here or the lifecycle methods.
            mViewModel.getIsFlashLightOpen().set(!mViewModel.getIsFlashLightOpen().get());
            mBinding.setIsFlashLightOpen(mViewModel.getIsFlashLightOpen().get());
            mRemoteView.switchLight();
        } else if (v.getId() == R.id.simple_menu_text) {
            openGallery();
        }
        AppMethodBeat.o(183872);
    }

    /**
     * Code 0 means a decoded result and 1 means the user left; the caller reads them from the
     * data_code and data_result extras.
     */
    private void callBackResult(int code, String result) {
        AppMethodBeat.i(183826);
        Intent intent = new Intent();
        intent.putExtra("data_result", result);
        intent.putExtra("data_code", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppMethodBeat.o(183826);
    }

    private void handleResult(String result) {
        AppMethodBeat.i(183831);
        if (scanType == 1) {
            // An empty string from check means accepted; any other text is shown as the reason and
            // scanning continues after the dialog.
            String error = mViewModel.check(result);
            if (!TextUtils.isEmpty(error)) {
                showDialog("识别失败", error);
            } else {
                callBackResult(0, result);
            }
            AppMethodBeat.o(183831);
            return;
        }
        callBackResult(0, result);
        AppMethodBeat.o(183831);
    }

    private void openGallery() {
        AppMethodBeat.i(183841);
        // One image, no camera tile and no crop, so onHandleSuccess expects exactly one path.
        PictureOptions pictureOptions = new PictureOptions.Builder().setShowCamera(false).setMaxCount(1)
                .setEnableCrop(false).build();
        PictureSelector.open(pictureOptions);
        PictureSelector.getInstance().select(this, this);
        AppMethodBeat.o(183841);
    }

    private void showDialog(String title, String content) {
        AppMethodBeat.i(183837);
        // Continuous scanning stops while the dialog is up so new frames cannot post more results
        // behind it.
        pauseScan();
        CommonDialog dialog = new CommonDialog.Builder(this)
            .setStyle(1)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(true)
            .setPositiveButton("知道了", v -> {
                AppMethodBeat.i(183894);
                continueScan();
                AppMethodBeat.o(183894);
            })
            .create();
        // Back or an outside tap resumes scanning too.
        dialog.setOnCancelListener(d -> continueScan());
        dialog.show();
        AppMethodBeat.o(183837);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(183862);
        super.onDestroy();
        try {
            // The light is switched off before the view is destroyed; any exception is printed and
            // ignored.
            if (mRemoteView.getLightStatus()) {
                mRemoteView.switchLight();
            }
            mRemoteView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(183862);
    }

    @Override
    public void onRestart() {
        AppMethodBeat.i(183845);
        super.onRestart();
        try {
            // After a stop, the scanner view is restarted here as well as in onStart.
            mRemoteView.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(183845);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(183848);
        super.onResume();
        // Registration is skipped when mSensorManager is already set, so repeated resumes do not
        // add listeners.
        registerLightSensor();
        try {
            mRemoteView.onResume();
            // The flag is cleared before use so a later resume does not turn the light on again
            // unless onPause saved it as on.
            if (lightOnBeforePause) {
                lightOnBeforePause = false;
                mViewModel.getIsFlashLightOpen().set(true);
                mBinding.setIsFlashLightOpen(true);
                // switchLight toggles, so the current status is checked first to avoid turning the
                // light off.
                if (!mRemoteView.getLightStatus()) {
                    mRemoteView.switchLight();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(183848);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(183844);
        super.onStart();
        try {
            mRemoteView.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(183844);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(183856);
        super.onStop();
        // The sensor is released on stop rather than pause, matching registration only in the
        // sense that both guard on mSensorManager.
        unRegisterLightSensor();
        mRemoteView.onStop();
        AppMethodBeat.o(183856);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(183853);
        super.onPause();
        // Saved before the flag is cleared below, otherwise onResume would always see false.
        lightOnBeforePause = mViewModel.getIsFlashLightOpen().get();
        mViewModel.getIsFlashLightOpen().set(false);
        mBinding.setIsFlashLightOpen(false);
        try {
            if (mRemoteView.getLightStatus()) {
                mRemoteView.switchLight();
            }
            mRemoteView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(183853);
    }

    @Override
    public void onHandleSuccess(boolean isCamera, List<String> pathList) {
        AppMethodBeat.i(183877);
        // Lists other than exactly one path are ignored silently; the outcome later arrives
        // through mResult or mError.
        if (!CollectionUtils.isEmpty(pathList) && pathList.size() == 1) {
            mViewModel.handleBitmap(this, pathList.get(0));
        }
        AppMethodBeat.o(183877);
    }

    @Override
    public void onHandleFailure(int code, String errMsg) {
        AppMethodBeat.i(183880);
        // Failures from the picker are only shown as a toast; scanning state is unchanged.
        ToastUtil2.make(errMsg).show();
        AppMethodBeat.o(183880);
    }

    private void registerLightSensor() {
        AppMethodBeat.i(183889);
        // A non-null manager doubles as the "listener registered" marker; unRegisterLightSensor
        // resets it to null.
        if (mSensorManager != null) {
            AppMethodBeat.o(183889);
            return;
        }
        mSensorManager = (SensorManager) getApplicationContext().getSystemService(Service.SENSOR_SERVICE);
        Sensor mLightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (mLightSensor != null) {
            mSensorManager.registerListener(mViewModel, mLightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        AppMethodBeat.o(183889);
    }

    private void pauseScan() {
        AppMethodBeat.i(183884);
        if (mRemoteView == null) {
            AppMethodBeat.o(183884);
            return;
        }
        mRemoteView.pauseContinuouslyScan();
        AppMethodBeat.o(183884);
    }

    private void continueScan() {
        AppMethodBeat.i(183887);
        if (mRemoteView == null) {
            AppMethodBeat.o(183887);
            return;
        }
        mRemoteView.resumeContinuouslyScan();
        AppMethodBeat.o(183887);
    }

    private void unRegisterLightSensor() {
        AppMethodBeat.i(183891);
        if (mSensorManager == null) {
            AppMethodBeat.o(183891);
            return;
        }
        mSensorManager.unregisterListener(mViewModel);
        // Clearing the field lets the next registerLightSensor call register again.
        mSensorManager = null;
        AppMethodBeat.o(183891);
    }
}
