/*
 * Observer for a stop request's response. A failure shows a toast. A success rebinds the
 * activity's current model and broadcasts two events: an ObraVikRequest for the activity's carId
 * on the default EventBus, and DetailUpdateEvent.RefreshData through EventBusHelper.
 */
package com.cylavik.biz_cardetail;

import androidx.lifecycle.Observer;

import app.obravik.data.ObraVikRequest;
import app.eventbus.EventBusHelper;
import app.ui.ToastUtil;

import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;

import org.greenrobot.eventbus.EventBus;

class AutoBidStopObserver implements Observer<BaseResponse<NormalModel>> {
    final AutoBidActivity activity;

    AutoBidStopObserver(AutoBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseResponse<NormalModel> response) {
        // A null response counts as a failure just like any nonzero code, so only code 0 leads to
        // the rebind and the two events.
        if (response == null || response.code != 0) {
            ToastUtil.makeSimpleToast(activity, "停止失败").show();
        }else {
            activity.bindModel(activity.currentModel());
            EventBus.getDefault().post(new ObraVikRequest(activity.carId));
            EventBusHelper.getInstance().post(DetailUpdateEvent.RefreshData);
        }
    }
}
