/*
 * Polls, on the activity's handler, for the shared Flutter view and attaches it as soon as
 * FlutterManager provides one.
 */
package com.cylavik.android.main.activities;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;

import com.cylavik.android.flutter.FlutterManager;

class FlutterMessageCallback implements Handler.Callback {

    public static final int MSG_ATTACH_VIEW = 1;

    final CSPFlutterActivity activity;

    FlutterMessageCallback(CSPFlutterActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_ATTACH_VIEW) {
            SurfaceView flutterView = FlutterManager.getInstance().getFlutterView();
            if (flutterView == null) {
                // Not ready yet, so it checks again in 50 ms; for example, a view ready at 120 ms
                // is found by the fourth check, at 150 ms.
                activity.handler.sendEmptyMessageDelayed(MSG_ATTACH_VIEW, 50L);
            } else {
                activity.attachFlutterView();
                // Drops any extra queued attach messages so that the view is attached only once.
                activity.handler.removeMessages(MSG_ATTACH_VIEW);
            }
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }
}
