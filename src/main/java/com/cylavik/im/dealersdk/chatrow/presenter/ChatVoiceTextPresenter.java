/*
 * Returns a ChatRowVoiceText built from the arguments the base class passes in, unchanged; the
 * base presenter then stores the row and binds message data to it.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowVoiceText;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatVoiceTextPresenter  extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // The i and o trace calls reuse one id and bracket just the row creation, ending before
        // the return.
        AppMethodBeat.i(186284);
        ChatRowVoiceText text = new ChatRowVoiceText(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186284);
        return text;
    }
}
