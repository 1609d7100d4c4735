/*
 * Shows a segment as a bound image view plus a horizontal list of its items. The constructor sets
 * up the list once with a horizontal layout manager, a white 4dp divider and a SegmentAdapter.
 * Each bind then pushes the segment into the binding and the adapter and rewires the image click
 * to the new segment's slogan. FiveTemplateBuilder inflates the five-template layout and builds
 * the holder.
 */
package com.cylavik.android.main.template;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.DisplayUtils;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.SegmentListBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DividerItemDecoration;
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.model.gson.Segment;
import com.cylavik.statistic.StatisticTrack;

public class FiveTemplateHolder extends SegmentViewHolder{
    public FiveTemplateHolder(SegmentListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        RecyclerViewLinearLayoutManager linearLayoutManager =
                new RecyclerViewLinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(context,
                LinearLayoutManager.HORIZONTAL, (int) DisplayUtils.dpToPx(4),
                context.getResources().getColor(R.color.white));
        binding.recyclerView.addItemDecoration(decoration);

        // One adapter lives for the holder's whole lifetime; bind only hands it a new segment and
        // never rebuilds the list.
        adapter = new SegmentAdapter();
        binding.recyclerView.setAdapter(adapter);

    }

    private final SegmentListBinding binding;
    private SegmentAdapter adapter;
    @Override
    public void bind(final Segment segment) {
        // A null segment leaves the previous content and click handler in place.
        if (segment == null){
            return;
        }
        binding.setSegment(segment);
        // The listener is replaced on every bind so it captures the segment just bound. Clicks do
        // nothing unless the context is an Activity and the segment has a slogan, and tracking is
        // sent before the slogan uri is opened.
        binding.imageView.setOnClickListener(v->{
            if (context instanceof Activity && segment.slogan!=null){
                StatisticTrack track = new PageStatisticTrack(PageType.HOME, segment.slogan.eventId);
                track.putParam("activity_title", segment.title);
                track.putParam("activity_id", String.valueOf(segment.id));
                track.putParam("template", String.valueOf(segment.template));
                track.putParam("position", segment.position);
                track.send();
                OpenApiUtils.open((Activity) context, segment.slogan.uri, segment.slogan.title);
            }

        });

        adapter.setSegment(segment);
    }
    public static class FiveTemplateBuilder{
        public FiveTemplateHolder create(Context context){
            // Inflated without a parent, so the root is not attached to anything here.
            SegmentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_template_five,
                    null, false);
            return new FiveTemplateHolder(binding);
        }
    }
}
