/*
 * Renders a template-4 chat card as a title and up to three recommendation rows, with a change
 * control that pages through the items. onInflatView picks a send or receive layout based on
 * whether this message came from the current user. onFindViewById binds the title, the change
 * control and three fixed item slots. onSetUpView parses the message content and card data, shows
 * page 1, and installs a click handler that advances the page. getPageRecommendList cuts a
 * three-item page, and showItemList copies it into the slots; the page number lives in a
 * one-element array that only the click handler changes.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.template.TemplateRecommendListCard;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template4MsgBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;
public class RecommendListCardRow extends BaseCardRow {
    private LinearLayout mLListContainer;
    private LinearLayout mContainer;
    private CardTextView mTvTitle;
    private CardTextView mTvChange;
    private TextView mChange;
    private LinearLayout mChangeLayout;
    private CardImageView mIvChange;
    private View mView1;
    private RoundCardImageView mIvItemAvatar1;
    private CardTextView mIvItemTitle1;
    private LinearLayout mLLPrice1;
    private View mView2;
    private RoundCardImageView mIvItemAvatar2;
    private CardTextView mIvItemTitle2;
    private LinearLayout mLLPrice2;
    private View mView3;
    private RoundCardImageView mIvItemAvatar3;
    private CardTextView mIvItemTitle3;
    private LinearLayout mLLPrice3;

    public RecommendListCardRow(Context paramContext, ChatMsgEntity msgEntity, int position, BaseAdapter baseAdapter, int convType, long convId) {
        super(paramContext, msgEntity, position, baseAdapter, convType, convId);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(185104);
        this.mTvTitle = (CardTextView) findViewById(R.id.tv_recommend_title);
        this.mTvChange = (CardTextView) findViewById(R.id.tv_recommend_change);
        this.mIvChange = (CardImageView) findViewById(R.id.iv_recommend_change);
        this.mChangeLayout = (LinearLayout) findViewById(R.id.ll_recommend_change);
        this.mLListContainer = (LinearLayout) findViewById(R.id.ll_recommend_list_container);
        this.mContainer = (LinearLayout) findViewById(R.id.ll_card_recommend_list_container);

        // Each item slot is an included layout whose children share the same ids, so the children
        // are looked up inside mView1, mView2 and mView3 rather than from the row.
        mView1 = findViewById(R.id.recommend_item1);
        mIvItemAvatar1 = (RoundCardImageView) mView1.findViewById(R.id.iv_item_recommend_avatar);
        mIvItemTitle1 = (CardTextView) mView1.findViewById(R.id.tv_item_recommend_title);
        mLLPrice1 = (LinearLayout) mView1.findViewById(R.id.ll_item_recommend_price);
        mView2 = findViewById(R.id.recommend_item2);
        mIvItemAvatar2 = (RoundCardImageView) mView2.findViewById(R.id.iv_item_recommend_avatar);
        mIvItemTitle2 = (CardTextView) mView2.findViewById(R.id.tv_item_recommend_title);
        mLLPrice2 = (LinearLayout) mView2.findViewById(R.id.ll_item_recommend_price);
        mView3 = findViewById(R.id.recommend_item3);
        mIvItemAvatar3 = (RoundCardImageView) mView3.findViewById(R.id.iv_item_recommend_avatar);
        mIvItemTitle3 = (CardTextView) mView3.findViewById(R.id.tv_item_recommend_title);
        mLLPrice3 = (LinearLayout) mView3.findViewById(R.id.ll_item_recommend_price);
        AppMethodBeat.o(185104);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(185103);
        // The sender check reads mMessage, so the send or receive layout follows the sender of the
        // message this row was built for.
        this.mInflater.inflate(isMyself(this.mMessage.getFrom()) ? R.layout.item_recommend_send_list_card : R.layout.item_recommend_receive_list_card, this);
        AppMethodBeat.o(185103);
    }

    /**
     * Returns the page of three items for a 1-based index. A list of three or fewer items is
     * returned whole for every index, so pressing change shows the same items again.
     */
    private List<Template4MsgBean.RecommendItemBean> getPageRecommendList(int index, List<Template4MsgBean.RecommendItemBean> list) {
        AppMethodBeat.i(185107);
        List<Template4MsgBean.RecommendItemBean>  pageRecommendItem = new ArrayList<>();
        if (list.size() <= 3) {
            pageRecommendItem.addAll(list);
        } else {
            // Full pages come straight from the list: with 7 items, 7/3 = 2, so index 1 gives
            // items 0-2 and index 2 gives items 3-5.
            if (index <= list.size() / 3) {
                pageRecommendItem.addAll(list.subList((index - 1) * 3, index * 3));
            } else {
                // Past the last full page, the passed list is appended to itself so the page wraps
                // to the start. This grows the caller's list in place, and the click handler keeps
                // reusing that grown list. Trace with 5 items: index 2 > 5/3 = 1, so the list
                // becomes 10 items and the page is items 3, 4, 0; then index 3 <= 10/3 = 3 gives
                // positions 6-8, which are items 1, 2, 3.
                list.addAll(list);
                pageRecommendItem.addAll(list.subList((index - 1) * 3, index * 3));
            }
        }
        AppMethodBeat.o(185107);
        return pageRecommendItem;
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(185106);
        try {
            MsgContentBean bean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template 4 content is drawn. A null parse result or another template id leaves
            // the views as they were, but the send state is still updated below.
            if (bean != null && bean.getTemplateId() == 4) {
                // The looked-up style is cast to the recommend-list style type. A style of another
                // type throws ClassCastException, which the catch below logs.
                TemplateRecommendListCard template = (TemplateRecommendListCard) DataManager.getInstance().getCardStyle(bean.getStyleId());
                Template4MsgBean template4MsgBean = JSON.parseObject(bean.getCardData(), Template4MsgBean.class);
                if (template != null && template4MsgBean != null) {
                    setCardTextView(template.getTitle(), template4MsgBean.getTitle(), mTvTitle);
                    final TemplateRecommendListCard.WidgetItem widgetItem = template.getItem();

                    final List<Template4MsgBean.RecommendItemBean> recommendItemBeans = template4MsgBean.getList();
                    if (recommendItemBeans != null && recommendItemBeans.size() > 0) {
                        // A one-element array so the anonymous listener can increment the page
                        // number. It is created on each setup, so every new onSetUpView starts
                        // again at page 1.
                        final int[] index = {1};
                        List<Template4MsgBean.RecommendItemBean> pageRecommendItems = getPageRecommendList(index[0], recommendItemBeans);
                        showItemList(pageRecommendItems, widgetItem, bean);
                        // The listener is set only when the card has items. With a null or empty
                        // list, no new listener is installed here.
                        mChangeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppMethodBeat.i(185093);
                                // The host is told about the switch before the page advances. The
                                // page still advances when no dealer listener is registered.
                                if (ImSdkManager.getInstance().getDealerListener() != null) {
                                    ImSdkManager.getInstance().getDealerListener().onRecommendSwitchClick(mContext, bean.getCardId(),
                                            DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                                }
                                // The index grows on every click, and getPageRecommendList wraps
                                // it by extending the list rather than by resetting the index.
                                index[0]++;
                                List<Template4MsgBean.RecommendItemBean> pageRecommendItems = getPageRecommendList(index[0], recommendItemBeans);
                                showItemList(pageRecommendItems, widgetItem, bean);
                                AppMethodBeat.o(185093);
                            }
                        });
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("RecommendListCardRow", e, "");
        }
        // Runs after the try, also when parsing threw and the exception was caught.
        updateSendState();
        AppMethodBeat.o(185106);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(185105);
        // Redraws by asking the adapter to rebind its rows, not by changing this row's views
        // directly.
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(185105);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(185152);
        super.setClickListener();
        // A long press on the card container reports a bubble long-click. Returning true consumes
        // the event, so no normal click follows it.
        mContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                AppMethodBeat.i(185096);
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(185096);
                return true;
            }
        });
        AppMethodBeat.o(185152);
    }

    /**
     * Fills up to three fixed slots from one page. A null or empty page leaves every slot
     * unchanged.
     */
    private void showItemList(List<Template4MsgBean.RecommendItemBean> recommendItemBeans, TemplateRecommendListCard.WidgetItem widgetItem, MsgContentBean msgContentBean) {
        AppMethodBeat.i(185139);
        if (recommendItemBeans != null && recommendItemBeans.size() > 0) {
            int size = recommendItemBeans.size();
            // Slots beyond the page size are set to GONE. A page of more than three items shows
            // all three slots, and the loop below stops at the fourth item.
            if (size == 1) {
                mView1.setVisibility(View.VISIBLE);
                mView2.setVisibility(View.GONE);
                mView3.setVisibility(View.GONE);
            } else if (size == 2) {
                mView1.setVisibility(View.VISIBLE);
                mView2.setVisibility(View.VISIBLE);
                mView3.setVisibility(View.GONE);
            } else if (size == 3) {
                mView1.setVisibility(View.VISIBLE);
                mView2.setVisibility(View.VISIBLE);
                mView3.setVisibility(View.VISIBLE);
            } else {
                mView1.setVisibility(View.VISIBLE);
                mView2.setVisibility(View.VISIBLE);
                mView3.setVisibility(View.VISIBLE);
            }
            int count = 0;
            for (Template4MsgBean.RecommendItemBean itemBean : recommendItemBeans) {
                if (count == 0) {
                    // Each slot's image, title and description are styled by the shared
                    // widgetItem, and the item's action becomes the click action of the whole slot
                    // view.
                    setRoundCardImageView(widgetItem.getLeftIcon(), itemBean.getLeftImg(), mIvItemAvatar1);
                    setCardTextView(widgetItem.getTitle(), itemBean.getTitle(), mIvItemTitle1);
                    mLLPrice1.setPadding(0, DensityUtil.dp2px(11.0F), 0, 0);
                    setCommentTextOpt(widgetItem.getDesc(), itemBean.getDesc(), msgContentBean, mLLPrice1,true);
                    setOnClickAction(itemBean.getAction(), msgContentBean, mView1);
                } else if (count == 1) {
                    setRoundCardImageView(widgetItem.getLeftIcon(), itemBean.getLeftImg(), mIvItemAvatar2);
                    setCardTextView(widgetItem.getTitle(), itemBean.getTitle(), mIvItemTitle2);
                    mLLPrice2.setPadding(0, DensityUtil.dp2px(11.0F), 0, 0);
                    setCommentTextOpt(widgetItem.getDesc(), itemBean.getDesc(), msgContentBean, mLLPrice2,true);
                    setOnClickAction(itemBean.getAction(), msgContentBean, mView2);
                } else if (count == 2) {
                    setRoundCardImageView(widgetItem.getLeftIcon(), itemBean.getLeftImg(), mIvItemAvatar3);
                    setCardTextView(widgetItem.getTitle(), itemBean.getTitle(), mIvItemTitle3);
                    mLLPrice3.setPadding(0, DensityUtil.dp2px(11.0F), 0, 0);
                    setCommentTextOpt(widgetItem.getDesc(), itemBean.getDesc(), msgContentBean, mLLPrice3, true);
                    setOnClickAction(itemBean.getAction(), msgContentBean, mView3);
                } else {
                    // Items after the third have no slot and are skipped.
                    break;
                }
                count++;
            }
        }
        AppMethodBeat.o(185139);
    }
}
