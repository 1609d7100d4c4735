package com.torsavex.awesome.camera.utils.detector;

/**
 * Gets the device orientation in degrees (0-359) from the orientation sensor.
 */
public abstract class ScreenOrientationReceiver {
    public abstract void onOrientationChanged(int orientation);
}
