/*
 * A queued task carrying three strings, made by FlutterThreadQueue.enqueueLog. When it runs, it
 * sends them to FlutterCommonPlugin as device id, app version and app URL, in that order.
 */
package com.cylavik.android.flutter;

import app.flutter.FlutterCommonPlugin;

class ParamLogTask implements Runnable {
    final FlutterThreadQueue owner;
    final String name;
    final String value;
    final String extra;
    ParamLogTask(FlutterThreadQueue owner,String name,String value,String extra) {
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.extra = extra;
    }
    @Override
    public void run() {
        FlutterCommonPlugin.sendDeviceId(name);
        FlutterCommonPlugin.sendAppVersion(value);
        // Appending to an empty string means a null extra arrives as the text null, not as a null
        // reference.
        FlutterCommonPlugin.sendAppUrl(extra+"");
    }
}
