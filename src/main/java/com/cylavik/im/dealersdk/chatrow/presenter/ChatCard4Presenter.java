/*
 * Creates ChatRowCard4 rows for BaseChatRowPresenter, which stores the returned row and later
 * passes message data to it through setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCard4;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatCard4Presenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Both trace calls carry the same id; the exit call runs before the return so the recorded
        // span ends after construction.
        AppMethodBeat.i(186236);
        ChatRowCard4 card = new ChatRowCard4(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186236);
        return card;
    }
}
