package com.cylavik.im.dealersdk.listener;

/** Taps and long presses on a list's items (the conversation list). */
public interface OnListItemInteractionListener {
    void onItemClick(int pos, Object item);

    void onItemLongClick(int pos, Object item);
}
