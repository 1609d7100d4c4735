/*
 * Shows the live picture of a legacy android.hardware.Camera on this SurfaceView and ties the
 * camera's lifetime to the surface: the camera opens when the surface is created and is released
 * when it is destroyed. Opening configures picture and preview sizes through CameraParamManager
 * and then reapplies the remembered flash mode and zoom. Public methods change focus, flash, zoom
 * or the camera facing on the open camera and do nothing when none is open. startPreview keeps the
 * latest preview frame, and takePicture hands the JPEG to the caller.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.torsavex.wuxian.saas.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * CameraView
 */
public class CameraSaasView extends SurfaceView {
    private static final String TAG = "CameraSaasView";
    /**
     * Camera ids passed to Camera.open; changeCamera toggles mCameraId between them.
     */
    public static final int FRONT_CAMERA = 1;
    public static final int BACK_CAMERA = 0;
    public Camera mCamera;
    /**
     * Latest preview frame, set by the callback installed in startPreview; null until the first
     * frame arrives.
     */
    private byte[] mPreviewData;
    /**
     * Flash mode and zoom that setCameraParameters reapplies whenever a camera is opened; they
     * change only when a setter succeeds on an open camera.
     */
    private FlashMode mFlashMode = FlashMode.AUTO;
    private int mZoom = 0;
    private CameraOpenListener finishListener;
    private int mCameraId = BACK_CAMERA;

    /**
     * 闪光
     * ON：总是开启；OFF：关闭；AUTO：自动；
     * TORCH：常亮
     */
    public enum FlashMode {
        ON, OFF, AUTO, TORCH
    }

    public static final int OPTION_CLOSE = 0;
    public static final int OPTION_ALWAYS = 1;
    public static final int OPTION_AUTO = 2;

    public CameraSaasView(Context context) {
        this(context, null);
    }

