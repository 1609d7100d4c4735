package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * The host's own message rows: the chat list asks it first for each message. Types are numbered
 * from 1 to getCustomChatRowTypeCount(); 0 means the message is not the host's.
 */
public interface ICustomMsgAdapter {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(ChatMsgEntity message);

    BaseChatRowPresenter getCustomChatRowPresenter(ChatMsgEntity message);
}
