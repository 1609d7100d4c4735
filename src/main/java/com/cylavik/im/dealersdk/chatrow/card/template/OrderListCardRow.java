/*
 * Renders a chat message holding an order-list card (template id 8) as a row with up to three
 * order slots and an optional "more" row. onInflatView picks the send or receive layout by sender,
 * and onFindViewById then looks up the title, the three slots and the more row. onSetUpView parses
 * the message content, fetches the card style by its styleId from DataManager, and parses the card
 * data. It then passes each style field with its matching data value to the BaseCardRow helpers. A
 * long press on the container hands the message to the item click listener.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardButton;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateOrderListCard;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template8MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.List;

/**
 * Uses three fixed slots instead of building rows at run time, so it shows at most three orders
 * however long the list is.
 */
public class OrderListCardRow extends BaseCardRow {

    private LinearLayout mContainer;
    private LinearLayout mListContainer;
    private LinearLayout mMore;
    private CardButton mCardMore;

    private CardTextView mTitle;

    /**
     * Root of the first slot. Its children are looked up inside it because all three slots reuse
     * the same child ids.
     */
    private View mView1;
    private RoundCardImageView mAvatar1;
    private CardTextView mItemTitle1;
    private LinearLayout mItemDesc1;
    /**
     * Right-hand label of the first slot, despite having no numeric suffix.
     */
    private CardTextView mItemLabel;

    private View mView2;
    private RoundCardImageView mAvatar2;
    private CardTextView mItemTitle2;
    private LinearLayout mItemDesc2;
    private CardTextView mItemLabel2;

    private View mView3;
    private RoundCardImageView mAvatar3;
    private CardTextView mItemTitle3;
    private LinearLayout mItemDesc3;
    private CardTextView mItemLabel3;


    public OrderListCardRow(Context context, ChatMsgEntity message, int position,
                            BaseAdapter adapter, int style, long currentUserId) {
        super(context, message, position, adapter, style, currentUserId);
    }

