/*
 * Handles a tap on the evaluator entry in the picture browser's bottom bar. It opens the
 * evaluator's app link through the open-API launcher, then records a detail-page statistic.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.statistic.StatisticTrack;

/**
 * 车源图片浏览页侧点击评估师按钮事件
 *
 */
class EvaluatorClickListener implements View.OnClickListener {


    final PictureBrowserActivity activity;
    final PictureBrowserModel.EvaluatorInfo info;

    EvaluatorClickListener(PictureBrowserActivity activity, PictureBrowserModel.EvaluatorInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        new OpenApiLauncher().open(activity, info.linkAppUrl);
        // The statistic is sent only when the loaded model has generics, because the clue id comes
        // from them. The link opens either way, and the refer id is the one the activity read from
        // its launch extras.
        if (activity.viewModel.getModel().generics != null) {
            StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545644368");
            track.putParams("refer_id", activity.referId);
            track.putParams("clue_id", activity.viewModel.getModel().generics.clueId);
            track.commit();
        }
    }
}
