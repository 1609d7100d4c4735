/*
 * Inert TXDeviceManager that opens no camera or audio device and keeps no state. Queries answer
 * false or 0, and commands return 0 or false, whatever the argument.
 */
package com.cylavik.im.livevideo.rtc.listener;

import com.tencent.liteav.device.TXDeviceManager;

public class DefaultDeviceManager implements TXDeviceManager {
    @Override
    public void setCameraCapturerParam(TXCameraCaptureParam param) {

    }

    /**
     * Always reports the rear camera, even right after switchCamera(true), because switching
     * records nothing.
     */
    @Override
    public boolean isFrontCamera() {
        return false;
    }

    @Override
    public int switchCamera(boolean frontCamera) {
        return 0;
    }

    /**
     * A max zoom ratio of 0 gives a caller that clamps to it no valid zoom range.
     */
    @Override
    public float getCameraZoomMaxRatio() {
        return 0;
    }

    @Override
    public int setCameraZoomRatio(float value) {
        return 0;
    }

    @Override
    public int enableCameraAutoFocus(boolean enabled) {
        return 0;
    }

    @Override
    public boolean isAutoFocusEnabled() {
        return false;
    }

    @Override
    public int setCameraFocusPosition(int x, int y) {
        return 0;
    }

    @Override
    public int setExposureCompensation(float value) {
        return 0;
    }

    /**
     * Reports false for both on and off requests.
     */
    @Override
    public boolean enableCameraTorch(boolean enable) {
        return false;
    }

    @Override
    public int setAudioRoute(TXAudioRoute route) {
        return 0;
    }

    @Override
    public int setSystemVolumeType(TXSystemVolumeType type) {
        return 0;
    }
}
