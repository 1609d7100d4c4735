/*
 * Watches the subscription title field and toggles the dialog's clear icon after each edit.
 */
package com.cylavik.biz_auctioncar.subscription.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon only while the title field holds text.
 */
class TitleTextWatcher implements TextWatcher {

    final SubscribeTitleDialog owner;

    TitleTextWatcher(SubscribeTitleDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // When the dialog holds no icon, the visibility change is skipped.
        if (owner.deleteIcon != null) {
            // GONE rather than INVISIBLE gives the icon's space back while the field is empty.
            owner.deleteIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
