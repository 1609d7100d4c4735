/*
 * When the app comes to the foreground and some network is connected, starts an IMEI sync; going
 * to the background does nothing.
 */
package com.cylavik.security;

import android.app.Activity;

final class ForegroundCallback implements SecurityHelper.ActivityTracker.ActivityCallback {

    @Override
    public void onForeground(Activity activity) {
        if (null != activity && SecurityHelper.isNetworkConnected(activity)) {
            SecurityHelper.ImeiSync.perform();
        }
    }

    @Override
    public void onBack() {

    }
}
