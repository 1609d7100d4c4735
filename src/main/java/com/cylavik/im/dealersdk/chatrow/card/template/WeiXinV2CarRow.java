package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

/** A car model card (the WeChat style of it): a car's picture, title and price, shown as the short car card. */
public class WeiXinV2CarRow extends SimplifyObraVikCardRow {
    public WeiXinV2CarRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int model, long convId) {
        super(context, message, position, adapter, model, convId);
    }
}
