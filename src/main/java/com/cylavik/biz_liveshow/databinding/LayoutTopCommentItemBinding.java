/*
 * Declares the typed binding for the top-comment item layout, exposing a ConstraintLayout Barrier,
 * a right-arrow ImageView and two TextViews as final fields. The constructor passes the root and
 * local field count to the base before it stores the views. Each static inflate overload ends in
 * inflateInternal with R.layout.layout_top_comment_item. The bind overloads pass the same layout
 * id to the base bind and cast the result, and they use the default binding component when none is
 * given.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;

public abstract class LayoutTopCommentItemBinding extends ViewDataBinding {

    /**
     * A Barrier only positions other views and draws nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvItemLiveComment;

    @NonNull
    public final TextView tvItemLiveSubcontent;

    public LayoutTopCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageView ivRightArrow
        , TextView tvItemLiveComment
        , TextView tvItemLiveSubcontent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivRightArrow = ivRightArrow;
        this.tvItemLiveComment = tvItemLiveComment;
        this.tvItemLiveSubcontent = tvItemLiveSubcontent;
    }

    @NonNull
    public static LayoutTopCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTopCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTopCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutTopCommentItemBinding>inflateInternal(inflater, R.layout.layout_top_comment_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTopCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTopCommentItemBinding>inflateInternal(inflater, R.layout.layout_top_comment_item, root, attachToRoot, component);
    }

    public static LayoutTopCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTopCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTopCommentItemBinding)bind(component, view, R.layout.layout_top_comment_item);
    }
}
