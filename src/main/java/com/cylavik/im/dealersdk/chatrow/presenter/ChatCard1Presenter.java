/*
 * Presenter whose rows are ChatRowCard1 instances, built from the factory arguments unchanged.
 * BaseChatRowPresenter caches the row and later binds message data to it in setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCard1;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatCard1Presenter extends BaseChatRowPresenter {

    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message,
                                       int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Matrix trace calls i and o share one id and wrap only the row construction, so the trace
        // covers just that step.
        AppMethodBeat.i(186227);
        ChatRowCard1 card = new ChatRowCard1(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186227);
        return card;
    }
}
