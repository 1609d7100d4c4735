/*
 * Wraps one home page segment: a shared frame with title and subtitle plus a template-specific
 * body chosen by view type. The constructor asks TemplateFactory for a SegmentViewHolder and
 * places its view below the subtitle. Bind then fills the frame and the template with the same
 * Segment and wires the title tap to SubTitleClickListener. When no template matches, the item is
 * hidden and bind does nothing.
 */
package com.cylavik.android.main.home2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.SegmentBaseBinding;
import com.cylavik.android.main.template.SegmentViewHolder;
import com.cylavik.android.main.template.TemplateFactory;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.Segment;

public class HomeModuleViewHolder extends TypedViewHolder<Segment> {
    private SegmentBaseBinding binding;
    private final SegmentViewHolder templateHolder;
    private final Context context;

    public HomeModuleViewHolder(SegmentBaseBinding binding, int viewType) {
        super(binding.getRoot());
        this.context = binding.getRoot().getContext();
        this.binding = binding;
        // The view type is passed on as the template id; the result may be null.
        templateHolder = new TemplateFactory().createHolder(context, viewType);
        if (templateHolder != null) {
            this.binding.getRoot().setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The root must be a RelativeLayout for the cast below; the body spans the full width
            // directly under subtitleView.
            params.addRule(RelativeLayout.BELOW, this.binding.subtitleView.getId());
            ((RelativeLayout) this.binding.getRoot()).addView(templateHolder.itemView, params);
        } else {
            // Unsupported types still yield a holder, just a hidden one, and the type is logged.
            this.binding.getRoot().setVisibility(View.GONE);
            Log.e("template", "unsupport template " + viewType);
        }
    }

    @Override
    public void bind(Segment data) {
        if (data == null || templateHolder == null) {
            return;
        }
        binding.setSegment(data);
        templateHolder.bind(data);
        // The listener goes on titleView and is recreated on each bind so it holds the current
        // segment.
        binding.titleView.setOnClickListener(new SubTitleClickListener(this, data));
    }

    public static class HomeModuleViewHolderFactory {
        public HomeModuleViewHolder create(Context context, ViewGroup parent, int viewType) {
            // Inflated without attaching; the returned holder has already built its template body.
            SegmentBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_module, null, false);
            return new HomeModuleViewHolder(binding, viewType);
        }
    }
}
