/*
 * Shows source items as car cards. Items of type "car" get view type 6 and every other item gets
 * 300. Car cards are bound with their list index and send a tracking event with the item's refer
 * id when clicked, while BaseHomeAdapter handles the header and footer rows.
 */
package com.cylavik.android.main.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.promo.ObraVikViewHolder;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.ListSourceModel;
import app.ui.CollectionUtils;

/**
 * 只展示车源卡片的列表
 */
public class CarListAdapter extends BaseHomeAdapter {

    @Override
    public int getCardType(int position) {
        ListSourceModel.SourceItem item = sourceItems.get(position);
        // Matching ignores case, and a null item also falls to 300.
        return (item != null && "car".equalsIgnoreCase(item.type)) ? 6 : 300;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ObraVikViewHolder) {
            // Adapter positions include the header row, so the index is shifted before sourceItems
            // is read.
            int listPosition = toListPosition(position);
            ((ObraVikViewHolder) holder).bindModelFull(isSelectedPosition(listPosition), listPosition, true,
                    "home_page", true,
                    false);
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
        // Calling the parent keeps the bottom title padding; this override only adds click
        // tracking.
        TypedViewHolder holder = super.createCardHolder(parent, viewType);
        if (holder instanceof ObraVikViewHolder) {
            ((ObraVikViewHolder) holder).setOnItemClickListener((view, parent1, position, left) -> {
                // The click position is used as a list index, so it is checked against the list
                // size first; a click out of range sends nothing.
                if (!CollectionUtils.isEmpty(sourceItems) && position < sourceItems.size()) {
                    PageStatisticTrack track = new PageStatisticTrack(PageType.HOME, "93397645");
                    track.putParam("refer_id", isSelectedPosition(position).referId);
                    track.send();
                }
            });
        }
        return holder;
    }
}
