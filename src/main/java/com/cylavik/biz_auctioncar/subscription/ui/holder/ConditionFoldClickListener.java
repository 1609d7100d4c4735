/*
 * Toggles a subscription condition's label flow between one row and its full height, and sends a
 * tracking event on each toggle. SubscribeConditionHolder creates one instance per bound condition
 * and attaches it to the down button, the up button and the flow layout itself, so a tap on any of
 * them flips the state. The fold state lives in the condition entity's isDown flag, so it stays
 * with the data rather than with the view.
 */
package com.cylavik.biz_auctioncar.subscription.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;
import com.cylavik.statistic.StatisticTrack;

class ConditionFoldClickListener implements View.OnClickListener {
    final ImageView upButton;
    final SubscribeConditionHolder owner;
    final View foldView;
    final SubscribeTabModel.ConditionEntity condition;
    final ImageView downButton;

    ConditionFoldClickListener(SubscribeConditionHolder owner, ImageView imageView, View view, SubscribeTabModel.ConditionEntity conditionEntity, ImageView downButton) {
        super();
        this.owner = owner;
        this.upButton = imageView;
        this.foldView = view;
        this.condition = conditionEntity;
        this.downButton = downButton;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the up button is hidden and the fold view is not attached to any
        // parent.
        if (upButton.getVisibility() == View.GONE && foldView.getParent() == null) {
            return;
        }
        SubscribeTabModel.ConditionEntity conditionEntity = condition;
        SubscribeTabModel.StatisticTrackEntity statisticTrackEntity = conditionEntity.entity;
        // The event id is picked before the flag flips.
        StatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.SUBSCRIBE, conditionEntity.isDown ? "93925971" : "93051484");
        pageStatisticTrack.putParam("subscribe_title", statisticTrackEntity.subscribe_title);
        pageStatisticTrack.putParam("subscribe_group", statisticTrackEntity.subscribe_group);
        pageStatisticTrack.putParam("display_order", statisticTrackEntity.display_order);
        pageStatisticTrack.send();

        // Trace: with isDown false the layout is limited to 1 row, the down button shows and the
        // up button hides, then isDown becomes true; the next tap allows 100 rows, swaps the
        // buttons and sets isDown back to false.
        owner.binding.flowLayout.setMaxRows(condition.isDown ? 100 : 1);
        downButton.setVisibility(condition.isDown ? View.GONE : View.VISIBLE);
        upButton.setVisibility(condition.isDown ? View.VISIBLE : View.GONE);
        condition.isDown = !condition.isDown;
    }
}
