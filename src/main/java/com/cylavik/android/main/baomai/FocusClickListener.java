/*
 * Turns gaining focus into a click on the same view, so moving focus runs the view's click
 * listener; losing focus does nothing.
 */
package com.cylavik.android.main.baomai;

import android.view.View;

/**
 * 获得焦点时触发点击
 */
class FocusClickListener implements View.OnFocusChangeListener {

    final BaomaiCourtAdapter.CityViewHolder holder;

    FocusClickListener (BaomaiCourtAdapter.CityViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.performClick();
        }
    }
}
