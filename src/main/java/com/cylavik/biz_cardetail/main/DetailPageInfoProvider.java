/*
 * Supplies the detail page's tracking identity: its name and type are always DETAIL, and its
 * params carry the view model's source plus the clue id under the key carid.
 */
package com.cylavik.biz_cardetail.main;

import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageTrackable;

import java.util.HashMap;

class DetailPageInfoProvider implements PageTrackable {
    final DetailActivity detailActivity;

    DetailPageInfoProvider(DetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public HashMap getTrackParams() {
        HashMap map = new HashMap();
        map.put("source", this.detailActivity.viewModel.source);
        // Until the entity and its generics exist, only source is reported.
        if (this.detailActivity.viewModel.getDetailEntity() != null
                && this.detailActivity.viewModel.getDetailEntity().generics != null) {
            map.put("carid", this.detailActivity.viewModel.getDetailEntity().generics.clueId);
        }
        return map;
    }

    @Override
    public String getPageName() {
        return PageType.DETAIL.name();
    }

    @Override
    public PageType getPageType() {
        return PageType.DETAIL;
    }
}
