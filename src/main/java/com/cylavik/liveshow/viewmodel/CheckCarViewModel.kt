/*
 * Holds the state and actions of the car-check live screen. It drives a TrtcLiveManager for
 * camera, microphone, room status, pause and resume, and exposes LiveData for the comment list,
 * member status, voice levels, guide pages, the elapsed-time clock and the online count. init must
 * run first, since it stores the scene and user fields and binds the camera and audio observers.
 * startLive then loads live info, which starts the clock, plus the order, guide and member data;
 * sendCoupon, showOperateDlg and the history request depend on the buyer and clue values those
 * loads fill in.
 */
package com.cylavik.liveshow.viewmodel

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException
import com.cylavik.biz_liveshow.R
import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.imsdk.callback.live.GZMsgCallBack
import com.cylavik.im.imsdk.live.LiveSdkManager
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean
import com.cylavik.im.model.remote.bean.MicCountBean
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean
import com.cylavik.liveshow.event.UserChangedEvent
import com.cylavik.liveshow.model.ObraVikItem
import com.cylavik.liveshow.model.ChatMsgModel
import com.cylavik.liveshow.model.CheckCarUserBackBean
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel
import com.cylavik.liveshow.model.HistoryInsuranceRecordModel
import com.cylavik.liveshow.model.PreloadGuideItem
import com.cylavik.liveshow.trtc.EventReporter
import com.cylavik.liveshow.trtc.LiveCallback
import com.cylavik.liveshow.trtc.LiveCommentManager
import com.cylavik.liveshow.trtc.TrtcLiveManager
import com.cylavik.liveshow.ui.CheckCarActivity
import com.cylavik.liveshow.utils.RequestLimit
import com.cylavik.liveshow.utils.TrackHelper
import com.cylavik.android.longconn.LongConnConfig
import com.tencent.trtc.TRTCCloudDef
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.TimeUnit
import app.base.init.AppContext
import api.ApiClient
import org.json.JSONObject
import com.cylavik.liveshow.utils.LiveLog
import threading.ThreadUtils

