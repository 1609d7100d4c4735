/*
 * Base holder for segment rows: it keeps the item view's context for subclasses and returns a new
 * SegmentViewModel on each createViewModel call, while subclasses such as EightTemplateViewHolder
 * override bind.
 */
package com.cylavik.android.main.template;

import android.content.Context;
import android.view.View;

import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.Segment;

public class SegmentViewHolder extends TypedViewHolder<Segment> {

    protected Context context;

    public SegmentViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public SegmentViewModel createViewModel() {
        return new SegmentViewModel();
    }

    public void bind(Segment segment) {
        throw null;
    }
}
