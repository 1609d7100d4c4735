/*
 * Forwards a view click to an ItemClickCallback together with the position fixed at construction,
 * so each item can have its own handler that reports its index.
 */
package com.cylavik.biz_message.binding.callback;

import android.view.View;

public final class ItemClickHandler implements android.view.View.OnClickListener{
    final ItemClickCallback listener;
    final int position;
    public ItemClickHandler(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
    public interface ItemClickCallback{
        void onItemClick(int index, View v);
    }
}
