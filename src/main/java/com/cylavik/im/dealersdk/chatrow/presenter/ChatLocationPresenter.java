/*
 * Creates ChatRowLocation rows from the arguments handed in by createChatRow, unchanged;
 * BaseChatRowPresenter stores each row and binds message data in setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowLocation;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatLocationPresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // The exit mark runs before the return and reuses the entry id, so the trace spans
        // construction only.
        AppMethodBeat.i(186266);
        ChatRowLocation location = new ChatRowLocation(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186266);
        return location;
    }
}
