/*
 * Handles a tap on one banner picture: it launches the picture's app link and records the type of
 * the picture group that the tapped page belongs to.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

class BannerPictureClickListener implements View.OnClickListener {
    final BannerSection.BannerPageHolder holder;
    final Context context;
    final DetailEntity.BannerBean.ImageListBean.ListBean.PicturesBean picture;
    /**
     * Banner page position of the picture, used to look up its group type.
     */
    final int index;

    BannerPictureClickListener(BannerSection.BannerPageHolder holder, Context context, DetailEntity.BannerBean.ImageListBean.ListBean.PicturesBean picturesBean, int index) {
        this.holder = holder;
        this.context = context;
        this.picture = picturesBean;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (context instanceof Activity) {
            new OpenApiLauncher().open((Activity) context, picture.linkAppUrl);
        }
        // Tracking is sent even when the context is not an Activity and nothing was launched. The
        // type comes from getPictureType, so with group offsets [0,3,5] a tap on position 4
        // reports group 1's type.
        StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545644323");
        track.putParam("refer_id", holder.owner.referId);
        track.putParam("clue_id", holder.owner.clueId);
        track.putParam("type", "" + holder.owner.getPictureType(index));
        track.send();
    }
}
