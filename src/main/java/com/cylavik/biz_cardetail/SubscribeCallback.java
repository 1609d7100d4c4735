/*
 * Handles the subscribe request's result for BidActivity. On success it updates the session's
 * ready flag, broadcasts a SubscribeStateEvent and marks the view model as subscribed. It then
 * shows a dialog, or a toast when the dialog is not shown, and sends a statistics event. On error
 * it toasts the returned message.
 */
package com.cylavik.biz_cardetail;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.dialog.DialogController;
import com.cylavik.biz_common.other.event.SubscribeStateEvent;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;

import app.ui.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SubscribeCallback extends ResponseObserver<SubscribeUpdateModel> {
    final BidActivity bidActivity;

    SubscribeCallback(BidActivity activity) {
        bidActivity = activity;
    }

    @Override
    public void onSuccess(SubscribeUpdateModel model, String s) {
        // 订阅成功
        UserSession.getInstance().setReady(model != null && "1".equals(model.flag));
        // 发送订阅状态变化消息
        EventBus.getDefault().post(new SubscribeStateEvent());
        // subscribed becomes true even when flag is not "1", so this state and the session's ready
        // flag can differ.
        bidActivity.bidViewModel.subscribed.set(true);
        //展示对话框
        DialogController dialogController = new DialogController();
        // A false result from tryShow falls back to a toast. A true result sends the dialog-shown
        // event, with the bid type as current_page.
        if (!dialogController.tryShow(bidActivity, bidActivity.getString(R.string.subscribe_submit_success), bidActivity.getString(R.string.biz_common_notification_msg), new PageTrackDialogListener(this))) {
            ToastUtil.makeSimpleToast(bidActivity, bidActivity.getString(R.string.subscribe_submit_success)).show();
        } else {
            PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.DETAIL, "901545647340");
            pageStatisticTrack.putParam("current_page", bidActivity.getBidType());
            pageStatisticTrack.send();
        }
        // This event is sent on every success, whichever of the dialog or the toast appeared.
        PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.DETAIL, "901545647345");
        pageStatisticTrack.putParam("refer_id", bidActivity.referId);
        pageStatisticTrack.putParam("clue_id", bidActivity.bidEntity.clueId);
        pageStatisticTrack.putParam("bid_type", bidActivity.getBidType());
        pageStatisticTrack.send();
    }

    @Override
    public void onError(int i, String s) {
        ToastUtil.makeSimpleToast(bidActivity, s).show();
    }
}
