/*
 * Wraps a row view. It reuses or creates the row's data binding, caches findViewById results by id
 * in a SparseArray, and offers setters that return this so calls can be chained, for example
 * holder.setText(a, x).setVisible(b, false).
 */
package com.cylavik.liveshow.base.recyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the live adapters: caches looked-up views and the row's data binding, if its
 * layout has one.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final ViewDataBinding mBinding;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
        // A binding already attached to the view, for example one made when the row was inflated,
        // is reused instead of binding the view a second time.
        ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        mBinding = binding != null ? binding : DataBindingUtil.bind(itemView);
    }

    public static ViewHolder createViewHolder(Context context, View itemView) {
        return new ViewHolder(itemView);
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId, boolean attachToRoot) {
        // RecyclerView adds rows to the parent itself, so passing attachToRoot as true would give
        // the row a parent before the list tries to add it.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
        return new ViewHolder(itemView);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public Context getContext() {
        return mConvertView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // An id that is not in the row caches null. SparseArray.get then returns null again, so
        // the lookup is retried on every later call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked. A wrong target type fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) view;
    }

    public int getColor(int colorId) {
        // Context.getColor needs API level 23 or later.
        return getContext().getColor(colorId);
    }

    public String getStringById(int stringId) {
        return getContext().getString(stringId);
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }
}
