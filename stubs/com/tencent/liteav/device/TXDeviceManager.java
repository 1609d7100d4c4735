// Stand-in for LiteAV's TXDeviceManager (camera and audio devices of the SDK): it keeps which
// camera is chosen; there is no camera behind it.
package com.tencent.liteav.device;

public interface TXDeviceManager {

    enum TXAudioRoute { TXAudioRouteSpeakerphone, TXAudioRouteEarpiece }

    enum TXSystemVolumeType { TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP }

    class TXCameraCaptureParam {
        public int mode;
        public int width;
        public int height;
    }

    default void setCameraCapturerParam(TXCameraCaptureParam param) {}
    /**
     * This is always true, even after switchCamera(false), which is ignored here; the SDK reports
     * the camera in use.
     */
    default boolean isFrontCamera() { return true; }
    default int switchCamera(boolean frontCamera) { return 0; }
    default float getCameraZoomMaxRatio() { return 0; }
    default int setCameraZoomRatio(float value) { return 0; }
    default int enableCameraAutoFocus(boolean enabled) { return 0; }
    default boolean isAutoFocusEnabled() { return false; }
    default int setCameraFocusPosition(int x, int y) { return 0; }
    default int setExposureCompensation(float value) { return 0; }
    default boolean enableCameraTorch(boolean enable) { return false; }
    default int setAudioRoute(TXAudioRoute route) { return 0; }
    default int setSystemVolumeType(TXSystemVolumeType type) { return 0; }
}
