/*
 * Runs a dealer chat screen on top of DealerChatActivity and adds four things to it: a two-line
 * remark title, an optional React Native top banner, read/unread receipt labels and a delayed
 * page-load message to RN. onCreate registers with EventBus and schedules sendOpenBubblePage one
 * second later. That call notifies the IM SDK, pulls group info, then posts an encoded JSON
 * message to RN through ActionRouter. onCreate then builds the banner from intent extras and loads
 * RN message-service messages. A TitleChangeEvent for the current conversation triggers two steps:
 * changeTitle swaps the toolbar title view, and updateLabelDisplay re-issues getChat with the new
 * remark. Kick-out and login events finish the page behind a shared flag, and onDestroy unmounts
 * the RN view and unregisters.
 */
package com.cylavik.chat

import router.ActionRouter
import adapter.ChatMsgAdapter
import android.content.Intent
import android.content.MutableContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.init.AppContext
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetec.android.api.service.RnMessageService
import com.syvetec.android.log.CspLog
import com.facebook.react.ReactRootView
import com.cylavik.biz_message.R.drawable
import com.cylavik.im.dealersdk.ChatPresenter
import com.cylavik.im.dealersdk.DealerChatActivity
import com.cylavik.im.dealersdk.R
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack
import com.cylavik.im.imsdk.chat.ImMsgManager
import com.cylavik.im.imsdk.chat.ImSdkManager
import com.cylavik.im.imsdk.group.GroupManager
import com.cylavik.im.imsdk.group.IPullGroupCallBack
import com.cylavik.im.imsdk.helper.DataManager
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity
import com.cylavik.im.model.entity.greenEntity.GroupEntity
import com.cylavik.im.model.local.util.MsgConstant
import com.cylavik.liveshow.utils.TrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import app.ui.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.net.URLEncoder
import events.KickOutEvent
import label.GroupLabelHelper
import login.LoginManager
import org.json.JSONObject
import rn.RNHostHelper
import threading.ThreadUtils
import title.TitleChangeEvent

@Route(path = "/message/imDealerChat", name = "IM聊天页面")
class CspDealerChatActivity : DealerChatActivity {
    /**
     * Filled from the "viewName" extra in showTopPanel; when empty, the banner area is hidden
     * instead of an RN view being built.
     */
    private var rnTopBannerViewName: String
    private var rnParamsStr: String
    /**
     * Falls back to "csp-rn" when the extra is absent and selects which React instance
     * RNHostHelper returns.
     */
    private var bundleName: String
    /**
     * Falls back to "main"; this is the RN component started inside the banner view.
     */
    private var componentName: String
    /**
     * Set in renderViewTree for a positive conversation id; readReceiptDisplayWith reads it, so it
     * is null until renderViewTree has cached a group.
     */
    var chatGroupEntity: GroupEntity? = null
    /**
     * Set only by the kick-out and login handlers so that finish() runs at most once even when
     * both events arrive.
     */
    private var isFinishing = false
    private var msgAdapter: ChatMsgAdapter? = null
    /**
     * Looked up in registerEvent; when the route yields nothing it stays null and the load and
     * mark-read steps are skipped.
     */
    private var messaService: RnMessageService? = null
    /**
     * At most one is attached at a time, because changeTitle detaches the previous view before
     * inserting a new one.
     */
    private var remarkTitleView: View? = null
    /**
     * Kept so onDestroy can unmount the React application; stays null when no banner was started.
     */
    private var rnHostView: ReactRootView? = null
    /**
     * An empty title shows the toolbar's own center TextView again and detaches any remark view. A
     * non-empty title hides that TextView and inserts a fresh remark view in the same parent.
     * Example: title "VIP" with conversation name "Store A" shows bold "VIP" above smaller "Store
     * A". Nothing happens if the nav bar or its center TextView is null.
     */
    private fun changeTitle(title: String?) {
        AppMethodBeat.i(129067)
        mNavBar?.let { toolbar ->
            if (toolbar.mTvCenterTitle != null) {
                if (TextUtils.isEmpty(title)) {
                    /* 无备注名：显示普通文字居中 */
                    toolbar.mTvCenterTitle.visibility = View.VISIBLE
                    remarkTitleView?.let { rv ->
                        (rv.parent as? ViewGroup)?.removeView(rv)
                        remarkTitleView = null
                    }
                } else {
                    /* 有备注名：隐藏普通标题，在同一父容器中添加本地 View */
                    toolbar.mTvCenterTitle.visibility = View.GONE
                    // Detaching first matters; without it, repeated title changes would stack
                    // several remark views in the container.
                    remarkTitleView?.let { rv -> (rv.parent as? ViewGroup)?.removeView(rv) }
                    remarkTitleView = null
                    remarkTitleView = createRemarkTitleView(title, mConv?.convName ?: "")
                    val container = toolbar.mTvCenterTitle.parent as ViewGroup
                    // Inserting at the TextView's own index pushes the hidden TextView one slot
                    // later, so the remark view takes the title's place.
                    val idx = container.indexOfChild(toolbar.mTvCenterTitle)
                    container.addView(remarkTitleView, idx, remarkTitleView?.layoutParams)
                }
            }
        }
        AppMethodBeat.o(129067)
    }

