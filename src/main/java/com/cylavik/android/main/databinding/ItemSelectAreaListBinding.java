/*
 * Abstract binding for the item_select_area_list layout that exposes four views: a divider, the
 * parentRl RelativeLayout, the selectIv image and the text view. The static factories either
 * inflate the layout or bind a view that already exists. Each of them falls back to
 * DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, then casts the result to this type.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public abstract class ItemSelectAreaListBinding extends ViewDataBinding {

    @NonNull
    public final TextView divider;
    @NonNull
    public final RelativeLayout parentRl;
    @NonNull
    public final ImageView selectIv;
    @NonNull
    public final TextView text;

    /**
     * Arguments are positional. The first TextView becomes divider and the second becomes text, so
     * callers must keep this order. The int is the count of observable local fields passed to
     * ViewDataBinding, and the subclass passes 0.
     */
    public ItemSelectAreaListBinding(Object obj, View view, int i, TextView textView, RelativeLayout relativeLayout, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.divider = textView;
        this.parentRl = relativeLayout;
        this.selectIv = imageView;
        this.text = textView2;
    }

    @NonNull
    public static ItemSelectAreaListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, so the view is inflated with no parent and is not attached.
        ItemSelectAreaListBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ItemSelectAreaListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false returns a detached view, and it gets no layout params
        // from a parent.
        ItemSelectAreaListBinding itemSelectAreaListBinding = (ItemSelectAreaListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_area_list, null, false, obj);
        return itemSelectAreaListBinding;
    }

    public static ItemSelectAreaListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        ItemSelectAreaListBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static ItemSelectAreaListBinding bind(@NonNull View view, @Nullable Object obj) {
        ItemSelectAreaListBinding itemSelectAreaListBinding = (ItemSelectAreaListBinding) ViewDataBinding.bind(obj, view, R.layout.item_select_area_list);
        return itemSelectAreaListBinding;
    }

    @NonNull
    public static ItemSelectAreaListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        ItemSelectAreaListBinding inflate = inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
        // Same as the four-argument form but with the default component filled in.
        return inflate;
    }

    @Deprecated
    @NonNull
    public static ItemSelectAreaListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated view is added to viewGroup as well as being returned.
        ItemSelectAreaListBinding itemSelectAreaListBinding = (ItemSelectAreaListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_area_list, viewGroup, z, obj);
        return itemSelectAreaListBinding;
    }
}
