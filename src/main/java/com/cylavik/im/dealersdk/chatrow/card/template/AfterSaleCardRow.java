/*
 * Renders a template 10 after-sales card: a title plus a grid of items, each an image above a
 * text. onSetUpView fetches the style object from DataManager by style id and merges its title
 * widget with the message's title data. It then builds two parallel lists, one image and one text
 * component per data item, which GridAdapter draws by position. Tapping a grid cell runs the click
 * action of that item's top image. A long press on the container reports the message as a bubble
 * long-click.
 */
package com.cylavik.im.dealersdk.chatrow.card.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.widget.card.CardImageView;
import com.cylavik.im.dealersdk.widget.card.CardTextView;
import com.cylavik.im.dealersdk.widget.card.CustomGridView;
import com.cylavik.im.imsdk.bean.card.template.TemplateAfterSaleCard;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;
import com.cylavik.im.imsdk.bean.kf.MsgContentBean;
import com.cylavik.im.imsdk.bean.kf.Template10MsgBean;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleCardRow extends BaseCardRow {

    private LinearLayout mContainer;
    private CardTextView mTitle;
    private CustomGridView mGrid;

    public AfterSaleCardRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int viewType, long time) {
        super(context, message, position, adapter, viewType, time);
    }

    @Override
    public void onFindViewById() {
        AppMethodBeat.i(180166);
        mContainer = (LinearLayout) findViewById(R.id.ll_card_after_sale_container);
        mTitle = (CardTextView) findViewById(R.id.tv_after_sale_title);
        mGrid = (CustomGridView) findViewById(R.id.gv_card_after_sale);
        AppMethodBeat.o(180166);
    }

    @Override
    public void onInflatView() {
        AppMethodBeat.i(180162);
        mInflater.inflate(R.layout.item_after_sale_send_card, this);
        AppMethodBeat.o(180162);
    }

    @Override
    public void onSetUpView() {
        AppMethodBeat.i(181452);
        try {
            final MsgContentBean msgBean = JSON.parseObject(mMessage.getContent(), MsgContentBean.class);
            // Both conditions are needed; a null bean or any other template id leaves the title
            // and grid unbound.
            if (null != msgBean && msgBean.getTemplateId() == 10) {
                // The style here is a ready-made object fetched by id and cast, not a JSON string;
                // a wrong type throws ClassCastException, which the catch logs.
                TemplateAfterSaleCard templateAfterSaleCard = (TemplateAfterSaleCard) DataManager.getInstance().getCardStyle(msgBean.getStyleId());
                Template10MsgBean template10MsgBean = JSON.parseObject(msgBean.getCardData(), Template10MsgBean.class);
                ComponentBean title = template10MsgBean.getTitle();
                ComponentBean titleCompoment;
                // Without a style object nothing is bound, not even the title.
                if (templateAfterSaleCard != null) {
                    titleCompoment = mergeWidget2Component(templateAfterSaleCard.getTitle(), title);
                    mTitle.setStyleDataSingleLine(titleCompoment);
                    final List<Template10MsgBean.AfterSaleItemBean> itemBeans = template10MsgBean.getList();
                    final TemplateAfterSaleCard.AfterSaleItem cardItem = templateAfterSaleCard.getItem();
                    // imgList and txtList are filled in the same loop, so index i in both refers
                    // to itemBeans.get(i); GridAdapter relies on this to pair image and text.
                    final List<ComponentBean> imgList = new ArrayList<ComponentBean>();
                    final List<ComponentBean> txtList = new ArrayList<ComponentBean>();
                    for (Template10MsgBean.AfterSaleItemBean bean : itemBeans) {
                        ComponentBean imgComponment = new ComponentBean();
                        // Image size comes only from the style template, so every cell gets the
                        // same size and only the URL varies per item.
                        imgComponment.setWidth(cardItem.getTopImg().getWidth());
                        imgComponment.setHeight(cardItem.getTopImg().getHeight());
                        imgComponment.setUrl(bean.getTopImg().getUrl());
                        // The text component, unlike the image, merges the style widget with each
                        // item's own bottom-text data.
                        ComponentBean txtComponment = mergeWidget2Component(cardItem.getBottomText(), bean.getBottomText());
                        imgList.add(imgComponment);
                        txtList.add(txtComponment);
                    }
                    final GridAdapter adapter = new GridAdapter(imgList, txtList);
                    mGrid.setAdapter(adapter);
                    // The clicked position indexes the original data list. For example, with three
                    // items, a tap on the middle cell (position 1) runs the action of
                    // itemBeans.get(1).getTopImg().
                    mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            AppMethodBeat.i(180121);
                            handleClickAction(itemBeans.get(position).getTopImg(), msgBean);
                            AppMethodBeat.o(180121);
                        }
                    });
                }
            }

        } catch (Exception e) {
            // The error is written both to standard error and to the xlog file, and the card is
            // left as it was before the failure.
            e.printStackTrace();
            Log.printErrStackTrace("AfterSaleCardRow", e, "");
        }
        AppMethodBeat.o(181452);
    }

    @Override
    public void onUpdateView() {
        AppMethodBeat.i(180169);
        // Refreshes the whole list through the shared adapter.
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(180169);
    }

    @Override
    public void setClickListener() {
        AppMethodBeat.i(181455);
        super.setClickListener();
        // Returning true consumes the long press, so the container's normal click does not also
        // fire after it; the message is passed on only when a listener has been set.
        mContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(180131);
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                }
                AppMethodBeat.o(180131);
                return true;
            }
        });
        AppMethodBeat.o(181455);
    }

    /**
     * Draws grid cell i from imgList.get(i) and txtList.get(i), holding the two lists it was
     * given.
     */
    public static class GridAdapter extends BaseAdapter {
        List<ComponentBean> imgList;
        List<Template10MsgBean.AfterSaleItemBean> dataList;
        List<ComponentBean> txtList;

        public GridAdapter(List<ComponentBean> imgList, final List<ComponentBean> txtList) {
            this.imgList = imgList;
            this.txtList = txtList;
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(180149);
            // The cell count follows imgList alone, and a null list gives an empty grid; txtList
            // must be at least as long, which the building loop ensures.
            int count = this.imgList == null ? 0 : this.imgList.size();
            AppMethodBeat.o(180149);
            return count;
        }

        @Override
        public Object getItem(int i) {
            AppMethodBeat.i(180151);
            // Returns the image component of the cell, or null only when the list itself is null.
            Object item = this.imgList == null ? null : this.imgList.get(i);
            AppMethodBeat.o(180151);
            return item;
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return (long) i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppMethodBeat.i(180156);
            ViewHolder viewHolder;
            // Recycled cells reuse the ViewHolder stored in their tag, so findViewById runs once
            // per inflated cell rather than on every bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.after_sale_inner_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both views are reset on every bind because a recycled cell still shows the data of
            // its previous position.
            viewHolder.mItemIcon.setStyleData(imgList.get(position));
            viewHolder.mItemText.setStyleData(txtList.get(position));
            AppMethodBeat.o(180156);
            return convertView;
        }

        /**
         * Caches the icon and text views of one after_sale_inner_item cell.
         */
        public class ViewHolder {
            public final View mView;
            public final CardImageView mItemIcon;
            public final CardTextView mItemText;

            public ViewHolder(View view) {
                AppMethodBeat.i(180141);
                this.mView = view;
                this.mItemIcon = (CardImageView) view.findViewById(R.id.iv_after_sale_item_icon);
                this.mItemText = (CardTextView) view.findViewById(R.id.tv_after_sale_item_txt);
                AppMethodBeat.o(180141);
            }
        }
    }
}
