/*
 * Builds a ChatRowUnSupportText row, forwarding all arguments unchanged; like the other
 * presenters, it leaves caching and data binding to BaseChatRowPresenter.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowUnSupportText;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatUnSupportPresenter extends BaseChatRowPresenter {

    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // The paired trace calls carry the same id; the exit must stay before the return or it
        // would never run.
        AppMethodBeat.i(186273);
        ChatRowUnSupportText text = new ChatRowUnSupportText(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186273);
        return text;
    }
}
