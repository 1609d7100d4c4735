/*
 * Lists the shipment track entries of an order, either replacing or appending entries on each
 * update according to the replace flag. The latest status is kept and passed with the whole list
 * to each TrackItemHolder. The holder uses the status and its row position to style the row.
 */
package com.mitalix.biz_order.order.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.OrderTrackModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单物流轨迹
 */
public class TrackAdapter extends RecyclerView.Adapter<TypedViewHolder> {
    /**
     * Chooses between full replacement and appending in updateTracks; set it before the call it
     * should affect.
     */
    private boolean replace;
    private List<OrderTrackModel.TrackModel> tracks = new ArrayList<>(1);
    private String status;

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

    @Override
    public int getItemCount() {
        return tracks != null ? tracks.size() : 0;
    }

    public void updateTracks(OrderTrackModel data) {
        // The status is replaced on every update, in both modes.
        status = data.status;
        if (replace) {
            tracks.clear();
            tracks.addAll(data.trackList);

            notifyDataSetChanged();
        } else {
            // The size before appending is the index of the first new row. With an empty list, the
            // change count below is 0 and inserts start at row 0.
            int originStart = tracks.size();
            tracks.addAll(data.trackList);

            // The old last row is refreshed so it can drop its "last" look, and the appended ones
            // are inserted after it. With 5 existing tracks, row 4 changes and rows from 5 are new.
            notifyItemRangeChanged(Math.max(0, originStart - 1), Math.min(1, originStart));
            notifyItemRangeInserted(originStart, data.trackList.size());
        }
    }

    @Override
    public TypedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackItemHolder.TrackItemHolderFactory().createHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(TypedViewHolder holder, int position) {
        if (holder == null
                || !(holder instanceof TrackItemHolder)
                || tracks == null) {
            return;
        }
         ((TrackItemHolder) holder).bindTrack(tracks, status, position);
    }
}
