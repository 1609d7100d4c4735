/*
 * Drives a live-streaming room screen by holding the room identity passed to init and exposing
 * LiveData for camera, audio, elapsed time, online counts, the user on the mic, cars, comments and
 * bottom buttons. Media actions go to a TrtcLiveManager injected through setTrtcLiveManager, so
 * init and that setter must run before startLive, and every call made earlier is skipped by the
 * null-safe calls. After a successful start, getLiveInfo feeds setUserCount, setOnVoiceModel, the
 * car lookups and the live timer. A change of on-mic user triggers the init observer, which looks
 * up that user's clue and switches the explained car, and that in turn refreshes mCurrentCarInfo
 * and mReceivePrice.
 */
package com.cylavik.liveshow.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import api.ApiClient
import util.CollectionUtils
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.biz_common.base.BaseActivity
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.ConfirmDialog2
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_common.view.ServerException
import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.imsdk.callback.live.GZMsgCallBack
import com.cylavik.im.imsdk.live.LiveSdkManager
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean
import com.cylavik.im.model.remote.bean.MicCountBean
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean
import com.cylavik.im.model.utils.GsonUtil
import com.cylavik.liveshow.model.ObraVikItem
import com.cylavik.liveshow.model.ObraVikListResult
import com.cylavik.liveshow.model.ChatMsgModel
import com.cylavik.liveshow.model.CreditTagModel
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel
import com.cylavik.liveshow.model.GptButtonModel
import com.cylavik.liveshow.model.RobotMsgModel
import com.cylavik.liveshow.model.SaleListModel
import com.cylavik.liveshow.trtc.LiveCallback
import com.cylavik.liveshow.trtc.LiveCommentManager
import com.cylavik.liveshow.trtc.EventReporter
import com.cylavik.liveshow.trtc.SwitchMicUser
import com.cylavik.liveshow.trtc.TrtcLiveManager
import com.cylavik.liveshow.ui.LiveStreamActivity
import com.cylavik.liveshow.utils.ArrayUtils
import com.cylavik.liveshow.utils.LiveLog
import com.cylavik.liveshow.utils.MicTrackingUtil
import com.cylavik.liveshow.utils.RequestLimit
import com.cylavik.liveshow.utils.TrackHelper
import com.tencent.trtc.TRTCCloudDef
import event.CarClueChangeEvent
import invitation.ClientInvitationHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import appbase.PrefsHelper
import threading.ThreadUtils
import tracking.MtiTracker
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Open so that screens can override the LiveData members and the pause-state fields declared open
 * below.
 */
open class LiveStreamViewModel : ViewModel() {
    companion object {
        /**
         * Failure codes from queryLiveStatus that end the resumeLiveOnlyNotify retry loop; any
         * other failure code is retried through requestLimit.
         */
        const val LIVE_STATUS_PARAMS_ERROR = 1
        const val LIVE_STATUS_CLOSEED = 2
        const val LIVE_STATUS_WRONG_STATUS = 3

        /**
         * Values for startType: START_TYPE_CALL turns on the empty-room close prompts, and
         * START_TYPE_LIVE gates the reporter-132 start in setUserCount.
         */
        const val START_CLOUD_LIVE = 104
        const val START_TYPE_LIVE = 102
        const val START_TYPE_CALL = 103
        const val START_TYPE_CHECK_CAR = 111

        /**
         * Codes passed to LiveCallback.onError by changeOtherUserMic; REFRESH_VOICE_LIST means the
         * target user is gone and OTHER carries a readable reason.
         */
        const val ONLY_REFRESH_LIST = 105
        const val REFRESH_VOICE_LIST = 104

        const val OTHER = 107

        // 直播页面底部按钮标识
        const val BOTTOM_BUTTON_OPEN_SOP = "talking"
        /**
         * Matched against LiveBottomButton.identify; only the quit entry is built locally, in
         * defaultBottomButtonConfigs.
         */
        const val BOTTOM_BUTTON_CAR_LIST = "car_list"
        const val BOTTOM_BUTTON_SEND_QUOTATION = "send_quotation"
        const val BOTTOM_BUTTON_SEND_COUPON = "send_coupon"
        const val BOTTOM_BUTTON_LINK_UP_LIST = "linkUp_list"
        const val BOTTOM_BUTTON_QUIT_EXIT = "quit_live"
    }

    /**
     * Created by startCommentObserve and stopped by stopCommentObserve; null until comments are
     * first observed.
     */
    private var liveCommentManager: LiveCommentManager? = null
    var isResume = false
    /**
     * Null until setTrtcLiveManager runs; until then camera, audio, start and stop requests do
     * nothing.
     */
    private var trtcLiveManager: TrtcLiveManager? = null
    var sceneId = ""
    var userSig = ""
    var uid = ""
    var storeId = ""

    var isEnd: Boolean = false
    var startType: Int = START_TYPE_LIVE
    /**
     * Epoch milliseconds that the elapsed-time counter measures from; startLiveTimer sets it to
     * the server start time or, if that is missing, to the local time.
     */
    open var liveStartTime: Long = 0
    /**
     * Makes pauseLive and resumeLive run only on a real state change, and makes
     * resumeLiveOnlyNotify stop its retries while paused.
     */
    var isPausing = false
    /**
     * Snapshot taken by pauseLive before it forces the devices off; null until the first pause.
     */
    open var cameraStatusWhenPause: Boolean? = null
    open var audioStatusWhenPause: Boolean? = null
    /**
     * Replaced on every startLive; setUserCount calls its onSuccess for every non-empty count,
     * which cancels the empty-room timer.
     */
    open var stopCallback: LiveCallback? = null
    var filterTips = ""

    //筛选提示间隔时间
    var filterTipsInterval = 10
    /**
     * Cleared after the first getLiveInfo success so that only that first response schedules the
     * extra delayed car lookup.
     */
    private var firstGetCarInfo: Boolean = true
    /**
     * A cancelled java.util.Timer cannot schedule again, so startLive builds a new one before
     * scheduling.
     */
    private var timer = Timer()

