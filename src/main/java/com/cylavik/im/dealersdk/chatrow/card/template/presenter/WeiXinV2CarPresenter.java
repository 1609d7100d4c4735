/*
 * Presenter that builds a WeiXinV2CarRow. onCreateChatRow forwards context, message, position,
 * adapter, model and messageId unchanged and returns the new row, one per call. Both trace calls
 * use the same number so Matrix can pair entry with exit.
 */
package com.cylavik.im.dealersdk.chatrow.card.template.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.card.template.WeiXinV2CarRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 车型卡片 Presenter
 *
 */
public class WeiXinV2CarPresenter extends BaseChatRowPresenter {

    @Override
    public BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int model, long messageId) {
        AppMethodBeat.i(186015);
        WeiXinV2CarRow row = new WeiXinV2CarRow(context, message, position, adapter, model, messageId);
        AppMethodBeat.o(186015);
        return row;
    }
}
