/*
 * Mixes operation and car cards with BaseHomeAdapter's header and footer rows in a
 * StaggeredGridLayoutManager. Items of type "operation" map to view type 201, "car" to 202 and
 * anything else to 300. Every holder is created here with staggered-grid layout params, spanning
 * the full width for header and footer types. ObraVikHolder and FlowAdHolder instances also get
 * click listeners that send home-page tracking events: the first reports the item's refer id, the
 * second the ad title, the chosen entry's value and the list position.
 */
package com.cylavik.android.main.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.list.promo.ObraVikHolder;
import app.list.promo.FlowAdHolder;

import com.cylavik.android.main.home2.HomeViewHolderFactory;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.ListSourceModel;
import app.ui.CollectionUtils;

/**
 * 首页多种卡片混用的列表
 */
public class HomeListAdapter extends BaseHomeAdapter {

    @Override
    public int getCardType(int position) {
        // Matching ignores case, and a null type matches neither string, so it falls to 300.
        String type = sourceItems.get(position).type;
        return "operation".equalsIgnoreCase(type) ? 201 :
                "car".equalsIgnoreCase(type) ? 202 : 300;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ObraVikHolder) {
            ((ObraVikHolder) holder).bind(isSelectedPosition(toListPosition(position))
                    , toListPosition(position), true, "home_page", true, false);
        } else if (holder instanceof FlowAdHolder) {
            // The item payload is cast to CarFlowAd, and a null payload leaves the holder unbound.
            ListSourceModel.CarFlowAd item = (ListSourceModel.CarFlowAd) sourceItems.get(toListPosition(position)).item;
            if (item != null) {
                ((FlowAdHolder) holder).bind(item);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardHolder(parent, viewType);
    }

    @Override
    public TypedViewHolder createCardHolder(ViewGroup parent, int viewType) {
        // Unlike CarListAdapter, this does not call the base createCardHolder, so the bottom title
        // padding is not applied.
        TypedViewHolder holder = new HomeViewHolderFactory().createHolder(parent.getContext(), parent, viewType);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Header and footer rows span all columns, while item cards take a single column.
        params.setFullSpan(isFullSpan(viewType));
        holder.itemView.setLayoutParams(params);
        bindTracking(holder);
        return holder;
    }

    private void bindTracking(TypedViewHolder holder) {
        if (holder instanceof ObraVikHolder) {
            ((ObraVikHolder) holder).setOnItemClickListener((view, parent, position, left) -> {
                // The click position is checked against the list size before it is used as a list
                // index.
                if (!CollectionUtils.isEmpty(sourceItems) && position < sourceItems.size()) {
                    PageStatisticTrack track = new PageStatisticTrack(PageType.HOME, "901577073776");
                    track.putParam("refer_id", isSelectedPosition(position).referId);
                    track.putParam("current_page","home_page");
                    track.send();
                }
            });
        } else if (holder instanceof FlowAdHolder) {
            ((FlowAdHolder) holder).setListener((position, index) -> {
                // The holder reports an adapter position, which is shifted past the header row
                // before it indexes sourceItems and before it is sent.
                position = toListPosition(position);
                ListSourceModel.CarFlowAd item = (ListSourceModel.CarFlowAd) sourceItems.get(position).item;
                // index selects an entry in the ad's content list and must fall within its size;
                // otherwise nothing is sent.
                if (item != null && !CollectionUtils.isEmpty(item.content) && index < item.content.size()) {
                    PageStatisticTrack track = new PageStatisticTrack(PageType.HOME, "901577073779");
                    track.putParam("current_page","home_page");
                    track.putParam("title", item.title);
                    track.putParam("name", item.content.get(index).value);
                    track.putParam("position", String.valueOf(position));
                    track.send();
                }
            });
        }
    }

    private boolean isFullSpan(int cardType) {
        // These are the view types BaseHomeAdapter.getItemViewType assigns to the header row and
        // the two footer rows.
        return cardType == 1004 || cardType == 1005 || cardType == 1003;
    }
}
