package com.cylavik.liveshow.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.biz_common.view.ConfirmDialog2;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.liveshow.model.CheckCarUserBackBean;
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

    private LiveDialogHelper(BaseActivity activity, LiveStreamViewModel streamModel, CheckCarViewModel checkCarModel) {
        this.activity = activity;
        this.streamModel = streamModel;
        this.checkCarModel = checkCarModel;
    }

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
        obraVikDialog = new ObraVikListDialog(activity);
        obraVikDialog.setParams(storeId(), sceneId(), uid(), clueId, mode, listener);
        obraVikDialog.show();
    }

    public void showObraVikDialog() {
        showObraVikListDialog(0, "", null);
    }

    // buyers

    public void showUserDialog(String buyerImUid, String userName, String type) {
        operationDialog = checkCarModel != null
                ? new OperationDialog(activity, checkCarModel, buyerImUid, userName, type)
                : new OperationDialog(activity, streamModel, buyerImUid, userName, type);
        operationDialog.show();
    }

    public void showUserOperateDialog(String buyerImUid, String userName, String type) {
        showUserDialog(buyerImUid, userName, type);
    }

    /** The buyers asking for a voice link. */
    public void showVoiceApplyDialog(ChatMsgEntity entity) {
        dismissVoiceDialog();
        voiceDialog = new ApplyChatListDialog(activity);
        voiceDialog.show();
    }

    public void dismissVoiceDialog() {
        if (voiceDialog != null) {
            voiceDialog.dismissAllowingStateLoss();
            voiceDialog = null;
        }
    }

    public void reportVoiceConnEvent(String code, String type, String message, String userId, String imUid, Map<String, String> params) {
        TrackHelper.getInstance().track("voice_conn", type, code, userId + "|" + imUid, message);
    }

    // web pages of the room

    private void openWeb(String url, String title) {
        UrlRouter.open(activity, url);
    }

    public void showCouponDialog(String url) {
        openWeb(url, "优惠券");
    }

    public void showSendCoupon(String params) {
        openWeb(ArrayUtils.getDefaultUrl() + "?" + params, "发券");
    }

    public void showCalculateDialog(String url) {
        openWeb(url, "计算器");
    }

    public void showCollectionDialog(String url) {
        openWeb(url, "收藏浏览");
    }

    public void showHandCheckReportDialog(String url) {
        openWeb(url, "手检报告");
    }

    public void showInsuranceRecordDialog(String url) {
        openWeb(url, "出险记录");
    }

    public void showReportDialog(boolean fullScreen, String url, String title) {
        openWeb(url, title);
    }

    public void showAppointmentDialog(String url, String title) {
        openWeb(url, title);
    }

    /** An appointment notice of the long link: its content is the page to open. */
    public void showAppointmentDialog(ChatMsgEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getContent())) {
            openWeb(entity.getContent(), "预约");
        }
    }

    /** A web pop-up that the long link asks the room to show. */
    public void showH5PopDialog(String url, String title) {
        openWeb(url, title);
    }

    public void openWebPage(boolean fullScreen, String url, String title) {
        openWeb(url, title);
    }

    /** The inspection SOP panel of the room, in the decorator's pop container. */
    public void initSop(SOPDecorator decorator, String orderId, String sceneId, String storeId, int from, int type) {
        this.sopDecorator = decorator;
    }

    // notices and confirmations

    private void showConfirm(String title, String message, View.OnClickListener positive, boolean withCancel) {
        if (activity.isFinishing()) {
            return;
        }
        ConfirmDialog2.Builder builder = new ConfirmDialog2.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveText("确定").setPositiveListener(positive);
        if (withCancel) {
            builder.setNegativeText("取消");
        }
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    public void showNotice(ChatMsgEntity entity) {
        if (entity != null) {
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
        showConfirm("提示", "开播失败(" + code + ")，请退出重试", v -> activity.finish(), false);
    }

    public void showStartLiveError(int code) {
        showStartError(code);
    }

    public void showUserInfoErrorDialog(View.OnClickListener onExit) {
        showConfirm("提示", "买家信息获取失败", onExit, false);
    }

    /** The server's confirmation before closing an inspection: confirming closes the room. */
    public void showCloseConfirmDialog(CheckCarUserBackBean bean) {
        showConfirm(bean.title, bean.message, v -> {
            if (checkCarModel != null && activity instanceof com.cylavik.liveshow.ui.CheckCarActivity) {
                ((com.cylavik.liveshow.ui.CheckCarActivity) activity).stopLive();
            }
        }, true);
    }

    public void showUserBackDialog(CheckCarUserBackBean bean) {
        showConfirm(bean.title, bean.message, null, false);
    }

    public void release() {
        dismissVoiceDialog();
        if (obraVikDialog != null) {
            obraVikDialog.dismissAllowingStateLoss();
        }
        if (operationDialog != null) {
            operationDialog.dismissAllowingStateLoss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        sopDecorator = null;
    }
}
