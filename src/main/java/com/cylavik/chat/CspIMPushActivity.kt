/*
 * Acts as a relay for a chat push and shows no screen. It reads the message extras from the
 * launching intent, turns the message into a deep link for the RN container and opens it through
 * ActionRouter. The activity finishes in onCreate whether or not the link was opened.
 */
package com.cylavik.chat

import android.app.Activity
import android.os.Bundle
import android.util.Base64
import com.cylavik.im.dealersdk.utils.LogUtils
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity
import app.base.init.AppContext
import router.ActionRouter
import java.net.URLEncoder
import org.json.JSONObject

class CspIMPushActivity: Activity() {

    val TAG: String = CspIMPushActivity::class.java.simpleName
    private var mChatMsgEntity: ChatMsgEntity? = null
    private var mConvId: Long = 0
    private var mTitle: String? = null
    private var mContent: String? = null
    private var mChatName: String? = null

    private fun openIMSession() {
        try {
            val jsonObject = JSONObject()
            // A null entity yields empty strings for both fields, so the link is still sent, with
            // blank values.
            jsonObject.put("messageExtra", mChatMsgEntity?.getExtra() ?: "")
            jsonObject.put("chatId", mChatMsgEntity?.getConvId()?.toString() ?: "")

            val jstr = jsonObject.toString()
            // 将get的json字符串utf-8的bytes来做Base64编码
            val base64encodedStr: String =
                URLEncoder.encode(Base64.encodeToString(jstr.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), "UTF-8")
            val formatDeeplink: String = String.format(
                "syvetec://router/sendContainerMessage?fromContainer=NATIVE&toContainer=RN&callbackId=%s&data=%s",
                "MSG_IM_OPEN_CHAT_EVENT", base64encodedStr
            )
            // Any failure here is swallowed, so nothing opens and no error reaches onCreate.
            ActionRouter().openUrl(AppContext.getContext(), formatDeeplink)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i(TAG, "$TAG onCreate enter")

        try {
            val intent = intent
            if (intent != null){
                // A missing extras bundle throws here; the catch below absorbs it and finish still
                // runs.
                val extras = intent.extras!!
                mChatMsgEntity = extras.getSerializable("chat_msg") as ChatMsgEntity?
                mConvId = extras.getLong("conv_id", 0L)
                mTitle = extras.getString("title")
                mContent = extras.getString("content")
                mChatName = extras.getString("chat_name")

                LogUtils.i(TAG, "recv chatMsg=$mChatMsgEntity")
                LogUtils.i(TAG, "convId=$mConvId,title=$mTitle,content=$mContent")

                // The chatId in the link comes from the entity's getConvId, not from the conv_id
                // extra read above.
                openIMSession()
            }
        } catch (e: Exception){}

        finish()
    }
}