    /**
     * Slot children are found through each slot root. A lookup from this row would return only the
     * first matching id, so slots two and three would bind to slot one's views.
     */
    @Override
    public void onFindViewById() {
        AppMethodBeat.i(184957);
        mContainer = (LinearLayout) findViewById(R.id.ll_card_order_list_container);
        mTitle = (CardTextView) findViewById(R.id.tv_order_title);

        mListContainer = (LinearLayout) findViewById(R.id.ll_order_list_container);

        mMore = (LinearLayout) findViewById(R.id.ll_order_list_more);
        mCardMore = (CardButton) findViewById(R.id.card_btn);


        mView1 = findViewById(R.id.ll_order_list_item1);
        mView2 = findViewById(R.id.ll_order_list_item2);
        mView3 = findViewById(R.id.ll_order_list_item3);

        mAvatar1 = (RoundCardImageView) mView1.findViewById(R.id.iv_order_item_avatar);
        mItemTitle1 = (CardTextView) mView1.findViewById(R.id.tv_order_item_title);
        mItemDesc1 = (LinearLayout) mView1.findViewById(R.id.llyt_content_desc);
        mItemLabel = (CardTextView) mView1.findViewById(R.id.bt_order_item_pay);

        mAvatar2 = (RoundCardImageView) mView2.findViewById(R.id.iv_order_item_avatar);
        mItemTitle2 = (CardTextView) mView2.findViewById(R.id.tv_order_item_title);
        mItemDesc2 = (LinearLayout) mView2.findViewById(R.id.llyt_content_desc);
        mItemLabel2 = (CardTextView) mView2.findViewById(R.id.bt_order_item_pay);

        mAvatar3 = (RoundCardImageView) mView3.findViewById(R.id.iv_order_item_avatar);
        mItemTitle3 = (CardTextView) mView3.findViewById(R.id.tv_order_item_title);
        mItemDesc3 = (LinearLayout) mView3.findViewById(R.id.llyt_content_desc);
        mItemLabel3 = (CardTextView) mView3.findViewById(R.id.bt_order_item_pay);
        AppMethodBeat.o(184957);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(184954);
        int resId;
        // Both layouts must define every id used in onFindViewById, since mView1 to mView3 are
        // dereferenced without null checks.
        if (isMyself(mMessage.getFrom())) {
            resId = R.layout.item_order_list_send_card;
        } else {
            resId = R.layout.item_order_list_receive_card;
        }
        // Inflates with this row as the parent, so the layout becomes the row's own content.
        mInflater.inflate(resId, this);
        AppMethodBeat.o(184954);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(184960);
        // Refreshes the whole adapter, not just this row.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(184960);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(184967);
        try {
            MsgContentBean contentBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Content that does not parse, or that belongs to another template, is not bound at
            // all. The views keep whatever they showed before and only the send state is
            // refreshed.
            if (contentBean == null || contentBean.getTemplateId() != 8) {
                updateSendState();
                AppMethodBeat.o(184967);
                return;
            }
            // The cast assumes the style registered under this styleId is a TemplateOrderListCard.
            // Any other type throws, and the catch below logs it and still refreshes the send state.
            TemplateOrderListCard cardStyle = (TemplateOrderListCard) DataManager.getInstance().getCardStyle(contentBean.getStyleId());
            // The card data is a JSON string nested inside the content, so it needs its own parse
            // into the template 8 bean.
            Template8MsgBean template8Bean = JSON.parseObject(contentBean.getCardData(), Template8MsgBean.class);
            if (cardStyle != null && template8Bean != null) {
                setCardTextView(cardStyle.getTitle(), template8Bean.getTitle(), mTitle);
                // One style entry serves all three slots. If it is null, the first item's
                // getLeftIcon call throws, and the catch below handles it.
                TemplateOrderListCard.OrderItem item = cardStyle.getItem();

                List<Template8MsgBean.OrderItemBean> list = template8Bean.getList();
                if (list != null && list.size() > 0) {
                    Iterator<Template8MsgBean.OrderItemBean> iterator = list.iterator();
                    // Counts slots filled so far. The fourth element hits the break, so later
                    // items are never bound.
                    int i = 0;
                    while (iterator.hasNext()) {
                        Template8MsgBean.OrderItemBean orderItemBean = iterator.next();
                        if (i == 0) {
                            // Each helper gets the style's field template plus the item's value
                            // for it, and writes the result into that slot's view.
                            setRoundCardImageView(item.getLeftIcon(), orderItemBean.getLeftImg(), mAvatar1);
                            setCardTextView(item.getTitle(), orderItemBean.getTitle(), mItemTitle1);
                            setCommentTextOpt(item.getDesc(), orderItemBean.getDesc(), contentBean, mItemDesc1, true);
                            setCardTextView(item.getRightLabel(), orderItemBean.getRightLabel(), mItemLabel);
                            // Each order's own action is attached to its whole slot root, so
                            // tapping anywhere in the slot triggers it.
                            setOnClickAction(orderItemBean.getAction(), contentBean, mView1);
                        } else if (i == 1) {
                            setRoundCardImageView(item.getLeftIcon(), orderItemBean.getLeftImg(), mAvatar2);
                            setCardTextView(item.getTitle(), orderItemBean.getTitle(), mItemTitle2);
                            setCommentTextOpt(item.getDesc(), orderItemBean.getDesc(), contentBean, mItemDesc2, true);
                            setCardTextView(item.getRightLabel(), orderItemBean.getRightLabel(), mItemLabel2);
                            setOnClickAction(orderItemBean.getAction(), contentBean, mView2);
                        } else if (i == 2) {
                            setRoundCardImageView(item.getLeftIcon(), orderItemBean.getLeftImg(), mAvatar3);
                            setCardTextView(item.getTitle(), orderItemBean.getTitle(), mItemTitle3);
                            setCommentTextOpt(item.getDesc(), orderItemBean.getDesc(), contentBean, mItemDesc3, true);
                            setCardTextView(item.getRightLabel(), orderItemBean.getRightLabel(), mItemLabel3);
                            setOnClickAction(orderItemBean.getAction(), contentBean, mView3);
                        } else {
                            break;
                        }
                        i++;
                    }

                    // Visibility follows the full list size, not the number of slots filled. For
                    // example, five items show all three slots plus the more row, while two items
                    // hide slot three and the more row. A null or empty list skips this block, so
                    // visibility stays as it was.
                    int length = list.size();
                    if (length == 1) {
                        mView1.setVisibility(VISIBLE);
                        mView2.setVisibility(GONE);
                        mView3.setVisibility(GONE);
                        mMore.setVisibility(GONE);
                    } else if (length == 2) {
                        mView1.setVisibility(VISIBLE);
                        mView2.setVisibility(VISIBLE);
                        mView3.setVisibility(GONE);
                        mMore.setVisibility(GONE);
                    } else if (length == 3) {
                        mView1.setVisibility(VISIBLE);
                        mView2.setVisibility(VISIBLE);
                        mView3.setVisibility(VISIBLE);
                        mMore.setVisibility(GONE);
                    } else {// >3
                        mView1.setVisibility(VISIBLE);
                        mView2.setVisibility(VISIBLE);
                        mView3.setVisibility(VISIBLE);
                        mMore.setVisibility(VISIBLE);
                        // The more row uses the card-level action from the card data, not any
                        // single order's action.
                        setOnClickAction(template8Bean.getAction(), contentBean, mMore);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("OrderListCardRow", e, "");
        }
        // Runs after the try whether or not the style and card data were found, also when an
        // exception was caught. The early return above refreshes the send state itself.
        updateSendState();
        AppMethodBeat.o(184967);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(184968);
        // The base listeners are set first, and the long-click handler is added to the container
        // afterwards.
        super.setClickListener();
        mContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(184951);
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(184951);
                // Returning true consumes the long press, so no ordinary click follows when the
                // finger lifts.
                return true;
            }
        });
        AppMethodBeat.o(184968);
    }

}
