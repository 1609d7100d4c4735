/*
 * Builds a ChatRowCard3 for each row the base presenter requests, handing every argument through
 * untouched; data binding happens afterwards in the base class's setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCard3;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatCard3Presenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message,
                                       int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Paired Matrix method-trace calls with one shared id time only the constructor call
        // below.
        AppMethodBeat.i(186234);
        ChatRowCard3 card = new ChatRowCard3(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186234);
        return card;
    }
}
