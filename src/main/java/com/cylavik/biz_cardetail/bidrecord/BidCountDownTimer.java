/*
 * Drives the hidden-price countdown text in a BidRecordPopup. Each tick splits the remaining
 * milliseconds into hours, minutes and seconds and writes a formatted HTML string into the popup's
 * status text. When the time runs out, it asks the popup to fetch the bid records again.
 */
package com.cylavik.biz_cardetail.bidrecord;

import app.html.HtmlFormatter;

import com.cylavik.biz_cardetail.R;

/**
 * 隐价倒计时
 */
class BidCountDownTimer extends cn.iwgang.countdownview.CustomCountDownTimer {
    /**
     * The tick reads the popup's binding and hiddenBidType each time, so the text follows the
     * latest type set by showRecord.
     */
    final BidRecordPopup popup;

    BidCountDownTimer(BidRecordPopup popup, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.popup = popup;
    }

    // 按剩余毫秒数刷新倒计时文案
    @Override
    public void onTick(long millisUntilFinished) {
        // Minutes and seconds are taken modulo an hour and a minute, so they stay within 0–59. For
        // example, 3,725,000 ms gives hour 1, minute 2 and second 5.
        int minute = (int) ((millisUntilFinished % (1 * 60 * 60 * 1000)) / (1000 * 60));
        int second = (int) ((millisUntilFinished % (1 * 60 * 1000)) / (1000));
        int hour = (int) (millisUntilFinished / (1 * 60 * 60 * 1000));
        if (hour > 0) {
            // Any type other than 2 or 3 leaves rString at -1, and the status text is left
            // untouched.
            int rString = -1;
            if (popup.hiddenBidType == 2) {
                rString = R.string.bid_timer_hour;
            } else if (popup.hiddenBidType == 3) {
                rString = R.string.bid_success_timer_hour;
            }
            if(rString != -1) {
                popup.binding.statusText.setText(HtmlFormatter.fromHtml(popup.binding.statusText.getResources().getString(rString, hour, minute, second)));
            }
        } else {
            int rString = -1;
            if (popup.hiddenBidType == 2) {
                rString = R.string.bid_timer;
            } else if (popup.hiddenBidType == 3) {
                rString = R.string.bid_success_timer;
            }
            if(rString != -1) {
                popup.binding.statusText.setText(HtmlFormatter.fromHtml(popup.binding.statusText.getResources().getString(rString, minute, second)));
            }
        }
    }

    // 倒计时结束后重新拉取出价记录
    @Override
    public void onFinish() {
        popup.loadBidRecord();
    }
}