    open val cameraStatusData = MutableLiveData<Boolean>()
    open val connectStatus = MutableLiveData(true)
    open val cameraIsFrontData = MutableLiveData(false)
    open val audioStatusData = MutableLiveData<Boolean>()
    open val timerCountData = MutableLiveData<Long>()
    open val loadingStatusData = MutableLiveData(false)
    /**
     * Null when nobody is on the mic; the curBuyer* mappings, canChangeVoice, buyerUid and the
     * observer set up in init all read it.
     */
    open val curUserModelData = MutableLiveData<OnVoiceUserModel?>()
    open val curOnlineCountData = MutableLiveData(0)
    open val curOnlineSalesData = MutableLiveData(0)
    var openFilter = false
    var previewNoFilter = false
    open val previewFinish = MutableLiveData(false)
    open val curApplyVoiceData = MutableLiveData<MicCountBean?>()
    open val curMarqueeData = MutableLiveData<List<String>>()
    val commentList = MutableLiveData<MutableList<ChatMsgModel>>()
    /**
     * Highest id seen per key, kept for isMostNewMessage.
     */
    open val msgIdMapper = HashMap<Int, Long>()
    private var lastFilterShowTime = 0L
    val DEFAULT_CLOSE_TEXT = "确定结束房间吗？"

    /**
     * 当前连麦用户模型
     * @param name 用户昵称
     * @param desc 连麦状态描述
     * @param uid 用户im uid
     */
    data class OnVoiceUserModel(
        val name: String, val desc: String, val uid: String, val status: Int,
        var userId: String
    )

    /**
     * Every value set here posts a CarClueChangeEvent through the observer registered in init.
     */
    open var mCurrentCarInfo = MutableLiveData<ObraVikItem>()
    open var mReceivePrice = MutableLiveData<String>()
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val trackHelper = TrackHelper()
    /**
     * Filled from voiceInfoList in setOnVoiceModel; entries with businessLine "3" feed buyerNames,
     * and entries with "13" feed the seller name, the seller flag and the seller volume lookup.
     */
    private val voiceConningList = MutableLiveData<List<QueryLiveInfoBean.VoiceConningList>>()
    /**
     * True when init receives soundModelType 1; in that mode the camera starts off and is turned
     * off again after a successful start.
     */
    private val soundModel = MutableLiveData(false)
    /**
     * When empty, getImFilterList returns every comment; otherwise only messages tied to this uid
     * are returned.
     */
    var imFilterUid: String? = ""
    /**
     * Default 14; requestSystemNotice replaces it when the server sends androidCommentFontSize.
     */
    var fontSize = 14
    /**
     * Parsed from init's extra string and handed to the invitation helper in getCallClientInfo.
     */
    var extraJson = JSONObject()
    /**
     * Lazy, so storeId and sceneId are read on first access; touching it before init would bake in
     * the empty defaults.
     */
    val clientInvitationHelper by lazy { ClientInvitationHelper(trackHelper, storeId, sceneId) }

    val mainHandler: Handler
        get() = handler

    /**
     * Assigned at the end of init; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var micTrackingUtil: MicTrackingUtil
        private set

    /**
     * Must run once before any other call. Every call registers new observers bound to the
     * activity's lifecycle, so a second call on the same activity adds duplicate observers.
     */
    fun init(
        context: LiveStreamActivity,
        sceneId: String,
        soundModelType: Int,
        userSig: String,
        uid: String,
        storeId: String,
        isResume: Boolean,
        startType: Int,
        definitionType: String,
        openFilter: Boolean,
        previewNoFilter: Boolean,
        filterTips: String,
        filterTipsInterval: Int,
        extra: String? = ""
    ) {
        this.sceneId = sceneId
        this.uid = uid
        this.userSig = userSig
        this.storeId = storeId
        this.isResume = isResume
        this.startType = startType
        // currentResolution is declared further down, but its initializer runs when the object is
        // built, before init, so this assignment is kept.
        this.currentResolution = definitionType
        this.openFilter = openFilter
        this.previewNoFilter = previewNoFilter
        this.filterTips = filterTips
        this.filterTipsInterval = filterTipsInterval
        soundModel.value = soundModelType == 1
        // A non-empty extra that is not valid JSON makes JSONObject throw here, and init does not
        // catch it.
        if (!TextUtils.isEmpty(extra)) {
            extraJson = JSONObject(extra!!)
        }
        // Starts from an empty, non-null list; receiveOneMsg appends only when the list exists.
        commentList.value = ArrayList()
        // Each setValue notifies, even with the same uid, so every getLiveInfo that reports a
        // caller triggers a new clue lookup and car switch.
        curUserModelData.observe(context) { model ->
            model?.uid?.takeIf { !TextUtils.isEmpty(it) }?.let {
                switchCarWhenVoiceConnUserChange(it, context)
            }
        }
        mCurrentCarInfo.observe(context) { item ->
            EventBus.getDefault().post(CarClueChangeEvent().apply {
                setClueId(item.clueId)
            })
        }
        // Mirrors local device state to the manager as "1" or "0"; this also fires for the values
        // set by initCameraAndAudioStatus.
        cameraStatusData.observe(context) {
            trtcLiveManager?.updateCameraStatus(if (it) "1" else "0")
        }
        audioStatusData.observe(context) {
            trtcLiveManager?.updateAudioStatus(if (it) "1" else "0")
        }
        // Clears the assistant buttons whenever nobody is on the mic.
        curBuyerDisplay.observe(context) {
            if (!it) {
                gptListModel.value = ArrayList()
            }
        }
        micTrackingUtil = MicTrackingUtil(this)
    }

    fun setTrtcLiveManager(manager: TrtcLiveManager) {
        this.trtcLiveManager = manager
    }

    /**
     * Sound mode keeps the camera off: cameraOpen true with soundModel true gives false.
     */
    fun initCameraAndAudioStatus(cameraOpen: Boolean, audioOpen: Boolean) {
        cameraStatusData.value = cameraOpen && soundModel.value != true
        audioStatusData.value = audioOpen
    }

