/*
 * Renders a dealer card row that shows only avatar, message and time. It inflates a fixed card
 * layout, hides its bottom button strip, and on update asks the owning adapter to redraw the whole
 * list.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * dealer消息卡片
 * 只有头像消息时间
 */
public class ChatRowCard1 extends BaseChatRow {
    private static final String TAG = ChatRowCard1.class.getSimpleName();
    private LinearLayout mBottomBtnLayout;

    public ChatRowCard1(Context context, ChatMsgEntity mMessage, int position, BaseAdapter adapter, int loginId, long mConvId) {
        super(context, mMessage, position, adapter, loginId, mConvId);
    }

    @Override
    public void onFindViewById() {
        // Needs the layout from onInflatView to be inflated into this row already, or this lookup
        // returns null and onSetUpView fails.
        mBottomBtnLayout = findViewById(R.id.bottom_btn_layout);
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_card_1, this);
    }

    @Override
    public void onSetUpView() {
        mBottomBtnLayout.setVisibility(GONE);
    }

    @Override
    public void onUpdateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
    }
}
