// Stand-in for the UMS plug-in scanner's inactivity timer (not in the tree, served by no registry):
// called members only. A scanner left alone for five minutes closes.
package com.google.zxing.client.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InactivityTimer {
    private static final long DELAY_MS = 5 * 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public InactivityTimer(Activity activity) {
        finish = new FinishListener(activity);
        onActivity();
    }

    public void onActivity() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, DELAY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finish);
    }
}
