/*
 * Incoming-call waiting screen: it reads the caller and scene ids from the launch Intent, hands
 * them to WaitReceiveViewModel, then observes its LiveData for the detail, errors, tip text and
 * receive result. A timer started in requestData advances the waited seconds and closes the page
 * at the limit. The user can accept, reject, or shrink to a floating WaitReceiveWindowView that
 * offers the same accept and reject actions. Lifecycle callbacks copy the page's state into
 * CallStateHolder and FloatWindowManager, and EventBus events can close it from outside.
 */
package com.cylavik.liveshow.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cylavik.biz_common.base.BaseCHMActivity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.biz_common.view.ConfirmDialog2;
import com.cylavik.biz_common.view.FloatWindowManager;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.ActivityWaitReceiveCallBinding;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.liveshow.model.ClueInfo;
import com.cylavik.liveshow.model.WaitReceiveDetail;
import com.cylavik.liveshow.trtc.LiveCallback;
import com.cylavik.liveshow.trtc.TrtcManager;
import com.cylavik.liveshow.utils.LiveLog;
import com.cylavik.liveshow.utils.LiveNavigator;
import com.cylavik.liveshow.utils.TrackHelper;
import com.cylavik.liveshow.viewmodel.WaitReceiveViewModel;

import lk.ImageLoader;

import mh.CallStateHolder;

import app.base.init.AppContext;

import events.KickOutEvent;
import events.TableResultCallback;

