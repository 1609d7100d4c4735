/*
 * Turns a view click into a callback that also carries a position fixed at construction, so one
 * callback can serve many rows and tell them apart by index.
 */
package com.cylavik.biz_carlist.callback.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final PositionClickCallback callback;
    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }

    public interface PositionClickCallback {

        void onPositionClick(int position, View view);
    }

}
