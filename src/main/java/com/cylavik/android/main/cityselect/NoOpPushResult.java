/*
 * Receives the reply to a "pushPage" call and ignores it. All three outcome methods are empty, so
 * a failed push is not reported on this side.
 */
package com.cylavik.android.main.cityselect;

class NoOpPushResult implements io.flutter.plugin.common.MethodChannel.Result {
    final FlutterChannelManager owner;

    NoOpPushResult(FlutterChannelManager owner) {
        this.owner = owner;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {

    }

    @Override
    public void notImplemented() {
    }

    @Override
    public void success(Object result) {
    }
}
