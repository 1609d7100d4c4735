/*
 * Presenter for the text-link card. onCreateChatRow passes all six arguments unchanged to a new
 * TextLinkCardRow and returns it, so each call builds a fresh row. The AppMethodBeat.i/o pair
 * shares one number and marks entry and exit for Matrix method tracing.
 */
package com.cylavik.im.dealersdk.chatrow.card.template.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.card.template.TextLinkCardRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 文字链卡片 Presenter
 *
 */
public class TextLinkCardPresenter extends BaseChatRowPresenter {

    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int model, long messageId) {
        AppMethodBeat.i(186008);
        TextLinkCardRow row = new TextLinkCardRow(context, message, position, adapter, model, messageId);
        AppMethodBeat.o(186008);
        return row;
    }
}
