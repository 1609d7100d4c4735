package com.cylavik.android.main.cityselect;

import androidx.lifecycle.r;

/**
 * Every outcome goes to liveData.b: false on error or a missing handler, otherwise the result cast
 * to boolean.
 */
class PopPageResult implements io.flutter.plugin.common.MethodChannel.Result {
    final FlutterChannelManager owner;
    final r liveData;

    PopPageResult(FlutterChannelManager owner, r liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        liveData.b(false);
    }

    @Override
    public void notImplemented() {
        liveData.b(false);
    }

    @Override
    public void success(Object result) {
        if (liveData != null) {
            liveData.b((boolean)result);
        }
    }
}
