/*
 * Exposure listener for the showType 1 layout. It adds the fragment's current fromKey as the from
 * param to each ad-show event, so impressions are tied to the selected tab.
 */
package com.cylavik.biz_common.recommend;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.biz_common.list.adapter.StaggeredExposureListener;
import com.cylavik.cspsdk.model.ListSourceModel;

class ExclusiveScrollListener extends StaggeredExposureListener {

    final RecommendFragment fragment;
    ExclusiveScrollListener(RecommendFragment fragment) {this.fragment = fragment;}

    @Override
    public PageStatisticTrack trackShow(ListSourceModel.CarFlowAd carFlowAd) {
        PageStatisticTrack track = super.trackShow(carFlowAd);
        track.putParam("from", fragment.fromKey);
        return track;
    }
}
