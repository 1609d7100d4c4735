/*
 * Presenter returning a ChatRowCardSystem as the row, built from the arguments it receives with no
 * changes; the base class caches it and calls setUpView on it in setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCardSystem;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatCardSystemPresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // The i and o trace marks must keep matching ids so the tracer can pair entry with exit.
        AppMethodBeat.i(186238);
        ChatRowCardSystem system = new ChatRowCardSystem(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186238);
        return system;
    }
}
