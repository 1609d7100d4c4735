/*
 * Renders a dealer card row with an intention button. It uses its own card layout and leaves the
 * bottom strip as inflated. A tap on the intention text goes to the SDK's dealer listener, along
 * with the group for this conversation and the row's extra data.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/**
 * dealer消息卡片
 * 有头像消息时间，意向按钮
 */
public class ChatRowCard2 extends BaseChatRow {
    private static final String TAG = ChatRowCard2.class.getSimpleName();
    private LinearLayout mBottomBtnLayout;
    private TextView mPayIntentionTv;

    public ChatRowCard2(Context context, ChatMsgEntity mMessage, int position, BaseAdapter adapter, int loginId, long mConvId) {
        super(context, mMessage, position, adapter, loginId, mConvId);
    }

    @Override
    public void onFindViewById() {
        mBottomBtnLayout = findViewById(R.id.bottom_btn_layout);
        mPayIntentionTv = findViewById(R.id.intention_tv);
    }

    @Override
    public void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_card_2, this);
    }

    @Override
    public void onSetUpView() {
    }

    @Override
    public void onUpdateView() {
        // Redraws by refreshing the whole list through the adapter rather than updating this row
        // in place.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        // Keeps the base row's listeners, then adds the button's own. This needs onFindViewById to
        // have run first, or the view is null.
        super.setClickListener();
        mPayIntentionTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no dealer listener is registered, the tap does nothing.
                if(ImSdkManager.getInstance().getDealerListener() != null){
                    ImSdkManager.getInstance().getDealerListener().
                            onIntentionClicked(mContext, DataManager.getInstance().getGroup(mConvId), getExtraData());
                }
            }
        });
    }
}
