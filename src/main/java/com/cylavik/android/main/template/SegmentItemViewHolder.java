/*
 * Shows one segment entry through data binding. On trackItemClick it sends a home-page tracking
 * event and then opens the entry's uri. The event carries the segment id, title, position and
 * template stored by setInfo, so setInfo has to run before a click for those values to be present;
 * SegmentAdapter calls it on every bind.
 */
package com.cylavik.android.main.template;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.SegmentItemBinding2;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.statistic.StatisticTrack;

public class SegmentItemViewHolder extends TypedViewHolder<Segment.DataBean> {

    private int template;
    private String mPosition;
    private String activityId;
    private String activityTitle;
    /**
     * Taken from the inflated root view; trackItemClick only acts when it is an Activity.
     */
    private final Context context;
    private SegmentItemBinding2 binding;

    public SegmentItemViewHolder(SegmentItemBinding2 binding) {
        super(binding.getRoot());
        this.context = binding.getRoot().getContext();
        this.binding = binding;
        // Exposes this holder to the layout binding as its item model, which gives the layout
        // access to trackItemClick.
        this.binding.setItemModel(this);
    }

    @Override
    public void bind(Segment.DataBean data) {
        // A null entry leaves the previous entry bound.
        if (data != null) {
            binding.setDataBean(data);
        }
    }

    public void trackItemClick(Segment.DataBean item) {
        if (context instanceof Activity) {
            // The event id comes from the entry itself, so each entry chooses its own event.
            StatisticTrack track = new PageStatisticTrack(PageType.HOME, item.eventId);
            track.putParam("activity_id", activityId);
            track.putParam("activity_title", activityTitle);
            track.putParam("position", mPosition);
            track.putParam("template", String.valueOf(template));
            track.putParam("category_id", String.valueOf(item.id));
            track.putParam("category_position", String.valueOf(item.position));
            track.send();
            // The uri opens only after the event has been sent, and only for an Activity context;
            // otherwise neither step happens.
            OpenApiUtils.open((Activity) context, item.uri, item.title);
        }
    }

    public static class ItemViewHolderFactory {
        public SegmentItemViewHolder create(Context mContext) {
            SegmentItemBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.layout_horizontal_item, null, false);
            return new SegmentItemViewHolder(itemBinding);
        }
    }

    public void setInfo(int template, String mPosition, String segmentId, String title) {
        this.template = template;
        this.mPosition = mPosition;
        activityId = segmentId;
        activityTitle = title;
    }
}
