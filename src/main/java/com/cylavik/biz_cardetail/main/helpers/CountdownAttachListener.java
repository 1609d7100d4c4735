/*
 * Ties a countdown to its view's window attachment: it starts on attach and stops on detach.
 */
package com.cylavik.biz_cardetail.main.helpers;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

final class CountdownAttachListener implements View.OnAttachStateChangeListener {
    final long leftSeconds;
    final CountdownView countdownView;

    CountdownAttachListener(long leftSeconds, CountdownView view) {
        this.leftSeconds = leftSeconds;
        this.countdownView = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // A non-positive count starts nothing. Each attach restarts from the full leftSeconds,
        // converted to milliseconds.
        if (leftSeconds > 0) {
            CountdownHelper.updateCountdown(countdownView, leftSeconds * 1000);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        countdownView.stop();
    }
}
