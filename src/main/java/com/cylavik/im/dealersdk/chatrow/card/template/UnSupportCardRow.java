/*
 * Shows a placeholder row for messages this client cannot display, with a text asking the user to
 * tap to upgrade. A tap passes the context, the group for this conversation, the message and
 * getExtraData() to the SDK's dealer listener. It extends BaseChatRow instead of BaseCardRow and
 * refreshes its status through updateState.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UnSupportCardRow extends BaseChatRow {

    private TextView mContentView;

    public UnSupportCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int styleId, long convId) {
        super(context, message, position, adapter, styleId, convId);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(185948);
        mContentView = (TextView) findViewById(R.id.tv_chatcontent);
        AppMethodBeat.o(185948);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(185947);
        // Which of the two layouts is used depends on whether the current user sent the message.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_unsupport_message :
                R.layout.item_dealer_row_received_unsupportmessage, this);
        AppMethodBeat.o(185947);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(185949);
        // Html.fromHtml turns the font tag into a coloured span, so only the "点击升级" part is shown
        // in green.
        mContentView.setText(Html.fromHtml("[当前版本不支持展示该消息，请<font color='#19AC81'>点击升级</font>]"));

        updateState();

        mContentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(185945);
                // When no dealer listener is registered, the tap does nothing.
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    ImSdkManager.getInstance().getDealerListener().onUnSupportCardClick(mContext, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                }
                AppMethodBeat.o(185945);
            }
        });

        AppMethodBeat.o(185949);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(185950);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(185950);
    }
}
