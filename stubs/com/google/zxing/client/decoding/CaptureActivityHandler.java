// Stand-in for the UMS plug-in scanner's decode handler (not in the tree, served by no registry):
// called members only. It decodes the camera's preview frames; with no camera open (see
// CameraManager) no frame comes, so it only keeps the scanner's state.
package com.google.zxing.client.decoding;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.activity.MipcaActivityCapture;

import java.util.Vector;

public class CaptureActivityHandler extends Handler {
    private final MipcaActivityCapture activity;
    private boolean running = true;

    public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    public void quitSynchronously() {
        running = false;
        removeCallbacksAndMessages(null);
    }

    public void restartPreviewAndDecode() {
        running = true;
        activity.a();
    }
}
