/*
 * Renders a chat message whose content is a template-14 multi-item card, showing at most three
 * items at a time with a switch control that pages through the rest. onInflatView picks the send
 * or received layout, onFindViewById binds the title, the switch control and the children of three
 * fixed item slots, and onSetUpView parses the message JSON, looks up the card style by its id and
 * fills the slots. getPageRecommendList cuts the item list into pages of three, and showItemList
 * copies one page into the slots, merging each item's data with the style's widget settings. The
 * switch listener keeps the current page number and calls those two again on every click, while
 * MultiAdapter fills the same item layout for an adapter-backed list.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.RoundCardImageView;
import com.cylavik.im.imsdk.bean.card.WidgetBean;
import com.cylavik.im.imsdk.bean.card.template.TemplateMultiCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template14MsgBean;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader2;
import density.DensityUtil;
/**
 * Lint's view-constructor check is suppressed because the class has none of the standard View
 * constructors; its only constructor takes the message, position and adapter, so the row can only
 * be built in code.
 */
@SuppressLint("ViewConstructor")
public class ObraVikMultiCardRow extends BaseCardRow {
    private static final String TAG = "ObraVikMultiCardRow";
    /**
     * Page size used by getPageRecommendList and the threshold for showing the switch control; it
     * matches the three fixed slots, so raising it alone adds no slots.
     */
    private static final int LIST_ITEM_SIZE = 3;

    CardTextView mTitle;
    /**
     * Switch control, visible only when the card has more than LIST_ITEM_SIZE items; clicking it
     * advances the page.
     */
    LinearLayout mLLChange;
    LinearLayout mContainer;

    /**
     * The three item slots are copies of the same item layout, and the fields below cache each
     * slot's children so showItemList can refill them on every page switch without new lookups.
     */
    private View mView1;
    private View mView2;
    private View mView3;
    RoundCardImageView rv1;
    CardTextView title1;
    CardTextView subTitle1;
    CardTextView mPrice1;
    CardTextView mSubPrice1;
    CardTextView mTime1;
    CardTextView mBrowse1;
    View divider1;

    RoundCardImageView rv2;
    CardTextView title2;
    CardTextView subTitle2;
    CardTextView mPrice2;
    CardTextView mSubPrice2;
    CardTextView mTime2;
    CardTextView mBrowse2;
    View divider2;

    RoundCardImageView rv3;
    CardTextView title3;
    CardTextView subTitle3;
    CardTextView mPrice3;
    CardTextView mSubPrice3;
    CardTextView mTime3;
    CardTextView mBrowse3;
    View divider3;


