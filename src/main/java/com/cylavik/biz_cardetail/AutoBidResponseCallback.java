/*
 * Handles the reply to the auto-bid request sent by AutoBidConfigActivity.submitBid. On success it
 * broadcasts a reload of the car detail, opens the auto-bid page when bid data is loaded, and
 * closes the config screen. On failure it shows either a recharge dialog built from the loaded
 * rechargeTip or a toast with the server message. Both paths first clear the view model's
 * autoBidEnabled flag.
 */
package com.cylavik.biz_cardetail;

import android.text.TextUtils;

import app.obravik.data.ObraVikRequest;
import app.link.UrlOpener;
import app.eventbus.EventBusHelper;
import app.ui.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_cardetail.popup.InfoDialog;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

// 自动出价提交回调
class AutoBidResponseCallback extends ResponseCallback<BaseResponse<NormalModel>> {
    /**
     * Config screen that sent the request; its ids, bidEntity and self are read here.
     */
    final AutoBidConfigActivity activity;

    AutoBidResponseCallback(AutoBidConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BaseResponse<NormalModel> data) {
        activity.self.setAutoRulesChecked(false);
        // Without response data nothing is posted and the screen stays open.
        if (data == null || data.data == null || activity.self == null) {
            return;
        }
        // 更新车源详情
        EventBus.getDefault().post(new ObraVikRequest(activity.carId));
        // Two notifications go out: the greenrobot default bus receives a request for this car,
        // and EventBusHelper receives a reload event.
        EventBusHelper.getInstance().post(DetailUpdateEvent.ReloadData);

        if (activity.bidEntity != null) {
            ARouter.getInstance().build("/detail/carAutoBid").withString("key_car_id", activity.carId)
                    .withString("clue_id", activity.clueId)
                    .withString("refer_id", activity.referId)
                    .navigation(activity.self);
        }
        // The config screen closes whether or not the navigation above ran.
        activity.finish();
    }

    @Override
    protected void onFail(int errorCode, String msg) {
        activity.self.setAutoRulesChecked(false);
        // Error code 9000 with loaded data shows the recharge tip dialog instead of a toast.
        if (9000 == errorCode && activity.bidEntity != null) {
            // 错误码为欠费时，弹出错误信息弹窗
            InfoDialog dialog = new InfoDialog(activity);
            dialog.setTitle(activity.bidEntity.rechargeTip.title);
            dialog.setInfo(activity.bidEntity.rechargeTip.content);
            dialog.setOkButton(activity.bidEntity.rechargeTip.confirmText, v -> {
                // With no link URL, the OK handler opens nothing.
                if (TextUtils.isEmpty(activity.bidEntity.rechargeTip.linkUrl)) {
                    return;
                }
                new UrlOpener(activity.bidEntity.rechargeTip.linkUrl).open(activity);
            });
            dialog.showDialog();
            return;
        }
        ToastUtil.makeSimpleToast(activity.self, msg).show();
    }
}
