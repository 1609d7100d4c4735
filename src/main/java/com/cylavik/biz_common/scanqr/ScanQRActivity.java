/*
 * A scan screen, routed at /common/scan, that embeds an HMS scan-kit RemoteView with its scan area
 * in a square box centered on the screen, and passes each activity lifecycle call on to that view.
 * Scan results, light visibility and the light sensor all feed ScanViewModel. Its scanResult and
 * scanError LiveData then drive either handleResult, which finishes the activity with extras, or
 * an error dialog that pauses scanning. Images picked from the gallery go to
 * viewModel.decodeImage. Torch state is held in three places: the view model's lightOn flag, the
 * binding's lightOn, and the RemoteView light. The click, pause and resume handlers set all three
 * together.
 */
package com.cylavik.biz_common.scanqr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsavex.awesome.choosefile.config.MimeType;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.view.ConfirmDialog;
import com.cylavik.biz_common.base.BaseActivity;
import com.huawei.hms.hmsscankit.RemoteView;

import ef.ImageLoaderEngine;

import gf.ScanQrBinding;

import java.util.List;

import l4.PictureSelector;
import l4.SelectorConfig;

import lj.ScanViewModel;

import p4.FileProviderConfig;

import ug.ListUtils;
import ug.ToastUtils;

@Route(path = "/common/scan", name = "扫码页面")
public class ScanQRActivity extends BaseActivity implements View.OnClickListener, PictureSelector.ResultCallback {
    private SensorManager sensorManager;
    private RemoteView remoteView;
    private ScanQrBinding binding;
    private ScanViewModel viewModel;

