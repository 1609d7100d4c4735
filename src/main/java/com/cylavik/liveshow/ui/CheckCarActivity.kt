/*
 * Runs the streaming side of a live car-check room: it reads the launch extras into
 * CheckCarViewModel, builds a TrtcLiveManager with connection, video-frame and long-connection
 * message listeners, and starts the stream once the camera and microphone permission request
 * returns. Button clicks, LiveData observers and EventBus subscriptions all lead into the view
 * model or LiveDialogHelper. Ending goes through stopLive, whose two flags let the stop request
 * run once, and then startEndActivity closes the long connection, removes the task and opens the
 * end page. Lifecycle callbacks keep LiveStateHolder, the floating window, heartbeat binding and
 * pause/resume in step.
 */
package com.cylavik.liveshow.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.init.AppContext
import events.BookingEndEvent
import checkcarevent.CarCheckCloseEvent
import checkcarevent.CheckCarEnterEvent
import checkcarevent.CheckCarPageOpenEvent
import com.cylavik.liveshow.event.CloseLiveEvent
import checkcarevent.CommentLongClickEvent
import nk.GuidanceConfirmEvent
import liveevents.LongConnStateEvent
import checkcarevent.SopRefreshEvent
import com.google.gson.JsonObject
import com.cylavik.android.longconn.AppChangeCallback
import com.cylavik.android.longconn.LongConnConfig
import com.cylavik.android.longconn.LongConnMessageListener
import com.cylavik.biz_common.base.BaseCHMActivity
import com.cylavik.biz_common.utils.ToastUtil2
import com.cylavik.biz_common.view.ConfirmDialog2
import com.cylavik.biz_common.view.FloatWindowManager
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ActivityLivingCheckCarBinding
import com.cylavik.im.livevideo.rtc.listener.RtcCloudListener
import com.cylavik.im.model.entity.ChatMsgEntity
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean
import com.cylavik.im.model.utils.GsonUtil
import com.cylavik.liveshow.base.recyclerview.MultiTypeAdapter
import com.cylavik.liveshow.model.ChatMsgModel
import com.cylavik.liveshow.model.CheckCarUserBackBean
import com.cylavik.liveshow.model.CloseCountDown
import com.cylavik.liveshow.model.H5PopModel
import com.cylavik.liveshow.model.OtherLiveData
import com.cylavik.liveshow.model.SignData
import com.cylavik.liveshow.trtc.LiveCallback
import com.cylavik.liveshow.trtc.TrtcLiveManager
import com.cylavik.liveshow.trtc.TrtcReporter
import com.cylavik.liveshow.ui.comment.CommentItemType
import com.cylavik.liveshow.ui.decorator.SOPDecorator
import com.cylavik.liveshow.ui.dialog.LiveDialogHelper
import com.cylavik.liveshow.utils.ClickUtils2
import com.cylavik.liveshow.utils.DebugConfig
import com.cylavik.liveshow.utils.LiveLog
import com.cylavik.liveshow.utils.MarqueeAnimControler
import com.cylavik.liveshow.utils.TrackHelper
import com.cylavik.liveshow.viewmodel.CheckCarViewModel
import com.cylavik.tech.permission.runtime.PermissionModel
import com.gz.livemosaic.LiveMosaicService
import com.gz.livemosaic.basic.TextureFrame
import com.gz.livemosaic.track.TrackUtils
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import debug.DebugNavigator
import java.util.ArrayList
import liveend.LiveEndUrlBuilder
import events.KickOutEvent
import events.TableResultCallback
import livestate.LiveStateHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionThemeColors
import threading.ThreadUtils

/**
 * Implements the click, long-click, global-layout and checked-change listener interfaces so the
 * data-binding layout can send its events straight to this activity through the onClick,
 * onLongClick and onCheckChanged variables set in onCreate.
 */
