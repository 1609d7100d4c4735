/*
 * Maps chat messages to the dealer app's two custom row kinds: the message type picks a row type
 * number, and the presenter built for a message creates the matching row view. Only the numbers 1
 * and 2 are custom row types; 0 means a message this adapter does not handle.
 */
package adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.chat.custom.CspChatBidRow;
import com.cylavik.chat.custom.CspChatBusRow;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * The dealer app's own chat rows: a custom message (type 132) is a car offer to bid on
 * (CspChatBidRow), a template card (type 131) a business card of cars (CspChatBusRow).
 */
public class ChatMsgAdapter implements ICustomMsgAdapter {
    private static final int TYPE_BID = 1;
    private static final int TYPE_BUS = 2;

    @Override
    public int getCustomChatRowTypeCount() {
        return 2;
    }

    @Override
    public int getCustomChatRowType(ChatMsgEntity message) {
        // A null message gets 0, the same as any type other than 132 or 131.
        if (message == null) {
            return 0;
        }
        switch (message.getMsgType()) {
            case 132:
                return TYPE_BID;
            case 131:
                return TYPE_BUS;
            default:
                return 0;
        }
    }

    @Override
    public BaseChatRowPresenter getCustomChatRowPresenter(ChatMsgEntity message) {
        // The type is worked out once, when the presenter is made, and captured. A row built later
        // follows it, so any type other than TYPE_BID, 0 included, yields a CspChatBusRow.
        final int type = getCustomChatRowType(message);
        return new BaseChatRowPresenter() {
            @Override
            public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
                return type == TYPE_BID
                        ? new CspChatBidRow(context, message, position, adapter, userType, referMsgId)
                        : new CspChatBusRow(context, message, position, adapter, userType, referMsgId);
            }
        };
    }
}
