/*
 * Hosts the seller's live room. It reads scene, signature and uid from the intent, closes at once
 * if any is empty, and otherwise hands everything to LiveStreamViewModel. onCreate binds the views
 * to the model's LiveData and builds a TrtcLiveManager whose room, long-link and app-change events
 * call back into the model or this page. It then asks for camera and microphone, and the live
 * starts whether or not they are granted. onDestroy tears the session down, clears TrtcManager's
 * in-call flag and releases LiveRoomHolder's reference.
 */
package com.cylavik.liveshow.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.android.longconn.AppChangeCallback;
import com.cylavik.android.longconn.LongConnConfig;
import com.cylavik.android.longconn.LongConnListener;
import com.cylavik.biz_common.base.BaseCHMActivity;
import com.cylavik.biz_common.view.ConfirmDialog2;
import com.cylavik.biz_common.view.FloatWindowManager;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.LiveActivityStreamingBinding;
import com.cylavik.im.livevideo.rtc.listener.RtcCloudListener;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.liveshow.base.recyclerview.ItemViewDelegate;
import com.cylavik.liveshow.base.recyclerview.MultiTypeAdapter;
import com.cylavik.liveshow.model.ChatMsgModel;
import com.cylavik.liveshow.trtc.LiveCallback;
import com.cylavik.liveshow.trtc.TrtcLiveManager;
import com.cylavik.liveshow.trtc.TrtcManager;
import com.cylavik.liveshow.ui.comment.CommentItemType;
import com.cylavik.liveshow.ui.comment.RobotItemType;
import com.cylavik.liveshow.ui.dialog.LiveDialogHelper;
import com.cylavik.liveshow.ui.dialog.syncsale.BuyerListDialog;
import com.cylavik.liveshow.utils.LiveRoomHolder;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;
import com.cylavik.tech.permission.runtime.PermissionModel;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

import events.CarSourceEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionThemeColors;

/**
 * The seller's live room: the camera and microphone pushed over TRTC, the buyers watching and
 * asking for the mic, the car explained, the comments and the coupons, run by LiveStreamViewModel;
 * opened by LiveNavigator for a booking or an answered call.
 */
public class LiveStreamActivity extends BaseCHMActivity implements View.OnClickListener {

    public LiveActivityStreamingBinding mBinding;
    private LiveStreamViewModel mViewModel;
    private LiveDialogHelper dialogHelper;
    private MultiTypeAdapter<ChatMsgModel> commentAdapter;
    /**
     * Registered with LongConnConfig through the TrtcLiveManager constructor. Background and
     * foreground moves are forwarded to the model's pauseLive and resumeLive.
     */
    private final AppChangeCallback appChangeCallback = new AppChangeCallback() {
        @Override
        public void onAppBackground() {
            mViewModel.pauseLive();
        }

        @Override
        public void onAppForeground() {
            mViewModel.resumeLive();
        }
    };

