/*
 * Renders a template-20 car order card from the message data alone, with no style lookup from
 * DataManager. The content JSON is parsed into a MsgContentBean and its cardData into a
 * Template20MsgBean. The product image, car title, price and card title are copied into fixed
 * views, and click actions are attached to the card and, when present, to a bottom button. Which
 * layout is inflated depends on whether the current user sent the message, and updateSendState
 * runs after every setup.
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
import com.cylavik.im.imsdk.bean.kf.Template20MsgBean;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;

import imageloader.ImageLoader2;
public class OrderCarRow extends BaseCardRow {

    /**
     * Tag used when logging exceptions from onSetUpView.
     */
    private static final String TAG = "OrderCarRow";

    public OrderCarRow(Context mContext, ChatMsgEntity entity, int position, BaseAdapter adapter, int layout, long mClickMaxTime) {
        super(mContext, entity, position, adapter, layout, mClickMaxTime);
    }

    /**
     * These are bound in onFindViewById and are usable only after onInflatView has inflated the
     * layout.
     */
    View vContainer;
    TextView txtProductTitle;
    ImageView imgProduct;
    TextView txtPrice;
    TextView txtCardTitle;
    TextView btnSelect;

    @Override
    public void onFindViewById() {
        vContainer = findViewById(R.id.simplify_car_source_card_content);
        txtProductTitle = findViewById(R.id.txt_product_title);
        imgProduct = findViewById(R.id.img_product);
        txtPrice = findViewById(R.id.txt_price);
        txtCardTitle = findViewById(R.id.txt_card_title);
        btnSelect = findViewById(R.id.btn_select);

    }

    @Override
    public void onInflatView() {
        // The send and receive layouts must both contain every id looked up in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_order_car_card_send : R.layout.item_order_car_card_recv, this);
    }


    @Override
    public void onSetUpView() {
        try {
            MsgContentBean msgContentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template id 20 fills the views. For other ids, only updateSendState below acts.
            if (msgContentBean.getTemplateId() == 20) {
                Template20MsgBean contentBean = JSON.parseObject(msgContentBean.getCardData(), Template20MsgBean.class);

                // Each data part supplies only its url or text. Sizes and styling come from the
                // inflated layout, not from a style template.
                String url = contentBean.getLeftImg().getUrl();
                ImageLoader2.load(getContext(), url, imgProduct);
                txtProductTitle.setText(contentBean.getCarTitle().getText());
                txtPrice.setText(contentBean.getPrice().getText());
                txtCardTitle.setText(contentBean.getTitle().getText());
                ActionBean action = contentBean.getAction();
                if (action != null) {
                    setOnClickAction(action, msgContentBean, vContainer);
                }

                // The button text and its action are set only when the data includes a bottom
                // button. Its action goes through setOnClickAction, the same way as the card's own
                // action.
                if (contentBean.getBottomBtn() != null) {
                    btnSelect.setText(contentBean.getBottomBtn().getText());
                    setOnClickAction(contentBean.getBottomBtn().getAction(), msgContentBean, btnSelect);
                }
            }
        } catch (Exception e) {
            // An exception at any step leaves the views set so far in place, and it is logged to
            // the xlog only.
            Log.printErrStackTrace(TAG, e, "");
        }
        // Runs for every template id, including after a caught exception.
        updateSendState();
    }

    @Override
    public void onUpdateView() {
        // Refreshes the whole adapter, not just this row.
        mAdapter.notifyDataSetChanged();
    }

}
