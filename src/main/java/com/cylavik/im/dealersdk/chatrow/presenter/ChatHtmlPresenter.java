/*
 * Supplies ChatRowHtml rows to BaseChatRowPresenter, passing every argument straight to the
 * constructor; binding happens later in the base class's setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowHtml;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatHtmlPresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Both trace calls use the same id so the tracer can pair them around the constructor.
        AppMethodBeat.i(186258);
        ChatRowHtml html = new ChatRowHtml(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186258);
        return html;
    }
}