class CheckCarActivity : BaseCHMActivity(), View.OnClickListener, View.OnLongClickListener, ViewTreeObserver.OnGlobalLayoutListener,
    CompoundButton.OnCheckedChangeListener {
  /**
   * Set to false while a SopRefreshEvent reports a refresh in progress; the refresh button click
   * does nothing until it turns true again.
   */
  var sopButtonWork = true
  /**
   * Set in onRestart and cleared the next time onSaveInstanceState runs, so the tracking call
   * there happens once per restart.
   */
  private var isRestart = false
  private lateinit var mBinding: ActivityLivingCheckCarBinding
  private lateinit var mCommentAdapter: MultiTypeAdapter<ChatMsgModel>
  private lateinit var sopDecorator: SOPDecorator
  lateinit var mViewModel: CheckCarViewModel
  lateinit var dialogHelper: LiveDialogHelper
  private var appChangeCallback: AppChangeCallback? = null
  private var marqueeAnimControler: MarqueeAnimControler? = null
  /**
   * Index of the next marquee text to show; it wraps back to 0 when it reaches the list size.
   */
  private var currentMarquee = 0
  /**
   * Auto-close countdown started from a close notice; an older timer is cancelled before a new one
   * replaces it, and onDestroy cancels whatever is left.
   */
  private var liveCloseTimer: CountDownTimer? = null
  /**
   * isStoping is true while a stop request is in flight and isStoped becomes true after either
   * result; together they make stopLive run its request only once.
   */
  private var isStoping: Boolean = false
  private var isStoped: Boolean = false
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Portrait is forced on every API level except 26, where the requested orientation is left
    // alone.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // Static flag read through the companion isShowing(); it is set before the intent check, so a
    // page that fails to open still shows as true until onDestroy.
    isShow = true
    // The view model must exist first because LiveDialogHelper and the binding both take it.
    mViewModel = ViewModelProvider(this).get(CheckCarViewModel::class.java)
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_living_check_car)
    dialogHelper = LiveDialogHelper(this, mViewModel)
    mBinding.viewmodel = mViewModel
    mBinding.lifecycleOwner = this
    mBinding.onClick = this
    mBinding.onCheckChanged = this
    mBinding.onLongClick = this
    val intent = intent
    // When a required extra is missing the page toasts, finishes and returns before EventBus
    // registration, which is why onDestroy checks isRegistered before unregistering.
    if (!handleIntent(intent)) {
      ToastUtil2.show(java.lang.String.format("房间页面参数错误，打开失败; sceneId:%s", mViewModel.sceneId))
      finishPage()
      return
    }
    // Registration comes before the posts, but this class has no subscriber for any of the four
    // posted event types, so it does not receive them.
    EventBus.getDefault().register(this)
    EventBus.getDefault().post(BookingEndEvent())
    EventBus.getDefault().post(CheckCarEnterEvent())
    EventBus.getDefault().post(TableResultCallback(true))
    EventBus.getDefault().post(CheckCarPageOpenEvent())
    // Order matters: initView creates mCommentAdapter, which the commentList observer uses, and
    // initTRTCManager hands the manager to the view model before the permission callback calls
    // requestData and startLive.
    initView()
    initTRTCManager()
    setUpObserver()
    checkCameraAudioPerm()
    mViewModel.getTracking().trackPageShow()
  }

  /**
   * On API 30 and newer the window's own insets controller is used; older levels go through the
   * ViewCompat controller of the root view. A null controller turns either call into a no-op.
   */
  private fun changeStatusBars(isShow: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (isShow) {
        window?.insetsController?.show(WindowInsets.Type.statusBars())
      } else {
        window?.insetsController?.hide(WindowInsets.Type.statusBars())
      }
    } else {
      val windowInsetsController = ViewCompat.getWindowInsetsController(mBinding.root)
      if (isShow) {
        windowInsetsController?.show(WindowInsetsCompat.Type.statusBars())
      } else {
        windowInsetsController?.hide(WindowInsetsCompat.Type.statusBars())
      }
    }
  }

  private fun setUpObserver() {
    // The status bar is hidden while the guide is showing and shown again once hasShowGuide turns
    // false.
    mViewModel.hasShowGuide.observe(this) { hasShowGuide ->
      changeStatusBars(!hasShowGuide)
    }
    mViewModel.loadingStatusData.observe(this) { show ->
      if (show) {
        showProgressDialog()
      } else {
        hideProgressDialog()
      }
    }
    mViewModel.isUserInfoError.observe(this) { show ->
      if (show) {
        // The error dialog's button ends the room through the default stopLive, which leads to the
        // end page.
        dialogHelper.showUserInfoErrorDialog({ v -> stopLive() })
      }
    }
    // Each update replaces the whole list and redraws it; the scroll toward the newest comment is
    // posted 100 ms later, so the list has already laid out the new items by then.
    mViewModel.commentList.observe(this) { items ->
      mCommentAdapter.setItems(items)
      mCommentAdapter.notifyDataSetChanged()
      mBinding.commentRvLiveControlFr.postDelayed({
        mBinding.commentRvLiveControlFr.smoothScrollToPosition(mCommentAdapter.getItemCount())
      }, 100)
    }
  }

  /**
   * Either outcome reports 215 and calls requestData, so the stream starts even if both
   * permissions are denied; the denied path records the real grant state of each permission
   * instead of assuming true.
   */
  @SuppressLint("CheckResult")
  private fun checkCameraAudioPerm() {
    PermissionThemeColors.request(this).permissions(
      PermissionModel(
        Manifest.permission.CAMERA,
        getString(R.string.live_show_video_perm_title),
        getString(R.string.live_show_video_audio_perm_desc)
      ),
      PermissionModel(
        Manifest.permission.RECORD_AUDIO,
        getString(R.string.live_show_audio_perm_title),
        getString(R.string.live_show_video_audio_perm_desc)
      )
    )
      .start(
        { v ->
          //允许
          TrtcReporter.report(215, "打开直播页面成功")
          mViewModel.initCameraAndAudioStatus(true, true)
          requestData()
        })
      { list: List<String>, list1: List<String> ->
        TrtcReporter.report(215, "打开直播页面成功")
        mViewModel.initCameraAndAudioStatus(
          PermissionThemeColors.hasPermission(this,Manifest.permission.CAMERA),
          PermissionThemeColors.hasPermission(this,Manifest.permission.RECORD_AUDIO)
        )
        requestData()
      }
  }

  /**
   * Four extras are required: live_sceneId, live_uid, live_userSig and store_id. The rest have
   * defaults: order_id and a missing resolution or filter tip become "", the booleans false, and
   * filter_tips_interval 10.
   */
  private fun handleIntent(intent: Intent): Boolean {
    val sceneId = intent.getStringExtra("live_sceneId")
    val anchorUid = intent.getStringExtra("live_uid")
    val userSig = intent.getStringExtra("live_userSig")
    val streamId = intent.getStringExtra("store_id")
    val isResume = intent.getBooleanExtra("live_is_resume", false)
    val resolution = intent.getStringExtra("resolution_params")
    val orderId = intent.getStringExtra("order_id") ?: ""
    val openFilter = intent.getBooleanExtra("open_filter", false)
    val previewNoFilter = intent.getBooleanExtra("preview_no_filter", false)
    val filterTips = intent.getStringExtra("filter_tips")
    val extraData = intent.getStringExtra("extraData")
    val filterTipsInterval = intent.getIntExtra("filter_tips_interval", 10)
    // Example: if store_id is null or empty, bValue is false, init is skipped and onCreate closes
    // the page; the !! casts below are reached only when all four values are non-empty.
    val bValue = !TextUtils.isEmpty(sceneId) && !TextUtils.isEmpty(anchorUid) && !TextUtils.isEmpty(userSig) && !TextUtils.isEmpty(streamId)
    if (bValue) {
      mViewModel.init(this, sceneId!!, userSig!!, resolution
        ?: "", anchorUid!!, streamId!!, isResume, orderId, openFilter, previewNoFilter, filterTips
        ?: "", filterTipsInterval, extraData)
    }
    return bValue
  }

  private val handler = Handler(Looper.getMainLooper())
  private val HAS_SHOW_GUIDE = "hasShowGuide"
  private val CHAT_POP = "onChatPopChange"
  /**
   * Compared with the action of a type-47 message; only this action opens the H5 pop-up.
   */
  private val LIVE_H5_POP = "LivePopH5View"
  /**
   * Must run after handleIntent, because the manager is built from sceneId, uid, userSig and the
   * filter flags that init stored in the view model.
   */
  private fun initTRTCManager() {
    // Going to the background pauses the live; nothing happens on return to the foreground here,
    // because onResume resumes it.
    appChangeCallback = object : AppChangeCallback {
      override fun onForeground() {

      }

      override fun onBackground() {
        mViewModel!!.pauseLive()
      }
    }
    // Connection loss and recovery flip connectStatus; recovery also fetches the live info again
    // to resync the room state.
    val trtcCloudListener: RtcCloudListener = object : RtcCloudListener() {
      override fun onConnectionLost() {
        ToastUtil2.show("")
        mViewModel.connectStatus.value = false
      }

      override fun onConnectionRecovery() {
        ToastUtil2.show("")
        mViewModel.connectStatus.value = true
        mViewModel.getLiveInfo(false)
      }

      /**
       * 语音类型房间的声音监听
       */
      override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
        // A total volume of 0 clears every voice indicator; any other value passes the per-user
        // volumes on.
        if (totalVolume == 0) {
          mViewModel.clearVoice()
        } else {
          mViewModel.onUserVoiceChange(userVolumes)
        }
      }
    }
    // Every path returns 0. The source texture goes straight through when the filter is off or the
    // front camera is active; only back-camera frames go to mosaic detection.
    val trtcVideoFrameListener: TRTCCloudListener.TRTCVideoFrameListener = object : TRTCCloudListener.TRTCVideoFrameListener {
      override fun onGLContextCreated() {
        LiveMosaicService.getInstance().creatGLContext()
      }

      override fun onGLContextDestory() {
        LiveMosaicService.getInstance().destoryGLContext()
      }

      override fun onProcessVideoFrame(srcFrame: TRTCCloudDef.TRTCVideoFrame?, dstFrame: TRTCCloudDef.TRTCVideoFrame?): Int {
        if (srcFrame != null && srcFrame.texture != null && dstFrame != null && dstFrame.texture != null) {
          if (!mViewModel.openFilter) {
            dstFrame.texture.textureId = srcFrame.texture.textureId
            return 0
          }
          val isFrontCamera = mViewModel.cameraIsFrontData.value!!
          if (isFrontCamera) {//前置摄像头不做打码处理
            dstFrame.texture.textureId = srcFrame.texture.textureId
          } else {
            // startTime is taken before detectFrame, so the tracked blur duration covers detection
            // up to the result callback.
            val startTime: Long = System.currentTimeMillis()
            val frame = TextureFrame()
            frame.textureId = srcFrame.texture.textureId
            frame.eglContext = srcFrame.texture.eglContext14
            frame.width = srcFrame.width
            frame.height = srcFrame.height
            frame.timestampMs = srcFrame.timestamp
            // The callback writes the processed texture id into dstFrame; when a mosaic was
            // applied it also adds a filter tip and records the timing.
            LiveMosaicService.getInstance().detectFrame(frame) { textureId, hasMosaic ->
              dstFrame.texture.textureId = textureId
              if (hasMosaic && mViewModel != null) {
                val endTime: Long = System.currentTimeMillis()
                mViewModel!!.addFilterTips()
                TrackUtils.getInstance().handleBlurFrameTrack(startTime, endTime)
              }
            }
          }
        }
        return 0
      }
    }
    val connectMessageListener = object : LongConnMessageListener {
      // Dispatches long-connection messages by their integer type; any type not listed falls
      // through to the empty else and is ignored.
      override fun onMessage(message: Int, entity: ChatMsgEntity?) {
        when (message) {
          5 -> ToastUtil2.show("用户端主动申请下麦")
          // If parsing throws, countDown stays null: the dialog then shows the given content
          // string, has no auto-close timer, and needUpdate(null) returns true.
          15 -> {
            var countDown: CloseCountDown? = null
            try {
              countDown = GsonUtil.getInstance().toBean(entity!!.getContent(), CloseCountDown::class.java)
            } catch (e: Exception) {
            }
            showCloseDialog("", countDown)
          }
          20 -> {
            val endCallback = object : LiveCallback {
              override fun onFail(code: Int, msg: String?) {
                startEndActivity(0)
              }

              override fun onSuccess(chatMsgEntity: ChatMsgEntity?) {
                startEndActivity(0)
              }
            }
            // A null entity sets the count from an empty value; otherwise the count is taken only
            // when isMostNewMessage accepts this type and msgSvrId. The apply-voice count is
            // refreshed in both cases.
            if (entity == null) {
              mViewModel.setUserCount("", true)
            } else if (mViewModel.isMostNewMessage(message, entity.msgSvrId)) {
              mViewModel.setUserCount(entity.content, true)
            }
            mViewModel.requestApplyVoiceCount()
          }
          38 -> dialogHelper.showAppointmentDialog(entity)
          42, 45 -> dialogHelper.showPauseDialog(entity)
          // Any failure while parsing (null content, missing extras, extras that are not a JSON
          // object) is caught, and no pop-up is shown.
          47 -> try {
            val contentJson = entity?.content
            val h5Json = GsonUtil.getInstance().toBean(contentJson, OtherLiveData::class.java)
            val jsonObject = h5Json!!.extras!!.asJsonObject
            if (LIVE_H5_POP == h5Json.action) {
              showH5Pop(jsonObject)
            }
          } catch (e2: Exception) {
          }
          // Types 17 and 18 parse the same user payload and differ only in the enter/leave flag
          // passed to onUserEnterLiveOrLeave.
          17 -> try {
            val userinfo = GsonUtil.getInstance().toBean(entity!!.getContent(), LiveUserInfoListBean.UserInfoData::class.java)
            if (userinfo != null) {
              mViewModel!!.onUserEnterLiveOrLeave(userinfo, true)
            }
          } catch (e: Exception) {
          }
          18 -> try {
            val userinfo = GsonUtil.getInstance().toBean(entity!!.getContent(), LiveUserInfoListBean.UserInfoData::class.java)
            if (userinfo != null) {
              mViewModel!!.onUserEnterLiveOrLeave(userinfo, false)
            }
          } catch (e: Exception) {
          }
          26 -> ToastUtil2.show("用户端下麦成功")
          27 -> ToastUtil2.show("用户端下麦失败")
          // Both types close the voice dialog, clear the loading state and refresh the apply
          // count.
          29, 30 -> {
            ToastUtil2.show("")
            dialogHelper.dismissVoiceDialog()
            mViewModel.loadingStatusData.value = false
            mViewModel.requestApplyVoiceCount()
          }
          // Type 33 chooses the background message and 34 the foreground one;
          // showRemoteUserSwitchStatus shows it only for the current voice user.
          33, 34 -> showRemoteUserSwitchStatus(entity, if (message == 33) "当前连麦用户已切换到后台" else "当前连麦用户已回到前台")
          // The count is refreshed before the apply dialog opens, so the dialog appears next to an
          // up-to-date count.
          10 -> {
            mViewModel.requestApplyVoiceCount()
            dialogHelper.showVoiceApplyDialog(entity)
          }
          11 -> {
            mViewModel.loadingStatusData.value = false
            mViewModel.requestApplyVoiceCount()
          }
          12 -> {
            ToastUtil2.show("用户拒绝上麦")
            mViewModel.loadingStatusData.value = false
            dialogHelper.dismissVoiceDialog()
            mViewModel.requestApplyVoiceCount()
          }
          13 -> {
            ToastUtil2.show("")
            mViewModel.loadingStatusData.value = false
            dialogHelper.dismissVoiceDialog()
            mViewModel.requestApplyVoiceCount()
          }
          else -> {
          }
        }
      }
    }
    // The manager goes into the view model, and every later start, toggle, pause and release call
    // there works through it.
    val trtcLiveManager = TrtcLiveManager(this, mBinding.viewTxCloudVideo, mViewModel.sceneId, mViewModel.uid,
      mViewModel.userSig, mViewModel.openFilter, mViewModel.previewNoFilter, trtcCloudListener, trtcVideoFrameListener, connectMessageListener,
      appChangeCallback)
    mViewModel.setTrtcLiveManager(trtcLiveManager)
  }

  /**
   * The JsonObject is turned back into a string so GsonUtil can map it to H5PopModel; a null
   * result shows nothing.
   */
  private fun showH5Pop(content: JsonObject) {
    val hhPopModel = GsonUtil.getInstance().toBean(content.toString(), H5PopModel::class.java)
    if (hhPopModel != null) dialogHelper.showH5PopDialog(hhPopModel.url, hhPopModel.title)
  }

  private fun showRemoteUserSwitchStatus(entity: ChatMsgEntity?, msg: String) {
    val onVoiceUserModel = mViewModel.curUserModelData.value
    // The toast is shown only when there is a current voice user with a non-empty uid and the
    // message's calledId equals that uid.
    if (onVoiceUserModel != null && !TextUtils.isEmpty(onVoiceUserModel.uid)) {
      if (entity != null && onVoiceUserModel.uid == entity.getCalledId()) ToastUtil2.show(msg, true)
    }
  }

  /**
   * Builds the SOP decorator, keeps the screen on while video shows, and sets up the comment list
   * with one item type whose click listener is null. The marquee starts hidden and shows only once
   * data arrives.
   */
  private fun initView() {
    refreshSOP()
    mBinding.viewTxCloudVideo.setKeepScreenOn(true)
    // 聊天区域
    mCommentAdapter = MultiTypeAdapter(this)
    val item = CommentItemType(this)
    item.setClickListener(null)
    mCommentAdapter.addItemViewType(item)
    mBinding.commentRvLiveControlFr.layoutManager = LinearLayoutManager(this)
    mBinding.commentRvLiveControlFr.adapter = mCommentAdapter
    // This listener runs once: onGlobalLayout removes it after its first call.
    mBinding.bottomScroller.getViewTreeObserver().addOnGlobalLayoutListener(this)
    mBinding.flMarquee.visibility = View.GONE
    // An empty list hides the marquee instead of starting it, so doPromptMarquee never gets an
    // empty list.
    mViewModel.onMarqueeUpdate(this) { data ->
      if (data.isEmpty()) {
        mBinding.flMarquee.visibility = View.GONE
      } else {
        mBinding.flMarquee.visibility = View.VISIBLE
        doPromptMarquee(data)
      }
    }
  }

  /**
   * Each update builds a new controller and restarts at index 0; the reset callback fills the
   * reused TextView with the next text.
   */
  private fun doPromptMarquee(content: List<String>) {
    marqueeAnimControler = MarqueeAnimControler(mBinding.flMarquee)
    currentMarquee = 0
    marqueeAnimControler!!.setDataCallBack(MarqueeAnimControler.OnResetDataListener { view ->
      if (currentMarquee >= content.size) {
        currentMarquee = 0
      }
      if (view is TextView) {
        view.text = content[currentMarquee]
      }
      currentMarquee++
    })
    // Animation starts only once the controller reports its setup is finished.
    marqueeAnimControler?.setInitFinishCallBack {
      marqueeAnimControler?.startMarqueeAnim()
    }
  }

  private fun showOperate() {
    mViewModel.showOperateDlg(this)
  }

  /**
   * Rebuilds the decorator on each call, including from the refresh button; the three control
   * buttons are the flow views and the comment list plus marquee are the comment views. The
   * numbers are passed to the decorator and dialog helper unchanged.
   */
  private fun refreshSOP() {
    val flowViews: MutableList<View> = ArrayList()
    flowViews.add(mBinding.audioIvLiveControlFr)
    flowViews.add(mBinding.videoIvLiveControlFr)
    flowViews.add(mBinding.videoChangeIvLiveControlFr)
    val commentViews: MutableList<View> = ArrayList()
    commentViews.add(mBinding.commentRvLiveControlFr)
    commentViews.add(mBinding.flMarquee)
    sopDecorator = SOPDecorator(true, mBinding.sopPopContainer, flowViews, commentViews, 0.26f, 114f)
    dialogHelper.initSop(sopDecorator, mViewModel.orderId, mViewModel.sceneId, mViewModel.storeId, 1001, 122)
  }

  private fun clickCheckObraVik() {
    dialogHelper.showObraVikDialog()
  }

  /**
   * An empty or null URL returns early; the ?: "" only satisfies the non-null parameter type.
   */
  private fun clickCheckHistoryInsuranceRecord() {
    if (TextUtils.isEmpty(mViewModel.insuranceUrl.value)) return
    dialogHelper.showInsuranceRecordDialog(mViewModel.insuranceUrl.value ?: "")
  }

  private fun clickHandCheckReport() {
    if (!TextUtils.isEmpty(mViewModel.handCheckUrl.value)) {
      dialogHelper.showHandCheckReportDialog(mViewModel.handCheckUrl.value ?: "")
    }
  }

  private fun sendCoupon() {
    mViewModel.sendCoupon(this)
  }

  /**
   * The view model checks the close status first; success opens a confirm dialog with the returned
   * data, and failure only shows a toast.
   */
  private fun processCloseLiveFlow() {
    mViewModel.queryCloseStatus(this, object : CheckCarViewModel.CloseStatusCallback {
      override fun onCloseSuccess(bean: CheckCarUserBackBean) {
        dialogHelper.showCloseConfirmDialog(bean)
      }

      override fun onCloseFailure() {
        ToastUtil2.show("")
      }
    })
  }

  /**
   * Failure means the room is treated as closed and the page goes to the end screen with type 0;
   * success changes nothing.
   */
  private fun queryLiveIsClose() {
    mViewModel.queryLiveIsStop(object : LiveCallback {
      override fun onFail(code: Int, msg: String?) {
        ToastUtil2.show("当前房间已关闭")
        startEndActivity(0)
      }

      override fun onSuccess(chatMsgEntity: ChatMsgEntity?) {}
    })
  }

  /**
   * Starts the live (a failure opens an error dialog with its code), then begins comment
   * observation and the system notice request.
   */
  private fun requestData() {
    val liveCallback: LiveCallback = object : LiveCallback {
      override fun onFail(code: Int, msg: String?) {
        dialogHelper.showStartLiveError(code)
      }

      override fun onSuccess(chatMsgEntity: ChatMsgEntity?) {}
    }
    mViewModel.startLive(liveCallback)
    mViewModel.startCommentObserve(this)
    mViewModel.requestSystemNotice(this)
    // Only a resumed session reloads room info, necessary info and the apply count, and notifies
    // that the live has resumed.
    if (mViewModel.isResume) {
      mViewModel.getLiveInfo(false)
      mViewModel.getNecessaryInfo()
      //请求申请上麦人个数
      mViewModel.requestApplyVoiceCount()
      mViewModel.resumeLiveOnlyNotify(true)
    }
  }

  /**
   * 切换前后摄像头
   */
  private fun switchCamera() {
    PermissionThemeColors.request(this).permissions(
      PermissionModel(
        Manifest.permission.CAMERA,
        getString(R.string.live_show_video_perm_title),
        getString(R.string.live_show_video_audio_perm_desc)
      )
    )
      .start(
        { v -> mViewModel.toggleCameraFrontOrBackStatus() }
      ) { list, list1 -> ToastUtil2.show(getString(R.string.live_show_video_perm_denied)) }
  }

  /**
   * 语音开关
   */
  private fun turnOnOffAudio() {
    // A null audio status throws at !!; the catch swallows it, so the click does nothing.
    try {
      val isOpenAudio = mViewModel.audioStatusData.value!!
      if (isOpenAudio) {
        mViewModel.toggleAudioStatus(null)
      } else {
        // Turning audio off needs no permission; turning it on asks for RECORD_AUDIO first and
        // shows a denial toast if refused.
        PermissionThemeColors.request(this).permissions(
          PermissionModel(
            Manifest.permission.RECORD_AUDIO,
            getString(R.string.live_show_audio_perm_title),
            getString(R.string.live_show_video_audio_perm_desc)
          )
        )
          .start(
            { v -> mViewModel.toggleAudioStatus(null) }
          ) { list, list1 -> ToastUtil2.show(getString(R.string.live_show_audio_perm_denied)) }
      }
    } catch (e: Exception) {
    }
  }

  /**
   * 视频开关
   */
  private fun turnOnOffCamera() {
    // != false treats a null status the same as on, so in that case the toggle runs without asking
    // for permission.
    if (mViewModel.cameraStatusData.value != false) {
      mViewModel.toggleCameraStatus(null)
    } else {
      PermissionThemeColors.request(this).permissions(
        PermissionModel(
          Manifest.permission.CAMERA,
          getString(R.string.live_show_video_perm_title),
          getString(R.string.live_show_video_audio_perm_desc)
        )
      )
        .start(
          { v -> mViewModel.toggleCameraStatus(null) }
        ) { list, list1 -> ToastUtil2.show(getString(R.string.live_show_video_perm_denied)) }
    }
  }

  /**
   * Default stop: really stop the live, close type "0", end type 0.
   */
  fun stopLive() {
    stopLive(true, "0", 0)
  }

  /**
   * 停止直播
   */

  fun stopLive(isStopLive: Boolean, closeRoomType: String, endType: Int = 0) {
    // A second call while a request is in flight, or after one has finished, returns here without
    // doing anything.
    if (isStoping) {
      return
    }
    if (isStoped) {
      return
    }
    // isStoping is set before closeRoomType.toInt(); every caller in this class passes "0", so the
    // parse succeeds.
    isStoping = true
    mViewModel.loadingStatusData.value = true
    TrackHelper.getInstance().trackStopLive(mViewModel.sceneId, mViewModel.storeId, "start", "stop_check_car")
    // Both results track the outcome, clear loading, open the end page with endType and mark the
    // stop done, so a failed stop also leaves the room page.
    mViewModel.stopLive(isStopLive, closeRoomType.toInt(), object : LiveCallback {
      override fun onFail(code: Int, msg: String?) {
        ToastUtil2.show(String.format("", code, msg))
        mViewModel.loadingStatusData.value = false
        TrackHelper.getInstance().trackStopLive(mViewModel.sceneId, mViewModel.storeId, "fail", msg)
        startEndActivity(endType)
        isStoping = false
        isStoped = true
      }

      override fun onSuccess(chatMsgEntity: ChatMsgEntity?) {
        TrackHelper.getInstance().trackStopLive(mViewModel.sceneId, mViewModel.storeId, "success", "stop_check_car")
        mViewModel.loadingStatusData.value = false
        startEndActivity(endType)
        isStoping = false
        isStoped = true
      }
    }
    )
  }

  fun showUserBackDialog(bean: CheckCarUserBackBean) {
    dialogHelper.showUserBackDialog(bean)
  }

  /**
   * Closes the long connection, finishes and removes the task, then opens the end web page built
   * from closeRoomType and the scene id.
   */
  fun startEndActivity(closeRoomType: Int) {
    LongConnConfig.closeConnection()
    finishAndRemoveTask()
    dialogHelper.openWebPage(false, LiveEndUrlBuilder.build(true, closeRoomType, mViewModel.sceneId), "")
  }

  /**
   * The floating view is built on the application context; only a successful show posts
   * TableResultCallback and moves the task to the back, and a failure leaves the page as it is.
   */
  fun showSmallWindow() {
    val view = CheckCarWindowView(AppContext.getContext()!!)
    FloatWindowManager.getInstance().setOptions(false, false)
      .setCallback(object : FloatWindowManager.Callback2 {
        override fun onSuccess() {
          EventBus.getDefault().post(TableResultCallback())
          moveTaskToBack(true)
        }

        override fun onFail(error: String) {}
      })
      .show(this, view)
  }

  /**
   * Clicks that ClickUtils2 counts as too fast for the same view id are dropped before routing.
   */
  override fun onClick(v: View) {
    if (ClickUtils2.isFastClick(v.id)) {
      return
    }

    when (v.id) {
      R.id.minimize_iv_live_control_fr -> showSmallWindow()
      R.id.audio_iv_live_control_fr -> turnOnOffAudio()
      R.id.video_iv_live_control_fr -> turnOnOffCamera()
      R.id.video_change_iv_live_control_fr -> switchCamera()
      R.id.layout_check_car_source -> clickCheckObraVik()
      R.id.layout_check_history_insurance_record -> clickCheckHistoryInsuranceRecord()
      R.id.layout_hand_check_report -> clickHandCheckReport()
      R.id.layout_send_coupon -> sendCoupon()
      R.id.live_exit_layout_live_control_fr -> processCloseLiveFlow()
      // Ignored while a SOP refresh is in progress (sopButtonWork false).
      R.id.layout_refresh_sop -> if (sopButtonWork) {
        refreshSOP()
      }
      R.id.guide_image -> mViewModel.showNextGuidePage(mBinding.guideImage)
      R.id.close_prompt -> mViewModel.closeGuidePage()
      R.id.cl_show_operate -> showOperate()
      else -> {
      }
    }
  }

  override fun onRestart() {
    super.onRestart()
    isRestart = true
  }

  /**
   * Records this activity in LiveStateHolder unless the live has ended, and flags a background
   * state with no floating window; onResume clears both.
   */
  override fun onPause() {
    super.onPause()
    LiveStateHolder.getInstance().liveActivity = if (mViewModel.isEnd) null else this
    LiveStateHolder.getInstance().backgroundWithoutFloat = !FloatWindowManager.getInstance().isShowing()
  }

  override fun checkLiveStatus() {}

  /**
   * Coming back resumes the live, clears the background markers and closes any floating window.
   */
  override fun onResume() { //页面重新可见
    super.onResume()
    mViewModel.resumeLive()
    LiveStateHolder.getInstance().liveActivity = null
    LiveStateHolder.getInstance().backgroundWithoutFloat = false
    FloatWindowManager.getInstance().dismiss()
  }

  /**
   * The live is paused here only when no floating window is showing; the restart tracking runs
   * once per onRestart.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    LiveLog.log("")
    if (!FloatWindowManager.getInstance().isShowing()) {
      mViewModel.pauseLive()
    }
    if (isRestart) {
      mViewModel.trackingLivingFlow("onSaveInstanceState")
      isRestart = false
    }
  }

  /**
   * The heartbeat is bound only between onStart and onStop.
   */
  override fun onStart() {
    super.onStart()
    mViewModel.bindHeartBeat()
  }

  override fun onStop() {
    super.onStop()
    mViewModel.unbindHeartBeat()
  }

  /**
   * liveUnfinished records whether the live ended before the page went away; everything else
   * releases listeners, timers, dialogs, the view model's live, the marquee, the callback and the
   * mosaic service.
   */
  override fun onDestroy() {
    super.onDestroy()
    isShow = false
    EventBus.getDefault().post(TableResultCallback())
    LiveStateHolder.getInstance().liveUnfinished = !mViewModel.isEnd
    LiveStateHolder.getInstance().liveActivity = null
    // The page can be destroyed without ever registering, when handleIntent fails, so the
    // unregister is guarded.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    FloatWindowManager.getInstance().dismiss()
    if (liveCloseTimer != null) {
      liveCloseTimer!!.cancel()
    }
    dialogHelper.release()
    mViewModel.trackingLivingFlow("onDestroy")
    mViewModel.unensureBind()
    mViewModel.releaseLive()
    if (marqueeAnimControler != null) {
      marqueeAnimControler!!.stopMarqueeAnim()
      marqueeAnimControler!!.releaseMarqueeAnim()
    }
    LongConnConfig.removeAppChangeCallback(appChangeCallback)
    LiveMosaicService.getInstance().destroy()
    TrtcReporter.release()
  }

  /**
   * Together with the override below, every exit runs with no transition animation.
   */
  override fun finish() {
    super.finish()
    overridePendingTransition(0, 0)
  }

  /**
   * Ignores the animations passed in and always uses 0, 0, whoever calls it.
   */
  override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
    super.overridePendingTransition(0, 0)
  }

  /**
   * Stops with close type 0 and no callback, so no end page opens; it removes the app callback and
   * finishes every activity in the affinity.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun closeLive(closeEvent: CloseLiveEvent?) {
    mViewModel.stopLive(true, 0, null)
    LongConnConfig.removeAppChangeCallback(appChangeCallback)
    finishPage()
  }

  private fun finishPage() {
    finishAffinity()
  }

  /**
   * Tears down the stream and comment observation, finishes the affinity, then runs FinishRunnable
   * after 1000 ms.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onKickOutEvent(event: KickOutEvent?) {
    mViewModel.pauseLive()
    mViewModel.stopLocalLive()
    mViewModel.releaseLive()
    mViewModel.stopCommentObserve()
    LongConnConfig.removeAppChangeCallback(appChangeCallback)
    finishPage()
    ThreadUtils.postDelayed(
      FinishRunnable(),
      1000
    )
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun needShowRefreshEvent(event: SopRefreshEvent) {
    // The button is usable again only once the event reports that refreshing is over.
    sopButtonWork = !event.isRefreshing()
  }

  /**
   * Returns false only for a non-null countdown whose contentType is 2; for example, null gives
   * true and contentType 1 gives true.
   */
  private fun needUpdate(countDown: CloseCountDown?): Boolean {
    var needUpdate = true
    if (countDown != null && countDown.contentType == 2) {
      needUpdate = false
    }
    return needUpdate
  }

  /**
   * The dialog text comes from countDown.noticeMsg when a countdown was parsed, otherwise from
   * contentStr; confirming stops the live with needUpdate's result.
   */
  private fun showCloseDialog(contentStr: String, countDown: CloseCountDown?) {
    val dialog = ConfirmDialog2.Builder(this)
      .setTitle("")
      .setContent(if (null == countDown) contentStr else countDown.noticeMsg)
      .setConfirmText("")
      .setConfirmListener { view ->
        stopLive(needUpdate(countDown), "0")
      }
      .setCancelable(true)
      .create()
    // Example: countDown 30 starts a 30000 ms timer ticking every 1000 ms; when it finishes it
    // closes the dialog and stops the live, and the stopLive flags keep a confirm followed by the
    // timer from stopping twice.
    if (countDown != null && countDown.countDown > 0) {
      if (liveCloseTimer != null) {
        liveCloseTimer!!.cancel()
      }
      liveCloseTimer = object : CountDownTimer(countDown.countDown * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
          if (dialog.isShowing) {
            dialog.dismiss()
          }
          stopLive(needUpdate(countDown), "0")
        }
      }.start()
    }
    dialog.show()
  }

  /**
   * Scrolls the bottom bar to its right end 10 ms after the first layout, then removes itself so
   * this happens once.
   */
  override fun onGlobalLayout() {
    mBinding.bottomScroller.postDelayed({ mBinding.bottomScroller.fullScroll(View.FOCUS_RIGHT) }, 10)
    mBinding.bottomScroller.getViewTreeObserver().removeOnGlobalLayoutListener(this)
  }


  /**
   * Confirming the guide runs the permission flow again, which ends in requestData.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onKnownCheckCarEvent(event: GuidanceConfirmEvent) {
    checkCameraAudioPerm()
  }

  /**
   * Tracking fires only when the box becomes checked; hasChoiceChecked follows both states.
   */
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    if (isChecked) {
      mViewModel.getTracking().trackClick(mViewModel.buyerId, "jrbtx_activate")
    }
    mViewModel.hasChoiceChecked.value = isChecked
  }

  /**
   * Returns true for every long click, so it is always consumed; only the exit button opens the
   * debug options.
   */
  override fun onLongClick(v: View?): Boolean {
    if (v?.id == R.id.live_exit_layout_live_control_fr) {
      showDebugOptionDlg()
    }
    return true
  }

  ///region 强制进入打开调试窗口
  private fun showDebugOptionDlg() {
    // The dialog appears only in debug builds; item 0 opens the debug page and item 1 shows the
    // current resolution.
    if (DebugConfig.isDebug()) {
      AlertDialog.Builder(this).setAdapter(ArrayAdapter(
        this, android.R.layout.test_list_item, arrayOf(
          "",
          "查看当前分辨率"
        )
      ))
      { dialog: DialogInterface, which: Int ->
        when (which) {
          0 -> DebugNavigator.openDebugPage(this)
          1 -> ToastUtil2.show(
            "当前分辨率为"
              .plus(mViewModel.currentResolution)
          )
        }
        dialog.dismiss()
      }
      .create().show()
    }
  }
  ///endregion

  /**
   * 长链接断开直播恢复观察
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLongConnectionStateChange(event: LongConnStateEvent?) {
    // Every long-connection state change asks the server whether the room is still open.
    queryLiveIsClose()
  }

  /**
   * A comment with both a user id and a name opens that user's dialog; otherwise the operate
   * dialog opens.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onCommentLongClick(event: CommentLongClickEvent) {
    if (!TextUtils.isEmpty(event.userId) && !TextUtils.isEmpty(event.userName)) {
      dialogHelper.showUserDialog(event.userId, event.userName, "checkCarUserDialog")
    } else {
      showOperate()
    }
  }

  /**
   * Ends the room through the guarded default stopLive.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onCarCheckCloseEvent(event: CarCheckCloseEvent) {
    stopLive()
  }

  /**
   * isShow is static, so it reflects the last created or destroyed instance rather than a specific
   * one.
   */
  companion object {
    private var isShow = false
    fun isShowing(): Boolean {
      return isShow
    }

    /**
     * Starts the page with the intent from createIntent; its NEW_TASK flag allows a non-activity
     * context.
     */
    fun startCheckCarActivity(
      context: Context, data: SignData, anchorUid: String?,
      storeId: String?, isResume: Boolean, type: Int, openFilter: Boolean,
      previewNoFilter: Boolean, filterTips: String?, filterTipsInterval: Int, extraData: String?
    ) {
      context.startActivity(
        createIntent(
          context, data,
          anchorUid, storeId,
          isResume, type,
          openFilter, previewNoFilter,
          filterTips, filterTipsInterval, extraData
        )
      )
    }

    fun createIntent(
      context: Context?, data: SignData,
      anchorUid: String?, storeId: String?,
      isResume: Boolean, type: Int,
      openFilter: Boolean, previewNoFilter: Boolean,
      filterTips: String?, filterTipsInterval: Int, extraData: String?
    ): Intent {
      // The keys written here must match those read in handleIntent; live_sceneId comes from
      // roomId and resolution_params from definitionType.
      val intent = Intent(context, CheckCarActivity::class.java)
      intent.putExtra("live_uid", anchorUid)
      intent.putExtra("live_sceneId", data.roomId)
      intent.putExtra("store_id", storeId)
      intent.putExtra("live_userSig", data.userSig)
      intent.putExtra("order_id", data.orderId)
      intent.putExtra("resolution_params", data.definitionType)
      intent.putExtra("live_is_resume", isResume)
      intent.putExtra("live_TYPE", type)
      intent.putExtra("open_filter", openFilter)
      intent.putExtra("preview_no_filter", previewNoFilter)
      // A null filter tip is stored as "" and a null extraData is stored as given.
      intent.putExtra("filter_tips", filterTips ?: "")
      intent.putExtra("filter_tips_interval", filterTipsInterval)
      intent.putExtra("extraData", extraData)
      // NEW_TASK is needed when the context is not an activity, as createIntent accepts any
      // Context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      return intent
    }
  }
}
