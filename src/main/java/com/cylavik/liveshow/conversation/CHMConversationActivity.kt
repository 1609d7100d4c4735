/*
 * Chat screen built on DealerChatActivity that adds logging, a delayed open-bubble notice to the
 * conversation, analytics and an account kick-out handler. onCreate registers with EventBus, logs
 * the conversation, schedules the notice, wires a title-bar long press and records a daily-active
 * tracking event. onNewIntent repeats the logging and the notice for the new intent.
 * initCustomPanel turns server chat tools into shortcut labels, and onDestroy unregisters from
 * EventBus and cancels that request.
 */
package com.cylavik.liveshow.conversation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_liveshow.R
import com.cylavik.im.dealersdk.DealerChatActivity
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack
import com.cylavik.im.imsdk.chat.ImMsgManager
import com.cylavik.im.imsdk.chat.ImSdkManager
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.LabelsEntity
import com.cylavik.liveshow.model.ChatToolsModel
import com.cylavik.liveshow.utils.LiveLog
import com.tencent.matrix.trace.core.AppMethodBeat

import router.UrlRouter

import util.CollectionUtils

import io.reactivex.disposables.Disposable

import events.KickOutEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import tools.ActivityTools

import tech.cylavik.component.network.fastjson.BaseResponse

import tracking.MtiTracker

import api.ApiClient

import session.LoginManager

import threading.ThreadUtils

import app.ui.ActivityTracker

// 聊天页面
class CHMConversationActivity : DealerChatActivity() {

    /**
     * Holds the fetchChatTools subscription so onDestroy can cancel it. It stays null until
     * initCustomPanel runs.
     */
    private var dispose: Disposable? = null
    /**
     * Assigned in onCreate; calling buildQuickShort before that throws, because the lateinit value
     * is unset.
     */
    private lateinit var layoutInflater: LayoutInflater

    private fun buildQuickShort(tool: ChatToolsModel.ToolModel): View {
        AppMethodBeat.i(26852)
        // Passing the shortcut layout as parent with attach false gives it the parent's layout
        // params without adding it; the caller must add the view itself.
        var view: View = layoutInflater.inflate(
            R.layout.item_shortcut,
            mChatPanel.customShortcutLayout, false
        )
        val textView = view.findViewById<TextView>(R.id.shortcut_tv)
        textView?.text = tool.label
        view.setOnClickListener {
            AppMethodBeat.i(26885)
            // Tools of any other action type give a view that does nothing on click. actionParam
            // must be valid JSON here, or the JSONObject constructor throws inside the click.
            if ("openWebview" == tool.actionType) {
                var jObj: JSONObject = JSONObject(tool.actionParam)
                // Backslashes are removed from linkUrl, so a\/b becomes a/b before opening.
                UrlRouter.openUrl(ActivityTracker.getInstance().getTopActivity(), jObj.optString("linkUrl", "").replace("\\", ""))
            }
            AppMethodBeat.o(26885)
        }
        AppMethodBeat.o(26852)

        return view;
    }

    override fun needCustom(): Boolean {
        return false;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(26837)
        super.onCreate(savedInstanceState)
        // the kick-out (onKickOutEvent) reaches the page only while it is registered
        EventBus.getDefault().register(this)
        layoutInflater = LayoutInflater.from(this)
        printChat()
        sendOpenBubblePage()
        // A long press passes this activity to ActivityTools.handle and returns true to consume
        // the event.
        mNavBar.mTitleBar.setOnLongClickListener { v: View? ->
            AppMethodBeat.i(26877)
            ActivityTools.handle(this)
            AppMethodBeat.o(26877)
            true
        }
        MtiTracker.track(
            MtiPageType.SXM_PAGE, "sxm_page_dau", MtiModel.newInstance()
                .setModule("im_chat")
                .putExtraParam("opl_user_id", LoginManager.get().oplUserId())
                .putExtraParam("dealer_id", LoginManager.get().dealerId())
        )
        AppMethodBeat.o(26837)
    }