    /**
     * Builds a vertical, centered container: the remark is line one, and the conversation name is
     * line two only when it is non-blank. Each line is single-line, end-ellipsized and capped at
     * 220dp. The caller must attach the view and reuse its MATCH_PARENT by WRAP_CONTENT params.
     */
    private fun createRemarkTitleView(remarkTitle: String?, convName: String?): View {
        AppMethodBeat.i(129167)
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            // 不拦截点击事件
            isClickable = false
            isFocusable = false
        }
        // 标题最大宽度，超出后截断
        val maxWidth = DisplayUtils.dpToPx(this, 220f)

        // 备注名：粗体 18sp #1E2225
        val remarkText = TextView(this).apply {
            text = remarkTitle
            setTextColor(Color.parseColor("#1E2225"))
            textSize = 18f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // Fake bold thickens the strokes of the current typeface rather than switching to a
            // bold typeface.
            paint.isFakeBoldText = true
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            // The receiver is named because a bare maxWidth here would resolve to the local val,
            // not the TextView property.
            this.maxWidth = maxWidth
        }
        container.addView(remarkText)

        // 名称：12sp #495056（名称为空时不显示第二行）
        if (!convName.isNullOrBlank()) {
            val nameText = TextView(this).apply {
                text = convName
                setTextColor(Color.parseColor("#495056"))
                textSize = 12f
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.maxWidth = maxWidth
            }
            container.addView(nameText)
        }
        AppMethodBeat.o(129167)
        return container
    }

    /**
     * Sets the four RN strings to empty so they are non-null before showTopPanel reads the intent.
     */
    constructor() : super() {
        AppMethodBeat.i(129013)
        rnTopBannerViewName = ""
        rnParamsStr = ""
        bundleName = ""
        componentName = ""
        AppMethodBeat.o(129013)
    }

    /**
     * Called from both onCreate and onNewIntent, so each delivered intent's extras are logged.
     */
    private fun printChat() {
        AppMethodBeat.i(129144)
        CspLog.v("CspIMChatService").info("printChat intentExtras:${intent?.extras?.toString()}, mConv:${mConv}")
        AppMethodBeat.o(129144)
    }

    /**
     * After a one-second delay, and only if a conversation exists, this does three things: sets
     * the SDK send-message extra to the conversation id, sends the open-bubble-page notice and
     * pulls group info. On either pull outcome, the cached group's message extra is forwarded to
     * RN, or "" when the group is not cached. It runs again on every onNewIntent.
     */
    private fun sendOpenBubblePage() {
        AppMethodBeat.i(129133)
        ThreadUtils.postDelayed({
            AppMethodBeat.i(129198)
            // The conversation is checked when the delayed block runs, one second after
            // scheduling, not when it is posted.
            if (mConv != null) {
                ImSdkManager.getInstance().setSendMsgExtra("${mConv.getConvId()}")
                ImMsgManager.getInstance().sendOpenBubblePage("${mConv.getConvId()}",
                    mConv.getConvType(),
                    object : GZSendChatMsgCallBack {
                        override fun sendMsgSuccess(entity: ChatMsgEntity?) {
                            AppMethodBeat.i(128980)
                            CspLog.v("CspIMChatService")
                                .info("sendOpenBubblePage#success mConv:${mConv}, entity:${entity}")
                            AppMethodBeat.o(128980)
                        }

                        override fun sendMsgFail(errCode: Int, reason: String?) {
                            AppMethodBeat.i(128983)
                            CspLog.v("CspIMChatService")
                                .error("sendOpenBubblePage#fail mConv:${mConv}, errCode:${errCode}, reason:${reason}")
                            AppMethodBeat.o(128983)
                        }
                    })
                GroupManager.getInstance()
                    .pullGroupInfo(mConv.getConvId(), true, object : IPullGroupCallBack {
                        override fun onSuccess() {
                            AppMethodBeat.i(128987)
                            val chatGroup =
                                DataManager.getInstance().getGroup(mConv.getConvId())
                            sendPageLoadMessageToRN(chatGroup?.getMsgExtra() ?: "")
                            AppMethodBeat.o(128987)
                        }

                        // Failure still reads the local cache, which may be stale or empty, so RN
                        // gets a page-load message either way.
                        override fun onFail() {
                            AppMethodBeat.i(128993)
                            val chatGroup =
                                DataManager.getInstance().getGroup(mConv.getConvId())
                            sendPageLoadMessageToRN(chatGroup?.getMsgExtra() ?: "")
                            AppMethodBeat.o(128993)
                        }
                    })
            }
            AppMethodBeat.o(129198)
        }, 1000)
        AppMethodBeat.o(129133)
    }

    /**
     * Builds JSON with chatId and messageExtra, Base64-encodes its UTF-8 bytes and then
     * URL-encodes the result so it fits in the data query parameter. Example: conversation 42 with
     * an empty extra gives {"chatId":"42","messageExtra":""} before encoding.
     */
    private fun sendPageLoadMessageToRN(messageExtra: String) {
        AppMethodBeat.i(129138)
        val json = JSONObject()
        json.put("chatId", "${mConv.getConvId()}")
        json.put("messageExtra", messageExtra)
        val jsonStr = json.toString()
        // NO_WRAP keeps the Base64 on one line; an embedded newline would break the URI.
        val pageLoadMessage = URLEncoder.encode(
            Base64.encodeToString(
                jsonStr.toByteArray(charset("UTF-8")),
                Base64.NO_WRAP
            ), "UTF-8"
        )
        val uriString =
            String.format(
                "syvetec://router/sendContainerMessage?fromContainer=NATIVE&toContainer=RN&callbackId=%s&data=%s",
                "MSG_IM_PAGE_LOAD",
                pageLoadMessage
            )
        // Delivered as a NATIVE-to-RN container message through the router rather than through a
        // direct RN call.
        ActionRouter().navigate(this@CspDealerChatActivity, uriString)
        AppMethodBeat.o(129138)
    }

    /**
     * Reads the banner parameters from the intent; with no view name, it hides the banner area.
     * Otherwise it builds a transparent, screen-wide, wrap-height ReactRootView and starts the
     * component with all intent extras as initial props. If no React instance exists for the
     * bundle, it returns before starting or adding the view.
     */
    private fun showTopPanel() {
        AppMethodBeat.i(129130)
        rnTopBannerViewName = intent.getStringExtra("viewName") ?: ""
        rnParamsStr = intent.getStringExtra("paramsStr") ?: ""
        bundleName = intent.getStringExtra("bundleName") ?: "csp-rn"
        componentName =
            intent.getStringExtra("componentName") ?: "main"
        if (TextUtils.isEmpty(rnTopBannerViewName)) {
            hiddenTopBannerView()
        } else {
            val width = DisplayUtils.getScreenWidth(AppContext.getContext())
            // MutableContextWrapper wraps the activity in a context whose base can be replaced
            // later without recreating the view.
            val hostView = ReactRootView(MutableContextWrapper(this))
            hostView.layoutParams = LinearLayout.LayoutParams(
                width,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            hostView.setBackgroundColor(Color.TRANSPARENT)
            val reactInstanceManager = RNHostHelper.getReactInstance(bundleName)
            if (reactInstanceManager == null) {
                AppMethodBeat.o(129130)
                return
            }
            hostView.startReactApplication(
                reactInstanceManager,
                componentName,
                intent.extras
            )
            // Stored only after the app has started, so onDestroy unmounts only a view that was
            // actually started.
            rnHostView = hostView
            addTopBannerView(hostView)
        }
        AppMethodBeat.o(129130)
    }

    /**
     * 更新标签显示（备注名展示）
     *
     * @param title 新的标题，为空时不更新
     */
    private fun updateLabelDisplay(title: String? = null) {
        AppMethodBeat.i(129057)
        if (!TextUtils.isEmpty(title)) {
            // Skips conversations whose id is not positive and groups not in the cache. The
            // initNav call passes no title, so it returns at the empty check above.
            mConv?.takeIf { it.getConvId() > 0 }?.let {
                val groupEntity = DataManager.getInstance().getGroup(it.getConvId())
                CspLog.v("CspDealerChatActivity：updateLabelDisplay_groupEntity：$groupEntity")
                if (groupEntity == null) {
                    AppMethodBeat.o(129057)
                    return
                }
                val labelCode = GroupLabelHelper.getLabelCode(groupEntity)
                val groupOwnerId = groupEntity.getGroupOwnerId()
                // Every argument comes from the cached group or is a fixed inline value, except
                // the title, which buildTitle derives from the new remark; GetChatCallback reports
                // the outcome.
                ImSdkManager.getInstance().getChat(
                    groupEntity.getBusinessSceneId(),
                    groupEntity.getBusinessType(),
                    groupEntity.getBusinessId(),
                    groupEntity.getName(),
                    "$groupOwnerId",
                    13,
                    "$groupOwnerId",
                    labelCode,
                    groupEntity.getAnnouncement(),
                    GroupLabelHelper.getExtraFlags(groupEntity),
                    GroupLabelHelper.buildTitle(groupEntity, title), 0, 0, groupEntity.getMsgExtra(), "",
                    GroupLabelHelper.getChatType(groupEntity, 13),
                    GetChatCallback()
                )
            }
        }
        AppMethodBeat.o(129057)
    }

    fun getChatId(): String {
        AppMethodBeat.i(129148)
        // Returns "" when there is no conversation, so callers get a string and never null.
        val convId = mConv?.getConvId()?.toString() ?: ""
        AppMethodBeat.o(129148)
        return convId
    }

    override fun getCustomMsgAdapter(): ICustomMsgAdapter {
        AppMethodBeat.i(129074)
        // Created on first request and reused for the rest of the activity's life.
        if (msgAdapter == null) {
            msgAdapter = ChatMsgAdapter()
        }
        AppMethodBeat.o(129074)
        return msgAdapter!!
    }

    /**
     * Takes the conversation from the presenter, which must be a ChatPresenter. The phone icon
     * shows only when the imNativeBarPhoneEnable extra is true, and 0 means no right icon. The
     * right button passes the activity, the cached group and the presenter's extra data to the SDK
     * dealer listener, if one is set.
     */
    override fun initNav() {
        AppMethodBeat.i(129046)
        mConv = (mPresenter as ChatPresenter).conversation
        CspLog.v("CspDealerChatActivity：mConv：$mConv")
        val rightBtnRes =
            if (intent?.getBooleanExtra("imNativeBarPhoneEnable", false) == true)
                drawable.ic_common_phone
            else 0
        mNavBar.setBarContent(mConv.getConvName(), "", "", drawable.common_back, rightBtnRes)
        mNavBar.setOnLeftBtnClickListener { view: View? ->
            AppMethodBeat.i(129178)
            finish()
            AppMethodBeat.o(129178)
        }
        mNavBar.setOnRightBtnClickListener { view: View? ->
            AppMethodBeat.i(129187)
            val dealerListener = ImSdkManager.getInstance().dealerListener
            if (dealerListener != null) {
                dealerListener.onTitleBarRightClick(
                    this@CspDealerChatActivity,
                    DataManager.getInstance().getGroup((mPresenter as ChatPresenter).convId),
                    (mPresenter as ChatPresenter).extraData
                )
            }
            AppMethodBeat.o(129187)
        }
        updateLabelDisplay()
        AppMethodBeat.o(129046)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(129023)
        super.onCreate(savedInstanceState)
        printChat()
        // EventBus throws when the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        sendOpenBubblePage()
        showTopPanel()
        registerEvent()
        AppMethodBeat.o(129023)
    }

    /**
     * Unmounts the React banner before base teardown; unRegisterEvent then marks RN messages read
     * and refreshes the badge if the service was found.
     */
    override fun onDestroy() {
        AppMethodBeat.i(129070)
        CspLog.v("CspIMChatService").info("CspDealerChatActivity onDestroy")
        rnHostView?.unmountReactApplication()
        rnHostView = null
        super.onDestroy()
        unRegisterEvent()
        AppMethodBeat.o(129070)
    }

    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(129112)
        super.onNewIntent(intent)
        // Replacing the stored intent lets printChat and later getIntent calls see the new extras;
        // the banner is not rebuilt here.
        setIntent(intent)
        printChat()
        sendOpenBubblePage()
        AppMethodBeat.o(129112)
    }

    override fun onPause() {
        AppMethodBeat.i(129105)
        CspLog.v("CspIMChatService").info("CspDealerChatActivity onPause")
        super.onPause()
        AppMethodBeat.o(129105)
    }

    @Subscribe
    fun onReceiveLLCKickOutEvent(event: KickOutEvent) {
        AppMethodBeat.i(129099)
        CspLog.v("CspIMChatService")
            .info("onReceiveLLCKickOutEvent, finish chatPage. isFinishing:$isFinishing")
        // Shares the flag with onReceiveLoginEvent, so whichever event arrives first finishes the
        // page and the other only logs.
        if (!isFinishing) {
            isFinishing = true
            finish()
        }
        AppMethodBeat.o(129099)
    }

    @Subscribe
    fun onReceiveLoginEvent(loginEvent: LoginManager.LoginEvent) {
        AppMethodBeat.i(129097)
        // Only type 1 closes the page; every other login event type is ignored.
        if (loginEvent.type == 1) {
            CspLog.v("CspIMChatService")
                .info("onReceiveLoginEvent, finish chatPage. isFinishing:$isFinishing")
            if (!isFinishing) {
                isFinishing = true
                finish()
            }
        }
        AppMethodBeat.o(129097)
    }

    @Subscribe
    fun onReceiveTitleChange(titleChangeEvent: TitleChangeEvent) {
        AppMethodBeat.i(129052)
        CspLog.v("CspDealerChatActivity：onReceiveTitleChange：$titleChangeEvent")
        // Matches the event's chat id against the conversation id as a string. For example, "42"
        // updates conversation 42, while "43" is ignored. changeTitle updates the view locally,
        // and updateLabelDisplay sends the remark through getChat.
        if (mConv != null && TextUtils.equals(
                titleChangeEvent.getChatId(),
                mConv.getConvId().toString()
            )
        ) {
            val title = titleChangeEvent.getTitle()
            changeTitle(title)
            updateLabelDisplay(title)
        }
        AppMethodBeat.o(129052)
    }

    override fun onResume() {
        AppMethodBeat.i(129102)
        CspLog.v("CspIMChatService").info("CspDealerChatActivity onResume")
        super.onResume()
        // Runs on every resume, so returning to this page marks the app as foregrounded for the IM
        // SDK.
        ImSdkManager.getInstance().setAppInForeground(true)
        AppMethodBeat.o(129102)
    }

    override fun onStop() {
        AppMethodBeat.i(129109)
        CspLog.v("CspIMChatService").info("CspDealerChatActivity onStop")
        super.onStop()
        AppMethodBeat.o(129109)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Returns null when GroupLabelHelper says receipts are off for the cached group. Otherwise a
     * message counts as read when its comma-separated receipt domain contains the exact entry "7":
     * "3,7" gives 已读, while "17" gives 未读. Messages in send state FAILURE_BLACK get an empty
     * label. Both labels are 12dp, each in its own color.
     */
    override fun readReceiptDisplayWith(aMessage: ChatMsgEntity?): CharSequence? {
        AppMethodBeat.i(129090)
        if (!GroupLabelHelper.isReceiptEnabled(chatGroupEntity)) {
            AppMethodBeat.o(129090)
            return null
        }
        // A null message or domain yields an empty list, so such a message is shown as unread.
        val readReceiptDomain = aMessage?.getReadReceiptDomain()?.split(",") ?: emptyList()
        val isAlreadyRead = readReceiptDomain.contains("7")
        val result = SpannableStringBuilder()
        if (aMessage?.getSendState() == MsgConstant.FAILURE_BLACK) {
            result.append("")
        } else if (isAlreadyRead) {
            result.append("已读")
            result.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.receipt_read_color)
                ), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            result.setSpan(
                AbsoluteSizeSpan(12, true), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            result.append("未读")
            result.setSpan(
                ForegroundColorSpan(
                    resources.getColor(R.color.receipt_unread_color)
                ), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            result.setSpan(
                AbsoluteSizeSpan(12, true), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        AppMethodBeat.o(129090)
        return result
    }

    /**
     * Finds the RN message service by ARouter path and, if present, loads its messages before
     * clearing its cache.
     */
    fun registerEvent() {
        AppMethodBeat.i(129031)
        messaService =
            ARouter.getInstance().build("/grn_message/receive_message")
                .navigation() as RnMessageService?
        messaService?.let {
            it.loadMessages()
            messaService?.clearMessageCache()
        }
        AppMethodBeat.o(129031)
    }

    /**
     * After the base view tree exists, this caches the group for a positive conversation id,
     * passes its business type to TrackHelper and sets the title from getTitle. A null title
     * becomes "", which keeps the plain toolbar title. A null conversation or a non-positive id
     * only logs.
     */
    override fun renderViewTree() {
        AppMethodBeat.i(129054)
        super.renderViewTree()
        CspLog.v("CspDealerChatActivity：renderViewTree")
        mConv?.let {
            if (it.getConvId() > 0) {
                chatGroupEntity = DataManager.getInstance().getGroup(it.getConvId())
                chatGroupEntity?.let { groupEntity ->
                    TrackHelper.getInstance().setBusinessType(
                        groupEntity.getBusinessType()
                    )
                }
                changeTitle(GroupLabelHelper.getTitle(chatGroupEntity, 13) ?: "")
                AppMethodBeat.o(129054)
                return
            }
        }
        CspLog.v("CspDealerChatActivity：mConv == null")
        AppMethodBeat.o(129054)
    }

    /**
     * Called from onDestroy after the base teardown; the mark-read and badge refresh run only when
     * registerEvent found the service.
     */
    fun unRegisterEvent() {
        AppMethodBeat.i(129038)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (messaService != null) {
            messaService?.markAllRead()
            messaService?.refreshBadge()
        }
        AppMethodBeat.o(129038)
    }
}
