/*
 * Click listener that passes a position fixed at construction, together with the clicked view, to
 * a ClickCallback, so one callback can tell many views apart.
 */
package com.cylavik.android.main.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback{
        /**
         * 点击回调
         * @param position
         *   创建监听时传入的序号
         * @param view
         *   被点击的视图
         */
        void onClick(int position, View view);
    }

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int i) {
        this.callback = callback;
        position = i;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(position, view);
    }
}
