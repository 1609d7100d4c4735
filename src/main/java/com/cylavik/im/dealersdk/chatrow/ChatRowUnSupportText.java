/*
 * Shows a fixed "unsupported, please update" string in place of a message, in a bubble whose
 * layout is chosen by sender; views are bound, the string is set, then updateState runs.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

public class ChatRowUnSupportText extends BaseChatRow{


    private TextView mContentView;

    public ChatRowUnSupportText(Context context, ChatMsgEntity message, int position, BaseAdapter adapter,int userType, long lastRTime) {
        super(context, message, position, adapter,userType,lastRTime);
    }


    @Override
    public void onFindViewById() {
        mContentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_dealer_row_send_unsupport_message : R.layout.item_dealer_row_received_unsupportmessage, this);
    }

    @Override
    public void onSetUpView() {
        // The message content is never read; every message bound to this row shows the same
        // string.
        mContentView.setText(mContext.getString(R.string.un_support_msg_please_update_version));
        updateState();
    }

    @Override
    public void onUpdateView() {
        // Re-binds all rows through the adapter.
        mAdapter.notifyDataSetChanged();
    }

}
