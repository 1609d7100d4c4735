/*
 * Builds and shows the dialogs of one live room from the activity and at most one of two view
 * models. The public constructors set the stream model, the check-car model or neither, and
 * sceneId(), storeId() and uid() read the room's identity from whichever is set. The car list,
 * operation, voice and confirm dialogs stay in fields so that release() can dismiss any that are
 * still attached or showing. The web-page methods build a new dialog on each call and keep no
 * reference to it. Only a stream-model room gets a link callback on its voice sheet.
 */
package com.cylavik.liveshow.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.biz_common.base.BaseActivity;
import com.syvetec.android.h5.dialog.CalculateDialog;
import com.syvetec.android.h5.dialog.CollectionDialog;
import com.syvetec.android.h5.dialog.CommonWebviewDialog;
import com.syvetec.android.h5.dialog.CouponDialog;
import com.syvetec.android.h5.dialog.HandCheckReportDialog;
import com.syvetec.android.h5.dialog.HistoryInsuranceRecordDialog;
import com.syvetec.android.h5.dialog.SOPHtmlFragment;
import com.cylavik.biz_common.view.ConfirmDialog2;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.biz_common.utils.ToastUtil2;
import com.cylavik.liveshow.model.CheckCarUserBackBean;
import com.cylavik.liveshow.trtc.LiveCallback;
import com.cylavik.liveshow.ui.decorator.SOPDecorator;
import com.cylavik.liveshow.ui.dialog.applychat.ApplyChatListDialog;
import com.cylavik.liveshow.ui.dialog.obravik.ObraVikListDialog;
import com.cylavik.liveshow.ui.dialog.syncsale.OperationDialog;
import com.cylavik.liveshow.utils.ArrayUtils;
import com.cylavik.liveshow.utils.TrackHelper;
import com.cylavik.liveshow.viewmodel.CheckCarViewModel;
import com.cylavik.liveshow.viewmodel.LiveStreamViewModel;

import java.util.Map;

import router.UrlRouter;

/**
 * The dialogs of a live room: car list, buyer operations, voice-link requests, notices and
 * prompts of the long link, start and close confirmations, and the room's web pages (coupon,
 * calculator, reports, appointment).
 */
public class LiveDialogHelper {

    private final BaseActivity activity;
    private final LiveStreamViewModel streamModel;
    private final CheckCarViewModel checkCarModel;
    /**
     * Each field holds the most recent dialog of its kind, and each show call replaces it;
     * release() only reaches these latest ones.
     */
    private ApplyChatListDialog voiceDialog;
    private ObraVikListDialog obraVikDialog;
    private OperationDialog operationDialog;
    private ConfirmDialog2 confirmDialog;
    private SOPDecorator sopDecorator;

    public LiveDialogHelper(BaseActivity activity) {
        this(activity, null, null);
    }

    public LiveDialogHelper(BaseActivity activity, LiveStreamViewModel model) {
        this(activity, model, null);
    }

    public LiveDialogHelper(BaseActivity activity, CheckCarViewModel model) {
        this(activity, null, model);
    }

    /**
     * With neither model set, sceneId() is empty, while storeId() and uid() fall back to the
     * signed-in dealer's store and the long-link uid.
     */
    private LiveDialogHelper(BaseActivity activity, LiveStreamViewModel streamModel, CheckCarViewModel checkCarModel) {
        this.activity = activity;
        this.streamModel = streamModel;
        this.checkCarModel = checkCarModel;
    }

    /**
     * The stream model wins when both could answer; the check-car model is asked only when there
     * is no stream model.
     */
    private String sceneId() {
        return streamModel != null ? streamModel.getSceneId() : checkCarModel != null ? checkCarModel.getSceneId() : "";
    }

    private String storeId() {
        return streamModel != null ? streamModel.getStoreId() : checkCarModel != null ? checkCarModel.getStoreId() : ArrayUtils.getStoreId();
    }

    private String uid() {
        return streamModel != null ? streamModel.getUid() : checkCarModel != null ? checkCarModel.getUid() : ArrayUtils.getUid();
    }

    // car list

    /** The room's cars: mode 1 adds a car, 2 switches the car explained. */
    public void showObraVikListDialog(int mode, String clueId, ObraVikListDialog.OnLocalCarChangeListener listener) {
        // A new dialog on every call; one still on screen is not dismissed here, so only the
        // newest is kept for release().
        obraVikDialog = new ObraVikListDialog(activity);
        obraVikDialog.setParams(storeId(), sceneId(), uid(), clueId, mode, listener);
        obraVikDialog.show();
    }

