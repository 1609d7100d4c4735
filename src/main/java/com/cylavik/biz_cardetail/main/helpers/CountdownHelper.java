/*
 * Static helpers that start a CountdownView when it attaches, or show or hide it for a given time.
 */
package com.cylavik.biz_cardetail.main.helpers;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

public class CountdownHelper {

    public static void bind(CountdownView countdownView, long leftSeconds) {
        if (countdownView == null) {
            return;
        }
        countdownView.addOnAttachStateChangeListener(new CountdownAttachListener(leftSeconds, countdownView));
    }

    public static void updateCountdown(CountdownView countdownView, long countDownTime) {
        // Zero or more milliseconds starts the countdown and shows the view; a negative time stops
        // it, shows zeros on it and hides it.
        if (countDownTime >= 0) {
            countdownView.setOnCountdownIntervalListener(1000, (view, remainTime) -> {});
            countdownView.start(countDownTime);
            countdownView.setVisibility(View.VISIBLE);
        } else {
            countdownView.stop();
            countdownView.allShowZero();
            countdownView.setVisibility(View.GONE);
        }
    }

}
