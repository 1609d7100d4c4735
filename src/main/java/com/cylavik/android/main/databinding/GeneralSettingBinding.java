/*
 * Holds typed references to the views of a settings screen: a custom title bar, the binding of a
 * title-bar layout included inside it, a loading indicator and a list. A subclass finds these
 * views in the inflated layout and hands them to the protected constructor, which stores them in
 * final fields.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.IconLabelBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class GeneralSettingBinding extends ViewDataBinding {
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final SuperTitleBar titleBar;

    public final IconLabelBinding titleBarBinding;

    protected GeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTitleBar titleBar
        , IconLabelBinding titleBarBinding
        , LoadingView loadingView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleBarBinding = titleBarBinding;
        // Links the included binding to this one as its container, so that rebind requests from
        // the title bar are forwarded to this binding.
        this.setContainedBinding(this.titleBarBinding);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
}
