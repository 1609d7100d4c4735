/*
 * Presenter that returns a ChatRowText built from the factory arguments as given; the base class
 * caches it and passes data to it through setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowText;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatTextPresenter extends BaseChatRowPresenter {

    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Matched Matrix trace calls, sharing one id, time only the text row constructor.
        AppMethodBeat.i(186271);
        ChatRowText text = new ChatRowText(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186271);
        return text;
    }
}
