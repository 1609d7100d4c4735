/*
 * Response observer for LoadingActivity's requests. On success it stamps timestamps on the
 * activity, shows the content, passes the data to onDataLoaded and sends a stay-time record if the
 * page supplies tracking info. On error it shows the message and calls onLoadError.
 */
package com.cylavik.biz_common.base;

import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.statistic.statistictrack.monitor.StayTimeTrack;

import app.ui.ToastUtil;

class LoadingCallback2 extends ResponseObserver {
    final LoadingActivity activity;

    LoadingCallback2(LoadingActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public void onSuccess(Object data, String msg) {
        this.activity.callbackTime = System.currentTimeMillis();
        if (this.activity.loadingView != null) {
            this.activity.loadingView.showContent();
        }
        this.activity.onDataLoaded(data);
        this.activity.finishTime = System.currentTimeMillis();
        PageTrackable pageTrackable = this.activity.getTrackInfo();
        if (pageTrackable != null) {
            // Sends two durations: wait = callback minus request start, and handling = finish
            // minus callback. Example: start 1000 ms, callback 1300, finish 1350 gives 300 and 50.
            StayTimeTrack stayTimeTrack = new StayTimeTrack(pageTrackable.getPageType(), pageTrackable.getPageName(), this.activity.callbackTime - this.activity.requestStartTime, this.activity.finishTime - this.activity.callbackTime);
            stayTimeTrack.send();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The message appears inline only when the activity wants loading UI and has a loading
        // view; otherwise it is shown as a toast. onLoadError runs in both cases.
        if (!this.activity.shouldShowLoading() || this.activity.loadingView == null) {
            ToastUtil.makeSimpleToast(this.activity, msg).show();
        } else {
            this.activity.loadingView.showErrorMessage(msg);
        }
        this.activity.onLoadError(code, msg);
    }

}
