/*
 * Turns the stop-notice result into a chat message for the live callback. The server's noticeMsg
 * is used when present; an empty notice, a null result or a failed request sends the view model's
 * DEFAULT_CLOSE_TEXT instead. Nothing is sent when liveCallback is null.
 */
package com.cylavik.liveshow.viewmodel

import android.text.TextUtils
import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.LiveStopNoticeBean
import com.cylavik.liveshow.trtc.LiveCallback

class LiveStopNoticeCallback(private val liveCallback: LiveCallback?, private val model: LiveStreamViewModel?) : RemoteApiCallback<LiveStopNoticeBean> {

    fun handleStopNotice(data: LiveStopNoticeBean?) {
        liveCallback?.apply {
            val msg = ChatMsgEntity()
            msg.content = if (!TextUtils.isEmpty(data?.noticeMsg)) {
                data?.noticeMsg
            } else {
                // Reached when data is null or noticeMsg is empty, so model must be non-null here.
                model!!.DEFAULT_CLOSE_TEXT
            }
            onReceiveMessage(msg)
        }
    }

    override fun onFailure(errorCode: Int, errorMsg: String?) {
        liveCallback?.apply {
            val msg = ChatMsgEntity()
            msg.content = model!!.DEFAULT_CLOSE_TEXT
            onReceiveMessage(msg)
        }
    }

    override fun onSuccess(data: LiveStopNoticeBean?) {
        handleStopNotice(data)
    }
}
