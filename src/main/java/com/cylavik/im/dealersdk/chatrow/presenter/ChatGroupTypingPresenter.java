/*
 * Builds a ChatRowGroupTyping row from the arguments the base class supplies, unchanged;
 * BaseChatRowPresenter then caches it and sets it up with message data.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowGroupTyping;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatGroupTypingPresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Matrix trace calls i and o, with matching ids, record entry to and exit from the row
        // construction alone.
        AppMethodBeat.i(186255);
        ChatRowGroupTyping typing = new ChatRowGroupTyping(context, message, position, adapter, userType, referMsgId);
        AppMethodBeat.o(186255);
        return typing;
    }
}
