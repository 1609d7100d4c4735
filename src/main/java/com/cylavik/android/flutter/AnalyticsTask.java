/*
 * A queued task that passes the current session token to FlutterCommonPlugin.sendToken.
 * FlutterThreadQueue wraps it in a Thread, and ThreadQueueWorker runs it on the main executor.
 */
package com.cylavik.android.flutter;

import com.cylavik.cspsdk.common.UserSession;

import app.flutter.FlutterCommonPlugin;

class AnalyticsTask implements Runnable {
    final FlutterThreadQueue manager;
    AnalyticsTask(FlutterThreadQueue manager){
        this.manager =manager;
    }
    @Override
    public void run() {
        FlutterCommonPlugin.sendToken(UserSession.getInstance().getToken());
    }
}
