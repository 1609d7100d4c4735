/*
 * Holds references to a scrolling content screen's text view, title bar and container layout,
 * passed in by a subclass that maps them from the inflated layout.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.SuperTitleBar;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final TextView content;
    public final LinearLayout container;
    public final SuperTitleBar titleBar;

    /**
     * Arguments arrive as content, title bar, container, and the subclass's cast list must keep
     * this order.
     */
    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , SuperTitleBar titleBar
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.titleBar = titleBar;
        this.container = container;
    }
}
