/*
 * Renders a chat message whose content carries template 13 card data as a single-item card with a
 * top picture, title, description, price, unit, payment text and right-hand text. onInflatView
 * picks the sent or received layout by the sender, and onFindViewById binds that layout's views.
 * onSetUpView then parses the message JSON and a style JSON fetched from DataManager, merges each
 * style widget with the matching message component, and writes the result into one view. Any
 * parsing or binding failure is logged and the send state is still updated, while onUpdateView
 * asks the owning adapter to redraw.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateSingleCard;
import com.cylavik.im.imsdk.bean.kf.ActionBean;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template13MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import imageloader.ImageLoader2;
import density.DensityUtil;
public class CardSourceSingleCardRow extends BaseCardRow {

    private static final String TAG = "CardSourceSingleCardRow";

    RoundCardImageView mIv;
    CardTextView mTitle;
    LinearLayout mContainer;
    LinearLayout mOuterContainer;
    CardTextView mSubTitle;
    CardTextView mPrice;
    CardTextView mWan;
    CardTextView mSubPrice;
    CardTextView mBrowse;

    public CardSourceSingleCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int eventCode, long groupId) {
        super(context, message, position, adapter, eventCode, groupId);
    }

    /**
     * Looks views up in the layout that onInflatView attached to this row, so it has to run after
     * it. The send and receive layouts both need every id used here, because a missing id leaves
     * the field null and its first use in onSetUpView throws into that method's catch.
     */
    @Override
    public void onFindViewById() {
        AppMethodBeat.i(182268);
        mIv = (RoundCardImageView) findViewById(R.id.iv_single_card_pic);
        mTitle = (CardTextView) findViewById(R.id.tv_single_card_title);
        mContainer = (LinearLayout) findViewById(R.id.ll_single_card_container);
        mOuterContainer = (LinearLayout) findViewById(R.id.ll_single_card_outer_container);
        mSubTitle = (CardTextView) findViewById(R.id.tv_single_sub_title);
        mPrice = (CardTextView) findViewById(R.id.tv_single_price);
        mWan = (CardTextView) findViewById(R.id.tv_single_wan);
        mSubPrice = (CardTextView) findViewById(R.id.tv_single_sub_price);
        mBrowse = (CardTextView) findViewById(R.id.tv_single_browse);
        AppMethodBeat.o(182268);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182264);
        int layoutRes = 0;
        // Messages from the current user get the send layout and all others the receive layout, so
        // this one row class serves both directions.
        if (isMyself(mMessage.getFrom())) {
            layoutRes = R.layout.item_single_car_send_card;
        } else {
            layoutRes = R.layout.item_single_car_receive_card;
        }

        // Inflating with this row as the root attaches the layout's views directly under the row.
        mInflater.inflate(layoutRes, this);
        AppMethodBeat.o(182264);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(182286);
        try {
            // The whole message content is JSON, and only templateId 13 is handled. A null parse
            // result or any other id leaves every view at its layout default and goes straight to
            // updateSendState.
            MsgContentBean cardMessage = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);

            if (cardMessage != null && cardMessage.getTemplateId() == 13) {
                // The style is looked up by the message's style id as a JSON string. If that
                // string is null or empty, nothing on the card is filled.
                String dataString = DataManager.getInstance().getCardStyleNew(cardMessage.getStyleId());
                if (!TextUtils.isEmpty(dataString)) {
                    TemplateSingleCard template = JSON.parseObject(dataString, TemplateSingleCard.class);
                    Template13MsgBean bean = JSON.parseObject(cardMessage.getCardData(), Template13MsgBean.class);
                    // The click action goes on the outer container only when the card data carries
                    // one, and no action is bound here otherwise.
                    if (bean != null) {
                        ActionBean action = bean.getAction();
                        if (action != null) {
                            setOnClickAction(action, cardMessage, mOuterContainer);
                        }
                    }
                    WidgetBean topImg = template.getTopImg();
                    ComponentBean componentBean0 = bean.getTopImg();
                    if (topImg != null && componentBean0 != null) {
                        // The style widget and the message component are merged into one
                        // component, and its width and height, given in dp, are converted with
                        // DensityUtil.dp2px before being set on the image.
                        ComponentBean realTopImg = mergeWidget2Component(topImg, componentBean0);
                        //控制图片大小显示
                        ViewGroup.LayoutParams layoutParams = mIv.getLayoutParams();
                        layoutParams.width = DensityUtil.dp2px(realTopImg.getWidth());
                        layoutParams.height = DensityUtil.dp2px(realTopImg.getHeight());
                        mIv.setLayoutParams(layoutParams);
                        // FIT_XY stretches the picture to exactly that box, without keeping its
                        // aspect ratio.
                        mIv.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoader2.displayImage(getContext(),realTopImg.getUrl(),mIv);
                    }
                    //标签
                    if (bean.getLabelIcon() != null && !TextUtils.isEmpty(bean.getLabelIcon().getType())) {
                        // Only label type "1" takes the overload with the extra true argument. Any
                        // other type, an empty type or a missing label uses the plain
                        // three-argument call.
                        if (bean.getLabelIcon().getType().equals("1")) {
                            setCardTextViewBold(template.getTitle(), true , bean.getTitle(), mTitle);
                        } else {
                            setCardTextViewBold(template.getTitle(), bean.getTitle(), mTitle);
                        }
                    } else {
                        setCardTextViewBold(template.getTitle(), bean.getTitle(), mTitle);
                    }

                    setCardTextView(template.getDesc(), bean.getDesc(), mSubTitle , true, true);
                    //全款的金额
                    setCardTextView(template.getPriceText().get(0), bean.getPriceText().get(0), mPrice);
                    //全款的单位
                    setCardTextView(template.getPriceText().get(1), bean.getPriceText().get(1), mWan);

                    // Reached only when both price lists had at least two entries. A shorter list
                    // throws IndexOutOfBoundsException before this point and the catch logs it, so
                    // the payment and right-hand views keep their layout defaults.
                    setCardTextView(template.getPaymentText(), bean.getPaymentText(), mSubPrice);
                    setCardTextView(template.getRightText(), bean.getRightText(), mBrowse);
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // Placed after the try so updateSendState runs on every path, including after a caught
        // failure.
        updateSendState();

        AppMethodBeat.o(182286);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(182269);
        // Refreshes the whole list through the adapter rather than rebinding only this row.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(182269);
    }

}