    /**
     * Read from the intent extra "scan_qr_type", default 0. Only the value 1 turns on validation
     * of the scanned text.
     */
    private int scanType = 0;
    /**
     * Records whether the torch was on at onPause so onResume can turn it back on. It is cleared
     * once the torch has been restored.
     */
    private boolean lightOnBeforePause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView registers listeners on its views.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_csp_scan_hw);
        viewModel = ViewModelProviders.of(this).get(ScanViewModel.class);
        if (getIntent() != null) {
            scanType = getIntent().getIntExtra("scan_qr_type", 0);
        }
        initView(savedInstanceState);
    }


    private void addRemoteView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.scanContainer.addView(remoteView, params);
    }

    /**
     * RESULT_OK is set for both codes, so only the "data_code" extra tells a scan (0) from a back
     * press (1).
     */
    private void finishWithResult(int code, String result) {
        Intent intent = new Intent();
        intent.putExtra("data_result", result);
        intent.putExtra("data_code", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void resumeScan() {
        if (remoteView == null) {
            return;
        }
        remoteView.resumeContinuouslyScan();
    }

    /**
     * With scanType 1, a non-empty error from validateResult shows the dialog and keeps the
     * activity open. A null or empty error finishes with code 0. Any other scanType finishes
     * without validation.
     */
    private void handleResult(String result) {
        if (scanType == 1) {
            String error = viewModel.validateResult(result);
            if (!TextUtils.isEmpty(error)) {
                showErrorDialog("识别失败", error);
            } else {
                finishWithResult(0, result);
            }
        } else {
            finishWithResult(0, result);
        }
    }

    private void initRemoteView() {
        // Worked example: at density 3.0 on a 1080x2340 screen, scanSize is 810. That gives left
        // 540-405=135, right 945, top 1170-405=765 and bottom 1575. Integer division drops
        // fractions, so density 2.625 gives 708 rather than 708.75.
        float mDensity = getResources().getDisplayMetrics().density;
        int mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        int mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        int scanSize = (int) (mDensity * boxSizeDp);
        rect.left = mScreenWidth / 2 - scanSize / 2;
        rect.right = mScreenWidth / 2 + scanSize / 2;
        rect.top = mScreenHeight / 2 - scanSize / 2;
        rect.bottom = mScreenHeight / 2 + scanSize / 2;
        //初始化RemoteView，并设置扫码区域
        RemoteView.Builder builder = new RemoteView.Builder();
        builder.setContext(this).setBoundingBox(rect).setFormat(0);
        remoteView = builder.build();

        // The view model is the single receiver of both the decoded results and the
        // light-visibility callbacks.
        remoteView.setOnResultCallback(viewModel);
        remoteView.setOnLightVisibleCallback(viewModel);
    }

    private void initView(Bundle savedInstanceState) {
        // The torch icon starts from the view model's flag, so it stays in step with the stored
        // state.
        binding.setLightOn(viewModel.getLightOn().get());
        binding.titleBar.getBackBtn().setOnClickListener(this::onClick);
        binding.titleBar.setTitle("扫一扫");
        binding.titleBar.getSimpleMenuTv().setText("相册");
        binding.titleBar.getSimpleMenuTv().setOnClickListener(this);
        binding.titleBar.getSimpleMenuTv().setTextSize(16);
        binding.titleBar.getSimpleMenuTv().setVisibility(View.VISIBLE);
        binding.ivFlashlight.setOnClickListener(this);
        viewModel.scanResult.observe(this, this::onResultObserved);
        viewModel.scanError.observe(this, this::onErrorObserved);
        // The RemoteView has to be built before its onCreate gets the saved state, and before it
        // is added to the container.
        initRemoteView();
        remoteView.onCreate(savedInstanceState);
        addRemoteView();
    }

    /**
     * The torch is switched off before the view is destroyed. Any exception is caught and printed
     * so teardown finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
            }
            remoteView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Flag, icon and torch go off together; onResume turns them on again if they were on.
        lightOnBeforePause = viewModel.getLightOn().get();
        viewModel.getLightOn().set(false);
        binding.setLightOn(false);
        try {
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
            }
            remoteView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            remoteView.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The sensor is registered here and unregistered only in onStop. The null check in
        // registerSensor prevents a second registration when onResume follows onPause with no
        // onStop in between.
        registerSensor();
        try {
            remoteView.onResume();
            // The getLightStatus check is needed because switchLight toggles. Without the check, a
            // torch that is already on would be switched off.
            if (lightOnBeforePause) {
                lightOnBeforePause = false;
                viewModel.getLightOn().set(true);
                binding.setLightOn(true);
                if (!remoteView.getLightStatus()) {
                    remoteView.switchLight();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            remoteView.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterSensor();
        remoteView.onStop();
    }


    /**
     * Because the LiveData is observed with this activity as lifecycle owner, values are delivered
     * only while the activity is started.
     */
    private void onResultObserved(String s) {
        Log.d("ScanQRViewModel", "observe result = " + s);
        handleResult(s);
    }

    private void onErrorObserved(String s) {
        Log.d("ScanQRViewModel", "observe result = " + s);
        showErrorDialog("识别失败", s);
    }

    private void onDialogConfirm(View v) {
        resumeScan();
    }

    private void openGallery() {
        // Exactly one image can be picked (min and max count 1), with no crop. The chosen path
        // arrives in onPickResult.
        SelectorConfig config = new SelectorConfig.Builder().setTheme(R.style.Cylavik_csp)
                .setMimeType(MimeType.ofImage())
                .setShowCamera(true)
                .setPreview(true)
                .setEnableCrop(false)
                .setCrop(false)
                .setSpace(getResources().getDimensionPixelSize(R.dimen.biz_core_space_120))
                .setFileProvider(new FileProviderConfig(true, "com.cylavik.android.syvetec.fileProvider"))
                .setMaxCount(1)
                .setMinCount(1)
                .setImageEngine(new ImageLoaderEngine())
                .setAspectRatio(0.85f)
                .setGif(true)
                .setRecord(true)
                .build();
        // The config is set statically before start. This activity is passed both as the host and
        // as the ResultCallback.
        PictureSelector.setConfig(config);
        PictureSelector.get()
                .start(this, this);
    }

    private void pauseScan() {
        if (remoteView == null) {
            return;
        }
        remoteView.pauseContinuouslyScan();
    }

    /**
     * If the device has no light sensor, the manager is still stored, so later calls return early
     * until unregisterSensor clears it.
     */
    private void registerSensor() {
        if (sensorManager != null) {
            return;
        }
        sensorManager = (SensorManager) getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sensorManager.registerListener(viewModel, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void showErrorDialog(String title, String message) {
        // Continuous scanning stays paused while the dialog is open. The confirm button, back or
        // an outside tap resumes it.
        pauseScan();
        ConfirmDialog dialog = new ConfirmDialog
                .Builder(this)
                .setType(1)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("知道了", this::onDialogConfirm)
                .create();
        dialog.setOnCancelListener(d -> resumeScan());
        dialog.show();
    }

    private void unregisterSensor() {
        if (sensorManager == null) {
            return;
        }
        // The field is reset to null so the next onResume registers the listener again.
        sensorManager.unregisterListener(viewModel);
        sensorManager = null;
    }

    @Override
    public void onPickResult(boolean b, List<String> list) {
        // Only a single path is decoded. An empty list or a list with several paths is ignored
        // without feedback.
        if (!ListUtils.isEmpty(list) && list.size() == 1) {
            String path = list.get(0);
            viewModel.decodeImage(this, path);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Picker errors are shown as a toast with the picker's message and do not close the
        // screen.
        ToastUtils.makeToast(msg).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // Back finishes with code 1 and whatever result the view model last held, which may be
            // null.
            finishWithResult(1, viewModel.scanResult.getValue());
        } else if (v.getId() == R.id.iv_flashlight) {
            // The flag is flipped first so that the binding reads the new value. The torch is then
            // toggled, which keeps all three in step only if they matched before.
            viewModel.getLightOn().set(!viewModel.getLightOn().get());
            binding.setLightOn(viewModel.getLightOn().get());
            //手电筒控制
            remoteView.switchLight();
        } else if (v.getId() == R.id.simple_menu_text) {
            openGallery();
        }
    }

    // edge length of the scan box in dp
    final int boxSizeDp = 270;
}
