/*
 * Abstract base binding for a title bar layout that holds the root RelativeLayout, the
 * SuperTitleBar and a FrameLayout content container. The subclass constructor supplies all three
 * views, and the base declares no variables.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.SuperTitleBar;

public abstract class TitleBarBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameContainer;
    public final RelativeLayout titleBarLayout;
    public final SuperTitleBar titleBar;

    protected TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , RelativeLayout titleBarLayout
        , SuperTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.titleBarLayout = titleBarLayout;
        this.titleBar = titleBar;
    }


}
