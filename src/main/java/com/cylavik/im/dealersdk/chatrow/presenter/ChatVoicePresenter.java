/*
 * Presenter producing ChatRowVoice rows from the unchanged factory arguments; BaseChatRowPresenter
 * caches each row and calls setUpView on it in setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowVoice;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatVoicePresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Both Matrix trace calls share one id so the recorded span covers exactly this
        // constructor.
        AppMethodBeat.i(186280);
        ChatRowVoice voice = new ChatRowVoice(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186280);
        return voice;
    }
}
