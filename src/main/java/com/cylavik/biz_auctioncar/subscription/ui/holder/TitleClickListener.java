/*
 * Handles taps on a group title by committing a subscribe-page click event that carries the
 * title's tracking entity, then routing to the subscription detail page with the title's group id.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;
import com.cylavik.statistic.StatisticTrack;

class TitleClickListener implements View.OnClickListener {
    final TitleHolder owner;
    /**
     * Captured when the listener is created in bind, so each listener always reports and opens the
     * group it was built for.
     */
    final SubscribeTabModel.Title title;

    TitleClickListener(TitleHolder owner, SubscribeTabModel.Title title) {
        this.owner = owner;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // The click event is committed before the route is built, so it is recorded ahead of the
        // page change.
        SubscribeTabModel.StatisticTrackEntity entity = title.entity;
        StatisticTrack track = new PageStatisticTrack(PageType.SUBSCRIBE, "901545647333");
        track.putParams("subscribe_title", entity.subscribe_title)
                .putParams("subscribe_group", entity.subscribe_group)
                .putParams("display_order", entity.display_order)
                .commit();

        ARouter.getInstance()
                .build("/bizauctioncar/subscribeDetail")
                .withString("key_group_id", title.groupId)
                .navigation(v.getContext());
    }
}