    /** Opens the room of a scene with the anchor's signature (start type 102 live, 103 call). */
    public static void start(Context context, String sceneId, String userSig, String uid, String storeId,
                             boolean isResume, int startType, String definitionType, String extra) {
        // These keys must match the ones read in onCreate. FLAG_ACTIVITY_NEW_TASK lets a context
        // that is not an Activity start the page.
        Intent intent = new Intent(context, LiveStreamActivity.class);
        intent.putExtra("live_sceneId", sceneId);
        intent.putExtra("live_userSig", userSig);
        intent.putExtra("live_uid", uid);
        intent.putExtra("store_id", storeId);
        intent.putExtra("live_is_resume", isResume);
        intent.putExtra("live_TYPE", startType);
        intent.putExtra("resolution_params", definitionType);
        intent.putExtra("extraData", extra);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public LiveDialogHelper getDialogHelper() {
        return dialogHelper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on, lets the page show over the lock screen and turns the display on
        // when it opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.live_activity_streaming);
        mViewModel = new ViewModelProvider(this).get(LiveStreamViewModel.class);
        mBinding.setViewmodel(mViewModel);
        mBinding.setLifecycleOwner(this);
        dialogHelper = new LiveDialogHelper(this, mViewModel);
        Intent intent = getIntent();
        String sceneId = intent.getStringExtra("live_sceneId");
        String userSig = intent.getStringExtra("live_userSig");
        String uid = intent.getStringExtra("live_uid");
        // All three values are needed to enter the room. Returning here skips the room, permission
        // and EventBus setup.
        if (TextUtils.isEmpty(sceneId) || TextUtils.isEmpty(userSig) || TextUtils.isEmpty(uid)) {
            com.cylavik.biz_common.utils.ToastUtil2.show(String.format("房间页面参数错误，打开失败; sceneId:%s", sceneId));
            finish();
            return;
        }
        String storeId = intent.getStringExtra("store_id");
        String resolution = intent.getStringExtra("resolution_params");
        // Values missing from the intent fall back to an empty store id and resolution, not
        // resuming, and START_TYPE_LIVE. The remaining literal arguments are the same for every
        // opening of this page.
        mViewModel.init(this, sceneId, 0, userSig, uid, storeId == null ? "" : storeId,
                intent.getBooleanExtra("live_is_resume", false),
                intent.getIntExtra("live_TYPE", LiveStreamViewModel.START_TYPE_LIVE),
                resolution == null ? "" : resolution, false, false, "", 10, intent.getStringExtra("extraData"));
        // Lets other code reach this room's model. onDestroy clears it only while it still points
        // here, so a newer room's model is kept.
        LiveRoomHolder.viewModel = mViewModel;
        // The room counts as a call as soon as the page opens, before the live has started.
        TrtcManager.INSTANCE.setInCall(true);
        // The views and the TRTC manager must exist before requestPermissionsAndStart, whose paths
        // start the live through the model. EventBus registration comes last.
        initView();
        initTrtc();
        requestPermissionsAndStart();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        commentAdapter = new MultiTypeAdapter<>(this);
        commentAdapter.addItemViewType((ItemViewDelegate) new RobotItemType(this, mViewModel));
        commentAdapter.addItemViewType(new CommentItemType(this));
        mBinding.commentRvLiveControlFr.setLayoutManager(new LinearLayoutManager(this));
        mBinding.commentRvLiveControlFr.setAdapter(commentAdapter);
        mViewModel.getCommentList().observe(this, list -> {
            // Each update copies the list into the adapter, redraws every row and scrolls to the
            // last one.
            commentAdapter.setItems(new ArrayList<>(list));
            commentAdapter.notifyDataSetChanged();
            mBinding.commentRvLiveControlFr.scrollToPosition(commentAdapter.getItemCount() - 1);
        });
        mViewModel.getMCurrentCarInfo().observe(this, item -> mBinding.viewCarInfo.setCarInfo(item));
        mViewModel.getMReceivePrice().observe(this, price -> mBinding.viewCarInfo.setCarPrice(price));
        mBinding.viewCarInfo.setViewModel(mViewModel);
        // Change-car opens the list dialog with 2 and the current car's clue id, or an empty id
        // when no car is shown.
        mBinding.viewCarInfo.setChangeCarClickListener(v -> dialogHelper.showObraVikListDialog(2,
                mViewModel.getMCurrentCarInfo().getValue() == null ? "" : mViewModel.getMCurrentCarInfo().getValue().clueId, null));
        mViewModel.getLoadingStatusData().observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        View[] clickable = {mBinding.audioIvLiveControlFr, mBinding.videoIvLiveControlFr, mBinding.videoChangeIvLiveControlFr,
                mBinding.ringOffIvLiveControlFr, mBinding.minimizeIvLiveControlFr, mBinding.smallWindowIvLiveControlFr,
                mBinding.userCountIvLiveControlFr, mBinding.layoutCallOut.getRoot(), mBinding.layoutCallOutSmall.getRoot(),
                mBinding.llSellerinfo.getRoot()};
        // All these views share onClick, which tells them apart by identity.
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    private void initTrtc() {
        // false is passed for both openFilter and previewNoFilter. Frames go to VideoFrameCallback
        // and long-link messages go to onLiveMessage.
        TrtcLiveManager manager = new TrtcLiveManager(this, mBinding.viewTxCloudVideo, mViewModel.getSceneId(),
                mViewModel.getUid(), mViewModel.getUserSig(), false, false, new RtcCloudListener() {
            @Override
            public void onConnectionLost() {
                mViewModel.getConnectStatus().setValue(false);
            }

            @Override
            public void onConnectionRecovery() {
                mViewModel.getConnectStatus().setValue(true);
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> list, int totalVolume) {
                // A total volume of 0 clears the voice state; otherwise the per-user list is
                // handed on.
                if (totalVolume == 0) {
                    mViewModel.clearVoice();
                } else {
                    mViewModel.onUserVoiceChange(list);
                }
            }
        }, new VideoFrameCallback(), new LongConnListener() {
            @Override
            public void onMessageReceived(int type, ChatMsgEntity chatMsg) {
                onLiveMessage(type, chatMsg);
            }
        }, appChangeCallback);
        mViewModel.setTrtcLiveManager(manager);
    }

    /** Messages of the long link: 15 the room closes, 20 the number of buyers, 10 a buyer asks for the mic (as in the
     * inspection room: the queue opens), 4/5 the mic queue is counted again. */
    private void onLiveMessage(int type, ChatMsgEntity entity) {
        switch (type) {
            case 15:
                finishLive();
                break;
            case 20:
                // A null entity sets an empty count. Otherwise the count is applied only when
                // isMostNewMessage accepts this type and server message id.
                if (entity == null) {
                    mViewModel.setUserCount("", null, this, true);
                } else if (mViewModel.isMostNewMessage(type, entity.getMsgSvrId())) {
                    mViewModel.setUserCount(entity.getContent(), null, this, true);
                }
                break;
            case 4:
            case 5:
                mViewModel.requestApplyVoiceCount();
                break;
            case 10:
                // The count is refreshed first, then the request dialog opens for this message.
                mViewModel.requestApplyVoiceCount();
                dialogHelper.showVoiceApplyDialog(entity);
                break;
            default:
                break;
        }
    }

    /** A car of the room's list is explained now (ObraVikListDialog): the car card shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarExplained(CarSourceEvent event) {
        // Delivered on the main thread, and only the event's clue id is passed on.
        mViewModel.getCallCarInfo(event.item.clueId);
    }

    private void requestPermissionsAndStart() {
        String desc = getString(R.string.live_show_video_audio_perm_desc);
        // Both the grant path and the refusal path start the live. On refusal the model gets each
        // permission's actual state, e.g. camera refused and microphone granted gives
        // initCameraAndAudioStatus(false, true).
        PermissionThemeColors.with(this).permissions(
                new PermissionModel(Manifest.permission.CAMERA, getString(R.string.live_show_video_perm_title), desc),
                new PermissionModel(Manifest.permission.RECORD_AUDIO, getString(R.string.live_show_audio_perm_title), desc)
        ).request(() -> {
            mViewModel.initCameraAndAudioStatus(true, true);
            startLive();
        }, (permission, reject) -> {
            mViewModel.initCameraAndAudioStatus(PermissionThemeColors.hasPermission(this, Manifest.permission.CAMERA),
                    PermissionThemeColors.hasPermission(this, Manifest.permission.RECORD_AUDIO));
            startLive();
        });
    }

    private void startLive() {
        // startLive gets a null callback, so the following requests and bindHeartBeat run without
        // waiting for the room entry's result.
        mViewModel.startLive(this, null);
        mViewModel.startCommentObserve(this);
        mViewModel.requestSystemNotice(this);
        mViewModel.requestApplyVoiceCount();
        mViewModel.bindHeartBeat();
    }

    /** The room could not be started: the video service's code is shown, leaving closes the room. */
    public void showStartLiveFailDialog(int code) {
        dialogHelper.showStartLiveError(code);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.audioIvLiveControlFr) {
            mViewModel.toggleAudioStatus(null);
        } else if (v == mBinding.videoIvLiveControlFr) {
            mViewModel.toggleCameraStatus(null);
        } else if (v == mBinding.videoChangeIvLiveControlFr) {
            mViewModel.toggleCameraFrontOrBackStatus();
        } else if (v == mBinding.ringOffIvLiveControlFr) {
            // Stopping takes two steps: the server's notice text becomes the confirm dialog's
            // message.
            confirmStop();
        } else if (v == mBinding.minimizeIvLiveControlFr || v == mBinding.smallWindowIvLiveControlFr) {
            showSmallWindow();
        } else if (v == mBinding.userCountIvLiveControlFr) {
            new BuyerListDialog(this, mViewModel).show();
        } else if (v == mBinding.layoutCallOut.getRoot() || v == mBinding.layoutCallOutSmall.getRoot()) {
            dialogHelper.showVoiceApplyDialog(null);
        } else if (v == mBinding.llSellerinfo.getRoot()) {
            mViewModel.showSendCoupon(this);
        }
    }

    private void confirmStop() {
        // Only onReceiveMessage is overridden. Every success form of LiveCallback chains into it,
        // while failures end in the empty defaults and show nothing.
        mViewModel.getStopLiveNotice(new LiveCallback() {
            @Override
            public void onReceiveMessage(ChatMsgEntity notice) {
                new ConfirmDialog2.Builder(LiveStreamActivity.this).setTitle("提示").setMessage(notice.getContent())
                        .setPositiveText("确定").setPositiveListener(v -> stopLive()).setNegativeText("取消").create().show();
            }
        });
    }

    private void stopLive() {
        mViewModel.getLoadingStatusData().setValue(true);
        // needClose true asks the server to close the show. onSuccess() without arguments also
        // lands here, because its default passes null to onSuccess(entity). Loading is cleared on
        // both outcomes, and only success leaves the page.
        mViewModel.stopLive(true, new LiveCallback() {
            @Override
            public void onSuccess(ChatMsgEntity entity) {
                mViewModel.getLoadingStatusData().setValue(false);
                finishLive();
            }

            @Override
            public void onError(int code, String msg) {
                mViewModel.getLoadingStatusData().setValue(false);
                com.cylavik.biz_common.utils.ToastUtil2.show(msg);
            }
        });
    }

    /** The show ended: the end page shows its time. */
    private void finishLive() {
        // The end page gets the model's start time and System.currentTimeMillis() as the end time;
        // this page then finishes.
        Intent intent = new Intent(this, LiveEndActivity.class);
        intent.putExtra("live_start_time", mViewModel.getLiveStartTime());
        intent.putExtra("live_end_time", System.currentTimeMillis());
        startActivity(intent);
        finish();
    }

    private void showSmallWindow() {
        // The window view is built on the application context instead of this Activity. The
        // window's callback moves the whole task to the back.
        LiveStreamWindowView windowView = new LiveStreamWindowView(getApplicationContext());
        FloatWindowManager.getInstance().configure(true, false).setCallback(() -> moveTaskToBack(true)).show(this, windowView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page removes any floating window shown by showSmallWindow.
        FloatWindowManager.getInstance().dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mViewModel == null || dialogHelper == null) {
            return;
        }
        // Teardown order: dialogs, comment observation, heartbeat, then the live itself. The
        // app-change callback is unregistered here as well, and clearing the in-call flag tells
        // TrtcManager no room is open.
        dialogHelper.release();
        mViewModel.stopCommentObserve();
        mViewModel.unbindHeartBeat();
        mViewModel.releaseLive();
        LongConnConfig.unregisterAppChangeCallback(appChangeCallback);
        TrtcManager.INSTANCE.setInCall(false);
        if (LiveRoomHolder.viewModel == mViewModel) {
            LiveRoomHolder.viewModel = null;
        }
    }
}
