package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;

/** Told which action of the chat panel's action grid was tapped. */
public interface IActionItemClickListener {
    void onActionClicked(ActionItemData actionItem);
}
