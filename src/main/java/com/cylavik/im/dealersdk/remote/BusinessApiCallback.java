/*
 * Default remote API callback: success does nothing, and a two-argument failure is passed to the
 * three-argument overload, which only logs the code and message as a warning.
 */
package com.cylavik.im.dealersdk.remote;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessApiCallback<T> implements RemoteApiCallback<T> {
    private static final String TAG = "BusinessApiCallback";

    // 请求失败回调
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        AppMethodBeat.i(190994);
        onFailure(errorCode, errorMsg, true);
        AppMethodBeat.o(190994);
    }

    @Override
    public void onSuccess(T body) {
    }

    /**
     * needCheckedError is not read in this body; the two-argument overload always passes true.
     */
    public void onFailure(int errorCode, String errorMsg, boolean needCheckedError) {
        AppMethodBeat.i(190995);
        Log.w(TAG, "errorCode: %d, errorMsg: %s", errorCode, errorMsg);
        AppMethodBeat.o(190995);
    }
}
