/*
 * Shows a template-19 card with a product image, title and price, and uses the send or the receive
 * layout depending on whether the current user sent the message.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template19MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
/**
 * 车源简要卡片消息
 */
public class SimplifyObraVikCardRow extends BaseCardRow {

    private static final String TAG = "SimplifyObraVikCardRow";

    View vContainer;
    TextView txtTitle, txtPrice;
    ImageView imgProduct;

    public SimplifyObraVikCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int styleId, long convId) {
        super(context, message, position, adapter, styleId, convId);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(185919);
        // The sender of the message picks the layout, and both layouts must provide the view ids
        // looked up in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_simplify_car_source_card_send : R.layout.item_simplify_car_source_card_recv, this);
        AppMethodBeat.o(185919);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(185922);
        vContainer = findViewById(R.id.simplify_car_source_card_content);
        txtTitle = (TextView) findViewById(R.id.txt_product_title);
        imgProduct = (ImageView) findViewById(R.id.img_product);
        txtPrice = (TextView) findViewById(R.id.txt_price);
        AppMethodBeat.o(185922);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(185928);
        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Messages with any other template id leave the views unfilled but still reach
            // updateSendState.
            if (msgBean.getTemplateId() == 19) {
                Template19MsgBean data = JSON.parseObject(msgBean.getCardData(), Template19MsgBean.class);
                final String imgUrl = data.getLeftImg().getUrl();
                ImageLoader2.loadImage(getContext(),imgUrl,imgProduct);
                txtTitle.setText(data.getTitle().getText());
                txtPrice.setText(data.getPrice().getText());
                ActionBean action=data.getAction();
                // When the card has no action, no click handler is set here.
                if(action!=null) {
                    setOnClickAction(action, msgBean, vContainer);
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // Runs even when parsing threw, because the exception is caught above.
        updateSendState();
        AppMethodBeat.o(185928);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(185924);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(185924);
    }
}
