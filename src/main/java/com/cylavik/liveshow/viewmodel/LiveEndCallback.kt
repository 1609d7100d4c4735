/*
 * Turns a live-info query result into a LiveCallback error only when the returned status is 5;
 * other statuses and failures produce no callback.
 */
package com.cylavik.liveshow.viewmodel

import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean
import com.cylavik.liveshow.trtc.LiveCallback

class LiveEndCallback(private val callback: LiveCallback?) : RemoteApiCallback<QueryLiveInfoBean> {
    override fun onSuccess(t: QueryLiveInfoBean?) {
        if (t?.status == 5) {
            callback?.onError(-1, "已经结束直播")
        }
    }

    override fun onFailure(code: Int, error: String?) {

    }

}
