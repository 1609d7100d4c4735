package com.cylavik.android.main.cityselect;

import androidx.lifecycle.MutableLiveData;

/**
 * Every outcome goes to liveData.setValue: false on error or a missing handler, otherwise the result cast
 * to boolean.
 */
class PopPageResult implements io.flutter.plugin.common.MethodChannel.Result {
    final FlutterChannelManager owner;
    final MutableLiveData<Boolean> liveData;

    PopPageResult(FlutterChannelManager owner, MutableLiveData<Boolean> liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        liveData.setValue(false);
    }

    @Override
    public void notImplemented() {
        liveData.setValue(false);
    }

    @Override
    public void success(Object result) {
        if (liveData != null) {
            liveData.setValue((boolean)result);
        }
    }
}
