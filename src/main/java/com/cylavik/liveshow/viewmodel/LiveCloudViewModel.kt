/*
 * Keeps the state behind an anchor's live screen: camera and audio switches, online count, seller
 * presence and voice level, the elapsed-time clock and the clue id. Room actions go to a
 * TrtcLiveManager given through setTrtcLiveManager; until then every such call is a no-op because
 * each one uses a safe call. init must run first, since startLive reads isResume,
 * currentResolution and configParams, and init wires camera and audio changes to the manager. A
 * successful startLive fetches live info, which starts the clock, and the list of users present.
 * pauseLive and resumeLive save and restore the switches, and RequestLimit drives retries of the
 * resume notification.
 */
package com.cylavik.liveshow.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.base.init.AppContext
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.RxHelper
import com.cylavik.biz_liveshow.R
import com.cylavik.im.imhttplib.callback.RemoteApiCallback
import com.cylavik.im.imsdk.live.LiveSdkManager
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean
import com.cylavik.liveshow.event.UserChangedEvent
import com.cylavik.liveshow.model.AnchorPushStreamConfig
import com.cylavik.liveshow.model.ChatMsgModel
import com.cylavik.liveshow.trtc.EventReporter
import com.cylavik.liveshow.trtc.LiveCallback
import com.cylavik.liveshow.trtc.TrtcLiveManager
import com.cylavik.liveshow.ui.LiveCloudActivity
import com.cylavik.liveshow.utils.RequestLimit
import com.cylavik.liveshow.utils.TrackHelper
import com.tencent.trtc.TRTCCloudDef
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.cylavik.liveshow.utils.LiveLog
import org.json.JSONObject
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class LiveCloudViewModel : ViewModel() {
    /**
     * Subscription of the one-second clock; startLiveTimer replaces it and onCleared disposes it.
     */
    private var timerDispose: Disposable? = null


    private var trtcLiveManager: TrtcLiveManager? = null
    private val TAG = "LiveCloudViewModel"
    var sceneId: String = ""
    var userSig: String = ""
    var uid: String = ""
    var storeId: String = ""
    var currentResolution: String = "1080"
    var orderId = ""
    var buyerId = ""
    var extraData: String? = ""
    var configParams: AnchorPushStreamConfig? = null
    var openFilter: Boolean = false
    var previewNoFilter: Boolean = false
    var filterTips: String = ""
    var filterTipsInterval: Int = 10
    var isResume: Boolean = false
    var isEnd: Boolean = false

    var isUserInfoError: MutableLiveData<Boolean> = MutableLiveData(false)

    var timeOutShowCount: Int = 1

    /**
     * Retry budget for resume notifications: reset on a first attempt or a success, stopped on
     * pause, on clearing and on failure codes 1 to 3.
     */
    var requestLimit: RequestLimit = RequestLimit()

    /**
     * Each field is parsed in its own try block, so a malformed value does not stop the steps
     * after it. The clock always starts, from the server start time when it can be read and from
     * now otherwise.
     */
    fun getLiveInfo(isRetry: Boolean = false) {
        LiveSdkManager.getInstance().businessQueryLiveInfo(sceneId, object : RemoteApiCallback<QueryLiveInfoBean> {

            override fun onSuccess(t: QueryLiveInfoBean?) {
                try {
                    var jsonObject = JSONObject()
                    jsonObject.put("onlineUserNum", t?.onlineNum)
                    // A null onlineNum leaves the key out of the JSON, so setUserCount reads -1
                    // and leaves the count unchanged.
                    setUserCount(jsonObject.toString(), isRetry)
                } catch (e: Exception) {

                }

                try {
                    val jsonObject = JSONObject()
                    val userNickname: String? =
                        t?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("name")?.asString
                    val uid: String? =
                        t?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("imUid")?.asString

                    val voiceStatusDes: String? =
                        t?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("voiceStatusDes")?.asString
                    val voiceStatus: String? =
                        t?.bizData?.asJsonObject?.getAsJsonObject("callerInfo")?.get("voiceStatus")?.asString

                    jsonObject.put("userNickname", userNickname)
                    jsonObject.put("uid", uid)
                    jsonObject.put("voiceStatusDes", voiceStatusDes)
                    jsonObject.put("voiceStatus", voiceStatus)
                } catch (e: Exception) {

                }

                try {
                    val clueId: String =
                        t?.bizData?.asJsonObject?.getAsJsonObject("clueInfo")?.get("clueId")?.asString ?: ""
                    // An empty clue id keeps the value already held.
                    this@LiveCloudViewModel.clueId.value = if (TextUtils.isEmpty(clueId)) {
                        this@LiveCloudViewModel.clueId.value
                    } else {
                        clueId
                    }
                } catch (e: Exception) {

                }

                // Compared later with System.currentTimeMillis, so it is taken as epoch
                // milliseconds; it is null when absent or not a number.
                val liveStart = try {
                    t?.bizData?.asJsonObject?.get("startTime")?.asLong
                } catch (e: Exception) {
                    null
                }
                startLiveTimer(liveStart)
            }

            override fun onFailure(code: Int, error: String?) {
                startLiveTimer(null)
            }
        })
    }

    /**
     * Marks each returned user as entered; failures are ignored.
     */
    fun getNecessaryInfo() {
        LiveSdkManager.getInstance().businessGetValidateLiveUserInfo(sceneId, object : RemoteApiCallback<LiveUserInfoListBean> {
            override fun onSuccess(t: LiveUserInfoListBean?) {
                t?.userInfoData?.forEach {
                    onUserEnterLiveOrLeave(it, true)
                }
            }

            override fun onFailure(code: Int, error: String?) {

            }

        })
    }

    val cameraStatusData = MutableLiveData<Boolean>()
    val connectStatus = MutableLiveData<Boolean>(true)
    val cameraIsFrontData = MutableLiveData<Boolean>(false)
    val audioStatusData = MutableLiveData<Boolean>()
    private val timerCountData = MutableLiveData<Long>()
    val clueId = MutableLiveData<String>("")
    val loadingStatusData = MutableLiveData<Boolean>(false)
    val curUserModelData = MutableLiveData<LiveStreamViewModel.OnVoiceUserModel>()
    val commentList = MutableLiveData<List<ChatMsgModel>>()
    val curOnlineCountData = MutableLiveData<Int>(0)
    private val FINAL_STATUS = 1
    var isPausing: Boolean = false
    /**
     * Snapshots taken by pauseLive; a null snapshot is restored as on.
     */
    var cameraStatusWhenPause: Boolean? = null
    var audioStatusWhenPause: Boolean? = null
    private val sellerOnlineStatus = MutableLiveData<Boolean>(false)
    val sellerOnlineText = sellerOnlineStatus.map {
        if (it) "在线" else "离线"
    }
    val sellerOnlineBg = sellerOnlineStatus.map {
        if (it) {
            // AppContext.getContext() must be non-null whenever this mapping runs, or the !!
            // throws.
            ContextCompat.getDrawable(AppContext.getContext()!!, R.drawable.online_bg)
        } else {
            ContextCompat.getDrawable(AppContext.getContext()!!, R.drawable.offline_bg)
        }
    }
    val cityStatus = MutableLiveData<String>("等待云评估接入")
    /**
     * Last accepted message id per user, read and written only by isMostNewMessage.
     */
    private val msgIdMapper = HashMap<Int, Long>()

    /**
     * Turns elapsed seconds into HH:MM:SS with hours wrapping each day, e.g. 3725 gives 01:02:05
     * and 90061 gives 01:01:01.
     */
    val formatLiveTimer: LiveData<String> = timerCountData.map {
        val h = it % (60 * 60 * 24) / (60 * 60)
        val m = it % (60 * 60 * 24) % (60 * 60) / 60
        val s = it % (60 * 60 * 24) % (60 * 60) % 60

        return@map String.format(
            "%02d:%02d:%02d",
            h, m, s
        )
    }

    /**
     * Restarts tracking with the current fields on every call before returning the shared helper.
     */
    fun getTracking(): TrackHelper {
        trackHelper.startTracking(sceneId, uid, userSig, storeId, isResume, 111)
        return trackHelper
    }

    /**
     * Both observers are tied to the activity lifecycle, so every later change to the camera or
     * audio value is reported to the manager as "1" or "0".
     */
    fun init(
        context: LiveCloudActivity,
        sceneId: String,
        userSig: String,
        definitionType: String,
        uid: String,
        storeId: String,
        isResume: Boolean,
        orderId: String,
        openFilter: Boolean,
        previewNoFilter: Boolean,
        filterTips: String,
        filterTipsInterval: Int,
        configParams: AnchorPushStreamConfig?,
    ) {
        this.sceneId = sceneId
        this.uid = uid
        this.userSig = userSig
        this.storeId = storeId
        this.isResume = isResume
        this.currentResolution = definitionType
        this.orderId = orderId
        this.openFilter = openFilter
        this.previewNoFilter = previewNoFilter
        this.filterTips = filterTips
        this.filterTipsInterval = filterTipsInterval
        this.extraData = extraData
        this.configParams = configParams
        commentList.value = ArrayList()
        cameraStatusData.observe(context) {
            trtcLiveManager?.updateCameraStatus(if (it) "1" else "0")
        }
        audioStatusData.observe(context) {
            trtcLiveManager?.updateAudioStatus(if (it) "1" else "0")
        }
    }

    /**
     * Seeds both switches; the toggles need these values set because they dereference them with
     * !!.
     */
    fun initCameraAndAudioStatus(cameraStatus: Boolean, audioStatus: Boolean) {
        cameraStatusData.value = cameraStatus
        audioStatusData.value = audioStatus
    }

    /**
     * Accepts only ids that are strictly higher than the last one per user, e.g. 5 then 3 then 7
     * then 7 gives true, false, true, false.
     */
    fun isMostNewMessage(user: Int, nowId: Long): Boolean {
        val lastId = msgIdMapper[user]
        if (lastId == null) {
            msgIdMapper[user] = nowId
            return true
        } else {
            if (nowId > lastId) {
                msgIdMapper[user] = nowId
                return true
            }
            return false
        }
    }

    var liveStartTime = 0L;

    /**
     * Offset is in whole seconds since the start, clamped at 0 for a start in the future. The
     * first tick fires at once, so a start 90 s ago shows 90, then 91 and so on. The old
     * subscription is disposed so repeated calls do not run two clocks.
     */
    private fun startLiveTimer(startTime: Long? = null) {
        val currentTime = System.currentTimeMillis()
        liveStartTime = startTime ?: currentTime
        var offsetTime = (currentTime - liveStartTime) / 1000;
        if (offsetTime < 0) {
            offsetTime = 0
        }
        timerDispose?.dispose()
        timerDispose = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn puts this write on the main thread, as LiveData.setValue requires.
                timerCountData.value = (offsetTime + it)
            }
    }

    /**
     * Stops the clock and retries, cancels reporter 155, empties the manager's user id list and
     * releases the manager.
     */
    override fun onCleared() {
        super.onCleared()
        timerDispose?.dispose()
        requestLimit.stop()
        EventReporter.get(155).cancel()
        trtcLiveManager?.userIdList()?.clear()
        releaseLive()
    }

    private var sellerImUid = ""
    fun onUserEnterLiveOrLeave(
        params: LiveUserInfoListBean.UserInfoData,
        isEnter: Boolean
    ) {
        // Only business line "20" counts as the seller; its imUid is kept so onUserVoiceChange can
        // pick out the seller's volume. Other users are ignored.
        if (params.businessLine == "20") {
            sellerOnlineStatus.value = isEnter

            // 记录卖家的im userId
            sellerImUid = params.imUid
        }
    }

    // 卖家说话状态
    val sellerUserVoice = MutableLiveData(0)
    /**
     * When several entries match, the last one wins.
     */
    fun onUserVoiceChange(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?) {
        userVolumes?.forEach {
            if (it.userId == sellerImUid) {
                sellerUserVoice.value = it.volume
            }
        }
    }

    private val trackHelper = TrackHelper()
    /**
     * Guarded by isPausing, so a second call does nothing. The snapshots are taken before both
     * switches are turned off, and turning them off also shows toasts and reports the new status
     * through the observers.
     */
    fun pauseLive() {
        if (isPausing) return
        requestLimit.stop()
        this.isPausing = true
        cameraStatusWhenPause = cameraStatusData.value
        audioStatusWhenPause = audioStatusData.value
        toggleAudioStatus(false)
        toggleCameraStatus(false)

        trtcLiveManager?.pause()
    }

    fun resumeLive() {
        // 如果没有在暂停则不应该执行后续的内部恢复
        if (!this.isPausing) return

        // Cleared before notifying, because resumeLiveOnlyNotify returns early while pausing.
        this.isPausing = false
        val lastAudioStatus = audioStatusWhenPause ?: true
        toggleAudioStatus(lastAudioStatus) // handle trtc update
        val lastCameraStatus = cameraStatusWhenPause ?: true
        toggleCameraStatus(lastCameraStatus) // handle trtc update

        // isFirst true resets the retry budget for this new resume.
        resumeLiveOnlyNotify(true)
    }

    /**
     * Each attempt reports status "3" with "0" on success or the error text, or "-1" when there is
     * none. Failure codes 1, 2 and 3 end retrying. Other codes schedule another attempt with
     * isFirst false, so the budget is not reset between attempts.
     */
    fun resumeLiveOnlyNotify(isFirst: Boolean) {
        // 暂停中则不通知恢复
        if (this.isPausing) return

        if (isFirst) {
            requestLimit.reset()
        }

        trtcLiveManager?.notifyResume(object : RemoteApiCallback<LiveRoomStatusResultBean> {
            override fun onSuccess(t: LiveRoomStatusResultBean?) {
                requestLimit.reset()
                trtcLiveManager?.reportStatus("3", "0")
            }

            override fun onFailure(code: Int, error: String?) {
                trtcLiveManager?.reportStatus("3", error ?: "-1")
                if (code == 1 || code == 2 || code == 3) {
                    requestLimit.stop()
                } else {
                    requestLimit.retry { retryCount, delay ->
                        LiveLog.info(
                            TAG,
                            "onReyTry count=$retryCount delay = $delay"
                        )
                        resumeLiveOnlyNotify(false)
                    }
                }
            }
        })
    }


    /**
     * Only reports back when the query shows status 5.
     */
    fun queryLiveIsStop(callback: LiveCallback?) {
        LiveSdkManager.getInstance()
            .businessQueryLiveInfo(sceneId, LiveEndCallback(callback))
    }

    fun setTrtcLiveManager(manager: TrtcLiveManager) {
        this.trtcLiveManager = manager
    }

    /**
     * Reads onlineUserNum, and a missing or non-integer value gives -1, which is logged and
     * changes nothing. A valid number is posted as a UserChangedEvent and becomes the new count.
     * On a retry, growth is also reported to reporter 155, e.g. count 3 with new value 5.
     */
    fun setUserCount(content: String, isRetry: Boolean = false) {
        if (TextUtils.isEmpty(content)) return
        try {
            val jsonObject = JSONObject(content)
            val userNumber = jsonObject.optInt("onlineUserNum", -1)
            if (userNumber != -1) {
                EventBus.getDefault().post(UserChangedEvent().apply {
                    num = userNumber
                })
            }
            val map: MutableMap<String, String> = LinkedHashMap()
            map["current_num"] = "is " + curOnlineCountData.value
            map["pre_num"] = "is $userNumber"
            map["store_id"] = storeId
            map["uid"] = uid
            if (userNumber == -1) {
                LiveLog.error(TAG, "setUserCount userNumber error e:$content")
            } else {
                if (isRetry) {
                    try {
                        // curOnlineCountData starts at 0, so the !! has a value unless something
                        // sets it to null.
                        if (userNumber > curOnlineCountData.value!!.toInt() && userNumber > 0) {
                            EventReporter.get(155).report()
                        }
                    } catch (ex: Exception) {
                    }
                }
                curOnlineCountData.value = userNumber
            }
        } catch (exception: Exception) {
            LiveLog.error(TAG, "setUserCount e:" + Log.getStackTraceString(exception))
            ToastUtil2.show("更新房间人数失败")
        }
    }

    /**
     * On success the caller is not notified; only errors are passed to callback.
     */
    fun startLive(callback: LiveCallback? = null) {
        trtcLiveManager?.startLive(
            object : LiveCallback {
                override fun onSuccess(entity: ChatMsgEntity?) {
                    getLiveInfo()
                    getNecessaryInfo()
                }

                override fun onError(type: Int, msg: String?) {
                    callback?.onError(type, msg)
                }
            }, isResume, currentResolution, true, configParams = configParams
        )
    }

    /**
     * The room is closed first in both branches. With isEnd set, the server is asked to stop the
     * live and StopLiveCallback reports the result. Otherwise status "0" is reported and callback
     * succeeds at once. The isEnd parameter hides the field of the same name.
     */
    fun stopLive(isEnd: Boolean, orderId: String? = "", callback: LiveCallback?) {
        trtcLiveManager?.closeRoom()
        if (isEnd) {
            ApiClient.getInstance().stopLive(sceneId, orderId)
                .compose(RxHelper.applySchedulers())
                .subscribe(StopLiveCallback(callback))
        } else {
            trtcLiveManager?.reportStatus("0", "0")
            callback?.onSuccess()
        }
        LongConnConfig.onLiveStopped()
    }

    fun onlyCloseRoom() {
        trtcLiveManager?.closeRoom()
    }

    fun releaseLive() {
        trtcLiveManager?.release()
    }

    fun stopLocalLive() {
        // Both writes happen in the same call, so observers on the main thread may only see the
        // final false.
        loadingStatusData.value = true
        trtcLiveManager?.stopLocal()
        loadingStatusData.value = false
    }

    /**
     * A null status flips the current value, otherwise the given value is used. Setting it also
     * makes the init observer report the new camera status.
     */
    fun toggleCameraStatus(status: Boolean? = null) {
        cameraStatusData.value = status ?: !cameraStatusData.value!!
        trtcLiveManager?.enableCamera(cameraStatusData.value!!)
        ToastUtil2.show("摄像头${if (cameraStatusData.value == true) "开启" else "关闭"}")
    }

    // true 前置 false 后置
    fun toggleCameraFrontOrBackStatus() {
        if (cameraStatusData.value == false) {
            ToastUtil2.show("您已关闭摄像头，请先打开摄像头再操作切换。")
        } else {
            cameraIsFrontData.value = !cameraIsFrontData.value!!
            trtcLiveManager?.switchCamera()
            ToastUtil2.show("${if (cameraIsFrontData.value == true) "前置" else "后置"}摄像头已打开")
        }
    }

    /**
     * Same pattern as toggleCameraStatus, applied to the microphone.
     */
    fun toggleAudioStatus(status: Boolean? = null) {
        audioStatusData.value = status ?: (!audioStatusData.value!!)
        trtcLiveManager?.enableAudio(audioStatusData.value!!)
        ToastUtil2.show("麦克风${if (audioStatusData.value == true) "开启" else "关闭"}")
    }

    fun clearVoice() {
        sellerUserVoice.value = 0
    }
}
