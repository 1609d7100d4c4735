/*
 * Handles the reply to a subscribe update from the detail screen. Success shows a confirmation
 * toast, sets the session's ready flag and posts a SubscribeStateEvent on the default EventBus.
 * Errors only show the server message and leave the session as it was.
 */
package com.cylavik.biz_cardetail.main;

import androidx.fragment.app.FragmentActivity;

import app.ui.ToastUtil;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.event.SubscribeStateEvent;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;

import org.greenrobot.eventbus.EventBus;

class SubscribeUpdateCallback extends ResponseObserver<SubscribeUpdateModel> {
    final DetailViewModel viewModel;
    final FragmentActivity activity;
    SubscribeUpdateCallback(DetailViewModel viewModel, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubscribeUpdateModel subscribeUpdateModel, String json) {
        ToastUtil.makeSimpleToast(activity, activity.getString(R.string.subscribe_submit_success)).show();
        // Ready is true only for a non-null model whose flag is exactly "1". The session is
        // updated before the event is posted, so event handlers see the new value.
        UserSession.getInstance().setReady(null != subscribeUpdateModel && "1".equals(subscribeUpdateModel.flag));
        EventBus.getDefault().post(new SubscribeStateEvent());
    }

    @Override
    public void onError(int code, String error) {
        ToastUtil.makeSimpleToast(activity, error).show();
    }
}
