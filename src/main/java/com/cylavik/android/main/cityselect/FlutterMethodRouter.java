/*
 * Dispatches calls from Flutter on the common channel by method name. It shows a toast on the
 * currently resumed activity, starts the Flutter thread queue, or runs the owner's first-frame
 * callback. Null calls, empty names and unknown names are ignored. No branch answers through
 * result.
 */
package com.cylavik.android.main.cityselect;

import android.text.TextUtils;

import app.ui.ActivityTracker;
import app.ui.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

class FlutterMethodRouter implements io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    final FlutterChannelManager owner;

    FlutterMethodRouter(FlutterChannelManager channelManager) {
        owner = channelManager;
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // The empty-name check also covers a null method, so the switch never sees null.
        if (methodCall != null && !TextUtils.isEmpty(methodCall.method)) {
            switch (methodCall.method) {
                case "show_toast":
                    String msg = methodCall.argument("msg");
                    // msg is null when Flutter omits the argument; it is passed to the toast
                    // unchanged.
                    ToastUtil.makeSimpleToast(ActivityTracker.getInstance().getResumedActivity(), msg).show();
                    break;
                case "startInit":
                    com.cylavik.android.flutter.FlutterThreadQueue.getInstance().start();
                    break;
                // The string must match the sender exactly, spelling included; if firstFrameCallback is
                // unset, the call is ignored.
                case "onFristFrame":
                    if (owner.firstFrameCallback != null) {
                        owner.firstFrameCallback.call();
                    }
                    break;
            }
        }
    }
}
