/*
 * Handles the fresh contact number fetched when the call button is tapped. On success it sends a
 * home-page statistic event and dials the returned number, falling back to the view model's stored
 * number. On error it shows the error message as a toast.
 */
package com.cylavik.android.main.homephone;

import android.text.TextUtils;
import android.view.View;

import app.ui.PhoneUtil;
import app.ui.ToastUtil;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.HomePhoneModel;

class PhoneCallCallback extends ResponseObserver<HomePhoneModel> {
    final PhoneCallClickListener owner;
    final View view;

    PhoneCallCallback(PhoneCallClickListener owner, View view) {
        super();
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onSuccess(HomePhoneModel t, String msg) {
        // The event is sent before any number is checked, so it is recorded even when nothing is
        // dialed.
        PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(PageType.HOME, "93588920");
        pageStatisticTrack.send();
        // The returned non-empty callPhone wins; next comes the stored number if it is non-null.
        // For example, an empty returned number with a null stored one dials nothing.
        if (t != null && !TextUtils.isEmpty(t.callPhone)) {
            PhoneUtil.dial(view.getContext(), t.callPhone);
        } else if (owner.presenter.getCallPhone() != null) {
            PhoneUtil.dial(view.getContext(), owner.presenter.getCallPhone());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.makeSimpleToast(view.getContext(), msg).show();
    }
}
