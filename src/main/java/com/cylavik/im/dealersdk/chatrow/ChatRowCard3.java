/*
 * Renders a dealer card row with an appointment button. It picks a sent or received layout by
 * whether the message comes from the logged-in user. For the user's own messages, the send state
 * decides whether the error icon or the progress bar is shown. A tap on the appointment text goes
 * to the SDK's dealer listener with this conversation's group and the row's extra data.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;

/**
 * dealer消息卡片
 * 有头像消息时间，预约按钮
 */
public class ChatRowCard3 extends BaseChatRow {
    private static final String TAG = ChatRowCard3.class.getSimpleName();
    private TextView mAppointmentTv;

    public ChatRowCard3(Context context, ChatMsgEntity mMessage, int position, BaseAdapter adapter, int loginId, long mConvId) {
        super(context, mMessage, position, adapter, loginId, mConvId);
    }

    /**
     * Acts only on messages from the current user. A send state other than the three handled
     * leaves both the status icon and the progress bar as they were.
     */
    private void updateSendState() {
        if (isMyself(mMessage.getFrom())) {
            // 0: 发送成功, -1: 发送失败, 1: 发送中
            switch (mMessage.getSendState()) {
                case MsgConstant.SUCCESS:
                    mStatusView.setVisibility(GONE);
                    mProgressBar.setVisibility(GONE);
                    break;
                case MsgConstant.FAILURE:
                    mStatusView.setVisibility(VISIBLE);
                    mProgressBar.setVisibility(GONE);
                    // A failed send shows the error icon in place of the spinner.
                    mStatusView.setImageResource(R.drawable.msg_error);
                    break;
                case MsgConstant.WAITING:
                    mStatusView.setVisibility(GONE);
                    mProgressBar.setVisibility(VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onFindViewById() {
        mAppointmentTv = findViewById(R.id.appointment_tv);
    }

    @Override
    public void onInflatView() {
        // Uses the same sender check as updateSendState, so the send state is applied only when
        // the sent layout is used.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_card3 : R.layout.item_dealer_row_received_card3, this);
    }

    @Override
    public void onSetUpView() {
        updateSendState();
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole list through the adapter instead of redrawing only this row.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClickListener() {
        super.setClickListener();
        // Needs onFindViewById to have filled mAppointmentTv. If no dealer listener is registered,
        // the tap is ignored.
        mAppointmentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ImSdkManager.getInstance().getDealerListener() != null){
                    ImSdkManager.getInstance().getDealerListener().onAppointmentLookCarClicked(mContext,
                            DataManager.getInstance().getGroup(mConvId), getExtraData());
                }
            }
        });
    }
}
