/*
 * Returns a ChatRowDynamicCard built from the factory arguments as given; the base presenter
 * caches that row and forwards message data to it in setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowDynamicCard;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatDynamicCardPresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // The entry and exit trace calls use one id and enclose just the row creation.
        AppMethodBeat.i(186247);
        ChatRowDynamicCard card = new ChatRowDynamicCard(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186247);
        return card;
    }
}
