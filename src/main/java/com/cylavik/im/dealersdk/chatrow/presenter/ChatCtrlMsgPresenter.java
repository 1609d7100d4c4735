/*
 * Presenter that builds a ChatRowCtrlMsg for the row, passing context, message, position, adapter,
 * user type and referenced message id through unchanged; BaseChatRowPresenter handles caching and
 * binding.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowCtrlMsg;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatCtrlMsgPresenter extends BaseChatRowPresenter {

    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position,
                                       BaseAdapter adapter, int userType, long referMsgId) {
        // The trace exit call comes after construction and before the return, so the span covers
        // exactly the constructor.
        AppMethodBeat.i(186243);
        ChatRowCtrlMsg msg = new ChatRowCtrlMsg(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186243);
        return msg;
    }
}
