/*
 * Presenter whose rows are ChatRowImage instances built from the unchanged factory arguments; the
 * base class caches the row for its later setup call.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.ChatRowImage;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChatImagePresenter extends BaseChatRowPresenter {
    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        // Entry and exit trace marks with one shared id bracket only the image row construction.
        AppMethodBeat.i(186262);
        ChatRowImage image = new ChatRowImage(context,message,position,adapter,userType, referMsgId);
        AppMethodBeat.o(186262);
        return image;
    }
}
