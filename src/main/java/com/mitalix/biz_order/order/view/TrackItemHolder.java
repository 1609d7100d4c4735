/*
 * Binds one timeline row of a shipment track. bindTrack takes the full list so the row can tell
 * whether it is first or last. The first row's dot follows the status: "pending", "fail" or
 * anything else. All later rows use the normal dot, and the binding is told whether the row is
 * first and whether it is last.
 */
package com.mitalix.biz_order.order.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.OrderTrackBindingBase;
import com.cylavik.cspsdk.model.gson.OrderTrackModel;
import app.ui.CollectionUtils;

import java.util.List;

/**
 * 物流轨迹时间线条目
 */
public class TrackItemHolder extends TypedViewHolder<OrderTrackModel.TrackModel> {
    private final OrderTrackBindingBase binding;

    public TrackItemHolder(OrderTrackBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(OrderTrackModel.TrackModel models) {
        if (binding != null) {
            binding.setTrackModel(models);
        }
    }

    /**
     * An empty or null list binds nothing and leaves the row as it was.
     */
    public void bindTrack(List<OrderTrackModel.TrackModel> tracks, String status, int position) {
        if (CollectionUtils.isEmpty(tracks)) {
            return;
        }
        bind(tracks.get(position));

        if (binding != null) {
            if (position == 0) {
                    // Only the first row reflects the status. Any value other than "pending" or
                    // "fail" gets the first-row icon.
                    if (status.equals("pending")) {
                        binding.tvDot.setBackgroundResource(R.drawable.ic_order_track_pend);
                    } else if (status.equals("fail")) {
                        binding.tvDot.setBackgroundResource(R.drawable.ic_order_track_fail);
                    } else {
                        binding.tvDot.setBackgroundResource(R.drawable.ic_order_track_first);
                    }
            } else {
                binding.tvDot.setBackgroundResource(R.drawable.ic_order_track_noraml);
            }
            // In a single-entry list, row 0 is both selected and last.
            binding.setSelected(position == 0);
            binding.setLast(position == tracks.size() - 1);
        }
    }

    public static class TrackItemHolderFactory {
        public TypedViewHolder createHolder(Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent; RecyclerView gives the root its layout params when it
            // adds the view.
            OrderTrackBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_order_track_timeline, null, false);
            return new TrackItemHolder(binding);
        }
    }
}
