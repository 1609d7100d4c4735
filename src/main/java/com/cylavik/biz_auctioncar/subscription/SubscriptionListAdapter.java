/*
 * Feeds the subscription tab's RecyclerView from the inherited sourceItems list. setItems replaces
 * the list or appends a page, then redraws everything. getItemViewType maps each item's type
 * string to a view type, and ViewHolderFactory builds the holder for it. onBindViewHolder then
 * casts the item to the model its holder class expects. getItems exposes the same list that
 * SubscribeFragment walks for its countdown.
 */
package com.cylavik.biz_auctioncar.subscription;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_auctioncar.subscription.ui.holder.BannerViewHolder;
import com.cylavik.biz_auctioncar.subscription.ui.holder.BottomHolder;
import com.cylavik.biz_auctioncar.subscription.ui.holder.SubscribeConditionHolder;
import com.cylavik.biz_auctioncar.subscription.ui.holder.TitleHolder;
import com.cylavik.biz_auctioncar.subscription.ui.holder.ViewHolderFactory;
import com.cylavik.biz_common.base.BaseLoadingFragment;
import com.cylavik.biz_common.list.adapter.BaseListAdapter;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;

import java.util.ArrayList;

import app.list.promo.ObraVikViewHolder;

public class SubscriptionListAdapter extends BaseListAdapter {

    private SubscribeFragment fragment;

    /**
     * The fragment must be a SubscribeFragment, or this cast throws ClassCastException.
     */
    SubscriptionListAdapter(BaseLoadingFragment<SubscribeTabModel> fragment) {
        this.fragment = (SubscribeFragment) fragment;
    }

    /**
     * A null list is ignored. With refresh true the page replaces everything, and with false it is
     * appended; for example, 6 items plus a 6-item load-more page gives 12.
     */
    public void setItems(ArrayList<ListSourceModel.SourceItem> carList, boolean refresh) {
        if (carList == null) {
            return;
        }
        if (refresh) {
            sourceItems.clear();
            sourceItems.addAll(carList);
        } else {
            sourceItems.addAll(carList);
        }
        // notifyDataSetChanged redraws every row in both cases, including the rows that were
        // already shown before an append.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show up in the adapter.
     */
    public ArrayList<ListSourceModel.SourceItem> getItems() {
        return sourceItems;
    }

    @Override
    public int getItemCount() {
        return sourceItems == null ? 0 : sourceItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = sourceItems.get(position).type;
        // Types with no case here, including "car", keep -1 and are left to ViewHolderFactory.
        int viewType = -1;
        switch (type) {
            case "banner":
                viewType = 7;
                break;
            case "title":
                viewType = 5;
                break;
            case "subscribe":
                // a group's conditions: ViewHolderFactory's condition holder (0), which onBind binds
                viewType = 0;
                break;
            case "bottom":
                viewType = 6;
                break;
            default:
                break;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class, so each holder must match the model type stored for
        // its row, or the cast fails.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind((SubscribeTabModel.Banner) sourceItems.get(position).item);
        } else if (holder instanceof SubscribeConditionHolder) {
            ((SubscribeConditionHolder) holder).bind((SubscribeTabModel.ConditionEntity)sourceItems.get(position).item);
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bind((SubscribeTabModel.Title) sourceItems.get(position).item);
        } else if (holder instanceof BottomHolder) {
            ((BottomHolder) holder).bind((SubscribeTabModel.Bottom) sourceItems.get(position).item);
        } else if(holder instanceof ObraVikViewHolder){
            ((ObraVikViewHolder) holder).bindModel((ObraVikModel)sourceItems.get(position).item,  position, true, "subscribe", false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderFactory factory = new ViewHolderFactory();
        return factory.createHolder(parent.getContext(), viewType);
    }

    @Override
    public int getItemPosition(ListSourceModel.SourceItem item) {
        // Uses indexOf, so the result depends on SourceItem equality and is -1 when the item is
        // not in the list.
        return sourceItems.indexOf(item);
    }
}
