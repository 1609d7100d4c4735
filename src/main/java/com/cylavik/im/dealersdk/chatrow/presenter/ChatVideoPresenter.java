/*
 * Supplies ChatRowVideo rows to the base presenter, built from the arguments exactly as received
 * and bound to message data later in setup.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowVideo;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatVideoPresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Entry and exit trace marks with matching ids enclose only the row construction.
        AppMethodBeat.i(186278);
        ChatRowVideo video = new ChatRowVideo(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186278);
        return video;
    }
}
