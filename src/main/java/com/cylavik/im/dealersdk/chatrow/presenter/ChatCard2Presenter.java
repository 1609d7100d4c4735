/*
 * Supplies ChatRowCard2 rows to BaseChatRowPresenter, forwarding context, message, position,
 * adapter, user type and referenced message id to the row constructor as given.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCard2;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatCard2Presenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message,
                                       int position, BaseAdapter adapter, int userType, long referMsgId) {
        // The entry and exit trace marks use the same id; a return placed between them would skip
        // the exit mark.
        AppMethodBeat.i(186230);
        ChatRowCard2 card = new ChatRowCard2(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186230);
        return card;
    }
}
