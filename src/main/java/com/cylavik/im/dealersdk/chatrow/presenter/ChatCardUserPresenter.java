/*
 * Supplies ChatRowCardUser rows; every constructor argument comes straight from the base class's
 * createChatRow, which then caches the row for setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCardUser;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatCardUserPresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Matrix entry and exit marks, sharing one id, bracket only the construction of the row.
        AppMethodBeat.i(186240);
        ChatRowCardUser user = new ChatRowCardUser(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186240);
        return user;
    }
}