    override fun onDestroy() {
        AppMethodBeat.i(26856)
        super.onDestroy()
        // Pairs with the register in onCreate so EventBus drops its reference to this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        if (dispose != null) {
            dispose!!.dispose()
        }
        AppMethodBeat.o(26856)
    }

    /**
     * Delivered on the main thread, so finish and the toast run there. The toast tells the user
     * the account logged in on another device and the chat was closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickOutEvent(event: KickOutEvent?) {
        AppMethodBeat.i(26867)
        finish()
        ToastUtil2.show("您的账号被其他设备登录，当前聊天已关闭")
        AppMethodBeat.o(26867)
    }

    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(26839)
        super.onNewIntent(intent)
        // Replacing the intent first makes later getIntent calls return the new intent instead of
        // the one that started the activity.
        setIntent(intent)
        printChat()
        sendOpenBubblePage()
        AppMethodBeat.o(26839)
    }

    private fun initCustomPanel() {
        AppMethodBeat.i(26844)
        mChatPanel.setShortcutVisibility(true)
        // Only a success handler is given. A response code other than 0, missing data or an empty
        // tool list leaves the shortcuts unchanged.
        dispose = ApiClient.get().fetchChatTools()
            .compose(RxHelper.transformer())
            .subscribe { response: BaseResponse<ChatToolsModel?>? ->
                AppMethodBeat.i(26882)
                if (response == null || response.code != 0) {
                    AppMethodBeat.o(26882)
                    return@subscribe
                }
                if (response.data == null || CollectionUtils.isEmpty(response.data!!.list)) {
                    AppMethodBeat.o(26882)
                    return@subscribe
                }
                val list = ArrayList<LabelsEntity.Label>()
                for (t in response.data!!.list) {
                    val label = LabelsEntity.Label()
                    // Every tool becomes a label with the same fixed key, type and flags; only its
                    // name and imgUrl differ.
                    label.labelKey = "SUBMIT_WORK"
                    label.labelName = t.label
                    label.labelType = 0
                    label.isStandard = "1"
                    label.callback = "1"
                    try {
                        // imgUrl takes the tool's linkUrl. Parse errors are swallowed, so a bad
                        // actionParam leaves imgUrl unset and the label is still added.
                        label.imgUrl = JSON.parseObject(t.actionParam).getString("linkUrl")
                    } catch (e: Exception) {
                    }
                    list.add(label)
                }
                useCustomShortCut(list)
                AppMethodBeat.o(26882)
            }
        AppMethodBeat.o(26844)
    }

    private fun printChat() {
        AppMethodBeat.i(26864)
        LiveLog.d("printChat mConv:$mConv")
        AppMethodBeat.o(26864)
    }

    private fun sendOpenBubblePage() {
        AppMethodBeat.i(26860)
        // mConv is checked only when the task runs one second later, so a conversation set during
        // that delay is still used; with no conversation, nothing is sent.
        ThreadUtils.postDelayed({
            AppMethodBeat.i(26888)
            if (mConv != null) {
                // The send extra is set to the conversation id before the notice goes out, and ""
                // + turns the id into a string.
                ImSdkManager.getInstance().setSendMsgExtra("" + mConv.convId)
                ImMsgManager.getInstance().sendOpenBubblePage("" + mConv.convId,
                    mConv.getConvType(), object : GZSendChatMsgCallBack {
                        // Success and failure are both only logged; nothing is retried.
                        override fun sendMsgSuccess(resultMsg: ChatMsgEntity?) {
                            AppMethodBeat.i(26812)
                            LiveLog.d("sendOpenBubblePage#success mConv:$mConv, entity:$resultMsg")
                            AppMethodBeat.o(26812)
                        }

                        override fun sendMsgFail(errCode: Int, msg: String?) {
                            AppMethodBeat.i(26817)
                            LiveLog.error("sendOpenBubblePage#fail mConv:$mConv, errCode:$errCode, reason:$msg")
                            AppMethodBeat.o(26817)
                        }
                    })
            }
            AppMethodBeat.o(26888)
        }, 1000L)
        AppMethodBeat.o(26860)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each focus change to AppMethodBeat after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