    public void showObraVikDialog() {
        // Shows the list with mode 0, an empty clue id and no change listener.
        showObraVikListDialog(0, "", null);
    }

    // buyers

    public void showUserDialog(String buyerImUid, String userName, String type) {
        // The check-car model is preferred; when the helper was built from the activity alone, the
        // stream-model constructor receives null.
        operationDialog = checkCarModel != null
                ? new OperationDialog(activity, checkCarModel, buyerImUid, userName, type)
                : new OperationDialog(activity, streamModel, buyerImUid, userName, type);
        operationDialog.show();
    }

    public void showUserOperateDialog(String buyerImUid, String userName, String type) {
        showUserDialog(buyerImUid, userName, type);
    }

    /** The buyers asking for a voice link in this room; in the seller's room 上麦 links the buyer tapped. */
    public void showVoiceApplyDialog(ChatMsgEntity entity) {
        // Closing any earlier sheet first keeps a single voice sheet on screen and the field
        // pointing at it.
        dismissVoiceDialog();
        voiceDialog = new ApplyChatListDialog(activity);
        voiceDialog.setParam(sceneId());
        if (streamModel != null) {
            // Links the tapped buyer's connection to the user now on the switch mic; success
            // closes the sheet, and both outcomes ask the server again for the pending voice
            // request count.
            voiceDialog.setChatCallback((position, buyer) -> streamModel.changeOtherUserMic(buyer.connId,
                    streamModel.getSwitchMicUser().getUpUid(), buyer.userId, new LiveCallback() {
                        @Override
                        public void onSuccess(ChatMsgEntity linked) {
                            dismissVoiceDialog();
                            streamModel.requestApplyVoiceCount();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil2.show(msg);
                            streamModel.requestApplyVoiceCount();
                        }
                    }, activity));
        }
        voiceDialog.show();
    }

    public void dismissVoiceDialog() {
        if (voiceDialog != null) {
            voiceDialog.dismissAllowingStateLoss();
            voiceDialog = null;
        }
    }

    public void reportVoiceConnEvent(String code, String type, String message, String userId, String imUid, Map<String, String> params) {
        // User id and IM uid go as one field joined by '|', e.g. u1 and im9 give "u1|im9".
        TrackHelper.getInstance().track("voice_conn", type, code, userId + "|" + imUid, message);
    }

    // web pages of the room

    private void openWeb(String url, String title) {
        // Only the url is handed to the app router, in the activity's context.
        UrlRouter.open(activity, url);
    }

    public void showCouponDialog(String url) {
        new CouponDialog(activity, url).show();
    }

    public void showSendCoupon(String params) {
        // The query is appended after '?' as given, e.g. "sceneId=5" gives getDefaultUrl() +
        // "?sceneId=5", so params must already be encoded, as buildCouponParams produces them.
        showCouponDialog(ArrayUtils.getDefaultUrl() + "?" + params);
    }

    public void showCalculateDialog(String url) {
        new CalculateDialog(activity, url).show();
    }

    public void showCollectionDialog(String url) {
        new CollectionDialog(activity, url).show();
    }

    public void showHandCheckReportDialog(String url) {
        new HandCheckReportDialog(activity, url).show();
    }

    public void showInsuranceRecordDialog(String url) {
        new HistoryInsuranceRecordDialog(activity, url).show();
    }

    public void showReportDialog(boolean fullScreen, String url, String title) {
        openWebPage(fullScreen, url, title);
    }

    public void showAppointmentDialog(String url, String title) {
        new CommonWebviewDialog(activity, url, title).show();
    }

    /** An appointment notice of the long link: its content is the page to open. */
    public void showAppointmentDialog(ChatMsgEntity entity) {
        // A null entity or empty content opens nothing, so no blank page appears.
        if (entity != null && !TextUtils.isEmpty(entity.getContent())) {
            showAppointmentDialog(entity.getContent(), "预约");
        }
    }

    /** A web pop-up that the long link asks the room to show. */
    public void showH5PopDialog(String url, String title) {
        new CommonWebviewDialog(activity, url, title).show();
    }

    /** A full-screen page opens in the app's web page, any other in the room's web dialog. */
    public void openWebPage(boolean fullScreen, String url, String title) {
        if (fullScreen) {
            openWeb(url, title);
        } else {
            new CommonWebviewDialog(activity, url, title).show();
        }
    }

