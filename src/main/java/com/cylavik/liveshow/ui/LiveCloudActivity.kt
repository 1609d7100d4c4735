/*
 * Runs the anchor's live broadcast page. It reads and validates the launch extras into
 * LiveCloudViewModel, builds a TrtcLiveManager with connection, volume and long-connection message
 * callbacks, and then asks for camera and microphone permission before it starts the stream. The
 * view model holds the shared state (scene id, user signature, the camera, audio and loading
 * LiveData, and the end flag) that the binding, the observers and the callbacks all read. Closing
 * paths (the confirm dialog, the EventBus stop, close and kick events, and a failed room-state
 * query) go through view model stop or release calls, then finishAffinity. LiveWindowState and
 * FloatWindowManager record whether the page is paused or shown as a floating window.
 */
package com.cylavik.liveshow.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.init.AppContext
import com.cylavik.android.longconn.AppChangeCallback
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.android.longconn.LongConnListener
import com.cylavik.biz_common.base.BaseCHMActivity
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.ConfirmDialog2
import com.cylavik.biz_common.view.FloatWindowManager
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.LayoutLivingCloudBinding
import com.cylavik.im.livevideo.rtc.listener.RtcCloudListener
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean
import com.cylavik.im.model.utils.GsonUtil
import com.cylavik.liveshow.model.AnchorPushStreamConfig
import com.cylavik.liveshow.model.SignData
import com.cylavik.liveshow.trtc.LiveCallback
import com.cylavik.liveshow.trtc.TrtcLiveManager
import com.cylavik.liveshow.ui.dialog.LiveDialogHelper
import com.cylavik.liveshow.utils.ClickUtils2
import com.cylavik.liveshow.utils.DebugConfig
import com.cylavik.liveshow.utils.LiveLog
import com.cylavik.liveshow.utils.TrackHelper
import com.cylavik.liveshow.viewmodel.LiveCloudViewModel
import com.cylavik.tech.permission.runtime.PermissionModel
import com.gz.livemosaic.LiveMosaicService
import com.tencent.trtc.TRTCCloudDef
import debug.DebugNavigator
import events.KickOutEvent
import events.TableResultCallback
import events.BookingEndEvent
import com.cylavik.liveshow.event.CloseLiveEvent
import liveevents.LiveInitEvent
import liveevents.LiveRefreshEvent
import liveevents.LongConnStateEvent
import liveevents.StopLiveEvent
import livewindow.LiveWindowState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionThemeColors
import threading.ThreadUtils

/**
 * 房间页面：校验参数 启动直播
 */
