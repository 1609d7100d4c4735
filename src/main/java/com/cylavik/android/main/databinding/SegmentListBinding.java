/*
 * Keeps a header image and a list view as public fields, together with the last Segment given, for
 * a subclass to bind.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.cspsdk.model.gson.Segment;

/**
 * Base binding for the layout_template_five layout: a header image and a horizontal list.
 */
public abstract class SegmentListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * Stays null until setSegment is called.
     */
    protected Segment segment;

    protected SegmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setSegment(Segment segment);
}
