/*
 * Handles FlutterPageLoader's retry messages. Each message with what 2 raises the retry count and
 * calls scheduleLoad again.
 */
package com.cylavik.android.flutter;

import android.os.Handler;
import android.os.Message;

class RetryHandlerCallback implements Handler.Callback {
    final FlutterPageLoader manager;

    RetryHandlerCallback(FlutterPageLoader manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 2) {
            manager.retryCount += 1;
            manager.scheduleLoad();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
