/*
 * Turns a live-info query result into an error report: only a result whose status is 5 reaches the
 * live callback, as onError(-1) with a live-ended message. A null result or a null callback is
 * ignored.
 */
package com.cylavik.liveshow.viewmodel

import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean
import com.cylavik.liveshow.trtc.LiveCallback

class LiveInfoStatusCallback(private val liveCallback: LiveCallback?) : RemoteApiCallback<QueryLiveInfoBean> {
    fun handleLiveInfo(data: QueryLiveInfoBean?) {
        if (data?.status == 5 && liveCallback != null) liveCallback.onError(-1, "已经结束直播")
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
    }

    override fun onSuccess(data: QueryLiveInfoBean?) {
        handleLiveInfo(data)
    }
}
