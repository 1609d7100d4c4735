/*
 * Turns the upgrade-check network response into calls on an UpgradeCallback. A failure becomes
 * onError with its code and message. A success with data becomes onResult with the info's
 * needsUpdate flag, and a success without data becomes onResult(false, null). Every path also logs
 * under the "upgrade2_debug" tag.
 */
package com.torsavex.galaxy.upgrade2;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

class UpgradeCallback2 extends ResponseCallback<BaseResponse<UpgradeInfo>> {
    /**
     * May be null; each call checks it first, so with no callback the response is only logged.
     */
    private UpgradeCallback callback;

    UpgradeCallback2(UpgradeCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onFail(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
        Log.i("upgrade2_debug", "[onFailure(2)] <code=" + code + ", message=" + message + ">");
    }

    @Override
    protected void onSuccess(BaseResponse<UpgradeInfo> response) {
        if (response.data != null) {
            UpgradeInfo info = response.data;
            // Serialization runs before the assignment, so the stored string never contains
            // itself.
            info.setJsonStr(JSON.toJSONString(response.data));
            if (callback != null) {
                callback.onResult(info.needsUpdate, info);
            }
            Log.i("upgrade2_debug", "[onSuccess()] <code=" + response.code + ", message=" + response.message + ">");
        } else {
            if (callback != null) {
                callback.onResult(false, null);
            }
            Log.i("upgrade2_debug", "[onFailure(1)] <code=" + response.code + ", message=" + response.message + ", data=" + response.data + ">");
        }
    }
}
