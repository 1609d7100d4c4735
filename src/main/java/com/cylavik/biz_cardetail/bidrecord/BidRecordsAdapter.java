/*
 * Shows bid records in a RecyclerView. setData copies the caller's records into the adapter's own
 * list and asks for a full redraw. getItemCount reports that list's size. Each row is built by the
 * BidRecordViewHolder factory and then bound to the record at its position.
 */
package com.cylavik.biz_cardetail.bidrecord;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.cspsdk.model.gson.BidRecordModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BidRecordsAdapter extends RecyclerView.Adapter {
    private List<BidRecordModel.Record> mRecordList;

    public BidRecordsAdapter() {
        // The paired AppMethodBeat i and o calls in each method mark where it starts and ends for
        // Matrix tracing; they do not affect the result.
        AppMethodBeat.i(153205);
        mRecordList = new ArrayList<>();
        AppMethodBeat.o(153205);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(153209);
        BidRecordViewHolder holder = new BidRecordViewHolder.BidRecordViewHolderFactory().createViewHolder(parent.getContext());
        AppMethodBeat.o(153209);
        return holder;
    }

    public void setData(List<BidRecordModel.Record> list) {
        AppMethodBeat.i(153207);
        // A null or empty list is ignored, so the records already shown stay, and this method can
        // never clear the list.
        if (!ListUtils.isEmpty(list)) {
            mRecordList.clear();
            mRecordList.addAll(list);
            notifyDataSetChanged();
        }
        AppMethodBeat.o(153207);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(153211);
        // The cast holds because every holder comes from onCreateViewHolder. The size check skips
        // any position past the end of the list.
        if (mRecordList != null && mRecordList.size() > position) {
            ((BidRecordViewHolder) holder).bind(mRecordList.get(position));
        }
        AppMethodBeat.o(153211);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(153214);
        int count = mRecordList != null ? mRecordList.size() : 0;
        AppMethodBeat.o(153214);
        return count;
    }
}