class LiveCloudActivity : BaseCHMActivity(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener, View.OnLongClickListener {
    /**
     * Created in onCreate and released in onDestroy. The long-connection callback uses it for
     * notice and prompt dialogs, and requestData uses it for the start-error dialog.
     */
    lateinit var dialogHelper: LiveDialogHelper

    private var liveCloseTimer: CountDownTimer? = null
    lateinit var mViewModel: LiveCloudViewModel
    /**
     * Guard pair for stopLive. While a stop request is in flight, or after one has finished,
     * further calls return at once, so repeated confirm taps send at most one stop request.
     */
    private var isStoping = false
    private var isStoped = false

    private lateinit var mBinding: LayoutLivingCloudBinding

    /**
     * Built in initTRTCManager and passed to the manager. Each close path and onDestroy unregister
     * it through LongConnConfig. It stays null if handleIntent rejects the extras.
     */
    private var appChangeCallback: AppChangeCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except Android 8.0 (O), where the requested
        // orientation is left unchanged.
        if (android.os.Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // 保持屏幕常亮
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        // The view model is fetched before setContentView so that the binding can be given it at
        // once.
        mViewModel = ViewModelProvider(this).get(LiveCloudViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_living_cloud)
        dialogHelper = LiveDialogHelper(this)
        mBinding.viewmodel = mViewModel
        mBinding.lifecycleOwner = this
        mBinding.onClick = this
        mBinding.onLongClick = this

        // 初始化页面数据
        val reInitSuc = handleIntent(intent)
        // If a required extra is missing, the page shows a toast with the sceneId and closes
        // before EventBus registration. This is why onDestroy checks isRegistered before it
        // unregisters.
        if (!reInitSuc) {
            ToastUtil2.show(String.format("房间页面参数错误，打开失败; sceneId:%s", mViewModel.sceneId))
            finishPage()
            return
        }
        // Registration comes before the posts. The four posted events go to other subscribers;
        // none of them is a type this class subscribes to.
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(BookingEndEvent())
        EventBus.getDefault().post(LiveInitEvent())
        EventBus.getDefault().post(TableResultCallback(true))
        EventBus.getDefault().post(LiveRefreshEvent())
        initView()
        // Order matters. initTRTCManager reads sceneId, uid and userSig, which handleIntent set.
        // checkCameraAudioPerm must run last because its callbacks start the live through the
        // manager that was just handed to the view model.
        initTRTCManager()
        setUpObserver()
        checkCameraAudioPerm()
    }

    // === 权限相关开始 ===
    private fun checkCameraAudioPerm() {
        // The denial lambda captures this reference to query the real permission state.
        val activity = this
        val message = getString(R.string.live_show_video_audio_perm_desc)
        // Camera and microphone are requested together. On full grant both statuses become true.
        // On denial each permission is read separately, so a partial grant still turns on the
        // granted device. requestData runs in both branches, so the live starts even with neither
        // permission.
        PermissionThemeColors.with(this)
            .permissions(
                PermissionModel(
                    Manifest.permission.CAMERA,
                    getString(R.string.live_show_video_perm_title),
                    message
                ),
                PermissionModel(
                    Manifest.permission.RECORD_AUDIO,
                    getString(R.string.live_show_audio_perm_title),
                    message
                )
            ).request({
                mViewModel.initCameraAndAudioStatus(true, true)
                requestData()
            }, { _, _ ->
                mViewModel.initCameraAndAudioStatus(
                    PermissionThemeColors.hasPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ),
                    PermissionThemeColors.hasPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    )
                )
                requestData()
            })
    }

    //  === 权限相关结束 ===
    private fun finishPage() {
        // Closes this activity and the ones below it in the task. createIntent launches the page
        // with FLAG_ACTIVITY_NEW_TASK.
        finishAffinity()
    }

    /**
     * Returns true only when sceneId, anchorUid, userSig and storeId are all non-null and
     * non-empty; only then is the view model initialized. Optional extras fall back to defaults:
     * empty strings for orderId, resolution and filter tip, 10 for filterTipInterval, and false
     * for the booleans. For example, storeId "" gives false.
     */
    private fun handleIntent(intent: Intent): Boolean {
        val sceneId = intent.getStringExtra(EXTRA_SCENE_ID)
        val anchorUid = intent.getStringExtra(EXTRA_ANCHOR_UID)
        val userSig = intent.getStringExtra(EXTRA_USER_SIG)
        val storeId = intent.getStringExtra(EXTRA_STORE_ID)
        val isResume = intent.getBooleanExtra(EXTRA_IS_RESUME, false)
        val resolutionParam = intent.getStringExtra(EXTRA_RESOLUTION_PARAMS)
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty()

        val openFilter = intent.getBooleanExtra(EXTRA_OPEN_FILTER, false)
        val previewNoFilter = intent.getBooleanExtra(EXTRA_PREVIEW_NO_FILTER, false)
        val filterTip = intent.getStringExtra(EXTRA_FILTER_TIP)
        val filterTipInterval = intent.getIntExtra(EXTRA_FILTER_TIP_INTERVAL, 10)
        val success = !(sceneId.isNullOrEmpty() ||
                anchorUid.isNullOrEmpty() ||
                userSig.isNullOrEmpty() ||
                storeId.isNullOrEmpty())
        // The cast to a nullable type yields null when the extra is absent, and a value of another
        // type throws ClassCastException.
        val anchorPushStreamConfig =
            intent.getSerializableExtra(EXTRA_LIVE_PUSH_STREAM_CONFIG) as AnchorPushStreamConfig?
        if (success) {
            // The !! operators cannot throw here, because success has already excluded null for
            // all four values.
            mViewModel.init(
                this,
                sceneId!!,
                userSig!!,
                resolutionParam.orEmpty(),
                anchorUid!!,
                storeId!!,
                isResume,
                orderId,
                openFilter,
                previewNoFilter,
                filterTip.orEmpty(),
                filterTipInterval,
                anchorPushStreamConfig
            )
        }
        return success
    }

    // === TRTC相关开始 ===
    private fun initTRTCManager() {
        appChangeCallback = object : AppChangeCallback {
            // Nothing happens on return to the foreground; the stream resumes through onResume's
            // resumeLive.
            override fun onAppForeground() {
            }

            override fun onAppBackground() {
                // 进入后台暂停推流
                mViewModel.pauseLive()
            }
        }
        // The manager renders into viewTxCloudVideo, using the values handleIntent stored in the
        // view model.
        val manager = TrtcLiveManager(
            this,
            mBinding.viewTxCloudVideo,
            mViewModel.sceneId,
            mViewModel.uid,
            mViewModel.userSig,
            mViewModel.openFilter,
            mViewModel.previewNoFilter,
            object : RtcCloudListener() {
                // A lost connection sets connectStatus to false. Recovery sets it back to true and
                // refreshes the room through getLiveInfo(false).
                override fun onConnectionLost() {
                    ToastUtil2.show("")
                    mViewModel.connectStatus.value = false
                }

                override fun onConnectionRecovery() {
                    ToastUtil2.show("")
                    mViewModel.connectStatus.value = true
                    mViewModel.getLiveInfo(false)
                }

                override fun onUserVoiceVolume(
                    userArray: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
                    totalVolume: Int
                ) {
                    // A total volume of 0 clears the voice indicators. Otherwise the per-user
                    // array, which may be null, is forwarded.
                    if (totalVolume == 0) {
                        mViewModel.clearVoice()
                    } else {
                        mViewModel.onUserVoiceChange(userArray)
                    }
                }
            },
            VideoFrameCallback(),
            object : LongConnListener() {
                override fun onMessageReceived(type: Int, chatMsg: ChatMsgEntity?) {
                    // Type 15 closes the page, 38 shows a notice, and 42 or 45 show a prompt.
                    // Types not listed are ignored.
                    when (type) {
                        15 -> {
                            finishPage()
                        }
                        38 -> {
                            dialogHelper.showNotice(chatMsg)
                        }
                        42, 45 -> {
                            dialogHelper.showPrompt(chatMsg)
                        }
                        // IM直播间人数变化消息
                        20 -> {
                            // A null count message resets the displayed count to an empty string.
                            if (chatMsg == null) {
                                mViewModel.setUserCount("", true)
                                return
                            }
                            // The count is applied only when isMostNewMessage accepts this type
                            // and msgSvrId.
                            if (mViewModel.isMostNewMessage(type, chatMsg.msgSvrId)) {
                                mViewModel.setUserCount(chatMsg.content, true)
                            }
                        }
                        // 用户进入(17)或离开(18)直播间
                        17, 18 -> {
                            // The content is parsed as UserInfoData, and type 17 passes true to
                            // the view model while 18 passes false. A null chatMsg or a parse
                            // failure throws into the catch, so that message is dropped.
                            try {
                                val data = GsonUtil.getInstance().toBean(
                                    chatMsg!!.content,
                                    LiveUserInfoListBean.UserInfoData::class.java
                                )
                                if (data != null) {
                                    mViewModel.onUserEnterLiveOrLeave(
                                        data,
                                        type == 17
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            },
            appChangeCallback
        )
        mViewModel.setTrtcLiveManager(manager)
    }

    // === TRTC相关结束 ===

    override fun onBackPressed() {
        // The back key is consumed without calling super, so it never closes the page. Leaving
        // goes through the exit button's confirm dialog.
        return
    }

    private fun initView() {
        // The video view keeps the screen on as well as the window flag set in onCreate.
        mBinding.viewTxCloudVideo.keepScreenOn = true
    }

    /**
     * 发起请求
     */
    private fun requestData() {
        // A start failure shows a dialog chosen by errCode. Success messages are ignored here.
        val callback = object : LiveCallback {
            override fun onError(errCode: Int, errMsg: String?) {
                dialogHelper.showStartError(errCode)
            }

            override fun onMessage(data: ChatMsgEntity?) {
            }
        }
        mViewModel.startLive(callback)
        // A resumed session starts the same way, then also reloads room info and calls
        // resumeLiveOnlyNotify(true).
        if (mViewModel.isResume) {
            // 继续直播要拉取接口更新状态
            mViewModel.getLiveInfo(false)
            mViewModel.resumeLiveOnlyNotify(true)
        }
    }

    private fun setUpObserver() {
        // The progress dialog follows loadingStatusData, which stopLive sets to true and clears in
        // both of its callbacks.
        mViewModel.loadingStatusData.observe(this) { loading ->
            when {
                loading -> showProgressDialog()
                else -> hideProgressDialog()
            }
        }
    }

    private fun stopLive() {
        stopLive(true, "用户手动关闭")
    }

    /**
     * Flow: guard, show loading, track "start", then the view model stops the live. Both outcomes
     * clear loading, set isStoped to true and close the page, so the guard blocks any later call.
     */
    private fun stopLive(force: Boolean, reason: String?, closeType: Int = 0) {
        if (isStoping || isStoped) {
            return
        }
        isStoping = true
        mViewModel.loadingStatusData.value = true
        TrackHelper.getInstance()
            .track(mViewModel.sceneId, mViewModel.storeId, "start", "stop_check_car")
        mViewModel.stopLive(force, reason, object : LiveCallback {
            override fun onError(errCode: Int, errMsg: String?) {
                ToastUtil2.show(
                    String.format(
                        "",
                        errCode,
                        errMsg
                    )
                )
                mViewModel.loadingStatusData.value = false
                TrackHelper.getInstance()
                    .track(mViewModel.sceneId, mViewModel.storeId, "fail", errMsg)
                isStoping = false
                isStoped = true
                // On failure the whole task is closed with finishAffinity.
                finishPage()
            }

            override fun onMessage(data: ChatMsgEntity?) {
                TrackHelper.getInstance()
                    .track(mViewModel.sceneId, mViewModel.storeId, "success", "stop_check_car")
                mViewModel.loadingStatusData.value = false
                isStoping = false
                isStoped = true
                // On success only this activity is finished with finish(), not finishAffinity.
                finish()
            }
        })
    }

    /**
     * The stop is forced with the event's reason and no callback. This path bypasses the isStoping
     * guard and the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeLive(event: StopLiveEvent?) {
        mViewModel.stopLive(true, event?.reason, null)
        LongConnConfig.unregisterAppChangeCallback(appChangeCallback)
        finishPage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeLive(event: CloseLiveEvent?) {
        // Same as the StopLiveEvent handler, but with a null reason.
        mViewModel.stopLive(true, null, null)
        LongConnConfig.unregisterAppChangeCallback(appChangeCallback)
        finishPage()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Posts a TableResultCallback with default arguments and records the outcome: isLiveSuccess is
     * true only when the view model's isEnd flag is false. The floating window and the live
     * session are then torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(TableResultCallback())
        LiveWindowState.getInstance().isLiveSuccess = !mViewModel.isEnd
        LiveWindowState.getInstance().host = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        FloatWindowManager.getInstance().dismiss()
        if (liveCloseTimer != null) {
            liveCloseTimer!!.cancel()
        }
        dialogHelper.release()
        mViewModel.releaseLive()
        LongConnConfig.unregisterAppChangeCallback(appChangeCallback)
        LiveMosaicService.getInstance().destroy()
    }

    /**
     * The push is paused here unless the floating window is showing, so minimizing to the small
     * window keeps the stream running.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LiveLog.log("")

        if (!FloatWindowManager.getInstance().isShowing) {
            // 进入后台暂停推流
            mViewModel.pauseLive()
        }
    }

    /**
     * A kick-out pauses, stops the local live and releases it, then closes the task.
     * FinishRunnable runs again after 1000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickOutEvent(event: KickOutEvent?) {
        // 关播
        mViewModel.pauseLive()
        mViewModel.stopLocalLive()
        mViewModel.releaseLive()
        LongConnConfig.unregisterAppChangeCallback(appChangeCallback)
        finishPage()
        ThreadUtils.postDelayed(FinishRunnable(), 1000)
    }

    /**
     * 长链接状态变化时，查询直播间是否已关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLongConnectionStateChange(event: LongConnStateEvent?) {
        // Every long-connection state change triggers the room-state query, whatever the new state
        // is.
        queryLiveIsClose()
    }

    override fun onClick(v: View) {
        // Taps are debounced per view id through isFastClick.
        if (ClickUtils2.isFastClick(v.id)) {
            return
        }
        val viewId = v.id
        if (viewId == R.id.audio_iv_live_control_fr) {
            turnOnOffAudio()
        } else if (viewId == R.id.video_iv_live_control_fr) {
            turnOnOffCamera()
        } else if (viewId == R.id.video_change_iv_live_control_fr) {
            switchCamera()
        } else if (viewId == R.id.live_exit_layout_live_control_fr) {
            processCloseLiveFlow()
        } else if (viewId == R.id.minimize_iv_live_control_fr) {
            showSmallWindow()
        }
    }

    /**
     * The floating view is built with the application context. On success the page posts
     * TableResultCallback and moves the task to the back instead of finishing, so onPause records
     * this activity as the host. Errors are ignored.
     */
    private fun showSmallWindow() {
        val windowView = LiveCloudWindowView(AppContext.getContext()!!)
        FloatWindowManager.getInstance().setOptions(false, false).setCallback(object : FloatWindowManager.Callback2 {
            override fun onSuccess() {
                EventBus.getDefault().post(TableResultCallback())
                moveTaskToBack(true)
            }

            override fun onError(error: String) {}
        }).show(this, windowView)
    }

    fun processCloseLiveFlow() {
        ConfirmDialog2.Builder(this)
            .setTitle("")
            .setContent("")
            .setConfirmText("")
            .setConfirmListener { stopLive() }
            .setCancelListener { }
            .setCancelText("").build().show()
    }

    private fun turnOnOffCamera() {
        // A status of true or null counts as on, and the camera is toggled off without a
        // permission check. Permission is requested only when turning it on from false.
        if (mViewModel.cameraStatusData.value != false) {
            mViewModel.toggleCameraStatus(null)
        } else {
            val activity = this
            PermissionThemeColors.with(this)
                .permissions(
                    PermissionModel(
                        Manifest.permission.CAMERA,
                        getString(R.string.live_show_video_perm_title),
                        getString(R.string.live_show_video_audio_perm_desc)
                    )
                ).request({
                    activity.mViewModel.toggleCameraStatus(null)
                }, { _, _ ->
                    ToastUtil2.show(getString(R.string.live_show_video_perm_denied))
                })
        }
    }

    /**
     * Camera permission is checked on every switch, and the camera switches only when permission
     * is granted.
     */
    private fun switchCamera() {
        val activity = this
        PermissionThemeColors.with(this)
            .permissions(
                PermissionModel(
                    Manifest.permission.CAMERA,
                    getString(R.string.live_show_video_perm_title),
                    getString(R.string.live_show_video_audio_perm_desc)
                )
            ).request({
                activity.mViewModel.toggleCameraFrontOrBackStatus()
            }, { _, _ ->
                ToastUtil2.show(getString(R.string.live_show_video_perm_denied))
            })
    }

    private fun turnOnOffAudio() {
        try {
            // A null audio status throws on !!, and the catch swallows it, so the tap does
            // nothing.
            val originStatus = mViewModel.audioStatusData.value!!
            if (originStatus) {
                mViewModel.toggleAudioStatus(null)
            } else {
                val activity = this
                PermissionThemeColors.with(this)
                    .permissions(
                        PermissionModel(
                            Manifest.permission.RECORD_AUDIO,
                            getString(R.string.live_show_audio_perm_title), getString(R.string.live_show_video_audio_perm_desc)
                        )
                    ).request({
                        activity.mViewModel.toggleAudioStatus(null)
                    }, { _, _ ->
                        ToastUtil2.show(getString(R.string.live_show_audio_perm_denied))
                    })
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * 查询房间停播状态
     */
    private fun queryLiveIsClose() {
        // Any error from the stop query is treated as a closed room: a toast is shown and the page
        // closes. A success needs no action.
        mViewModel.queryLiveIsStop(object : LiveCallback {
            override fun onError(errCode: Int, errMsg: String?) {
                ToastUtil2.show("当前房间已关闭")
                finishPage()
            }

            override fun onMessage(data: ChatMsgEntity?) {}
        })
    }

    override fun onGlobalLayout() {
    }

    override fun onResume() {
        super.onResume()
        // Returning to the page resumes the push, clears the host and paused flags, and removes
        // any floating window.
        mViewModel.resumeLive()
        LiveWindowState.getInstance().host = null
        LiveWindowState.getInstance().isPaused = false
        FloatWindowManager.getInstance().dismiss()
    }

    override fun onPause() {
        super.onPause()
        // The host is kept only while the live has not ended, so LiveWindowState can reach this
        // activity while it is paused.
        LiveWindowState.getInstance().host = if (mViewModel.isEnd) null else this
        LiveWindowState.getInstance().isPaused = true
    }

    private fun showDebugOptionDlg() {
        // The dialog shows only in debug builds. Item 0 opens the debug page; item 1 shows the
        // current resolution in a toast.
        if (DebugConfig.isDebug()) {
            AlertDialog.Builder(this)
                .setAdapter(
                    ArrayAdapter<String>(
                        this,
                        android.R.layout.test_list_item,
                        arrayOf("", "查看当前分辨率")
                    )
                ) { dialog: DialogInterface, which: Int ->
                    when (which) {
                        0 -> DebugNavigator.openDebugPage(this)
                        1 -> ToastUtil2.show("当前分辨率为" + mViewModel.currentResolution)
                    }
                    dialog.dismiss()
                }.create().show()
        }
    }

    /**
     * A long press on the exit layout opens the debug dialog. The method returns true for every
     * view, so all long presses are consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v?.id == R.id.live_exit_layout_live_control_fr) {
            showDebugOptionDlg()
        }
        return true
    }

    companion object {
        /**
         * createIntent writes these keys and handleIntent reads them back.
         */
        private const val EXTRA_ANCHOR_UID = "live_uid"
        private const val EXTRA_SCENE_ID = "live_sceneId"
        private const val EXTRA_STORE_ID = "store_id"
        private const val EXTRA_USER_SIG = "live_userSig"
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_IS_RESUME = "live_is_resume"
        private const val EXTRA_LIVE_TYPE = "live_TYPE"
        private const val EXTRA_LIVE_EXTRA_DATA = "extraData"
        private const val EXTRA_LIVE_PUSH_STREAM_CONFIG = "config_data"
        private const val EXTRA_RESOLUTION_PARAMS = "resolution_params"
        private const val EXTRA_OPEN_FILTER = "open_filter"
        private const val EXTRA_PREVIEW_NO_FILTER = "preview_no_filter"
        private const val EXTRA_FILTER_TIP = "filter_tips"
        private const val EXTRA_FILTER_TIP_INTERVAL = "filter_tips_interval"

        fun start(
            context: Context,
            signData: SignData,
            anchorUid: String?,
            storeId: String?,
            isResume: Boolean,
            type: Int,
            extraData: String?
        ) {
            context.startActivity(
                createIntent(context, signData, anchorUid, storeId, isResume, type, extraData)
            )
        }

        /**
         * The scene id comes from signData.roomId and the resolution from signData.definitionType.
         * A null or empty anchorUid or storeId makes handleIntent reject the launch.
         */
        fun createIntent(
            context: Context,
            signData: SignData,
            anchorUid: String?,
            storeId: String?,
            isResume: Boolean,
            type: Int,
            extraData: String?
        ): Intent {
            val intent = Intent(context, LiveCloudActivity::class.java)
            intent.putExtra(EXTRA_ANCHOR_UID, anchorUid)
            intent.putExtra(EXTRA_SCENE_ID, signData.roomId)
            intent.putExtra(EXTRA_STORE_ID, storeId)
            intent.putExtra(EXTRA_USER_SIG, signData.userSig)
            intent.putExtra(EXTRA_ORDER_ID, signData.orderId)
            intent.putExtra(EXTRA_RESOLUTION_PARAMS, signData.definitionType)
            intent.putExtra(EXTRA_IS_RESUME, isResume)
            intent.putExtra(EXTRA_LIVE_TYPE, type)
            intent.putExtra(EXTRA_LIVE_EXTRA_DATA, extraData)
            intent.putExtra(EXTRA_LIVE_PUSH_STREAM_CONFIG, signData.anchorPushStreamConfig)
            // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
