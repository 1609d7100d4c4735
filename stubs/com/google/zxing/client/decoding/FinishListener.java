// Stand-in for the UMS plug-in scanner's finish listener (not in the tree, served by no registry):
// closes the scanner.
package com.google.zxing.client.decoding;

import android.app.Activity;

public class FinishListener implements Runnable {
    private final Activity activity;

    public FinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
