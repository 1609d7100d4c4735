/*
 * Handles a tap on the title bar's menu text. It opens the promotion's menu link in the activity,
 * then sends a click event with the button text and link.
 */
package com.cylavik.biz_carlist.promotion;

import android.view.View;

import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.statistic.StatisticTrack;

class MenuClickListener implements View.OnClickListener {

    final PromotionListActivity activity;
    /**
     * This is the model passed to renderPromotion. The link and text are read from it when the tap
     * happens.
     */
    final PromotionModel model;

    MenuClickListener(PromotionListActivity activity, PromotionModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        new UrlOpener(this.model.menuLink).open(activity);
        StatisticTrack track = new PageStatisticTrack(PageType.ACTIVITY, "93817797");
        track.putParams("upright_button_name", model.menuText);
        track.putParams("upright_open_link", model.menuLink);
        activity.sendTrack(track);
    }
}