class CheckCarViewModel : ViewModel() {
    private val TAG = "CheckCarViewModel"
    /**
     * Set only through setTrtcLiveManager. Every call into it uses ?., so until it is set the live
     * actions do nothing.
     */
    internal var trtcLiveManager: TrtcLiveManager? = null
        private set
    var sceneId: String = ""
    var userSig: String = ""
    var uid: String = ""
    var storeId: String = ""
    var isResume = false
    var currentResolution = "1080"
    var orderId = ""
    var buyerId = ""
    var isEnd = false
    var openFilter = false
    var previewNoFilter = false
    var filterTips = ""
    /**
     * Minimum gap in seconds between two tips added by addFilterTips; 10 means at least 10000 ms.
     */
    var filterTipsInterval = 10
    var isUserInfoError  =  MutableLiveData(false)
    /**
     * Time in ms of the last accepted addFilterTips call; 0 lets the first call through.
     */
    private var lastFilterShowTime = 0L
    /**
     * Index into pageDrawable of the guide image on screen; showNextGuidePage stops advancing at
     * 3, the last entry.
     */
    private var showGuidePage = 0
    private val timer = Timer()
    /**
     * Bounds the retries of resumeLiveOnlyNotify. It is reset on success or a fresh resume, and
     * cancelled on pause, on errors 1 to 3 and in onCleared.
     */
    var requestLimit = RequestLimit()
    // 播放管理
    val cameraStatusData = MutableLiveData<Boolean>()
    val connectStatus = MutableLiveData<Boolean>(true)
    val cameraIsFrontData = MutableLiveData<Boolean>(false)
    val audioStatusData = MutableLiveData<Boolean>()
    val timerCountData = MutableLiveData<Long>()
    val loadingStatusData = MutableLiveData<Boolean>(false)
    /**
     * The user on the mic, built by setOnVoiceModel; null when no caller uid is known.
     */
    val curUserModelData = MutableLiveData<LiveStreamViewModel.OnVoiceUserModel?>()
    val curOnlineCountData = MutableLiveData<Int>(0)
    val insuranceUrl = MutableLiveData<String>("")
    val handCheckUrl = MutableLiveData<String>("")
    val couponUrl = MutableLiveData<String>("")
    val hasShowGuide = MutableLiveData(false)
    val hasChoiceChecked = MutableLiveData(false)
    val showGuideNoPrompt = MutableLiveData(false)
    val hasNextCloseText = MutableLiveData("今日不再提示")
    val curApplyVoiceData = MutableLiveData<MicCountBean?>()
    val commentList = MutableLiveData<MutableList<ChatMsgModel>>()  //房间讨论区
    /**
     * Filled from live info and from queryObraVik; getLiveInfo keeps the old value when the
     * server's clue is empty.
     */
    val clueId = MutableLiveData<String>("")
    private var timerDispose: Disposable? = null   //计时任务取消
    private var liveCommentManager: LiveCommentManager? = null
    /**
     * Per sender id, the highest msgSvrId accepted by isMostNewMessage.
     */
    private val msgIdMapper = HashMap<Int, Long>()
    private val FINAL_STATUS = 1
    var stopCallback: LiveCallback? = null  //停止直播回调
    /**
     * Each call re-runs startTracking with the current scene, user and store fields, so events
     * carry the values set at that moment.
     */
    fun getTracking(): TrackHelper {
        trackHelper.startTracking(sceneId, uid, userSig, storeId, isResume, 111)
        return trackHelper
    }
    var liveStartTime = 0L
    private val sellerOnlineStatus = MutableLiveData(false)
    private val buyerOnlineStatus = MutableLiveData(false)
    /**
     * Latest volume for the buyer's IM uid from onUserVoiceChange; clearVoice resets both levels
     * to 0.
     */
    val buyerUserVoice = MutableLiveData(0)    //用户语音大小
    val sellerUserVoice = MutableLiveData(0)
    var extraData: String? = ""
    /**
     * Filled by onUserEnterLiveOrLeave for businessLine "3". Together with buyerUserName it gates
     * sendCoupon and showOperateDlg.
     */
    private var buyerImUid = ""   //用户的imUid
    private var buyerUserName = ""
    private var sellerImUid = ""
    var timeOutShowCount = 1
    val curMarqueeData = MutableLiveData<MutableList<String>>() //跑马灯
    val pageDrawable = intArrayOf(R.drawable.checkcar_guide_one, R.drawable.checkcar_guide_two, R.drawable.checkcar_guide_three, R.drawable.checkcar_guide_four)
    /**
     * Camera and mic state captured by pauseLive for resumeLive. Null means no value was seen, and
     * resumeLive then turns that device on.
     */
    var cameraStatusWhenPause: Boolean? = null
    var audioStatusWhenPause: Boolean? = null
    /**
     * Stops repeated pauseLive and resumeLive calls, and makes resumeLiveOnlyNotify return at once
     * while paused, including pending retries that call it.
     */
    var isPausing = false
    fun clearVoice(){  //清除voice高亮
        buyerUserVoice.value = 0
        sellerUserVoice.value = 0
    }
    val buyerOnlineText = buyerOnlineStatus.map { if (it) "在线" else "离线" }   //买家在线状态文字
    val sellerOnlineText = sellerOnlineStatus.map { if (it) "在线" else "离线" }
    /**
     * Drawables are resolved from the application context on each change, so that context must
     * exist while observers are active.
     */
    val buyerOnlineBg = buyerOnlineStatus.map { if (it) ContextCompat.getDrawable(AppContext.getContext()!!, R.drawable.online_bg) else ContextCompat.getDrawable(AppContext.getContext()!!, R.drawable.offline_bg) }
    val sellerOnlineBg = sellerOnlineStatus.map { if (it) ContextCompat.getDrawable(AppContext.getContext()!!, R.drawable.online_bg) else ContextCompat.getDrawable(AppContext.getContext()!!, R.drawable.offline_bg) }
    val cityStatus = MutableLiveData("买家")
    private val trackHelper = TrackHelper()
    fun setTrtcLiveManager(manager: TrtcLiveManager) {
        this.trtcLiveManager = manager
    }
    fun closeGuidePage() { //关闭公共提醒页
        // An unset checkbox is sent as false. The guide is hidden whether the request succeeds or
        // fails.
        trackHelper.trackGuideClick(buyerId, "gbtx_click")
        ApiClient.getInstance().closeGuide(hasChoiceChecked.value
                ?: false).compose(RxHelper.applySchedulers()).subscribe(object : RxHelper.RequestCallback<Any>() {
            override fun onSuccess(data: Any) {
                hasShowGuide.value = false
            }

            override fun onError(e: ServerException) {
                hasShowGuide.value = false
            }
        })
    }
    fun showNextGuidePage(view: ImageView) {   //展示下一张引导图
        // Pages run from 0 to 3 to match the four drawables. Three calls move 0 to 1, 2 and then
        // 3; the third also shows the no-prompt option, and later calls do nothing.
        if (showGuidePage >= 3) {
            return
        }
        showGuidePage++
        if (showGuidePage >= 3) {
            showGuideNoPrompt.value = true
        }
        view.setImageResource(pageDrawable[showGuidePage])
    }
    fun startLive(callback: LiveCallback? = null){      //开启直播
        // Replaced on every start; setUserCount invokes it once an online count arrives.
        stopCallback = object : LiveCallback {
            override fun onSuccess(chatMsgEntity: ChatMsgEntity?) {
                timer.cancel()
            }
            override fun onError(code: Int, msg: String?) {
                timer.cancel()
            }
        }
        // Only the error path reaches the caller's callback. On success, live info and the order,
        // guide and member data are loaded.
        trtcLiveManager?.startLive(object : LiveCallback {
            override fun onSuccess(chatMsgEntity: ChatMsgEntity?) {
                getLiveInfo()
                getNecessaryInfo()
            }
            override fun onError(code: Int, msg: String?) {
                callback?.onError(code, msg)
            }
        }, isResume, currentResolution, true)
    }
    fun stopCommentObserve() {
        liveCommentManager?.stop()
    }
    fun startCommentObserve(context: Context) {   //监听讨论区消息
        // Overwrites the stored manager, so a later stopCommentObserve reaches only the newest
        // one.
        val manager = LiveCommentManager(sceneId)
        liveCommentManager = manager
        manager.start(context, object : GZMsgCallBack {
            override fun receiveCtrlMsg(entity: ChatMsgEntity?) {
                LiveLog.debug(TAG, "receiveCtrlMsg entity:${entity?.toString()}")
            }

            override fun receiveMsgList(list: List<ChatMsgEntity>?) {
                LiveLog.debug(TAG, "receiveMsgList entities:$list")
            }

            override fun receiveOneMsg(entity: ChatMsgEntity?) {
                entity?.let {
                    LiveLog.debug(TAG, "receiveOneMsg senderName:${it.senderName}, content:${it.content}, msgSvrId:${it.msgSvrId}")
                    // The list is changed in place and set again so observers run. If init has not
                    // set a list yet, the value stays null and the message is dropped.
                    commentList.value = commentList.value?.apply {
                        //类型122的消息内容同时作为提示显示
                        if (it.msgType == 122) {
                            add(ChatMsgModel(it.senderId, it.senderName, it.content, it.content))
                        } else {
                            add(ChatMsgModel(it.senderId, it.senderName, it.content, ""))
                        }
                    }
                }
            }

            override fun sendMsgFail(code: Int, msg: String?) {
            }

            override fun sendMsgSuccess(entity: ChatMsgEntity?) {
            }
        })
    }
    fun init(activity: CheckCarActivity, sceneId: String, userSig: String, currentResolution: String, uid: String, storeId: String, isResume: Boolean, orderId: String, openFilter: Boolean, previewNoFilter: Boolean, filterTips: String, filterTipsInterval: Int, extraData: String?) {
        this.sceneId = sceneId
        this.uid = uid
        this.userSig = userSig
        this.storeId = storeId
        this.isResume = isResume
        this.currentResolution = currentResolution
        this.orderId = orderId
        this.openFilter = openFilter
        this.previewNoFilter = previewNoFilter
        this.filterTips = filterTips
        this.filterTipsInterval = filterTipsInterval
        this.extraData = extraData
        // Starting with an empty list lets receiveOneMsg and the tip helpers append to it.
        commentList.value = ArrayList()
        // These observers are tied to the activity and pass each camera or mic change to the
        // manager as "1" or "0", but only while the activity is at least started.
        cameraStatusData.observe(activity, Observer {
            trtcLiveManager?.setCameraStatus(if (it) "1" else "0")
        })
        audioStatusData.observe(activity, Observer {
            trtcLiveManager?.setAudioStatus(if (it) "1" else "0")
        })
    }
    /**
     * Must run before the toggle methods, which read these values with !!.
     */
    fun initCameraAndAudioStatus(cameraOn: Boolean, audioOn: Boolean) {
        cameraStatusData.value = cameraOn
        audioStatusData.value = audioOn
    }
    /**
     * Each part of the reply (count, mic user, clue, start time) is parsed in its own try block,
     * so a failure in one does not skip the rest. The clock starts in every case, from the server
     * start time or from now.
     */
    fun getLiveInfo(isUserOnLine: Boolean = false) {
        LiveSdkManager.getInstance().businessQueryLiveInfo(sceneId, object : RemoteApiCallback<QueryLiveInfoBean> {
            override fun onSuccess(dataModel: QueryLiveInfoBean?) {
                try {
                    val userNumberObj = JSONObject()
                    // If onlineNum is null, put drops the key, and setUserCount then logs a
                    // missing count.
                    userNumberObj.put("onlineUserNum", dataModel?.onlineNum)
                    setUserCount(userNumberObj.toString(), isUserOnLine)
                } catch (e: Exception) {
                }
                try {
                    val extData = JSONObject()
                    val userNickname = dataModel?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("name")?.asString
                    val uid = dataModel?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("imUid")?.asString
                    val voiceStatusDes = dataModel?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("voiceStatusDes")?.asString
                    val voiceStatus = dataModel?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("voiceStatus")?.asString
                    // Null fields are left out of the JSON, so setOnVoiceModel reads them as empty
                    // strings, or as -1 for voiceStatus.
                    extData.put("userNickname", userNickname)
                    extData.put("uid", uid)
                    extData.put("voiceStatusDes", voiceStatusDes)
                    extData.put("voiceStatus", voiceStatus)
                    setOnVoiceModel(extData.toString())
                } catch (e: Exception) {
                }
                try {
                    var clue = dataModel?.bizData?.asJsonObject?.getAsJsonObject("clueInfo")?.get("clueId")?.asString
                    clueId.value = if (TextUtils.isEmpty(clue)) clueId.value else clue!!
                } catch (ex: Exception) {
                }
                var startTime : Long?  = null
                try {
                    startTime = dataModel?.bizData?.asJsonObject?.get("startTime")?.asLong
                } catch (e: Exception) {
                }
                // startLiveTimer treats startTime as epoch milliseconds.
                startLiveTimer(startTime)
            }

            override fun onFailure(code: Int, msg: String?) {
                startLiveTimer(null)
            }
        })
    }
    fun getVoiceNum(): Int {    //获取了多少上麦
        return curApplyVoiceData.value?.nowVoiceNum ?: 0
    }
    fun onUserVoiceChange(info: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?) {
        // Volumes are matched against the uids stored by onUserEnterLiveOrLeave, and other users
        // are ignored. Before those uids arrive, they are empty strings.
        info?.forEach {
            when (it.userId) {
                buyerImUid -> buyerUserVoice.value = it.volume
                sellerImUid -> sellerUserVoice.value = it.volume
            }
        }
    }
    fun onUserEnterLiveOrLeave(userInfo: LiveUserInfoListBean.UserInfoData, isOnline: Boolean) {
        // Only businessLine "3" (buyer) and "13" (seller) are tracked. The uid and name are stored
        // on leave too, so later volume updates still match.
        when (userInfo.businessLine) {
            "3" -> {
                buyerOnlineStatus.value = isOnline
                buyerImUid = userInfo.imUid
                buyerUserName = userInfo.userName
            }
            "13" -> {
                sellerOnlineStatus.value = isOnline
                sellerImUid = userInfo.imUid
            }
            else -> {
            }
        }
    }
    fun requestHistoryInsuranceRecordInfo() {
        // Uses clueId as it stands at call time; getNecessaryInfo calls this only after storing
        // the clue from queryObraVik.
        ApiClient.getInstance().queryInsuranceRecord(clueId.value, orderId).compose(RxHelper.applySchedulers()).subscribe(object : RxHelper.RequestCallback<Any>() {
            override fun onSuccess(data: Any) {
                // On error the three URLs keep their previous values.
                val bean: HistoryInsuranceRecordModel = data as HistoryInsuranceRecordModel
                insuranceUrl.value = bean.insuranceRecordUrl
                handCheckUrl.value = bean.handCheckUrl
                couponUrl.value = bean.userCouponSendUrl
            }

            override fun onError(e: ServerException) {}
        })
    }
    fun requestSystemNotice(activity: BaseActivity) {     //获取跑马灯信息
        ApiClient.getInstance().querySystemNotice("", "").compose(RxHelper.bindLifecycle(activity)).subscribe(object : RxHelper.RequestCallback<Any>() {
            override fun onSuccess(data: Any) {
                val bean: FrequentlyAskedQuestionsModel = data as FrequentlyAskedQuestionsModel
                curMarqueeData.value = bean.liveCheckCarousels
                // The tip goes first in a copied list, so it shows above comments already
                // received: [a, b] becomes [tip, a, b].
                bean.liveTip?.apply {
                    val temp = commentList
                    val tempList = ArrayList<ChatMsgModel>()
                    temp.value?.apply {
                        tempList.addAll(this)
                    }
                    tempList.add(0, ChatMsgModel("", "", "", this))
                    temp.value = tempList
                }
            }
            override fun onError(e: ServerException) {
                ToastUtil2.show(e.message)
                // An empty list is posted so that marquee observers still receive a value.
                val tempList = mutableListOf<String>()
                curMarqueeData.value = tempList
            }
        })
    }
    fun getNecessaryInfo() {
        // Starts three independent requests whose callbacks can arrive in any order.
        requestShowGuide()
        ApiClient.getInstance().queryObraVik(sceneId, storeId).compose(RxHelper.applySchedulers()).subscribe(object : RxHelper.RequestCallback<Any>() {
            override fun onSuccess(data: Any) {
                val bean = data as ObraVikItem
                // Setting -1 and then the old count makes count observers run twice, ending on the
                // unchanged value.
                val useCount = curOnlineCountData.value
                curOnlineCountData.value = -1
                curOnlineCountData.value = useCount
                clueId.value = bean.clueId
                // sendCoupon, showOperateDlg and the tracking calls need buyerId.
                buyerId = bean.buyerId
                requestHistoryInsuranceRecordInfo()
            }

            override fun onError(e: ServerException) {
                ToastUtil2.show(e.message)
                isUserInfoError.value = true
            }
        })
        // Each member returned is marked online through the same path as an enter event.
        LiveSdkManager.getInstance().businessGetValidateLiveUserInfo(sceneId, object : RemoteApiCallback<LiveUserInfoListBean> {
            override fun onSuccess(data: LiveUserInfoListBean?) {    //查询直播间成员信息
                data?.apply {
                    userInfoData?.apply {
                        forEach {
                            onUserEnterLiveOrLeave(it, true)
                        }
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {}
        })
    }
    fun addFilterTips() {   //加磨皮提示
        // A tip is added only when filtering is on, the preview is unfiltered, enough time has
        // passed and the text is non-empty. With an interval of 10, a call 9 s after the last tip
        // is skipped.
        if (!openFilter) {
            return
        }
        if (!previewNoFilter) {
            return
        }
        if (System.currentTimeMillis() - lastFilterShowTime < filterTipsInterval * 1000) return
        if (filterTips.isEmpty()) {
            return
        }
        // The list is copied and posted on the UI thread, so this may be called from any thread.
        // The time is recorded at once, before the post runs.
        ThreadUtils.runOnUiThread {
            val temp = commentList
            val tempList = ArrayList<ChatMsgModel>()
            val chatModel = temp.value
            chatModel?.apply {
                tempList.addAll(this)
            }
            tempList.add(ChatMsgModel("", "", "", filterTips))
            temp.value = tempList
        }
        lastFilterShowTime = System.currentTimeMillis()
    }
    fun sendCoupon(activity: CheckCarActivity) {    //发送优惠券
        // buyerUserName comes from the member list and buyerId from queryObraVik; both must have
        // arrived.
        if (TextUtils.isEmpty(buyerUserName) || TextUtils.isEmpty(buyerId)) {
            ToastUtil2.show("用户还未进入房间，请稍等")
            return
        }
        // Tracking happens before the clue and coupon URL checks, so refused attempts are tracked
        // as well.
        getTracking().trackSendCoupon(curUserModelData.value?.name, curUserModelData.value?.userId, clueId.value)
        if (TextUtils.isEmpty(clueId.value)) {
            ToastUtil2.show("请先添加车源在发券")
            return
        }
        if (TextUtils.isEmpty(couponUrl.value)) {
            ToastUtil2.show("该功能暂未开放")
            return
        }
        // Only reached with a non-empty couponUrl, so getUserCouponUrl returns a full link here.
        activity.dialogHelper.showCouponDialog(getUserCouponUrl())
    }
    /**
     * Uses "&" when the URL already has a query string. For example, "page?a=1" becomes
     * "page?a=1&userName=…", while "page" becomes "page?userName=…". The values are URL-encoded
     * before they are appended.
     */
    private fun getUserCouponUrl(): String {
        // Returns an empty string when there is no coupon URL.
        if (TextUtils.isEmpty(couponUrl.value)) return ""
        val sb = StringBuilder()
        sb.append(couponUrl.value)
        if (couponUrl.value!!.contains("?")) {
            sb.append("&userName=")
        } else {
            sb.append("?userName=")
        }
        sb.append(Uri.encode(buyerUserName))
                .append("&gzUserId=")
                .append(Uri.encode(buyerId))
                .append("&clueId=")
                .append(Uri.encode(clueId.value))
                .append("&source=native")
                .append("&sceneId=")
                .append(Uri.encode(sceneId))
        return sb.toString()
    }
    fun showOperateDlg(activity: CheckCarActivity) {   //操作窗口
        // Same gate as sendCoupon: the dialog needs the buyer's uid and name from the member list.
        if (TextUtils.isEmpty(buyerUserName) || TextUtils.isEmpty(buyerId)) {
            ToastUtil2.show("用户还未进入房间，请稍等")
            return
        }
        activity.dialogHelper.showUserOperateDialog(buyerImUid, buyerUserName, "checkCarUserDialog")
    }
    fun setOnVoiceModel(content: String) {  //设置用户头像上麦信息
        if (TextUtils.isEmpty(content)) {
            curUserModelData.value = null
            return
        }
        try {
            val jsonObject = JSONObject(content)
            val nickName = jsonObject.optString("userNickname")
            val userUID = jsonObject.optString("uid")
            val voiceStatusDesc = jsonObject.optString("voiceStatusDes")
            // voiceStatus arrives as a string from getLiveInfo. optInt converts numeric strings
            // and returns -1 otherwise.
            val voiceStatus = jsonObject.optInt("voiceStatus", -1)
            LiveLog.debug(TAG, "setOnVoiceModel nickName:$nickName, userUID:$userUID, voiceStatusDesc:$voiceStatusDesc, voiceStatus:$voiceStatus")
            // A blank uid, or the text "null" from a JSON null, means nobody is on the mic.
            if (userUID.isBlank() || userUID == "null") {
                curUserModelData.value = null
                return
            }
            curUserModelData.value = LiveStreamViewModel.OnVoiceUserModel(nickName, voiceStatusDesc, userUID, voiceStatus, "")
        } catch (e: Exception) {
            LiveLog.error(TAG, "setOnVoiceModel e:" + Log.getStackTraceString(e))
            ToastUtil2.show("上麦信息获取失败")
        }
    }
    fun setUserCount(content: String, isUserOnline: Boolean = false) {   //设置用户人数信息
        if (TextUtils.isEmpty(content)) {
            return
        }
        stopCallback?.onSuccess(null)       //获取在线用户直播间流不在继续倒计时
        try {
            val jsonObject = JSONObject(content)
            // -1 marks a missing or unparsable count. In that case nothing is posted or stored,
            // and only an error is logged.
            val userNumber = jsonObject.optInt("onlineUserNum", -1)
            if (userNumber != -1) {
                val userChangedEvent = UserChangedEvent()
                userChangedEvent.num = userNumber
                // Posted on the default EventBus for every valid count, including an unchanged
                // one.
                org.greenrobot.eventbus.EventBus.getDefault().post(userChangedEvent)
            }
            val bizMap = java.util.LinkedHashMap<String, String>()
            bizMap["current_num"] = "is ${curOnlineCountData.value}"
            bizMap["pre_num"] = "is $userNumber"
            bizMap["store_id"] = storeId
            bizMap["uid"] = uid
            if (userNumber == -1) {
                LiveLog.error(TAG, "setUserCount userNumber error e:$content")
            } else {
                try {
                    // Reports only a rise seen during an online event. From 2 to 3 with
                    // isUserOnline true it fires; from 3 to 3, or 3 to 2, it does not.
                    if (isUserOnline && userNumber > curOnlineCountData.value!! && userNumber > 0) {
                        EventReporter.getInstance(135).report()   //直播间新来了用户的时候触发
                    }
                } catch (e: Exception) {
                }
                curOnlineCountData.value = userNumber
            }
        } catch (e: Exception) {
            LiveLog.error(TAG, "setUserCount e:" + Log.getStackTraceString(e))
            ToastUtil2.show("更新房间人数失败")
        }
    }
    fun onMarqueeUpdate(owner: LifecycleOwner, observer: Observer<MutableList<String>>) {     //获取跑马灯
        curMarqueeData.observe(owner, observer)
    }
    fun pauseLive() {      //暂停直播
        if (isPausing) {
            return
        }
        // Pending resume retries are cancelled first. The current camera and mic state is saved
        // before both are switched off, so resumeLive can restore it.
        requestLimit.cancel()
        isPausing = true
        cameraStatusWhenPause = cameraStatusData.value
        audioStatusWhenPause = audioStatusData.value
        toggleAudioStatus(false)
        toggleCameraStatus(false)
        trtcLiveManager?.pause()
    }
    fun queryLiveIsStop(callback: LiveCallback?) {  //查询直播是否结束
        LiveSdkManager.getInstance().businessQueryLiveInfo(sceneId, QueryLiveStopCallback(callback))
    }
    fun resumeLive() {         //恢复直播
        if (!isPausing) {
            return
        }
        isPausing = false
        // Restores the state saved by pauseLive, then tells the server with a fresh retry budget.
        toggleAudioStatus(audioStatusWhenPause ?: true)
        toggleCameraStatus(cameraStatusWhenPause ?: true)
        resumeLiveOnlyNotify(true)
    }
    fun requestApplyVoiceCount() {
        LiveSdkManager.getInstance().businessGetVoiceConnCount(sceneId, object : RemoteApiCallback<MicCountBean> {
            override fun onSuccess(dataModel: MicCountBean?) {
                curApplyVoiceData.value = dataModel
                val useCount = curOnlineCountData.value
                // Setting the count to itself makes its observers run again.
                curOnlineCountData.value = useCount
            }
            override fun onFailure(errorCode: Int, msg: String?) {}
        })
    }
    fun resumeLiveOnlyNotify(reNotify: Boolean) {
        // Does nothing while paused. reNotify true resets the retry budget; retries pass false, so
        // their count keeps growing until requestLimit stops them.
        if (isPausing) {
            return
        }
        if (reNotify) {
            requestLimit.reset()
        }
        trtcLiveManager?.notifyResume(object : RemoteApiCallback<LiveRoomStatusResultBean> {
            override fun onSuccess(dataModel: LiveRoomStatusResultBean?) {
                requestLimit.reset()
                trtcLiveManager?.reportStatus("3", "0")
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                trtcLiveManager?.reportStatus("3", msg ?: "-1")
                when (errorCode) {
                    // Error codes 1, 2 and 3 end the retries; any other failure schedules another
                    // attempt through requestLimit.
                    1, 2, 3 -> {
                        requestLimit.cancel()
                    }
                    else -> {
                        requestLimit.retry { count, time ->
                            LiveLog.debug(TAG, "onReyTry count=$count delay = $time")
                            resumeLiveOnlyNotify(false)
                        }
                    }
                }
            }
        })
    }
    private fun requestShowGuide() {   //获取主播是否展示引导页
        ApiClient.getInstance().queryGuideStatus(extraData).compose(RxHelper.applySchedulers()).subscribe(object : RxHelper.RequestCallback<Any>() {
            override fun onSuccess(data: Any) {
                val bean = data as PreloadGuideItem
                // The server flag decides whether the guide shows, and the close text replaces the
                // default.
                hasShowGuide.value = bean.operationGuidanceStatus
                if (bean.operationGuidanceStatus) {
                    trackHelper.trackGuideShow(buyerId)
                }
                hasNextCloseText.value = bean.closeOperationGuidanceContent
            }

            override fun onError(e: ServerException) {}
        })
    }
    fun releaseLive() {   //释放直播资源
        trtcLiveManager?.release()
    }
    private fun startLiveTimer(liveTime: Long? = null) {  //开始计时
        val nowTime = System.currentTimeMillis()
        liveStartTime = if (liveTime == null) {
            nowTime
        } else {
            liveTime
        }
        // 开播多久了
        var liveTime = (nowTime - liveStartTime) / 1000
        if (liveTime < 0) {
            liveTime = 0
        }
        // Any running clock is disposed first, so repeated getLiveInfo calls leave only one
        // ticker.
        timerDispose?.apply {
            dispose()
        }
        // Ticks at once and then every second, setting base plus tick count on the main thread:
        // 300, 301, 302 and so on.
        timerDispose = io.reactivex.Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    timerCountData.value = liveTime + it
                }
    }
    fun trackingLivingFlow(whichLifeCycle: String) {
        getTracking().trackLivingFlow(trtcLiveManager?.flowRecords(), whichLifeCycle)
    }
    fun stopLive(needClose: Boolean, status: Int = 0, callback: LiveCallback?) {  //关闭直播
        // Leaves the room first. With needClose, the server is asked to change the status and
        // StopLiveCallback reports the result; otherwise the status is reported locally and
        // success is immediate. The long connection is cut in both cases without waiting for the
        // server.
        trtcLiveManager?.exitRoom()
        if (needClose) {
            ApiClient.getInstance().updateLiveStatus(sceneId, status).compose(RxHelper.applySchedulers())
                    .subscribe(StopLiveCallback(callback, this))
        } else {
            trtcLiveManager?.reportStatus("0", "0")
            callback?.onSuccess()
        }
        LongConnConfig.disconnect()
    }
    fun stopLocalLive() {   //本地停止直播
        // Both values are set on the same thread around a synchronous call, so observers see true
        // and then false.
        loadingStatusData.value = true
        trtcLiveManager?.stopLocalLive()
        loadingStatusData.value = false
    }
    fun isMostNewMessage(userId: Int, msgSvrId: Long): Boolean {    //收到最新讨论信息
        // Keeps the highest id per sender. For sender 7, ids 100 then 90 give true then false, a
        // repeated 100 gives false, and 101 gives true.
        val msgSvrIdTemp: Long = msgIdMapper.get(userId) ?: run {
            msgIdMapper[userId] = msgSvrId
            return true
        }
        return if (msgSvrId > msgSvrIdTemp) {
            msgIdMapper[userId] = msgSvrId
            true
        } else {
            false
        }
    }
    fun queryCloseStatus(activity: CheckCarActivity, callback: CloseStatusCallback?) {   //关闭直播
        activity.showProgressDialog()
        // The progress dialog is hidden when the request completes or fails.
        ApiClient.getInstance().queryCloseStatus(sceneId, clueId.value)
                .doOnTerminate { activity.hideProgressDialog() }
                .compose(RxHelper.bindLifecycle(activity))
                .subscribe(object : RxHelper.RequestCallback<Any>() {
                    override fun onSuccess(data: Any) {
                        val bean = data as CheckCarUserBackBean
                        getTracking().trackCloseStatus(buyerId, "true", bean.toString())
                        callback?.onCloseSuccess(bean)
                    }

                    override fun onError(e: ServerException?) {
                        getTracking().trackCloseStatus(buyerId, "false", e?.message ?: "network error")
                        callback?.onCloseFailure()
                    }
                })
    }
    fun onlyCloseRoom() {    //关闭room
        trtcLiveManager?.exitRoom()
    }
    fun toggleCameraStatus(newStatus: Boolean? = null) {  //相机切换
        // With no argument the current value is flipped. It must already be set by
        // initCameraAndAudioStatus, or !! throws. Each change also reaches the init observer and
        // shows a toast.
        cameraStatusData.value = newStatus ?: !cameraStatusData.value!!
        trtcLiveManager?.enableCamera(cameraStatusData.value!!)
        ToastUtil2.show("摄像头${if (cameraStatusData.value == true) "开启" else "关闭"}")
    }
    fun toggleAudioStatus(newStatus: Boolean? = null) { //音频切换
        // Same rules as toggleCameraStatus, applied to the microphone.
        audioStatusData.value = newStatus ?: !audioStatusData.value!!
        trtcLiveManager?.enableAudio(audioStatusData.value!!)
        ToastUtil2.show("麦克风${if (audioStatusData.value == true) "开启" else "关闭"}")
    }
    fun toggleCameraFrontOrBackStatus() { //前后置相机切换
        // A null camera state counts as on. The front/back flag only flips locally and starts
        // false, so the first switch reports the front camera.
        if (cameraStatusData.value == false) {
            ToastUtil2.show("您已关闭摄像头，请先打开摄像头再操作切换。")
        } else {
            cameraIsFrontData.value = !cameraIsFrontData.value!!
            trtcLiveManager?.switchCamera()
            ToastUtil2.show("${if (cameraIsFrontData.value == true) "前置" else "后置"}摄像头已打开")
        }
    }
    fun switchOrientation(orientationType: Int) {  //横竖屏切换
        // Orientations other than portrait and landscape are ignored.
        when (orientationType) {
            Configuration.ORIENTATION_PORTRAIT -> {
                trtcLiveManager?.setOrientation(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                trtcLiveManager?.setOrientation(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE)
            }
        }
    }
    public override fun onCleared() {
        super.onCleared()
        // Stops the clock, the timer and pending retries, releases the reporter instance used for
        // new-user reports and clears the flow records. The manager itself is released only
        // through releaseLive.
        timerDispose?.dispose()
        timer.cancel()
        requestLimit.cancel()
        EventReporter.getInstance(135).release()
        trtcLiveManager?.flowRecords()?.clear()
    }
    val formatLiveTimer: LiveData<String> = timerCountData.map {  //直播计时格式化
        //时间格式转换
        val hour = it % (3600 * 24) / 3600
        val minute = it % 3600 / 60
        val second = it % 60
        String.format("%02d:%02d:%02d", hour, minute, second)
    }
    /**
     * Result of queryCloseStatus; a success carries the parsed bean.
     */
    interface CloseStatusCallback {
        fun onCloseSuccess(bean: CheckCarUserBackBean)
        fun onCloseFailure()
    }
    fun bindHeartBeat() {
        trtcLiveManager?.bindHeartBeat()
    }
    fun unbindHeartBeat() {
        trtcLiveManager?.unbindHeartBeat()
    }
    fun unensureBind() {
        trtcLiveManager?.unensureBind()
    }

}