    /** The inspection SOP page of the room, in the decorator's pop container. */
    public void initSop(SOPDecorator decorator, String orderId, String sceneId, String storeId, int from, int type) {
        // Kept so that release() can drop the reference when the room closes.
        this.sopDecorator = decorator;
        SOPHtmlFragment fragment = new SOPHtmlFragment(decorator);
        Bundle args = new Bundle();
        // Adds orderId, sceneId, storeId and from in that order, each URL-encoded, e.g. 7, s1, 3,
        // 2 give …sop?orderId=7&sceneId=s1&storeId=3&from=2; a null value becomes empty.
        args.putString("url", ArrayUtils.appendUrlParam(ArrayUtils.appendUrlParam(ArrayUtils.appendUrlParam(
                ArrayUtils.appendUrlParam(ArrayUtils.getSopUrl(), "orderId", orderId), "sceneId", sceneId),
                "storeId", storeId), "from", String.valueOf(from)));
        // The type reaches the fragment as fromCheckCar, and the page's own title bar is turned
        // off.
        args.putInt("fromCheckCar", type);
        args.putBoolean("extra_show_title", false);
        fragment.setArguments(args);
        // Replaces whatever the pop view holds; commitAllowingStateLoss lets this run after the
        // state was saved, and the change is lost if that state is restored.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(decorator.getPopView().getId(), fragment).commitAllowingStateLoss();
    }

    // notices and confirmations

    private void showConfirm(String title, String message, View.OnClickListener positive, boolean withCancel) {
        // A dialog shown over a finishing activity can fail for lack of a live window, so the
        // request is dropped.
        if (activity.isFinishing()) {
            return;
        }
        ConfirmDialog2.Builder builder = new ConfirmDialog2.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveText("确定").setPositiveListener(positive);
        // Only confirmations that can be refused get the cancel text; all others show a single
        // button.
        if (withCancel) {
            builder.setNegativeText("取消");
        }
        // The field tracks only the newest confirm; an earlier one still on screen is no longer
        // reachable by release().
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    public void showNotice(ChatMsgEntity entity) {
        if (entity != null) {
            // Notices and prompts differ only in title, and neither sets a positive action.
            showConfirm("通知", entity.getContent(), null, false);
        }
    }

    public void showPrompt(ChatMsgEntity entity) {
        if (entity != null) {
            showConfirm("提示", entity.getContent(), null, false);
        }
    }

    public void showPauseDialog(ChatMsgEntity entity) {
        showPrompt(entity);
    }

    /** The room could not start (code from the video service): leaving closes the page. */
    public void showStartError(int code) {
        // The code goes into the message, e.g. 1001 shows as (1001); confirming finishes the
        // activity.
        showConfirm("提示", "开播失败(" + code + ")，请退出重试", v -> activity.finish(), false);
    }

    public void showStartLiveError(int code) {
        showStartError(code);
    }

    public void showUserInfoErrorDialog(View.OnClickListener onExit) {
        // The caller's onExit runs on confirm; there is no cancel button.
        showConfirm("提示", "买家信息获取失败", onExit, false);
    }

    /** The server's confirmation before closing an inspection: confirming closes the room. */
    public void showCloseConfirmDialog(CheckCarUserBackBean bean) {
        showConfirm(bean.title, bean.message, v -> {
            // The live stops only in a check-car room; in any other room confirming does nothing
            // beyond the dialog itself.
            if (checkCarModel != null && activity instanceof com.cylavik.liveshow.ui.CheckCarActivity) {
                ((com.cylavik.liveshow.ui.CheckCarActivity) activity).stopLive();
            }
        }, true);
    }

    public void showUserBackDialog(CheckCarUserBackBean bean) {
        // Same server title and message, but a single button and no action.
        showConfirm(bean.title, bean.message, null, false);
    }

    /** Called by the rooms after super.onDestroy(): a sheet their fragment manager already destroyed is left alone. */
    public void release() {
        // Each sheet is dismissed only while still added, and dismissAllowingStateLoss avoids the
        // state-loss error after the activity saved its state.
        if (voiceDialog != null && voiceDialog.isAdded()) {
            dismissVoiceDialog();
        }
        if (obraVikDialog != null && obraVikDialog.isAdded()) {
            obraVikDialog.dismissAllowingStateLoss();
        }
        if (operationDialog != null && operationDialog.isAdded()) {
            operationDialog.dismissAllowingStateLoss();
        }
        // The confirm is a plain dialog, so isShowing() takes the place of isAdded().
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        sopDecorator = null;
    }
}
