/*
 * Presenter producing ChatRowFile rows, with all arguments forwarded unchanged; the base class
 * keeps the row and binds message data to it later.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowFile;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatFilePresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // The trace marks share an id; keep any added work outside them to leave the timing
        // unchanged.
        AppMethodBeat.i(186253);
        ChatRowFile file = new ChatRowFile(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186253);
        return file;
    }
}
