/*
 * Presenter that builds an UnSupportCardRow. onCreateChatRow passes its arguments straight to a
 * new row and returns it, one row per call. The matching AppMethodBeat.i/o numbers bracket the
 * method for Matrix tracing, and the exit call comes before the return.
 */
package com.cylavik.im.dealersdk.chatrow.card.template.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.card.template.UnSupportCardRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 不支持的卡片 Presenter
 *
 */
public class UnSupportCardPresenter extends BaseChatRowPresenter {

    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int model, long messageId) {
        AppMethodBeat.i(186011);
        UnSupportCardRow row = new UnSupportCardRow(context, message, position, adapter, model, messageId);
        AppMethodBeat.o(186011);
        return row;
    }
}