    /**
     * All arguments go straight to BaseCardRow; the views are bound later through the
     * onInflatView, onFindViewById and onSetUpView callbacks.
     */
    public ObraVikMultiCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int conversationId, long groupId) {
        super(context, message, position, adapter, conversationId, groupId);
    }

    /**
     * Returns the items of a 1-based page. Each method here wraps its body in AppMethodBeat.i and
     * AppMethodBeat.o with the same id, and every early return calls o first so the trace stays
     * paired.
     */
    private List<Template14MsgBean.MultiItemBean> getPageRecommendList(int pg, List<Template14MsgBean.MultiItemBean> originList) {
        // pg 为页码，从 1 开始
        AppMethodBeat.i(182150);
        // A null or empty list yields null, which showItemList treats as nothing to show.
        if (originList == null || originList.size() == 0) {
            AppMethodBeat.o(182150);
            return null;
        }
        List<Template14MsgBean.MultiItemBean> list = new ArrayList<>();

        // With three items or fewer the caller's own list comes back, so every page shows the same
        // items.
        if (originList.size() <= LIST_ITEM_SIZE) {
            AppMethodBeat.o(182150);
            return originList;
        }

        // Example with 7 items: 7 / 3 = 2 full pages, so page 1 takes sublist(0, 3) and page 2
        // takes sublist(3, 6).
        if (pg <= originList.size() / LIST_ITEM_SIZE) {
            list.addAll(originList.subList(LIST_ITEM_SIZE * (pg - 1), LIST_ITEM_SIZE * pg));
        } else {
            // 页数不够时把列表自身再拼接一份，实现循环翻页
            originList.addAll(originList);
            // originList has now doubled in place, and because onSetUpView passes its own
            // itemList, the list held by the click listener grows with each wrap. With 7 items,
            // page 3 exceeds 2, the list becomes 14 items and sublist(6, 9) yields original items
            // 6, 0, 1; page 4 then fits since 14 / 3 = 4 and yields items 2, 3, 4.
            list.addAll(originList.subList(LIST_ITEM_SIZE * (pg - 1), LIST_ITEM_SIZE * pg));
        }
        AppMethodBeat.o(182150);
        return list;
    }

    /**
     * Fills the three slots from one page of items, using componentBean for the style of each
     * widget and msgContentBean for the click actions. A null or empty page leaves the slots as
     * they were.
     */
    private void showItemList(List<Template14MsgBean.MultiItemBean> itemBeanList, TemplateMultiCard.WidgetItem componentBean, MsgContentBean msgContentBean) {
        AppMethodBeat.i(182197);
        if (itemBeanList != null && itemBeanList.size() > 0) {
            int subSize = itemBeanList.size();
            // The slot count follows the page size, and the divider of the last visible slot is
            // hidden.
            if (subSize == 1) {
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(GONE);
                mView3.setVisibility(GONE);
                divider1.setVisibility(GONE);
            } else if (subSize == 2) {
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(VISIBLE);
                mView3.setVisibility(GONE);
                divider2.setVisibility(GONE);
            } else if (subSize == 3) {
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(VISIBLE);
                mView3.setVisibility(VISIBLE);
                divider3.setVisibility(GONE);
            } else {
                // 两页就展示3个item。每个itemRow填充数据的时候会判断，所以多余的3个以外元素没问题。
                mView1.setVisibility(VISIBLE);
                mView2.setVisibility(VISIBLE);
                mView3.setVisibility(VISIBLE);
                divider3.setVisibility(GONE);
                // More than three items means more pages, so the switch control is made visible
                // here as well.
                mLLChange.setVisibility(View.VISIBLE);
            }

            int index = 0;
            // The template's left-icon style is shared by every item and merged with each item's
            // own icon below.
            WidgetBean titleBean = componentBean.getLeftIcon();

            // index selects the slot: items 0, 1 and 2 fill slots 1, 2 and 3, and the loop stops
            // at the fourth item.
            for (Template14MsgBean.MultiItemBean itemBean : itemBeanList) {
                if (index == 0) {

                    // Without a label icon type the title is set plainly. Type "1" renders it
                    // through the overload with the extra true flag.
                    if (itemBean.getLabelIcon() != null && !TextUtils.isEmpty(itemBean.getLabelIcon().getType())) {
                        if (itemBean.getLabelIcon().getType().equals("1")) {
                            setCardTextViewBold(componentBean.getTitle(), true, itemBean.getTitle(), title1);
                        } else {
                            setCardTextViewBold(componentBean.getTitle(), itemBean.getTitle(), title1);
                        }
                    } else {
                        setCardTextViewBold(componentBean.getTitle(), itemBean.getTitle(), title1);
                    }
                    Log.d(TAG, "index = 0 :  title :" + itemBean.getTitle().getText());

                    // The picture is sized and loaded only when both the template icon style and
                    // the item icon exist. Without both, the row keeps its previous size and its
                    // image is cleared.
                    ComponentBean iconBean = itemBean.getLeftIcon();
                    if (titleBean != null && iconBean != null) {
                        iconBean = mergeWidget2Component(titleBean, iconBean);
                        ViewGroup.LayoutParams params = rv1.getLayoutParams();
                        params.width = DensityUtil.dp2px(iconBean.getWidth());
                        params.height = DensityUtil.dp2px(iconBean.getHeight());
                        rv1.setLayoutParams(params);
                        ImageLoader2.loadImage(getContext(), iconBean.getUrl(), rv1);
                    } else {
                        rv1.setImageDrawable(null);
                    }
                    setCardTextView(componentBean.getDesc(), itemBean.getDesc(), subTitle1);
                    // A price shows only when both the template and the item define that entry;
                    // otherwise the text is cleared, because slots are reused across pages and
                    // would keep the previous page's price.
                    if (componentBean.getPrice() != null && componentBean.getPrice().size() > 0 && itemBean.getPrice() != null && itemBean.getPrice().size() > 0) {
                        setCardTextView(componentBean.getPrice().get(0), itemBean.getPrice().get(0), mPrice1);
                    } else {
                        mPrice1.setText("");
                    }
                    // The second price entry, index 1, needs at least two entries on both sides; a
                    // one-entry list clears the sub price.
                    if (componentBean.getPrice() != null && componentBean.getPrice().size() > 1 && itemBean.getPrice() != null && itemBean.getPrice().size() > 1) {
                        setCardTextView(componentBean.getPrice().get(1), itemBean.getPrice().get(1), mSubPrice1);
                    } else {
                        mSubPrice1.setText("");
                    }

                    // The template's left description styles mTime and its right description
                    // styles mBrowse.
                    setCardTextView(componentBean.getLeftDesc(), itemBean.getLeftDesc(), mTime1);

                    setCardTextView(componentBean.getRightDesc(), itemBean.getRightDesc(), mBrowse1);

                    // The click action is bound to the whole slot view and receives the item's
                    // title text and the parsed message content.
                    setOnClickAction(itemBean.getAction(), itemBean.getTitle().getText(), msgContentBean, mView1);

                } else if (index == 1) {
                    // Slot 2 repeats slot 1's steps with its own views.
                    if (itemBean.getLabelIcon() != null && !TextUtils.isEmpty(itemBean.getLabelIcon().getType())) {
                        if (itemBean.getLabelIcon().getType().equals("1")) {
                            setCardTextViewBold(componentBean.getTitle(), true, itemBean.getTitle(), title2);
                        } else {
                            setCardTextViewBold(componentBean.getTitle(), itemBean.getTitle(), title2);
                        }
                    } else {
                        setCardTextViewBold(componentBean.getTitle(), itemBean.getTitle(), title2);
                    }
                    Log.d(TAG, "index = 1 :  title :" + itemBean.getTitle().getText());

                    ComponentBean iconBean = itemBean.getLeftIcon();
                    if (titleBean != null && iconBean != null) {
                        iconBean = mergeWidget2Component(titleBean, iconBean);
                        ViewGroup.LayoutParams params = rv2.getLayoutParams();
                        params.width = DensityUtil.dp2px(iconBean.getWidth());
                        params.height = DensityUtil.dp2px(iconBean.getHeight());
                        rv2.setLayoutParams(params);
                        ImageLoader2.loadImage(getContext(), iconBean.getUrl(), rv2);
                    } else {
                        rv2.setImageDrawable(null);
                    }
                    setCardTextView(componentBean.getDesc(), itemBean.getDesc(), subTitle2);
                    if (componentBean.getPrice() != null && componentBean.getPrice().size() > 0 && itemBean.getPrice() != null && itemBean.getPrice().size() > 0) {
                        setCardTextView(componentBean.getPrice().get(0), itemBean.getPrice().get(0), mPrice2);
                    } else {
                        mPrice2.setText("");
                    }
                    if (componentBean.getPrice() != null && componentBean.getPrice().size() > 1 && itemBean.getPrice() != null && itemBean.getPrice().size() > 1) {
                        setCardTextView(componentBean.getPrice().get(1), itemBean.getPrice().get(1), mSubPrice2);
                    } else {
                        mSubPrice2.setText("");
                    }

                    setCardTextView(componentBean.getLeftDesc(), itemBean.getLeftDesc(), mTime2);

                    setCardTextView(componentBean.getRightDesc(), itemBean.getRightDesc(), mBrowse2);

                    setOnClickAction(itemBean.getAction(), itemBean.getTitle().getText(), msgContentBean, mView2);
                } else if (index == 2) {
                    // Slot 3 repeats slot 1's steps with its own views.
                    if (itemBean.getLabelIcon() != null && !TextUtils.isEmpty(itemBean.getLabelIcon().getType())) {
                        if (itemBean.getLabelIcon().getType().equals("1")) {
                            setCardTextViewBold(componentBean.getTitle(), true, itemBean.getTitle(), title3);
                        } else {
                            setCardTextViewBold(componentBean.getTitle(), itemBean.getTitle(), title3);
                        }
                    } else {
                        setCardTextViewBold(componentBean.getTitle(), itemBean.getTitle(), title3);
                    }
                    Log.d(TAG, "index = 2 :  title :" + itemBean.getTitle().getText());

                    ComponentBean iconBean = itemBean.getLeftIcon();
                    if (titleBean != null && iconBean != null) {
                        iconBean = mergeWidget2Component(titleBean, iconBean);
                        ViewGroup.LayoutParams params = rv3.getLayoutParams();
                        params.width = DensityUtil.dp2px(iconBean.getWidth());
                        params.height = DensityUtil.dp2px(iconBean.getHeight());
                        rv3.setLayoutParams(params);
                        ImageLoader2.loadImage(getContext(), iconBean.getUrl(), rv3);
                    } else {
                        rv3.setImageDrawable(null);
                    }
                    setCardTextView(componentBean.getDesc(), itemBean.getDesc(), subTitle3);
                    if (componentBean.getPrice() != null && componentBean.getPrice().size() > 0 && itemBean.getPrice() != null && itemBean.getPrice().size() > 0) {
                        setCardTextView(componentBean.getPrice().get(0), itemBean.getPrice().get(0), mPrice3);
                    } else {
                        mPrice3.setText("");
                    }
                    if (componentBean.getPrice() != null && componentBean.getPrice().size() > 1 && itemBean.getPrice() != null && itemBean.getPrice().size() > 1) {
                        setCardTextView(componentBean.getPrice().get(1), itemBean.getPrice().get(1), mSubPrice3);
                    } else {
                        mSubPrice3.setText("");
                    }

                    setCardTextView(componentBean.getLeftDesc(), itemBean.getLeftDesc(), mTime3);

                    setCardTextView(componentBean.getRightDesc(), itemBean.getRightDesc(), mBrowse3);

                    setOnClickAction(itemBean.getAction(), itemBean.getTitle().getText(), msgContentBean, mView3);
                } else {
                    // Only three slots exist, so items past the third are skipped.
                    break;
                }
                index++;
            }

        }
        AppMethodBeat.o(182197);
    }


    /**
     * Adapter that draws each item with the same inner item layout the fixed slots use, styled by
     * the template's item widget.
     */
    public class MultiAdapter extends BaseAdapter {
        private List<Template14MsgBean.MultiItemBean> itemList;
        private TemplateMultiCard.WidgetItem widgetItem;

        /**
         * Only the style is taken here; the items arrive later through setItemList, and until then
         * getCount reports zero.
         */
        public MultiAdapter(TemplateMultiCard componentBean) {
            AppMethodBeat.i(182075);
            this.widgetItem = componentBean.getItem();
            AppMethodBeat.o(182075);
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(182082);
            // No item list set yet means an empty adapter.
            if (itemList == null) {
                AppMethodBeat.o(182082);
                return 0;
            }
            int count = itemList.size();
            AppMethodBeat.o(182082);
            return count;
        }

        @Override
        public Object getItem(int position) {
            // Items are not exposed through getItem or getItemId; getView reads itemList directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public List<Template14MsgBean.MultiItemBean> getItemList() {
            return itemList;
        }

        /**
         * Replacing the list and calling notifyDataSetChanged makes any attached list view redraw
         * with the new items.
         */
        public void setItemList(List<Template14MsgBean.MultiItemBean> itemList) {
            AppMethodBeat.i(182078);
            this.itemList = itemList;
            notifyDataSetChanged();
            AppMethodBeat.o(182078);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppMethodBeat.i(182109);
            // A fresh view is inflated on each call and convertView is ignored, so unlike
            // showItemList nothing from an earlier item needs clearing; a missing icon or price
            // just leaves the layout's defaults.
            View view = View.inflate(mContext, R.layout.item_multi_card_inner_item, null);
            RoundCardImageView iv_multi_item_pic = view.findViewById(R.id.iv_multi_item_pic);
            CardTextView tv_multi_item_title = view.findViewById(R.id.tv_multi_item_title);
            CardTextView tv_multi_item_sub_title = view.findViewById(R.id.tv_multi_item_sub_title);
            CardTextView tv_multi_item_price = view.findViewById(R.id.tv_multi_item_price);
            CardTextView tv_multi_item_sub_price = view.findViewById(R.id.tv_multi_item_sub_price);
            CardTextView tv_multi_item_time = view.findViewById(R.id.tv_multi_item_time);
            CardTextView tv_multi_item_browse = view.findViewById(R.id.tv_multi_item_browse);
            View v_multi_item_divider = view.findViewById(R.id.v_multi_item_divider);

            // Position 2 is the third row, the last of a three-item page, so its divider is
            // hidden.
            if (position == 2) {
                v_multi_item_divider.setVisibility(GONE);
            } else {
                v_multi_item_divider.setVisibility(VISIBLE);
            }

            // Assumes setItemList was called with a list covering position, as getCount implies.
            Template14MsgBean.MultiItemBean bean = itemList.get(position);
            WidgetBean titleBean = widgetItem.getLeftIcon();
            // Same title rule as the fixed slots: label icon type "1" uses the overload with the
            // extra true flag.
            if (bean != null && bean.getLabelIcon() != null && !TextUtils.isEmpty(bean.getLabelIcon().getType())) {
                if (bean.getLabelIcon().getType().equals("1")) {
                    setCardTextViewBold(widgetItem.getTitle(), true, bean.getTitle(), tv_multi_item_title);
                } else {
                    setCardTextViewBold(widgetItem.getTitle(), bean.getTitle(), tv_multi_item_title);
                }
            } else {
                setCardTextViewBold(widgetItem.getTitle(), bean.getTitle(), tv_multi_item_title);
            }

            ComponentBean iconBean = bean.getLeftIcon();
            if (titleBean != null && iconBean != null) {
                iconBean = mergeWidget2Component(titleBean, iconBean);
                ViewGroup.LayoutParams params = iv_multi_item_pic.getLayoutParams();
                params.width = DensityUtil.dp2px(iconBean.getWidth());
                params.height = DensityUtil.dp2px(iconBean.getHeight());
                iv_multi_item_pic.setLayoutParams(params);
                ImageLoader2.loadImage(getContext(), iconBean.getUrl(), iv_multi_item_pic);
            }
            setCardTextView(widgetItem.getDesc(), bean.getDesc(), tv_multi_item_sub_title);

            // Price entries follow the same two-sided size checks as in showItemList.
            if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 0 && bean.getPrice() != null && bean.getPrice().size() > 0) {
                setCardTextView(widgetItem.getPrice().get(0), bean.getPrice().get(0), tv_multi_item_price);
            }
            if (widgetItem.getPrice() != null && widgetItem.getPrice().size() > 1 && bean.getPrice() != null && bean.getPrice().size() > 1) {
                setCardTextView(widgetItem.getPrice().get(1), bean.getPrice().get(1), tv_multi_item_sub_price);
            }
            setCardTextView(widgetItem.getLeftDesc(), bean.getLeftDesc(), tv_multi_item_time);
            setCardTextView(widgetItem.getRightDesc(), bean.getRightDesc(), tv_multi_item_browse);

            AppMethodBeat.o(182109);
            return view;
        }
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(182123);
        mTitle = findViewById(R.id.tv_multi_title);
        mContainer = findViewById(R.id.ll_multi_container);
        mLLChange = findViewById(R.id.ll_multi_change);

        mView1 = findViewById(R.id.recommend_item1);
        mView2 = findViewById(R.id.recommend_item2);
        mView3 = findViewById(R.id.recommend_item3);

        rv1 = (RoundCardImageView) mView1.findViewById(R.id.iv_multi_item_pic);
        title1 = (CardTextView) mView1.findViewById(R.id.tv_multi_item_title);
        subTitle1 = (CardTextView) mView1.findViewById(R.id.tv_multi_item_sub_title);
        mPrice1 = (CardTextView) mView1.findViewById(R.id.tv_multi_item_price);
        mSubPrice1 = (CardTextView) mView1.findViewById(R.id.tv_multi_item_sub_price);
        mTime1 = (CardTextView) mView1.findViewById(R.id.tv_multi_item_time);
        mBrowse1 = (CardTextView) mView1.findViewById(R.id.tv_multi_item_browse);
        divider1 = mView1.findViewById(R.id.v_multi_item_divider);

        rv2 = (RoundCardImageView) mView2.findViewById(R.id.iv_multi_item_pic);
        title2 = (CardTextView) mView2.findViewById(R.id.tv_multi_item_title);
        subTitle2 = (CardTextView) mView2.findViewById(R.id.tv_multi_item_sub_title);
        mPrice2 = (CardTextView) mView2.findViewById(R.id.tv_multi_item_price);
        mSubPrice2 = (CardTextView) mView2.findViewById(R.id.tv_multi_item_sub_price);
        mTime2 = (CardTextView) mView2.findViewById(R.id.tv_multi_item_time);
        mBrowse2 = (CardTextView) mView2.findViewById(R.id.tv_multi_item_browse);
        divider2 = mView2.findViewById(R.id.v_multi_item_divider);

        rv3 = (RoundCardImageView) mView3.findViewById(R.id.iv_multi_item_pic);
        title3 = (CardTextView) mView3.findViewById(R.id.tv_multi_item_title);
        subTitle3 = (CardTextView) mView3.findViewById(R.id.tv_multi_item_sub_title);
        mPrice3 = (CardTextView) mView3.findViewById(R.id.tv_multi_item_price);
        mSubPrice3 = (CardTextView) mView3.findViewById(R.id.tv_multi_item_sub_price);
        mTime3 = (CardTextView) mView3.findViewById(R.id.tv_multi_item_time);
        mBrowse3 = (CardTextView) mView3.findViewById(R.id.tv_multi_item_browse);
        divider3 = mView3.findViewById(R.id.v_multi_item_divider);
        AppMethodBeat.o(182123);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(182119);
        // Messages sent by the current user get the send layout and all others the received
        // layout; both must hold the ids used in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_multi_car_send_row : R.layout.item_multi_car_received_row, this);
        AppMethodBeat.o(182119);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(182141);

        // Parsing and binding run in one try block, so any exception, including bad JSON, is
        // logged and leaves the row as it was, while updateSendState below still runs.
        try {
            MsgContentBean data = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Only template id 14 is handled; any other content leaves the row unfilled.
            if (data != null && data.getTemplateId() == 14) {
                // The card's layout style is a separate JSON string looked up by styleId; an empty
                // result skips the card.
                String cardStyleNew = DataManager.getInstance().getCardStyleNew(data.getStyleId());
                if (!TextUtils.isEmpty(cardStyleNew)) {
                    final TemplateMultiCard template14MsgBean = JSON.parseObject(cardStyleNew, TemplateMultiCard.class);
                    final Template14MsgBean msgContentBean = JSON.parseObject(data.getCardData(), Template14MsgBean.class);
                    if (template14MsgBean != null && msgContentBean != null) {
                        setCardTextView(template14MsgBean.getTitle(), msgContentBean.getTitle(), mTitle);
                        final List<Template14MsgBean.MultiItemBean> itemList = msgContentBean.getItem();
                        final TemplateMultiCard.WidgetItem widgetItem = template14MsgBean.getItem();
                        if (itemList != null && itemList.size() > 0) {
                            Log.d(TAG, "size : " + itemList.size());
                            // A one-element array holds the page number so the anonymous click
                            // listener can change it while the captured variable stays final.
                            final int page[] = new int[]{1};

                            if (itemList.size() > LIST_ITEM_SIZE) {
                                mLLChange.setVisibility(View.VISIBLE);
                            } else {
                                mLLChange.setVisibility(View.GONE);
                            }

                            // The first page is drawn right away; later pages come from the switch
                            // control.
                            showItemList(getPageRecommendList(page[0], itemList), widgetItem, data);
                            mLLChange.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AppMethodBeat.i(182069);
                                    // The dealer listener, if set, hears of the switch before the
                                    // next page is shown.
                                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                                        ImSdkManager.getInstance().getDealerListener().onRecommendSwitchClick(mContext, data.getCardId(), DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                                    }
                                    // Pre-increment means the first click shows page 2; past the
                                    // last full page getPageRecommendList wraps around.
                                    showItemList(getPageRecommendList(++page[0], itemList), widgetItem, data);
                                    AppMethodBeat.o(182069);
                                }
                            });

                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "");
        }
        // Runs whether or not the card could be drawn, so the send state is shown even for content
        // that failed to parse.
        updateSendState();
        AppMethodBeat.o(182141);
    }


    @Override
    public void onUpdateView() {
        AppMethodBeat.i(182127);
        // Redrawing is left to the adapter held by the base row rather than refilling this row
        // directly.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(182127);
    }
}