    /**
     * Starts publishing and, for calls, arms a one-shot empty-room prompt. A successful start
     * chains into getLiveInfo, which fills counts, caller, cars and the timer.
     */
    fun startLive(
        activity: LiveStreamActivity,
        callback: LiveCallback? = null
    ) {
        // Either outcome of stopCallback cancels the pending prompt; setUserCount triggers it as
        // soon as any count arrives.
        stopCallback = object : LiveCallback {
            override fun onError(code: Int, message: String?) {
                timer.cancel()
            }

            override fun onSuccess(entity: ChatMsgEntity?) {
                timer.cancel()
            }
        }
        // Cancels a timer left by an earlier start, so a restart never keeps two prompts armed.
        timer.cancel()
        if (startType == START_TYPE_CALL) {
            timer = Timer()
            // Runs once after 10 000 ms on the Timer thread; the dialog is posted to the main
            // thread because it touches views.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        ConfirmDialog2.Builder(activity)
                            .setTitle("提示").setMessage("您当前房间已没有买家，是否关闭房间？")
                            .setPositiveText("是").setPositiveListener {
                                // Confirming closes the room, using the callback given to
                                // startLive.
                                stopLive(true, callback)
                            }.setNegativeText("否").build()
                            .show()
                    }
                }
            }, 10000)
        }
        getTracking().trackStartLive()
        trtcLiveManager?.startLive(object : LiveCallback {
            override fun onError(code: Int, message: String?) {
                LiveLog.error("推流问题查看 $code. $message")
                getTracking().trackStartLiveResult(code, message)
                activity.showStartLiveFailDialog(code)
            }

            override fun onSuccess(entity: ChatMsgEntity?) {
                getTracking().trackStartLiveResult(200, "")
                // Passes a null callback, so the empty-room dialog that getLiveInfo may open
                // closes the room without notifying anyone.
                getLiveInfo(null, true, activity)
                getCallClientInfo(activity)
                // In sound mode the preview counts as finished at once and the camera is switched
                // off after publishing starts.
                if (soundModel.value == true) {
                    previewFinish.value = true
                    toggleCameraStatus(false)
                }
            }

        }, isResume, currentResolution, true)
    }

    private fun getCallClientInfo(activity: LiveStreamActivity) {
        clientInvitationHelper.requestCallClientInfo(activity, extraJson)
    }

    private var timerDispose: Disposable? = null

    open val userCount = MutableLiveData(0)

    /**
     * Parses a JSON count message and updates the online buyer and staff counts and their display
     * strings. A missing onlineUserNum defaults to -1 and is only logged.
     */
    fun setUserCount(
        content: String, callback: LiveCallback? = null,
        context: Context,
        isLivingCount: Boolean = false
    ) {
        if (content.isEmpty()) return
        // Runs before parsing, so any non-empty content, even unparseable text, cancels the
        // startLive empty-room timer.
        stopCallback?.onSuccess(null)
        try {
            val oj = JSONObject(content)
            val userNumber = oj.optInt("onlineUserNum", -1)
            val salesUserNum = oj.optInt("salesUserNum", 0)
            val params = LinkedHashMap<String, String>()
            params["current_num"] = "is ${curOnlineCountData.value}"
            params["pre_num"] = "is $userNumber"
            params["store_id"] = storeId
            params["uid"] = uid

            if (userNumber == -1) {
                LiveLog.error("setUserCount userNumber error e:$content")
            } else {
                try {
                    if (isLivingCount) {
                        // Starts reporter 132 only when a live stream goes from 0 buyers to at
                        // least one; for example, a stored 0 and an incoming 3 start it. Errors in
                        // this check are ignored.
                        if (startType == START_TYPE_LIVE && curOnlineCountData.value!!.toInt() == 0 && userNumber > 0) {
                            EventReporter.get(132).start()
                        }
                    }
                } catch (e: Exception) {
                }
                curOnlineCountData.value = userNumber
                curOnlineSalesData.value = salesUserNum
                // For example, 3 buyers and 1 staff give "3个买家｜1个客服在线" and "3买家｜1客服".
                formatHumanNum.value = "${curOnlineCountData.value}个买家｜" + "${curOnlineSalesData.value}个客服在线"
                formatHumanNumSimple.value = "${curOnlineCountData.value}买家｜" + "${curOnlineSalesData.value}客服"
                userCount.value = userNumber
                // A call room prompts to close every time the count drops to zero, using the
                // callback passed in here.
                if (userNumber == 0 && startType == START_TYPE_CALL) {
                    ConfirmDialog2.Builder(context)
                        .setTitle("提示").setMessage("您当前房间已没有买家，是否关闭房间？")
                        .setPositiveText("是").setPositiveListener {
                            stopLive(true, callback)
                        }.setNegativeText("否").build()
                        .show()
                }
            }

        } catch (e: Exception) {
            LiveLog.error("setUserCount e:${Log.getStackTraceString(e)}")
            ToastUtil2.show("更新房间人数失败")
        }
    }

    /**
     * Turns caller JSON into curUserModelData; empty content clears the caller.
     */
    fun setOnVoiceModel(content: String) {
        if (TextUtils.isEmpty(content)) {
            curUserModelData.value = null
        } else {
            try {
                val oj = JSONObject(content)
                val nickName = oj.optString("userNickname")
                val uid = oj.optString("uid")
                val voiceStatusDesc = oj.optString("voiceStatusDes")
                val voiceStatus = oj.optInt("voiceStatus", -1)
                val array = oj.optJSONArray("voiceInfoList")
                // The voice list is replaced only when voiceInfoList is present; otherwise the
                // previous list stays.
                array?.let {
                    voiceConningList.value = mutableListOf<QueryLiveInfoBean.VoiceConningList>().apply {
                        for (i in 0 until array.length()) {
                            QueryLiveInfoBean.VoiceConningList().apply {
                                this.businessLine = array.getJSONObject(i).optString("businessLine")
                                this.id = array.getJSONObject(i).optString("connId")
                                this.name = array.getJSONObject(i).optString("userName")
                                this.uid = array.getJSONObject(i).optString("imUid")
                            }.let {
                                add(it)
                            }
                        }
                    }
                }
                LiveLog.info("setOnVoiceModel nickName:$nickName, userUID:$uid, voiceStatusDesc:$voiceStatusDesc, voiceStatus:$voiceStatus")
                // When getLiveInfo builds the JSON with a null uid, org.json drops the key, so
                // optString returns "" and the caller is cleared; the literal text "null" is also
                // treated as no caller.
                if (uid.isBlank() || uid == "null") {
                    curUserModelData.value = null
                } else {
                    // userId starts empty and is filled later by switchCarWhenVoiceConnUserChange.
                    curUserModelData.value =
                        OnVoiceUserModel(nickName, voiceStatusDesc, uid, voiceStatus, "")
                }
            } catch (e: Exception) {
                LiveLog.error("setOnVoiceModel e:${Log.getStackTraceString(e)}")
                ToastUtil2.show("上麦信息获取失败")
            }
        }
    }

    /**
     * Without a clue id, initCarInfo asks the server for the scene's initial car; with one, the
     * car details and the price are fetched side by side.
     */
    fun getCallCarInfo(clueId: String?) {
        if (clueId.isNullOrEmpty()) {
            initCarInfo()
        } else {
            getExpandingCarInfoResult(clueId)
            getCarPrice(clueId)
        }
    }

    /**
     * The response maps clue ids to prices; a missing entry sets "".
     */
    fun getCarPrice(clueId: String?) {
        if (clueId.isNullOrEmpty()) return
        RxHelper.request(ApiClient.getInstance().getReceivePrice(clueId), true)
            .subscribe(object : RxHelper.RequestCallback<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    mReceivePrice.value = t[clueId] ?: ""
                }

                override fun onError(e: ServerException?) {
                }
            })
    }

    //展开直播间弹窗数据
    private fun getExpandingCarInfoResult(clueId: String?) {
        if (TextUtils.isEmpty(clueId)) {
            return
        }
        RxHelper.request(ApiClient.getInstance().getObraVikList(sceneId), true)
            .subscribe(object : RxHelper.RequestCallback<ObraVikListResult>() {
                override fun onSuccess(result: ObraVikListResult) {
                    mCurrentCarInfo.value = findCarByClueId(result.carList, clueId ?: "")
                }

                override fun onError(e: ServerException) {
                    ToastUtil2.show(e.message)
                }
            })
    }

    /**
     * The context must be a LiveStreamActivity, or the cast throws ClassCastException; errors
     * leave creditModel unchanged.
     */
    fun getCreditData(context: Context) {
        ApiClient.getInstance().getCreditTag()
            .compose(RxHelper.bindToLifecycle(context as LiveStreamActivity))
            .subscribe(object : RxHelper.RequestCallback<CreditTagModel>() {
                override fun onSuccess(model: CreditTagModel) {
                    creditModel.value = model
                }

                override fun onError(e: ServerException?) {
                }
            })
    }

    /**
     * Requests assistant buttons for the current caller, or for "" when nobody is on the mic.
     */
    private fun getCarGuideInfo(context: Context) {
        ApiClient.getInstance().getGptButtons(sceneId, curUserModelData.value?.uid ?: "")
            .compose(RxHelper.bindToLifecycle(context as LiveStreamActivity))
            .subscribe(object : RxHelper.RequestCallback<List<GptButtonModel>>() {
                override fun onSuccess(list: List<GptButtonModel>) {
                    gptListModel.value = list
                }

                override fun onError(e: ServerException?) {
                }
            })
    }

    /**
     * Joins the notices with a space after each one, so ["a","b"] gives "a b ".
     */
    private fun getNoticeStr(notices: List<String>): String {
        val sb = StringBuilder()
        for (notice in notices) {
            sb.append(notice).append(" ")
        }
        return sb.toString()
    }

    // 正常直播成功调用
    fun getLiveInfo(
        callback: LiveCallback?, needRefresh: Boolean = true,
        context: Context,
        isLivingCount: Boolean = false
    ) {
        getTracking().trackQueryLiveInfo()
        LiveSdkManager.getInstance()
            .businessQueryLiveInfo(sceneId, object : RemoteApiCallback<QueryLiveInfoBean?> {
                override fun onSuccess(bean: QueryLiveInfoBean?) {
                    getTracking().trackQueryLiveInfoResult(200, "")
                    //房间人数
                    try {
                        val userCountJson = JSONObject()
                        // A null onlineNum removes the key, so setUserCount reads -1 and only
                        // logs.
                        userCountJson.put("onlineUserNum", bean?.onlineNum)
                        userCountJson.put("salesUserNum", bean?.onlineSalesNum)
                        setUserCount(userCountJson.toString(), callback, context, isLivingCount)
                    } catch (e: Exception) {
                        getTracking().trackQueryLiveInfoResult(-1, "onlineUserNum json转换异常")
                    }
                    //上麦信息
                    try {
                        val voiceJson = JSONObject()
                        // Reads name, imUid and status fields from bizData.callerInfo; a missing
                        // object yields nulls that setOnVoiceModel turns into no caller.
                        val userNickname = bean?.bizData?.asJsonObject
                            ?.getAsJsonObject("callerInfo")?.get("name")?.asString
                        val uid = bean?.bizData?.asJsonObject
                            ?.getAsJsonObject("callerInfo")?.get("imUid")?.asString
                        val voiceStatusDesc = bean?.bizData?.asJsonObject
                            ?.getAsJsonObject("callerInfo")?.get("voiceStatusDes")?.asString
                        val voiceStatus = bean?.bizData?.asJsonObject
                            ?.getAsJsonObject("callerInfo")?.get("voiceStatus")?.asString
                        voiceJson.put("userNickname", userNickname)
                        voiceJson.put("uid", uid)
                        voiceJson.put("voiceStatusDes", voiceStatusDesc)
                        voiceJson.put("voiceStatus", voiceStatus)
                        setOnVoiceModel(voiceJson.toString())
                    } catch (e: Exception) {
                        getTracking().trackQueryLiveInfoResult(-2, "callerInfo json转换异常")
                    }
                    getCarGuideInfo(context)
                    getCreditData(context)
                    //获取看车信息
                    try {
                        val clueId = bean?.bizData?.asJsonObject?.getAsJsonObject("clueInfo")?.get("clueId")?.asString
                        getCallCarInfo(clueId)
                        // The first response asks for the car again after 3 s; later responses
                        // fetch it only once.
                        if (firstGetCarInfo) {
                            firstGetCarInfo = false
                            handler.postDelayed({ getCallCarInfo(clueId) }, 3000)
                        }
                    } catch (e: Exception) {
                        if (firstGetCarInfo) {
                            firstGetCarInfo = false
                            // An unreadable clueInfo falls back to getCallCarInfo(""), which goes
                            // through initCarInfo.
                            handler.postDelayed({ getCallCarInfo("") }, 3000)
                        }
                        handler.postDelayed({ getCallCarInfo("") }, 3000)
                        getTracking().trackQueryLiveInfoResult(-2, "clueInfo json转换异常")
                    }
                    //获取startTime
                    var startTime: Long? = null
                    try {
                        // A missing or unreadable startTime leaves null, so the timer counts from
                        // the local time.
                        startTime = bean?.bizData?.asJsonObject?.get("startTime")?.asLong
                    } catch (e: Exception) {
                        getTracking().trackQueryLiveInfoResult(-3, "startTime json转换异常")
                    }
                    curOnlineSalesData.value = bean?.onlineSalesNum ?: 0
                    startLiveTimer(startTime)


                }

                override fun onFailure(code: Int, message: String?) {
                    getTracking().trackQueryLiveInfoResult(code, message)
                    // The timer still starts, from zero, when the query fails.
                    startLiveTimer(null)
                }
            })
    }

    /**
     * Used by pauseLive, resumeLiveOnlyNotify and onCleared to stop, reset or retry the status
     * query.
     */
    var requestLimit = RequestLimit()
    /**
     * Reports only whether the info query succeeded; the returned bean is ignored.
     */
    fun queryLiveIsStop(callback: LiveCallback?) {
        LiveSdkManager.getInstance()
            .businessQueryLiveInfo(sceneId, object : RemoteApiCallback<QueryLiveInfoBean?> {
                override fun onSuccess(bean: QueryLiveInfoBean?) {
                    callback?.onSuccess(null)
                }

                override fun onFailure(code: Int, message: String?) {
                    callback?.onError(code, message)
                }
            })
    }

    fun getStopLiveNotice(callback: LiveCallback?) {
        LiveSdkManager.getInstance()
            .businessGetLiveStopNotice(LiveStopNoticeCallback(callback, this), storeId)
    }

    /**
     * Counts elapsed seconds from liveStartTime; for example, a start 90 000 ms ago emits 90, 91,
     * 92 and so on, once per second on the main thread.
     */
    private fun startLiveTimer(startTime: Long? = null) {
        val realStartTime = System.currentTimeMillis()
        liveStartTime = startTime ?: realStartTime
        var now: Long = (realStartTime - liveStartTime) / 1000
        // A start time in the future would give a negative value, so it is clamped to 0.
        now = if (now < 0) 0 else now
        // Drops the previous interval so that repeated getLiveInfo calls never run two counters.
        timerDispose?.dispose()
        timerDispose = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                timerCountData.value = (now + count)
            }
    }

    fun releaseLive() {
        getTracking().trackLiveStep("releaseLive")
        trtcLiveManager?.release()
    }

    /**
     * Tracking runs before the guard, so repeated calls are still tracked. The snapshot has to be
     * taken before the toggles below, or it would record the forced-off values.
     */
    fun pauseLive() {
        getTracking().trackLiveStep("pauseLive")
        if (isPausing) return
        requestLimit.stop()
        isPausing = true
        cameraStatusWhenPause = cameraStatusData.value
        audioStatusWhenPause = audioStatusData.value
        toggleAudioStatus(false)
        toggleCameraStatus(false)
        trtcLiveManager?.pause()
    }

    /**
     * Audio goes back to its snapshot, or on if no snapshot exists. The camera goes on, except in
     * sound mode, where the snapshot is passed; a null snapshot makes toggleCameraStatus flip the
     * current value.
     */
    fun resumeLive() {
        if (!isPausing) return
        isPausing = false
        getTracking().trackLiveStep("resumeLive")
        toggleAudioStatus(audioStatusWhenPause ?: true)
        toggleCameraStatus(if (soundModel.value == true) cameraStatusWhenPause else true)
        resumeLiveOnlyNotify(true)
    }

    /**
     * first=true comes from resumeLive and resets the limiter; retries pass false so the limiter
     * keeps its count.
     */
    fun resumeLiveOnlyNotify(first: Boolean) {
        if (isPausing) return
        if (first) {
            requestLimit.reset()
        }
        getTracking().trackLiveStep("resumeLiveOnlyNotify")
        trtcLiveManager?.queryLiveStatus(object : RemoteApiCallback<LiveRoomStatusResultBean?> {
            override fun onSuccess(bean: LiveRoomStatusResultBean?) {
                requestLimit.reset()
                // Reports status "3" with "0" on success, and with the failure message, or "-1",
                // on failure.
                trtcLiveManager?.reportStatus("3", "0")
                getTracking().trackLiveStepResult("resumeLiveOnlyNotify", "success")
            }

            override fun onFailure(code: Int, message: String?) {
                trtcLiveManager?.reportStatus("3", message ?: "-1")
                if (code == LIVE_STATUS_PARAMS_ERROR ||
                    code == LIVE_STATUS_CLOSEED ||
                    code == LIVE_STATUS_WRONG_STATUS
                ) {
                    requestLimit.stop()
                } else {
                    // Retries are scheduled by requestLimit; the isPausing check at the top ends
                    // the chain after a pause.
                    requestLimit.retry { resumeLiveOnlyNotify(false) }
                    getTracking().trackLiveStepResult("resumeLiveOnlyNotify", message)
                }
            }

        })
    }

    /**
     * Emits the server status for connId; changeOtherUserMic treats 1 as still valid.
     */
    private fun isUserHasInMicList(activity: BaseActivity, connId: String): Observable<Int> {
        return ApiClient.getInstance().getValidUserInMicList(connId)
    }

    /**
     * Swaps the mic from downUid to upUid only if the connection is still valid. The caller owns
     * the returned Disposable.
     */
    fun changeOtherUserMic(
        connId: String,
        downUid: String,
        upUid: String,
        callback: LiveCallback?,
        activity: BaseActivity
    ): Disposable {
        return isUserHasInMicList(activity, connId)
            .filter {
                // Status 2 sends REFRESH_VOICE_LIST, any other status except 1 sends OTHER with a
                // mapped message, and only 1 passes on to changeMic.
                if (it == 2) {
                    callback?.onError(REFRESH_VOICE_LIST, "用户已离开")
                } else if (it != 1) {
                    callback?.onError(OTHER, getConnErrorString(it))
                }
                it == 1
            }
            .subscribe({
                trtcLiveManager?.changeMic(downUid, upUid, callback)
            }, {
                // When the validity request itself fails, the swap still goes ahead.
                trtcLiveManager?.changeMic(downUid, upUid, callback)
            })
    }

    /**
     * Maps connection status codes 2 to 9 to messages; for example, 4 gives the timeout message,
     * and unknown codes give a generic failure.
     */
    private fun getConnErrorString(code: Int): String {
        return when (code) {
            2 -> "用户取消"
            3 -> "主播拒接"
            4 -> "连麦超时"
            5 -> "主播已接通"
            6 -> "用户已接听"
            7 -> "用户未接听"
            8 -> "主播已挂断"
            9 -> "用户已挂断"
            else -> {
                "连麦失败"
            }
        }
    }

    fun stopLocalLive() {
        // Both values are set in the same main-thread call, so an observer sees true only if
        // stopLocalLive returns after its work is done.
        loadingStatusData.value = true
        trtcLiveManager?.stopLocalLive()
        loadingStatusData.value = false
    }

    /**
     * Tells the server which car is being explained, then reloads that car and its price; a
     * failure shows the error message.
     */
    private fun switchCarInner(clueId: String): Disposable {
        return ApiClient.getInstance().updateExplainCar(storeId, sceneId, clueId)
            .compose(RxHelper.ioToMain())
            .subscribe({
                getCallCarInfo(clueId)
            }, {
                ToastUtil2.show(it.message)
            })
    }

    /**
     * Takes the first sale clue for the new caller. An empty list leaves both the car and the
     * userId unchanged.
     */
    private fun switchCarWhenVoiceConnUserChange(imUid: String, activity: BaseActivity) {
        ApiClient.getInstance().getSaleList(imUid, sceneId, "1", "1")
            .compose(RxHelper.bindToLifecycle(activity))
            .subscribe(object : RxHelper.RequestCallback<SaleListModel>() {
                override fun onSuccess(model: SaleListModel) {
                    if (CollectionUtils.isEmpty(model.list)) {
                        return
                    }
                    val clueModel = model.list[0]
                    if (curUserModelData.value != null) {
                        // The userId is changed in place, without setting the LiveData again, so
                        // observers are not notified of it.
                        curUserModelData.value?.apply {
                            this.userId = clueModel.userId
                        }
                    }
                    if (!TextUtils.isEmpty(clueModel.clueId)) {
                        switchCarInner(clueModel.clueId)
                    }
                }

                override fun onError(e: ServerException) {
                }
            })
    }

    /**
     * 1 selects portrait and 2 landscape; any other mode is ignored.
     */
    fun switchOrientation(mode: Int) {
        when (mode) {
            // 1: 竖屏
            1 -> {
                trtcLiveManager?.setVideoOrientation(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT)
            }
            // 2: 横屏
            2 -> {
                trtcLiveManager?.setVideoOrientation(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE)
            }
        }
    }

    /**
     * Toggles between "1080" and "720"; any value other than "1080", such as one set by init,
     * switches to "1080".
     */
    var currentResolution = "1080"
    fun switchResolution() {
        currentResolution = if (currentResolution == "1080") {
            "720"
        } else {
            "1080"
        }
        trtcLiveManager?.switchResolution(currentResolution)
    }

    fun toggleCameraFrontOrBackStatus() {
        // Blocked only when the camera is explicitly off; a null state still switches.
        if (cameraStatusData.value == false) {
            ToastUtil2.show("您已关闭摄像头，请先打开摄像头再操作切换。")
        } else {
            cameraIsFrontData.value = !cameraIsFrontData.value!!
            trtcLiveManager?.switchCamera()
            getTracking().trackCameraSwitch(true == cameraIsFrontData.value)
            ToastUtil2.show((if (cameraIsFrontData.value == true) "前置" else "后置") + "摄像头已打开")
        }
    }

    fun toggleAudioStatus(status: Boolean? = null) {
        // A null status flips the current value, which then must be non-null (set through
        // initCameraAndAudioStatus) or the !! throws.
        audioStatusData.value = status ?: !audioStatusData.value!!
        trtcLiveManager?.enableAudio(audioStatusData.value!!)
        getTracking().trackAudioToggle(audioStatusData.value == true)
        ToastUtil2.show("麦克风" + (if (audioStatusData.value == true) "开启" else "关闭"))
    }

    fun toggleCameraStatus(status: Boolean? = null) {
        // Same rule as audio: null flips, and the current value must already be set.
        cameraStatusData.value = status ?: !cameraStatusData.value!!
        trtcLiveManager?.enableCamera(cameraStatusData.value!!)
        getTracking().trackCameraToggle(cameraStatusData.value == true)
        ToastUtil2.show("摄像头" + (if (cameraStatusData.value == true) "开启" else "关闭"))
    }

    fun addFilterTips() {
        //1 需要开启滤镜
        if (!openFilter) return
        //2 非预览滤镜时无需显示
        if (!previewNoFilter) return
        //3 距上次显示未满间隔时间，则跳过
        if (System.currentTimeMillis() - lastFilterShowTime < filterTipsInterval * 1000) return
        //4 是否有提示文案
        if (filterTips.isEmpty()) return
        // The list is rebuilt as a copy with the tip appended, so observers get a new instance.
        // lastFilterShowTime is updated on the calling thread right away.
        ThreadUtils.runOnUiThread {
            commentList.value = mutableListOf<ChatMsgModel>().apply {
                commentList.value?.let {
                    addAll(it)
                }
                add(ChatMsgModel("", "", "", filterTips))
            }
        }
        lastFilterShowTime = System.currentTimeMillis()
    }

    /**
     * Chains: fetch the initial clue, mark it explained, load the car list, then fetch its price.
     * An empty clue is filtered out, so the chain ends with no update at all.
     */
    private fun initCarInfo(): Disposable {
        var clueId: String? = ""
        return ApiClient.getInstance().getLiveInitCarInfo(sceneId)
            .filter { !TextUtils.isEmpty(it.data.clueId) }
            .map {
                // The clue id is kept in a local var because the later steps receive other results
                // and still need it.
                clueId = it.data.clueId
                return@map it.data.clueId
            }
            .flatMap {
                return@flatMap ApiClient.getInstance().updateExplainCar(storeId, sceneId, it)
            }
            .flatMap {
                return@flatMap ApiClient.getInstance().getObraVikList(sceneId)
            }
            .flatMap {
                // postValue, because this step runs before the ioToMain switch and so off the main
                // thread.
                mCurrentCarInfo.postValue(findCarByClueId(it.data.carList, clueId ?: ""))
                return@flatMap ApiClient.getInstance().getReceivePrice(clueId)
            }.compose(RxHelper.ioToMain())
            .subscribe({
                mReceivePrice.value = it?.data?.get(clueId) ?: ""
            }, {
                ToastUtil2.show(it.message)
            })
    }

    /**
     * Volumes from the media SDK: a buyer uid match sets the buyer volume, and only the first
     * matching seller sets the seller volume.
     */
    fun onUserVoiceChange(list: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?) {
        list?.apply {
            var hasFindSeller = false
            forEach { user ->
                if (buyerUid == user.userId) {
                    buyerUserVoice.value = user.volume
                } else {
                    if (getSellerUserList().contains(user.userId) && !hasFindSeller) {
                        hasFindSeller = true
                        sellerUserVoice.value = user.volume
                    }
                }
            }
        }
    }

    fun onClientDateClose(chdUserId: String) {
        clientInvitationHelper.onClientDateClose(chdUserId)
    }

    private fun getSellerUserList(): List<String> {
        val sellerList = mutableListOf<String>()
        voiceConningList.value?.forEach {
            // Business line "13" entries are collected by im uid.
            if (it.businessLine == "13") {
                sellerList.add(it.uid)
            }
        }
        return sellerList
    }

    fun trackClientPopClick(status: String) {
        clientInvitationHelper.trackClientPopClick(status)
    }

    fun trackCallPhoneClick() {
        clientInvitationHelper.trackCallPhoneClick()
    }

    fun jumpCallWindow(activity: LiveStreamActivity) {
        clientInvitationHelper.jumpCallWindow(activity)
    }

    /**
     * Releases the invitation helper, the live timer, the empty-room timer, the retry limiter and
     * reporter 132.
     */
    public override fun onCleared() {
        super.onCleared()
        clientInvitationHelper.release()
        timerDispose?.dispose()
        timer.cancel()
        requestLimit.stop()
        EventReporter.get(132).stop()
    }

    fun onlyCloseRoom() {
        trtcLiveManager?.closeRoom()
    }

    fun onMarqueeUpdate(lifeCycle: LifecycleOwner, observer: Observer<List<String>>) {
        curMarqueeData.observe(lifeCycle, observer)
    }

    /**
     * The last entry with businessLine "3" wins; with no such entry the name is empty.
     */
    val buyerNames: LiveData<String> =
        voiceConningList.map {
            var userName = ""
            it?.forEach {
                if (it.businessLine == "3") {
                    userName = it.name
                }
            }
            userName
        }
    /**
     * Any "13" entry yields a fixed label instead of the entry's name.
     */
    val saleNames: LiveData<String> =
        voiceConningList.map {
            var userName = ""
            it?.forEach {
                if (it.businessLine == "13") {
                    userName = "示例客服"
                }
            }
            userName
        }
    val buyerUserVoice = MutableLiveData(0)
    val sellerUserVoice = MutableLiveData(0)
    fun clearVoice() {
        buyerUserVoice.value = 0
        sellerUserVoice.value = 0
    }

    val gptListModel = MutableLiveData<List<GptButtonModel>>()
    val creditModel = MutableLiveData<CreditTagModel>()
    /**
     * Holds only the quit button until requestSystemNotice sends a non-empty list.
     */
    val bottomButtons = MutableLiveData(defaultBottomButtonConfigs())
    open val curBuyerDisplay: LiveData<Boolean> =
        curUserModelData.map { it != null }

    fun defaultBottomButtonConfigs(): MutableList<FrequentlyAskedQuestionsModel.LiveBottomButton> {
        return FrequentlyAskedQuestionsModel.LiveBottomButton().apply {
            this.title = "退出房间"
            this.identify = BOTTOM_BUTTON_QUIT_EXIT
            this.imageUrl = ""
            this.url = ""
            this.trackingInfo = FrequentlyAskedQuestionsModel.TrackingInfo().apply {
                mtiModule = ""
                mtiAction = ""
            }
        }.let {
            mutableListOf(it)
        }
    }

    open val curSellerDisplay: LiveData<Boolean> =
        voiceConningList.map {
            var userName = ""
            it?.forEach {
                if (it.businessLine == "13") {
                    userName = "示例客服"
                }
            }
            userName.isNotEmpty()
        }

    open val curBuyerName: LiveData<String> =
        curUserModelData.map { it?.name ?: "" }

    open val curBuyerDesc: LiveData<String> =
        curUserModelData.map { it?.desc ?: "" }

    /**
     * Status 0 blocks changes; no caller maps to -1, so changes are allowed.
     */
    open val canChangeVoice: LiveData<Boolean> =
        curUserModelData.map { (it?.status ?: -1) != 0 }

    val buyerUid: String get() = curUserModelData.value?.uid ?: ""

    /**
     * After reporting the onDestroy step, the flow list is cleared so that nothing is reported
     * twice.
     */
    fun trackingLivingFlow(whichLifeCycle: String) {
        getTracking().trackLivingFlow(trtcLiveManager?.getLivingFlowList(), whichLifeCycle)
        if (whichLifeCycle == "onDestroy") {
            trtcLiveManager?.getLivingFlowList()?.clear()
        }
    }

    fun unensureBind() {
        trtcLiveManager?.unensureBind()
    }

    fun bindHeartBeat() {
        trtcLiveManager?.bindHeartBeat()
    }

    fun unbindHeartBeat() {
        trtcLiveManager?.unbindHeartBeat()
    }

    /**
     * Creates a new manager on every call; stopCommentObserve stops only the latest one.
     */
    fun startCommentObserve(context: Context) {
        val manager = LiveCommentManager(sceneId)
        liveCommentManager = manager
        manager.start(context, object : GZMsgCallBack {
            override fun receiveOneMsg(entity: ChatMsgEntity?) {
                entity?.run {
                    LiveLog.info("receiveOneMsg senderName:${this.senderName}, content:${this.content}, msgSvrId:${this.msgSvrId}")
                    besenTrack(this)
                    // Appends to the existing list in place and sets the same instance again, so
                    // observers are notified. A null list receives nothing.
                    commentList.value = commentList.value?.apply {
                        if (this@run.msgType == 122) {
                            add(
                                ChatMsgModel(
                                    this@run.senderId,
                                    this@run.senderName, this@run.content, "", this@run.ext2,
                                    this@run.fromAvatar
                                )
                            )
                        } else {
                            add(
                                ChatMsgModel(
                                    this@run.senderId, this@run.senderName,
                                    this@run.content, "", this@run.ext2, this@run.fromAvatar
                                )
                            )
                        }
                    }
                }
            }

            override fun receiveMsgList(list: MutableList<ChatMsgEntity>?) {
                LiveLog.info("receiveMsgList entities:$list")
            }

            override fun sendMsgFail(id: Int, desc: String?) {}

            override fun sendMsgSuccess(entity: ChatMsgEntity?) {}

            override fun receiveCtrlMsg(entity: ChatMsgEntity?) {
                LiveLog.info("receiveCtrlMsg entity:${entity?.toString()}")
            }
        })
    }

    /**
     * 消息埋点上报
     */
    private fun besenTrack(entity: ChatMsgEntity?) {
        try {
            val chatMsgModel = GsonUtil.getInstance()
                .toBean(entity?.ext2, RobotMsgModel::class.java)
            MtiTracker.track(
                MtiPageType.ONLINE, "zb_online", MtiModel.newInstance()
                    .setModule(chatMsgModel.moreLinkData.basePointModule)
                    .setAction(chatMsgModel.moreLinkData.basePointAction)
                    .putExtraParam("opl_user_id", LongConnConfig.getUserId())
                    .putExtraParam("dealer_id", "")
                    .putExtraParam("sceneid", sceneId).apply {
                        if (!TextUtils.isEmpty(chatMsgModel.moreLinkData?.buryPointExt)) {
                            val json = JSONObject(chatMsgModel.moreLinkData?.buryPointExt!!)
                            for (key in json.keys()) {
                                this.putExtraParam(key, json.get(key))
                            }
                        }
                    }
            )
        } catch (e: Exception) {

        }

    }

    fun stopCommentObserve() {
        liveCommentManager?.stop()
    }

    /**
     * Returns a message if its extra JSON holds clientUid equal to the filter, or else if its
     * buyerId matches. The exist flag keeps a message from being added twice.
     */
    fun getImFilterList(): List<ChatMsgModel>? {
        if (TextUtils.isEmpty(imFilterUid)) {
            return commentList.value
        }
        val models = commentList.value
        val filtered = mutableListOf<ChatMsgModel>()
        models?.let {
            for (chatMsgModel in it) {
                var exist = false
                try {
                    val msgUid = JSONObject(chatMsgModel.extra).optString("clientUid")
                    if (imFilterUid == msgUid) {
                        exist = true
                        filtered.add(chatMsgModel)
                    }
                } catch (e: Exception) {

                }
                if (!exist && imFilterUid == chatMsgModel.buyerId) {
                    filtered.add(chatMsgModel)
                }
            }
        }
        return filtered
    }

    /**
     * For example, 3725 seconds gives "01:02:05"; hours wrap every 24 h, so 90 000 seconds gives
     * "01:00:00".
     */
    open val formatLiveTimer: LiveData<String> = timerCountData.map {
        val hour = it % (24 * 3600) / 3600
        val minute = it % 3600 / 60
        val second = it % 3600 % 60

        String.format("%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * Null or 0 gives "", 42 gives "42", and 150 gives "99+".
     */
    open val formatWaitBuyers: LiveData<String> = curApplyVoiceData.map {
        it?.run {
            if (it.nowVoiceNum > 0) {
                if (it.nowVoiceNum > 99) "99+" else "${it.nowVoiceNum}"
            } else {
                ""
            }
        } ?: ""
    }

    open val formatHumanNum = MutableLiveData<String>("0个买家 ｜ 0个客服在线")
    open val formatHumanNumSimple = MutableLiveData<String>("0买家｜0客服")

    /**
     * Pushes the current identity into the helper on every call, so events use values set after
     * init.
     */
    fun getTracking(): TrackHelper {
        trackHelper.startTracking(sceneId, uid, userSig, storeId, isResume, startType)
        return trackHelper
    }

    /**
     * Falls back to a new empty SwitchMicUser when no manager is attached.
     */
    fun getSwitchMicUser() = trtcLiveManager?.getSwitchMicUser() ?: SwitchMicUser()

    fun getVoiceNum(): Int {
        return if (curApplyVoiceData.value != null) {
            curApplyVoiceData.value!!.nowVoiceNum
        } else {
            0
        }
    }

    fun stopLive(needClose: Boolean, callback: LiveCallback?) {
        trtcLiveManager?.stopLive(needClose, callback)
    }

    /**
     * The coupon dialog opens only if the sale list has entries; if the request fails, the local
     * online count decides instead.
     */
    fun showSendCoupon(context: LiveStreamActivity) {
        ApiClient.getInstance().getSaleList("", sceneId, "1", "10")
            .compose(RxHelper.bindToLifecycle(context))
            .subscribe(object : RxHelper.RequestCallback<SaleListModel>() {
                override fun onSuccess(model: SaleListModel) {
                    if (CollectionUtils.isEmpty(model.list)) {
                        ToastUtil2.show("当前无在线买家，不支持发报价单")
                        return
                    }
                    actualSendCoupon(context)

                }

                override fun onError(e: ServerException?) {
                    if ((curOnlineCountData.value ?: 0) <= 0) {
                        ToastUtil2.show("当前无在线买家，不支持发报价单")
                        return
                    }
                    actualSendCoupon(context)
                }
            })
    }

    private fun actualSendCoupon(activity: LiveStreamActivity) {
        // The dialog is built for the current caller and car, using "" for whichever is missing.
        if (activity.getDialogHelper() != null) {
            activity.getDialogHelper().showSendCoupon(
                ArrayUtils.buildCouponParams(
                    sceneId,
                    curUserModelData.value?.uid ?: "", mCurrentCarInfo.value?.clueId ?: ""
                )
            )
        }
    }

    /**
     * Keeps a per-key high-water mark: for key 5, 100 returns true, a second 100 returns false,
     * and 101 returns true.
     */
    fun isMostNewMessage(id: Int, nowId: Long): Boolean {
        if (msgIdMapper[id] == null) {
            msgIdMapper[id] = nowId
            return true
        } else {
            var last = msgIdMapper[id] ?: 0
            return if (nowId > last) {
                msgIdMapper[id] = nowId
                true
            } else {
                false
            }
        }
    }

    /**
     * A failure leaves the previous count in place.
     */
    fun requestApplyVoiceCount() {
        LiveSdkManager.getInstance()
            .businessGetVoiceConnCount(sceneId, object : RemoteApiCallback<MicCountBean?> {
                override fun onSuccess(bean: MicCountBean?) {
                    curApplyVoiceData.value = bean
                }

                override fun onFailure(code: Int, message: String?) {

                }
            })
    }

    /**
     * retry(3) resubscribes up to three more times before onError. The tip goes to the top of the
     * comment list, and the bottom buttons are replaced only by a non-empty list.
     */
    fun requestSystemNotice(activity: BaseActivity) {
        ApiClient.getInstance().getLiveNotice(uid, sceneId)
            .retry(3)
            .compose(RxHelper.bindToLifecycle(activity))
            .subscribe(object : RxHelper.RequestCallback<FrequentlyAskedQuestionsModel>() {
                override fun onSuccess(model: FrequentlyAskedQuestionsModel) {
                    model.liveTip?.apply {
                        commentList.value = mutableListOf<ChatMsgModel>().apply {
                            commentList.value?.let {
                                addAll(it)
                            }
                            add(0, ChatMsgModel("", "", "", model.liveTip))
                        }
                    }
                    curMarqueeData.value = model.liveCarousels
                    if (model.liveConfig != null) {
                        if (!TextUtils.isEmpty(model.liveConfig.androidCommentFontSize)) {
                            fontSize = model.liveConfig.androidCommentFontSize.toInt()
                        }
                    }
                    if (!CollectionUtils.isEmpty(model.bottomButtons)) {
                        bottomButtons.value = model.bottomButtons
                    }
                }

                override fun onError(e: ServerException) {
                    ToastUtil2.show(e.message)
                    // On failure the marquee gets an empty list, so observers still receive a
                    // value.
                    curMarqueeData.value = arrayListOf()
                }
            })
    }

    /**
     * Read from preferences on each access; setGuidePageIsShow sets it to true.
     */
    val isHadShowGuidePage: Boolean
        get() = PrefsHelper.getInstance().getBoolean("look_video_guide_page_is_show")

    fun setGuidePageIsShow() {
        PrefsHelper.getInstance().putBoolean("look_video_guide_page_is_show", true)
    }

}