import com.cylavik.liveshow.event.CloseLiveEvent;
import com.cylavik.liveshow.event.LiveEndedEvent;
import nk.UserCloseCallEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WaitReceiveCallActivity extends BaseCHMActivity implements View.OnClickListener {

    private static final String TAG = "tag_wait_call";
    private ActivityWaitReceiveCallBinding mBinding;
    private WaitReceiveViewModel mViewModel;
    /**
     * Floating small-mode view, created in initView, shown by showSmallMode, and released and
     * nulled in onDestroy.
     */
    private WaitReceiveWindowView windowView;

    /**
     * Last timer value, sent with the receive, reject and call-end tracking events; it stays 0
     * until the first tick.
     */
    private long currentTime = 0L;
    /**
     * Set from the from_notification extra at create and again in onNewIntent; it only triggers an
     * extra tracking call.
     */
    private boolean fromNotification = false;

    TrackHelper trackHelper = new TrackHelper();

    /**
     * 说明:设置view数据
     */
    private void changeData() {
        //2.详情数据的监听
        mViewModel.getDetailData().observe(this, waitReceiveDetail -> {
            LiveLog.log(TAG + "waitReceiveDetail %s", waitReceiveDetail);
            // The detail response ends the progress dialog that requestData shows before loading.
            hideProgressDialog();
            setData(waitReceiveDetail);
        });

        //3.错误信息的监听
        mViewModel.getErrorMsg().observe(this, s -> {
            // Null or empty messages are ignored, so no blank toast appears.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            LiveLog.log(TAG + " getErrorMsg: %s", s);
            ToastUtil2.show(s);
        });

        //4.通话提示文案的监听
        mViewModel.getLiveCallText().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                // Empty tip text leaves the previous tip in place.
                mBinding.setTip(s);
            }
        });

        // 接收通话成功
        mViewModel.getReceiveResult().observe(this, chatMsgEntity -> {
            // Result of the full-page receive; a null entity is treated as a failure in
            // onReceiveSuccess.
            hideProgressDialog();
            onReceiveSuccess(chatMsgEntity);
        });
    }

    private void finishPage() {
        // Finishes and also removes the task this page runs in, which getOpenIntent starts as a
        // new task.
        finishAndRemoveTask();
    }

    /**
     * Overload for callers outside a notification; it forwards with fromNotification false.
     */
    public static Intent getOpenIntent(Context context, String uid, String anchorUid, String clueId, String storeId, String sceneId, long hasWaitTime, long waitMostTime, long notifyShowTime, String spId) {
        return getOpenIntent(context, uid, anchorUid, clueId, storeId, sceneId, hasWaitTime, waitMostTime, notifyShowTime, spId, false);
    }

    /**
     * Returns false, leaving the view model uninitialised, unless uid, anchor uid, store id, clue
     * id and scene id are all non-empty; spId may be missing.
     */
    private boolean initIntentParam() {
        String uid = getIntent().getStringExtra("live_uid");
        String anchorUid = getIntent().getStringExtra("live_anchor_uid");
        String storeId = getIntent().getStringExtra("store_id");
        String clueId = getIntent().getStringExtra("clue_id");
        String sceneId = getIntent().getStringExtra("live_sceneId");
        String spId = getIntent().getStringExtra("sp_id");
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(anchorUid) && !TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(clueId) && !TextUtils.isEmpty(sceneId)) {

            //统计进入接诊页
            trackHelper.trackCallStart(sceneId, anchorUid, uid, storeId, false, 0);

            //1.初始化viewmodel
            mViewModel.init(sceneId, anchorUid, uid, storeId, clueId, spId);
            long hasWaitTime = getIntent().getLongExtra("has_wait_time", 0);
            // Waiting limit in seconds, defaulting to 120 when the extra is absent.
            long waitMostTime = getIntent().getLongExtra("wait_most_time", 2 * 60);
            if (getIntent().hasExtra("notify_show_time")) {
                long notifyShowTime = getIntent().getLongExtra("notify_show_time", 0);
                if (notifyShowTime != 0) {
                    // Adds the seconds elapsed since the notification appeared: hasWaitTime 10 and
                    // a notification shown 30000 ms ago gives 10 + 30000 / 1000 = 40. A stored 0
                    // skips this step.
                    hasWaitTime += (System.currentTimeMillis() - notifyShowTime) / 1000;
                }
            }
            // Both values must be set before requestData, which derives the countdown from them.
            mViewModel.setTakeCount(hasWaitTime);
            mViewModel.setTakeMost(waitMostTime);
            fromNotification = getIntent().getBooleanExtra("from_notification", false);

            LiveLog.log(TAG + "hasWait ： %s", hasWaitTime);
            LiveLog.log(TAG + "mostTime ： %s", waitMostTime);
            return true;
        }
        return false;
    }

    /***
     *  说明:初始化View
     */
    private void initView() {
        mBinding.ivSwitchSmall.setOnClickListener(this);
        mBinding.ivReceive.setOnClickListener(this);
        mBinding.ivReject.setOnClickListener(this);
        // 设置小接诊页
        windowView = new WaitReceiveWindowView(this);
        // Tapping the floating view reopens this page through the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK because it is not an activity context; the Intent carries no
        // extras.
        windowView.setOnClickListener(v -> {
            // 回到大接诊页
            Intent intent = new Intent(AppContext.getContext(), WaitReceiveCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(intent);
        });
        // 小接诊页接听
        windowView.setReceiveListener(v -> {
            // On this path loading shows only on the floating view, and the callback form of
            // receive is used instead of the getReceiveResult observer.
            windowView.showLoading();
            mViewModel.receive(new LiveCallback() {
                @Override
                public void onSuccess(ChatMsgEntity chatMsgEntity) {
                    windowView.cancelLoadingAnimation();
                    // Shares the success handling with the full-page receive.
                    onReceiveSuccess(chatMsgEntity);
                }

                @Override
                public void onError(int code, String msg) {
                    windowView.cancelLoadingAnimation();
                    ToastUtil2.show(msg);
                }
            });
        });
        // 小接诊页拒接
        windowView.setRejectListener(this::onClick);
    }

    /**
     * Status 7000 decides what onPause and onDestroy store in CallStateHolder.
     */
    private boolean isRecord() {
        return mViewModel.getCurrentStatus() == 7000;
    }

    private void onReceiveSuccess(ChatMsgEntity chatMsgEntity) {
        // 接收成功
        if (chatMsgEntity != null) {
            // The status is changed before leaving, so the isRecord check in onDestroy reads
            // false.
            mViewModel.setCurrentStatus(7001);
            LiveLog.log(TAG + " receive success, userSig:%s", chatMsgEntity.getUserSig());
            // Opens the call page first, then finishPage removes this task.
            LiveNavigator.openCallPage(this, false, 103, "wait_receive");
            finishPage();
        } else {
            LiveLog.log(TAG + " receive error, chatMsgEntity is null");
            ToastUtil2.show("接听失败");
        }
    }

    /**
     * Builds the Intent with fromNotification false and starts it from the given context;
     * FLAG_ACTIVITY_NEW_TASK is already set, so a non-activity context works.
     */
    public static void open(Context context, String uid, String anchorUid, String clueId, String storeId, String sceneId, long hasWaitTime, long waitMostTime, long notifyShowTime, String spId) {
        LiveLog.log("%s receive click uid:%s, anchorUid:%s, sceneId:%s, time:%s, spId:%s", TAG, uid, anchorUid, sceneId, hasWaitTime, spId);
        Intent intent = getOpenIntent(context, uid, anchorUid, clueId, storeId, sceneId, hasWaitTime, waitMostTime, notifyShowTime, spId);
        context.startActivity(intent);
    }

    /***
     * 说明:请求接口获取数据
     */
    private void requestData() {
        // Stays visible until the detail or receive observer hides it.
        showProgressDialog();
        //1.计时器，最大等待时间减去已等待时间为剩余的倒计时时间
        mViewModel.startTimer(
                mViewModel.getTakeMost() - mViewModel.getTakeCount(),
                mViewModel.getTakeCount(),
                secondsUntilFinished -> {
                    // The ticked value is shown, stored as the waited count and compared with the
                    // limit, so the page closes once it reaches getTakeMost. For example, with a
                    // limit of 120 and 40 already waited, the timer gets 80 remaining and 40 as
                    // its start.
                    mBinding.tvTime.setText(secondsUntilFinished + "s");
                    currentTime = secondsUntilFinished;
                    mViewModel.setTakeCount(secondsUntilFinished);
                    if (windowView != null) {
                        // windowView is null after onDestroy.
                        windowView.setTime(secondsUntilFinished);
                    }
                    LiveLog.log(TAG + "send time ： %s", secondsUntilFinished);
                    // 等待超时后关闭页面
                    if (secondsUntilFinished >= mViewModel.getTakeMost()) {
                        // Marks the timeout status before closing.
                        mViewModel.setCurrentStatus(7003);
                        finishPage();
                    }
                });
        //3.初始化播放通话音乐
        mViewModel.playRing();
        //4.拉取底部数据
        mViewModel.businessCallInfo();
        //5.拉取系统通知数据
        mViewModel.requestSystemNotice(this);
    }

    private void setData(WaitReceiveDetail waitReceiveDetail) {
        // A null detail is ignored and leaves the earlier bound data.
        if (waitReceiveDetail == null) {
            return;
        }
        mBinding.setData(waitReceiveDetail);
        // 加载用户头像
        if (!TextUtils.isEmpty(waitReceiveDetail.userAvatar)) {
            ImageLoader.load(this, mBinding.ivUser, waitReceiveDetail.userAvatar);
        }
        ClueInfo clueInfo = waitReceiveDetail.clueInfo;
        // 加载车源图片
        if (clueInfo != null && !TextUtils.isEmpty(clueInfo.thumbImg)) {
            // The car image loads only when clue info and its thumbnail both exist.
            ImageLoader.loadRounded(this, mBinding.ivCar, waitReceiveDetail.clueInfo.thumbImg, 8, R.drawable.car_background);
        }
    }

    /***
     * 说明 :用户页面回到后台修改为小窗口模式
     */
    private void showSmallMode() {
        // Shows windowView as a floating window. Only on success is TableResultCallback posted and
        // the task moved to the background, so a failed show leaves the full page in front; errors
        // are ignored.
        FloatWindowManager.getInstance().config(true, false).setCallback(new FloatWindowManager.Callback2() {
            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new TableResultCallback());
                // 退后台
                moveTaskToBack(true);
            }

            @Override
            public void onError(String error) {
            }
        }).show(this, windowView);
    }

    /**
     * Left empty; this page performs no live status check.
     */
    @Override
    public void checkLiveStatus() {

    }


    /**
     * An external close request ends the page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeLive(CloseLiveEvent closeLiveEvent) {
        finishPage();
    }


    /**
     * Back never finishes directly: only the dialog's confirm button calls finishPage, and cancel
     * just dismisses it.
     */
    @Override
    public void onBackPressed() {
        // 拦截返回键弹窗
        new ConfirmDialog2.Builder(WaitReceiveCallActivity.this)
                .setTitle("提示")
                .setMessage("退出将挂断当前通话")
                .setPositiveText("确认")
                .setPositiveListener(v -> finishPage())
                .setNegativeListener(v -> {
                })
                .setNegativeText("取消").create().show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_switch_small) {
            showSmallMode();

            // Tracked after the floating window is requested, whatever its outcome.
            trackHelper.trackSwitchSmall(mViewModel.getUserId(), mViewModel.getSpId());
        } else if (v.getId() == R.id.iv_receive) {
            // 点击接听
            if (mViewModel != null) {
                showProgressDialog("连接中");
                // The result arrives through getReceiveResult, observed in changeData, which hides
                // this dialog.
                mViewModel.receive();
            }
            trackHelper.trackReceive(mViewModel.getUserId(), currentTime, mViewModel.getSpId());
        } else if (v.getId() == R.id.iv_reject || v.getId() == R.id.iv_small_reject) {
            // Reject path shared by the big-page button and the floating view's reject button,
            // which is routed here by id; LiveEndedEvent is posted before the page is removed.
            mViewModel.reject();

            trackHelper.trackReject(mViewModel.getUserId(), currentTime, mViewModel.getSpId());
            EventBus.getDefault().post(new LiveEndedEvent());
            finishPage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the page appear over the lock screen, wake the screen and keep it on, so an
        // incoming call is visible on a locked device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wait_receive_call);
        mViewModel = new ViewModelProvider(this).get(WaitReceiveViewModel.class);
        mBinding.setLifecycleOwner(this);

        // Registered before the parameter check; on the failing path finish still leads to
        // onDestroy, which unregisters.
        EventBus.getDefault().register(this);
        //1.初始化参数
        if (!initIntentParam()) {
            // The scene id in this message comes from the view model, which init has not set on
            // this path.
            ToastUtil2.show(String.format("呼入页面参数错误，打开失败; sceneId:%s", mViewModel.getSceneId()));
            finish();
            return;
        }

        //2.初始化view
        initView();

        //3.监听viewModel数据变化
        changeData();

        //4.请求网络数据
        requestData();

        // 6.埋点 进入 接诊页
        trackHelper.trackPageShow(mViewModel.getUserId(), mViewModel.getSpId());

        if (fromNotification) {
            trackHelper.trackNotificationEnter(mViewModel.getUserId(), mViewModel.getSpId());
        }
    }

    @Override
    public void onDestroy() {
        // Posted on every destroy, as is also done when switching to small mode.
        EventBus.getDefault().post(new TableResultCallback());
        // Status is read before clearData runs.
        CallStateHolder.getInstance().recording = isRecord();
        mViewModel.clearData();
        // 恢复状态
        CallStateHolder.getInstance().notFloating = false;
        CallStateHolder.getInstance().activity = null;
        // Hides any floating view so it does not outlive the page.
        FloatWindowManager.getInstance().hide();
        if (windowView != null) {
            windowView.release();
            windowView = null;
        }
        super.onDestroy();
        // Unregistered last, so events keep arriving until destruction completes.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserCloseCallEvent event) {
        // Events that arrive after destruction are ignored.
        if (isDestroyed()) {
            return;
        }
        // The label is chosen from the status before it is replaced by event.status: 7002 gives
        // one label, any other status the other.
        trackHelper.trackCallEnd(mViewModel.getUserId(), currentTime, (mViewModel.getCurrentStatus() == 7002 ? "用户挂断" : "超时挂断"));
        LiveLog.log(TAG + " UserCloseCallEvent, status:%s", event.status);
        mViewModel.setCurrentStatus(event.status);
        finishPage();
    }

    /**
     * 监听强制下线事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickOutEvent(KickOutEvent event) {
        // finish page
        finishAndRemoveTask();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the notification flag is refreshed; the new Intent's other extras are not reread.
        fromNotification = intent.getBooleanExtra("from_notification", false);
        if (fromNotification) {
            trackHelper.trackNotificationEnter(mViewModel.getUserId(), mViewModel.getSpId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps this page in CallStateHolder only while the status is 7000; notFloating records
        // whether the floating window was hidden at pause time.
        CallStateHolder.getInstance().activity = isRecord() ? this : null;
        if (FloatWindowManager.getInstance().isShowing()) {
            CallStateHolder.getInstance().notFloating = false;
        } else {
            CallStateHolder.getInstance().notFloating = true;
        }
    }

    @Override
    public void onRestartLive() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back in front: clears the holder state, hides the floating view and marks TRTC as not in
        // a call.
        CallStateHolder.getInstance().activity = null;
        CallStateHolder.getInstance().notFloating = false;
        FloatWindowManager.getInstance().hide();
        TrtcManager.instance.setInCall(false);
    }

    /**
     * notify_show_time is always put, so the hasExtra check in initIntentParam passes and only a 0
     * value skips the wait adjustment.
     */
    public static Intent getOpenIntent(Context context, String uid, String anchorUid, String clueId, String storeId, String sceneId, long hasWaitTime, long waitMostTime, long notifyShowTime, String spId, Boolean fromNotification) {
        Intent intent = new Intent(context, WaitReceiveCallActivity.class);
        intent.putExtra("live_uid", uid);
        intent.putExtra("live_anchor_uid", anchorUid);
        intent.putExtra("clue_id", clueId);
        intent.putExtra("store_id", storeId);
        intent.putExtra("live_sceneId", sceneId);
        intent.putExtra("sp_id", spId);
        intent.putExtra("has_wait_time", hasWaitTime);
        intent.putExtra("wait_most_time", waitMostTime);
        intent.putExtra("notify_show_time", notifyShowTime);
        intent.putExtra("from_notification", fromNotification);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
