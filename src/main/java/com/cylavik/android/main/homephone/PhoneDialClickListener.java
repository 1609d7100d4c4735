/*
 * Dials a fixed number on tap, after sending a home-page statistic event.
 */
package com.cylavik.android.main.homephone;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.ui.PhoneUtil;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;

class PhoneDialClickListener implements View.OnClickListener {
    final HomePhoneViewModel presenter;
    final String phone;

    PhoneDialClickListener(HomePhoneViewModel presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // Both conditions must hold: the view's context is an Activity and the number is
        // non-empty. Otherwise the tap neither sends the event nor dials.
        if (v.getContext() instanceof Activity && !TextUtils.isEmpty(phone)) {
            PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.HOME, "93171736");
            pageStatisticTrack.send();
            PhoneUtil.dial(v.getContext(), phone);
        }
    }
}
