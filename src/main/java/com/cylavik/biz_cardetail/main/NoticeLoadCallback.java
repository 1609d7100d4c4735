/*
 * Receives the notice result for the detail view model. Success stores the notice even when it is
 * null, and failure stores null. Only a notice with non-empty text is shown against the anchor and
 * overlay views, and only then is a SHOW statistic sent.
 */
package com.cylavik.biz_cardetail.main;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.cspsdk.model.gson.NoticeModel;
import com.cylavik.cspsdk.repository.ResultCallback;
import com.cylavik.statistic.StatisticTrack;

class NoticeLoadCallback implements ResultCallback<NoticeModel> {
    final DetailViewModel page;
    final View anchorView;
    final View overlayView;

    NoticeLoadCallback(DetailViewModel page, View anchorView, View overlayView) {
        this.page = page;
        this.anchorView = anchorView;
        this.overlayView = overlayView;
    }

    @Override
    public void onSuccess(NoticeModel notice) {
        page.notice = notice;
        if (notice == null || TextUtils.isEmpty(notice.text)) return;
        page.showNotice(anchorView, overlayView);
        page.trackNoticeEvent(StatisticTrack.StatisticTrackType.SHOW, "901577072441");
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        page.notice = null;
    }
}
