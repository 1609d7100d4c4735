/*
 * Holds the single divider View of a segment-divider layout, passed in once by a subclass and kept
 * in a public final field; no variables are bound.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SegmentDividerBinding extends ViewDataBinding {
    // views
    public final View divider;

    protected SegmentDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
}
