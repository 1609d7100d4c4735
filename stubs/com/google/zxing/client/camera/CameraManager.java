// Stand-in for the UMS plug-in's scanner camera (the barcode scanner's camera manager, not in the
// tree, served by no registry; a camera is a device): called members only. This device has no
// camera the scanner can open: openDriver fails, as the scanner handles it (its camera error dialog).
package com.google.zxing.client.camera;

import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {
    private static CameraManager instance;
    private final Context context;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return instance;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera");
    }

    public void closeDriver() {
    }

    public void openLight() {
    }

    public void offLight() {
    }

    /** Where the code is looked for: none while no camera preview runs. */
    public Rect getFramingRect() {
        return null;
    }
}
