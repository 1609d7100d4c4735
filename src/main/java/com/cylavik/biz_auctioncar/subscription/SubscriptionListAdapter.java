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

    SubscriptionListAdapter(BaseLoadingFragment<SubscribeTabModel> fragment) {
        // Any other BaseLoadingFragment subclass throws ClassCastException here.
        this.fragment = (SubscribeFragment) fragment;
    }

    public void setItems(ArrayList<ListSourceModel.SourceItem> carList, boolean refresh) {
        // A null list keeps the current items and skips the redraw.
        if (carList == null) {
            return;
        }
        // A refresh replaces all items, and otherwise the page is appended after the existing
        // ones.
        if (refresh) {
            items.clear();
            items.addAll(carList);
        } else {
            items.addAll(carList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = items.get(position).type;
        // Any type not listed, such as "car", yields -1, and createHolder receives that value
        // unchanged.
        int viewType = -1;
        // A null type throws NullPointerException in this string switch.
        switch (type) {
            case "banner":
                viewType = 7;
                break;
            case "title":
                viewType = 5;
                break;
            case "subscribe":
                viewType = 1000003;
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
    public void onBindViewHolder(RecyclerView.v holder, int position) {
        // Each holder casts its item to its own model, so an item of the wrong class throws
        // ClassCastException.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind((SubscribeTabModel.Banner) items.get(position).item);
        } else if (holder instanceof SubscribeConditionHolder) {
            ((SubscribeConditionHolder) holder).bind((SubscribeTabModel.ConditionEntity)items.get(position).item);
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).bind((SubscribeTabModel.Title) items.get(position).item);
        } else if (holder instanceof BottomHolder) {
            ((BottomHolder) holder).bind((SubscribeTabModel.Bottom) items.get(position).item);
        } else if(holder instanceof ObraVikViewHolder){
            ((ObraVikViewHolder) holder).bindModel((ObraVikModel)items.get(position).item,  position, true, "subscribe", false);
        }
    }

    @Override
    public RecyclerView.v onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderFactory factory = new ViewHolderFactory();
        return factory.createHolder(parent.getContext(), viewType);
    }

    @Override
    public int getItemPosition(ListSourceModel.SourceItem item) {
        // Uses equals and returns -1 when the item is not in the list.
        return items.indexOf(item);
    }
}
