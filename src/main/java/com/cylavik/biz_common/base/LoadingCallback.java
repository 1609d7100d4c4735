/*
 * Response callback for BaseLoadingFragment: routes success to content display and onDataLoaded,
 * routes errors to an inline message or a toast, and reports load timing.
 */
package com.cylavik.biz_common.base;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.statistic.statistictrack.monitor.StayTimeTrack;

import app.ui.ToastUtil;

class LoadingCallback extends ResponseObserver {
    final BaseLoadingFragment host;

    LoadingCallback(BaseLoadingFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data, String s) {
        // Stamped before rendering: for start 1000, callback 1400 and finish 1450, the track gets
        // 400 (request to callback) and 50 (callback to done).
        host.callbackTime = System.currentTimeMillis();
        if (host.loadingView != null && host.isHideLoadingOnSuccess()) {
            host.loadingView.showContent();
        }
        host.onDataLoaded(data);
        host.finishTime = System.currentTimeMillis();
        PageTrackable pageTrackable = host.getTrackInfo();
        if (pageTrackable != null) {
            StayTimeTrack stayTimeTrack = new StayTimeTrack(pageTrackable.getPageType(),
                    pageTrackable.getPageName(),
                    host.callbackTime - host.requestStartTime,
                    host.finishTime - host.callbackTime);
            stayTimeTrack.commit();
        }
    }

    @Override
    public void onError(final int errorCode,final String errorMsg) {
        if (host.isInlineErrorEnabled() && host.loadingView != null) {
            host.loadingView.showErrorMessage(errorMsg);
        } else {
            if (host.getContext() != null) {
                ToastUtil.makeSimpleToast(host.getContext(), errorMsg).show();
            }
        }
        // Called on every error, after the inline message or the toast, or after neither if the
        // fragment has no context.
        host.onLoadError(errorCode, errorMsg);
    }
}
