/*
 * Passes a live-info reply with status 5 to the given LiveCallback as onError(-1, ...). Any other
 * status, and any failed query, produces no callback at all.
 */
package com.cylavik.liveshow.viewmodel

import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean
import com.cylavik.liveshow.trtc.LiveCallback

class QueryLiveStopCallback(val callback: LiveCallback?) : RemoteApiCallback<QueryLiveInfoBean> {
    override fun onSuccess(dataModel: QueryLiveInfoBean?) {
        //获取当前直播状态
        if (dataModel?.status == 5) {       //已结束
            callback?.onError(-1, "已经结束直播")
        }
    }

    override fun onFailure(errorCode: Int, msg: String?) {
    }
}
