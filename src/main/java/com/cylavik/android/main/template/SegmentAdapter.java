/*
 * Lists the entries of one segment as a row of SegmentItemViewHolder items. setSegment stores the
 * entries along with the segment's template, position, id and title. onBindViewHolder passes those
 * segment-wide values to each holder through setInfo before binding the entry, so that the
 * holder's click tracking can report them.
 */
package com.cylavik.android.main.template;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.cspsdk.model.gson.Segment;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SegmentAdapter extends RecyclerView.Adapter<SegmentItemViewHolder> {
    private List<Segment.DataBean> items = new ArrayList<>();
    private int template;
    private String position;
    private String segmentId;
    private String title;

    /**
     * A null segment is ignored, so the previous entries stay. One with no entries leaves the row
     * empty.
     */
    public void setSegment(Segment segment) {
        if (segment == null) {
            return;
        }
        // Only the entries are cleared; template, position, id and title keep the values of the
        // last non-empty segment.
        if (CollectionUtils.isEmpty(segment.data)) {
            items.clear();
            notifyDataSetChanged();
            return;
        }
        template = segment.template;
        position = segment.position;
        // Stored as text because setInfo takes the id as a String.
        segmentId = String.valueOf(segment.id);
        title = segment.title;
        items.clear();
        items.addAll(segment.data);
        notifyDataSetChanged();
    }

    public Segment.DataBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public SegmentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SegmentItemViewHolder.ItemViewHolderFactory().create(parent.getContext());
    }

    @Override
    public void onBindViewHolder(SegmentItemViewHolder holder, int position) {
        // this.position is the segment position stored by setSegment, not the row index parameter.
        holder.setInfo(template, this.position, segmentId, title);
        holder.bind(getItem(position));
    }
}