    /**
     * Registered on the holder in the constructor, so the camera is opened in surfaceCreated and
     * released in surfaceDestroyed.
     */
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // Any failure while opening, including a permission error, is caught here; a toast
                // is shown and openSuccess is not called.
                openCamera();
                if (finishListener != null) {
                    finishListener.openSuccess();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                ToastUtil.show("\u6253\u5f00\u76f8\u673a\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u5df2\u7ecf\u5f00\u542f\u6444\u50cf\u5934\u6743\u9650");
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            releaseCamera();
        }
    };

    public CameraSaasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(callback);
    }

    /**
     * 打开相机
     */
    private void openCamera() throws IOException {
            // Does nothing while a camera is already open; parameters must be set on the opened
            // camera before the preview display is attached and started.
            if (mCamera == null) {
                mCamera = Camera.open(mCameraId);
                setCameraParameters();
                mCamera.setPreviewDisplay(getHolder());
                mCamera.startPreview();
            }
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        try {
            if (mCamera != null) {
                // Callbacks are cleared before stopping and releasing; setting mCamera to null
                // lets openCamera open a camera again. Exceptions here are ignored.
                mCamera.setPreviewCallback(null);
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置相机参数
     */
    private void setCameraParameters() {
        mCamera.lock();

        //设置相机参数
        Camera.Parameters parameters = mCamera.getParameters();
        //设置图片尺寸
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        String model = Build.MODEL;
        // Minimum picture width of 2048, raised to 4000 for one device model reported by
        // Build.MODEL.
        int wid = 2 * 1024;
        if (!TextUtils.isEmpty(model) && model.equals("MI MAX 2")) {
            wid = 4000;
        }
        // Picks the narrowest roughly 4:3 picture size at least wid wide, or the widest supported
        // size.
        Camera.Size size = CameraParamManager.getInstance().getPictureSize(pictureSizeList, wid);
        parameters.setPictureSize(size.width, size.height);

        //设置预览参数
        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        // Asks for an exact 4:3 preview size at least 1080 wide, else the narrowest roughly 4:3
        // size at least 1440 wide, else the widest.
        Camera.Size size1 = CameraParamManager.getInstance().getPreviewSize(previewSizeList, 4, 3);
        parameters.setPreviewSize(size1.width, size1.height);

        //照片格式
        parameters.setPictureFormat(ImageFormat.JPEG);

        if (!TextUtils.isEmpty(model) && model.equals("MI MAX 2")) {
            parameters.setJpegQuality(100);
        } else {
            parameters.setJpegQuality(100);
        }
        parameters.setJpegThumbnailQuality(100);

        // 连续对焦
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.cancelAutoFocus();
        if (!TextUtils.isEmpty(model) && model.equals("MI MAX 2")) {
            // Exposure compensation of 3 applies only to that same device model.
            parameters.setExposureCompensation(3);
        }

        mCamera.setParameters(parameters);
        // Both setters read and write the parameters again themselves, so they run after
        // setParameters and reapply mFlashMode, which starts as AUTO, and mZoom, which starts at
        // 0.
        setFlashMode(mFlashMode);//设置闪光灯
        setZoom(mZoom);//设置缩放
        mCamera.lock();

    }

    /**
     * 停止预览
     */
    private void stopPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        } catch (Exception e) {
        }
    }

    /**
     * Returns to continuous picture focus when supported and clears the focus and metering areas
     * that startFocus set, then cancels any pending autofocus; errors are printed and ignored.
     */
    public void cancelAutoFocus() {
        if (mCamera != null) {
            try {
                Camera.Parameters mParam = mCamera.getParameters();
                if (mParam.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    mParam.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                mParam.setFocusAreas(null);
                mParam.setMeteringAreas(null);
                mCamera.setParameters(mParam);
                mCamera.cancelAutoFocus();

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void changeCamera() {
        // The id flips even with no open camera; then nothing reopens, and the new id is used by
        // the next openCamera.
        if (mCameraId == BACK_CAMERA) {
            mCameraId = FRONT_CAMERA;
        } else {
            mCameraId = BACK_CAMERA;
        }
        try {
            if (mCamera != null) {
                closeCamera();
                openCamera();//打开相机
                startPreview();//开启预览
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the id is flipped back and the previous camera is reopened; if that also
            // fails the camera stays released.
            releaseCamera();
            mCameraId = (mCameraId == BACK_CAMERA) ? FRONT_CAMERA : BACK_CAMERA;
            try {
                openCamera();
                startPreview();
            } catch (Exception e1) {
                e1.printStackTrace();
                releaseCamera();
            }
            ToastUtil.show("Failed to switch camera");
        }
    }

    /**
     * 关闭打开的相机
     */
    public void closeCamera() {
        stopPreview();
        releaseCamera();
    }

    public int getCameraId() {
        return mCameraId;
    }

    public byte[] getPreviewData() {
        return mPreviewData;
    }

    public void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback cb) {
        if (mCamera != null) {
            mCamera.setAutoFocusMoveCallback(cb);
        }

    }

    public void setFinishListener(CameraOpenListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Returns without storing the mode when no camera is open, so a mode chosen before opening is
     * not kept; mFlashMode changes only after setParameters succeeds.
     */
    public void setFlashMode(FlashMode mode) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters mParam = mCamera.getParameters();
            switch (mode) {
                case OFF:
                    mParam.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    break;
                case ON:
                    mParam.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                    break;
                case AUTO:
                    mParam.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                    break;
                case TORCH:
                    mParam.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    break;
                default:
                    mParam.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    break;
            }
            mCamera.setParameters(mParam);
            mFlashMode = mode;

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void setZoom(int zoom) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters mParam = mCamera.getParameters();
            // When zoom is unsupported, or setParameters throws for a value outside the camera's
            // zoom range, mZoom keeps its old value.
            if (!mParam.isZoomSupported()) {
                return;
            }
            mParam.setZoom(zoom);
            mCamera.setParameters(mParam);
            mZoom = zoom;

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void startFocus(Rect focusRect, Camera.AutoFocusCallback autoFocusCallback) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            List<Camera.Area> areas = new ArrayList<>();
            // Focus and metering share one area with weight 800, where Camera.Area takes weights
            // from 1 to 1000 and a rectangle in camera coordinates from -1000 to 1000.
            areas.add(new Camera.Area(focusRect, 800));
            params.setFocusAreas(areas);
            params.setMeteringAreas(areas);
            mCamera.setParameters(params);
            mCamera.autoFocus(autoFocusCallback);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始预览
     */
    public void startPreview() {
        if (mCamera != null) {
            try {
                mCamera.startPreview();
                // Each frame replaces mPreviewData, so getPreviewData returns the newest frame.
                mCamera.setPreviewCallback((data, camera) -> mPreviewData = data);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 拍照
     *
     * @param pictureCallback 照片回调
     * @param shutterCallback 快门回调
     */
    public void takePicture(Camera.PictureCallback pictureCallback, Camera.ShutterCallback shutterCallback) {
        // A toast is shown and no callback runs when no camera is open.
        if (mCamera == null) {
            ToastUtil.show("Camera is null,\u8bf7\u9000\u51fa\u91cd\u8bd5");
            return;
        }
        Camera.Size previewSize = null;
        try {
            previewSize = mCamera.getParameters().getPreviewSize();
        } catch (Exception e) {
        }
        byte[] previewData = mPreviewData;
        if (mCamera != null) {
            try {
                // Only the shutter and JPEG callbacks are passed; the raw and postview callbacks
                // are null.
                mCamera.takePicture(shutterCallback, null, null, pictureCallback);
            } catch (Throwable e) {
                e.printStackTrace();
                ToastUtil.show("\u62cd\u7167\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }
        }
    }

    /**
     * 打开相机的监听
     */
    public interface CameraOpenListener {
        /**
         * Called from surfaceCreated only after openCamera returns without an exception.
         */
        void openSuccess();
    }


}
