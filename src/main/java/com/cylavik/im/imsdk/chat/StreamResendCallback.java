/*
 * Callback for a streamResend remote API request that only logs the result under the
 * ChatViewManager tag. On success the payload is ignored, and on failure only the error code is
 * logged, not the message.
 */
package com.cylavik.im.imsdk.chat;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * streamResend 请求回调
 */
class StreamResendCallback implements RemoteApiCallback<Object> {
    private static final String TAG = "ChatViewManager";

    StreamResendCallback(){
    }

    @Override
    public void onSuccess(Object o) {
        AppMethodBeat.i(149112);
        Log.i(TAG, "streamResend  success ");
        AppMethodBeat.o(149112);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        AppMethodBeat.i(149115);
        Log.i(TAG, "streamResend  failed :" + errorCode);
        AppMethodBeat.o(149115);
    }
}
