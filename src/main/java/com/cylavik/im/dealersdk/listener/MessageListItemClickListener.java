package com.cylavik.im.dealersdk.listener;

import android.view.View;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/** Clicks on a chat row, handed by the rows to the chat screen. */
public interface MessageListItemClickListener {
    /** Returns true when the click was handled. */
    boolean onBubbleClick(ChatMsgEntity message);

    void onBubbleLongClick(ChatMsgEntity message);

    void onUserAvatarClick(ChatMsgEntity message);

    void onUserAvatarLongClick(ChatMsgEntity message);

    void onTextLongPress(View view, ChatMsgEntity message);

    void onResendClick(ChatMsgEntity message);

    void onShareMsgAndPhoneCall(ChatMsgEntity message);
}
