/*
 * Portrait camera screen that reads its options from the launching intent, configures a
 * `CameraView` with them, and turns user actions into calls on the listener held by the
 * `CameraCallbackManager` singleton. Back press, the back button, album selection, permission
 * results and a taken photo each report to that listener. The result and error paths then set the
 * listener to null, so each listener receives one outcome. Orientation listening starts in onStart
 * and stops in onStop, and onDestroy releases the helper and clears the manager.
 */
package com.torsavex.awesome.camera.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torsavex.awesome.camera.R;
import com.torsavex.awesome.camera.model.MaskEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;
import camera.CameraCallbackManager;
import listener.CameraCallback;
import utils.BitmapUtils;
import orientation.OrientationUtils;

/**
 * 相机页面
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Intent extra names read by `initParams`. When an extra is absent, the defaults are true for
     * this key and the album key, false for the facing key and 0 for the mask type.
     */
    public static final String TAKE_OK_KEY = "take_ok";
    /**
     * 是否显示切换相机图标
     */
    public static final String SHOW_CAMERA_FACING = "show_camera_facing";
    public static final String MASK_TYPE_KEY = "mask_type";
    public static final String TITLE_KEY = "title";
    public static final String SHOW_ALBUM_KEY = "show_album";
    private String title = "";
    private MaskEntity mask; // 蒙层
    private boolean isTakeOk; // 是否提交按钮
    private boolean isShowAlbum = true; // 是否现实从相册选择
    private boolean isShowCameraFacing; // 是否显示切换按钮
    private TextView titleView; // 页面header标题
    private CameraView cameraView;
    private OrientationUtils screenOrientationDetectorHelper;

    /**
     * These static bridges let the anonymous listeners below reach this activity's private state
     * and methods.
     */
    public static boolean isShowCameraFacing(CameraActivity cameraActivity) {
        return cameraActivity.isShowCameraFacing;
    }

    public static void openFromListener(CameraActivity cameraActivity) {
        cameraActivity.open();
    }

    public static void cancelFromListener(CameraActivity cameraActivity) {
        cameraActivity.cancel();
    }

    /**
     * 退出正在直接关闭，则回调取消操作
     */
    private void cancel() {
        // Only a listener that is still registered is told. It receives error code -2 and is then
        // cleared, so a later exit does not report a second cancel.
        if (CameraCallbackManager.getInstance().getListener() != null) {
            CameraCallbackManager.getInstance().getListener()
                    .onError(-2, "action cancel, page finish");
            CameraCallbackManager.getInstance().setListener(null);
        }
    }

    private void initParams() {
        int type = getIntent().getIntExtra(MASK_TYPE_KEY, 0);
        isTakeOk = getIntent().getBooleanExtra(TAKE_OK_KEY, true);
        // The title may be null when the extra is absent; onCreate replaces a null or empty title
        // with a single space before showing it.
        title = getIntent().getStringExtra(TITLE_KEY);
        isShowAlbum = getIntent().getBooleanExtra(SHOW_ALBUM_KEY, true);
        isShowCameraFacing =
                getIntent().getBooleanExtra(SHOW_CAMERA_FACING, false);
        // The mask is chosen from the integer extra, which is 0 when absent.
        mask = MaskEntity.getInstance(type);
    }

    private void open() {
        // Requests permissions through the helper. Success and failure both report to any
        // registered listener, clear it and finish the page.
        PermissionHelper.getInstance().request(CameraActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess(boolean minOrAbove23, List<String> goToSettingNames) {
                if (CameraCallbackManager.getInstance().getListener() != null) {
                    CameraCallbackManager.getInstance().getListener().onResult(
                            goToSettingNames, false, CameraActivity.isShowCameraFacing(CameraActivity.this));
                    CameraCallbackManager.getInstance().setListener(null);
                }
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                if (CameraCallbackManager.getInstance().getListener() != null) {
                    CameraCallbackManager.getInstance().getListener().onError(code, message);
                    CameraCallbackManager.getInstance().setListener(null);
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Reports the cancel before the default handling closes the page.
        cancel();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait, which matches the fixed 90-degree display orientation that
        // `CameraPreview` applies.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.camera_activity_camera);
        initParams();

        cameraView = findViewById(R.id.camera_view);
        titleView = findViewById(R.id.title_view);

        findViewById(R.id.left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity.cancelFromListener(CameraActivity.this);
                finish();
            }
        });

        if (TextUtils.isEmpty(title)) {
            title = " ";
        }
        titleView.setText(title);

        // 设置遮罩和控件
        cameraView.setMask(mask);
        cameraView.setTakeOk(isTakeOk);
        cameraView.setShowAlbum(isShowAlbum);
        cameraView.setShowCameraFacing(isShowCameraFacing);

        // Created here so that the start, stop and release calls in the later lifecycle methods
        // always find a helper.
        screenOrientationDetectorHelper = new OrientationUtils(this);

        cameraView.setListener(new CameraCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onAlbumClick() {
                // The listener is told about a cancel but is not cleared here, so it stays
                // registered for the permission result that `open` delivers.
                if (CameraCallbackManager.getInstance().getListener() != null) {
                    CameraCallbackManager.getInstance().getListener().onCancel();
                }
                CameraActivity.openFromListener(CameraActivity.this);
            }

            @Override
            public void onPhotoTaken(File outFile, boolean isFrontCamera) {
                // The photo is copied to the album before its path is reported. The result carries
                // that single path, true, and whether the front camera took it. The page stays
                // open afterward.
                BitmapUtils.saveToAlbum(CameraActivity.this,
                        outFile.getAbsolutePath(), outFile.getName());
                String path = outFile.getAbsolutePath();
                List<String> paths = new ArrayList<>();
                paths.add(path);
                if (CameraCallbackManager.getInstance().getListener() != null) {
                    CameraCallbackManager.getInstance().getListener().onResult(paths, true, isFrontCamera);
                    CameraCallbackManager.getInstance().setListener(null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        screenOrientationDetectorHelper.release();
        // Clears the singleton so that no listener outlives this page.
        CameraCallbackManager.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraView.startOrientationListening();
        screenOrientationDetectorHelper.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        cameraView.stopOrientationListening();
        screenOrientationDetectorHelper.stopListening();
    }
}
