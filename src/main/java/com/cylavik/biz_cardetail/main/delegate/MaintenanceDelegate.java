/*
 * Binds the maintenance-report segment. It converts the segment data into a MaintenanceEntity,
 * sets it on the binding and wires the button: a known reportUrl is opened, while a missing one
 * leads to a report dialog for logged-in users or to the login route otherwise.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import app.eventbus.EventBusHelper;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.MaintenanceBaseBinding;
import com.cylavik.biz_cardetail.main.entity.MaintenanceEntity;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_common.dialog.MaintenanceDialog;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

/**
 * 维保报告
 */
public class MaintenanceDelegate implements ItemDelegate<MaintenanceBaseBinding, DetailEntity.SegmentBean> {

    private Context context = null;

    @Override
    public boolean bind(MaintenanceBaseBinding binding, DetailEntity.SegmentBean bean, DetailEntity.GenericsBean generics) {
        MaintenanceEntity maintenanceEntity = JsonUtil.convert(bean.data, MaintenanceEntity.class);
        context = binding.getRoot().getContext();
        // Failing when the context is not an Activity keeps the later casts in the click listener
        // valid.
        if (maintenanceEntity == null || context == null || !(context instanceof Activity) || generics == null) {
            return false;
        }

        DetailTrackingHelper.trackClueEvent(generics.clueId, "901577071904", StatisticTrack.StatisticTrackType.SHOW);
        // Storing the converted entity back into the segment lets the next bind take JsonUtil's
        // exact-class branch instead of parsing again.
        bean.data = maintenanceEntity;
        binding.setMaintenanceEntity(maintenanceEntity);
        // The listener captures this bind's entity and generics, so a later bind with new data
        // replaces it with a fresh listener.
        binding.btnView.setOnClickListener(view -> {
            DetailTrackingHelper.trackClueEvent(generics.clueId, "901577071853", StatisticTrack.StatisticTrackType.CLICK);
            if (TextUtils.isEmpty(maintenanceEntity.reportUrl)) {
                if (UserSession.getInstance().isLoggedIn()) {
                    new MaintenanceDialog(context, generics.clueId).loadData();
                } else {
                    // Login is started for a result with request code 2005 from the hosting
                    // Activity, so the result is delivered to that Activity.
                    ARouter.getInstance()
                            .build("/user/login")
                            .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                            .navigation((Activity) context, 2005);
                }
            } else {
                OpenApiUtils.open((Activity) context, maintenanceEntity.reportUrl);
                EventBusHelper.getInstance().register(DetailUpdateEvent.EnterMaintenanceEvent);
            }
        });

        return true;
    }
}
