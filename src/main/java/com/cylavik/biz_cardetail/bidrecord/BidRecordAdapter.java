/*
 * Feeds bid records into a RecyclerView. setItems replaces the held list and triggers a full
 * redraw. Each row is created and filled by BidRecordViewHolder.
 */
package com.cylavik.biz_cardetail.bidrecord;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;

import com.cylavik.cspsdk.model.gson.BidRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 出价列表适配器
 */
public class BidRecordAdapter extends RecyclerView.Adapter {
    private List<BidRecordModel.Record> items = new ArrayList<>();

    /**
     * A null or empty list is ignored, so the previous rows stay on screen instead of being
     * cleared.
     */
    public void setItems(List<BidRecordModel.Record> datas) {
        if(CollectionUtils.isEmpty(datas)) {
            return;
        }
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Guards against a position past the end of the held list; the cast below relies on every
        // holder coming from onCreateViewHolder.
        if(items == null || items.size() <= i) {
            return;
        }
        ((BidRecordViewHolder)viewHolder).bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BidRecordViewHolder.BidRecordViewHolderFactory().createViewHolder(viewGroup.getContext());
    }
}
