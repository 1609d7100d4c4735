/*
 * SurfaceView that manages an `android.hardware.Camera` through the surface lifecycle.
 * surfaceCreated opens the chosen camera and sets the preview and picture sizes, surfaceChanged
 * starts a focus pass, and surfaceDestroyed releases the camera. Sizes come from `getOptimalSize`,
 * which keeps only sizes matching `aspectRatio` and picks the smallest one whose short side still
 * reaches `minSideSize`. `switchCamera` swaps between the back and front cameras by releasing one
 * and reopening the other with the same setup. The flash, focus, capture and rotation methods act
 * on whichever camera is open.
 */
package com.torsavex.awesome.camera.view;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.CameraOpener;

/**
 * 相机view
 * <p>
 * 兼容处理：Build.MODEL.equals("KORIDY H30") 时聚焦模式使用自动聚焦
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * JPEG rotation applied when a camera opens; 90 matches the fixed portrait display orientation
     * set below.
     */
    public int rotationDegree = 90; // 拍照图片的旋转角度
    /**
     * Smallest accepted short side, in pixels, for `getOptimalSize`. Larger matching sizes are
     * passed over in favour of the smallest one still at or above this value.
     */
    public int minSideSize = 1200; // 导出图片最短边的最小尺寸
    public float aspectRatio = 4F / 3F; // 导出的图片宽高比
    /**
     * Null while no camera is open or after opening failed. Every public method that uses the
     * camera checks for null first, so those methods do nothing without a camera.
     */
    public Camera camera;
    /**
     * Selects which camera surfaceCreated opens and which one switchCamera toggles away from; the
     * back camera by default.
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * 给控件旋转角度
     *
     * @param angle 角度
     */
    public void setOritationDegree(int angle) {
        if (camera != null) {
            boolean isFaceCamera = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            Camera.Parameters parameters = camera.getParameters();
            // Adds 90 for portrait and 180 more for the front camera, wrapping at 360. For
            // example, angle 270 on the back camera gives (270+90)%360 = 0, and angle 90 on the
            // front camera gives (90+90+180)%360 = 0.
            parameters.setRotation((angle + 90 + (isFaceCamera ? 180 : 0)) % 360);
            camera.setParameters(parameters);
        }
    }

    public void setMinSideSize(int minSideSize) {
        this.minSideSize = minSideSize;
    }

    public CameraPreview(Context context) {
        super(context);
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHolder();
    }

    /**
     * Registers this view for surface events, so the three surface callbacks below open, focus and
     * release the camera. Push buffers is the surface type the camera preview writes into.
     */
    public final void initHolder() {
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        camera = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT) : CameraOpener.open();

        // A null camera skips all of the setup below.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);

                Camera.Parameters parameters = camera.getParameters();

                // Turns the preview 90 degrees so it shows upright in a portrait layout.
                camera.setDisplayOrientation(90);
                parameters.setRotation(rotationDegree);

                List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
                Camera.Size s = getOptimalSize(sizes);
                if (s != null) {
                    parameters.setPreviewSize(s.width, s.height);
                } else {
                    // Fallback preview size used when no supported size matches the aspect ratio.
                    parameters.setPreviewSize(1280, 960);
                }
                List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();
                Camera.Size size = getOptimalSize(sizeList);
                String.format("wid:%d, hei:%d", size.width, size.height);
                parameters.setPictureSize(size.width, size.height);
                // JPEG quality on a scale of 0 to 100.
                parameters.setJpegQuality(90);

                camera.setParameters(parameters);
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

                if (!Build.MODEL.equals("KORIDY H30")) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }

                camera.startPreview();
                camera.cancelAutoFocus();
            } catch (Exception e) {
                new StringBuilder().append("Error setting camera preview: ").append(e.getMessage());
                // If any setup step fails, a minimal setup is retried with only orientation and
                // rotation, followed by preview and a focus pass. If that also fails, the camera
                // is released and nulled so that later calls do nothing.
                try {
                    Camera.Parameters parameters = camera.getParameters();

                    camera.setDisplayOrientation(90);
                    parameters.setRotation(rotationDegree);
                    camera.setParameters(parameters);
                    camera.startPreview();
                    autoFocus();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    public final Camera.Size getOptimalSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        List<Camera.Size> filterSizes = new ArrayList<>();
        // 4:3
        for (int i = 0; i < sizes.size(); i++) {
            Camera.Size size = sizes.get(i);
            // Ratios are compared as exact floats, so a size passes only when width / height
            // rounds to the same float as `aspectRatio`. For 4:3, 1600x1200 passes and 1920x1080
            // does not.
            float ratio = (float) size.width / size.height;
            if (ratio == aspectRatio) {
                filterSizes.add(size);
            }
        }
        // Gives null when no size has the wanted ratio.
        if (filterSizes.size() == 0) {
            return null;
        }
        // Sizes are sorted by width, largest first. The loop keeps each size whose short side
        // still meets `minSideSize` and stops at the first that falls short. For example,
        // 4000x3000, 1600x1200 and 1280x960 with a minimum of 1200 give 1600x1200. If even the
        // largest size is below the minimum, the largest is returned.
        sortSizesDescending(filterSizes);
        Camera.Size size = filterSizes.get(0);
        for (Camera.Size s : filterSizes) {
            if (Math.min(s.height, s.width) >= minSideSize) {
                size = s;
            } else {
                break;
            }
        }
        return size;
    }


    /**
     * Bubble sort in place by width, largest first. Equal widths keep their order, because only
     * strictly smaller widths move back.
     */
    public final void sortSizesDescending(List<Camera.Size> sizes) {
        if (sizes == null) {
            return;
        }
        int sizesLen = sizes.size();
        for (int i = 0; i < sizesLen - 1; i++) {
            for (int j = 0; j < sizesLen - 1 - i; j++) {
                if (sizes.get(j).width < sizes.get(j + 1).width) {
                    Camera.Size temp = sizes.get(j);
                    sizes.set(j, sizes.get(j + 1));
                    sizes.set(j + 1, temp);
                }
            }
        }
    }

    /**
     * @return 切换后是否为后置摄像头
     */
    public boolean switchCamera(SurfaceHolder holder) {
        // 前置摄像头
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK && camera != null) {
            camera.stopPreview();// 停掉原来摄像头的预览
            camera.release();// 释放资源
            camera = null;// 取消原来的摄像头
            // The facing flag changes before the new camera opens, so the return value and any
            // later surfaceCreated use the new side.
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            try {
                camera.setPreviewDisplay(holder);

            } catch (IOException e) {
                e.printStackTrace();
            }
            Camera.Parameters parameters = camera.getParameters();

            camera.setDisplayOrientation(90);
            parameters.setRotation(rotationDegree);
            camera.setParameters(parameters);

            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            Camera.Size s = getOptimalSize(sizes);
            if (s != null) {
                parameters.setPreviewSize(s.width, s.height);
            } else {
                parameters.setPreviewSize(1280, 960);
            }
            List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();
            Camera.Size size = getOptimalSize(sizeList);
            if (size != null) {
                String.format("wid:%d, hei:%d", size.width, size.height);
                parameters.setPictureSize(size.width, size.height);
            }
            parameters.setJpegQuality(90);

            camera.setParameters(parameters);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            if (!Build.MODEL.equals("KORIDY H30")) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            // The chosen mode is read back from the local parameters and applied only if the new
            // camera lists it as supported.
            applyFocusMode(parameters.getFocusMode());

            camera.startPreview();// 重新开始预览

        } else if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT && camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Camera.Parameters parameters = camera.getParameters();

            camera.setDisplayOrientation(90);
            parameters.setRotation(rotationDegree);
            camera.setParameters(parameters);

            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            Camera.Size s = getOptimalSize(sizes);
            if (s != null) {
                parameters.setPreviewSize(s.width, s.height);
            } else {
                parameters.setPreviewSize(1280, 960);
            }
            List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();
            Camera.Size size = getOptimalSize(sizeList);
            if (size != null) {
                String.format("wid:%d, hei:%d", size.width, size.height);
                parameters.setPictureSize(size.width, size.height);
            }
            parameters.setJpegQuality(90);

            camera.setParameters(parameters);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            if (!Build.MODEL.equals("KORIDY H30")) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            applyFocusMode(parameters.getFocusMode());

            camera.startPreview();// 重新开始预览
        }

        // True when the back camera is now in use. If no camera was open, nothing changes and the
        // current facing is reported.
        return cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        try {

            if (camera != null) {

                // A first focus pass runs when the surface changes. On success it is cancelled and
                // `autoFocus` starts a second pass that then sets the lasting focus mode. Camera
                // errors here are printed and ignored.
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            camera.cancelAutoFocus();

                            autoFocus();
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public final void releaseCamera() {
        if (camera != null) {
            // The preview stops before release, and the field is nulled so later calls skip the
            // camera.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void applyFocusMode(String focusMode) {
        // Reads fresh parameters and applies the mode only when the camera lists it, so an
        // unsupported mode leaves the current focus mode in place.
        Camera.Parameters params = camera.getParameters();
        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(focusMode)) {
            params.setFocusMode(focusMode);
            camera.setParameters(params);
        }
    }

    public void takePicture(Camera.PictureCallback pictureCallback) {
        if (camera != null) {
            // The shutter and raw callbacks are null, so only the JPEG data reaches
            // `pictureCallback`.
            camera.takePicture(null, null, pictureCallback);
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void autoFocus() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // Switches to single auto focus so that the autoFocus call below runs one focus sweep.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
            // 聚焦成功后切换为连续聚焦（KORIDY H30 保持自动聚焦）
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // A failed focus leaves the camera in auto mode; only success changes the
                    // mode.
                    if (success) {
                        camera.cancelAutoFocus();

                        Camera.Parameters params = camera.getParameters();

                        if (!Build.MODEL.equals("KORIDY H30")) {
                            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                            camera.setParameters(params);
                        } else {
                            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                            camera.setParameters(params);
                        }
                    }
                }
            });
        }
    }

    // 切换闪光灯，返回是否开启了闪光灯
    public boolean toggleFlash() {
        // 是否开启了闪光灯
        boolean isOpenFlash = false;
        if (camera != null) {
            Camera.Parameters parameter = camera.getParameters();
            // A null flash mode counts as no flash support and returns false without changing
            // anything.
            if (parameter.getFlashMode() == null) {
                return false;
            }
            // Only OFF turns the torch on and returns true. Any other mode, including torch or
            // auto, switches to OFF and returns false.
            if (parameter.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameter);
                isOpenFlash = true;
            } else {
                parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameter);
            }
        }
        return isOpenFlash;
    }
}
