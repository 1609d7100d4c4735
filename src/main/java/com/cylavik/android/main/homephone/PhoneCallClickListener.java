/*
 * On tap, fetches the contact number and observes the reply with the tapped view's activity as
 * lifecycle owner. A tap from a context that is not a FragmentActivity does nothing.
 */
package com.cylavik.android.main.homephone;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

class PhoneCallClickListener implements View.OnClickListener {
    final HomePhoneViewModel presenter;

    PhoneCallClickListener(HomePhoneViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (v.getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) v.getContext();
            // Each tap starts a new request and adds a new observer.
            presenter.fetchHomePhone().observe(activity, new PhoneCallCallback(this, v));
        }
    }
}
