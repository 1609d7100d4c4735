/*
 * Declares the bound TextView of the bottom_icon_item layout along with two bindable strings,
 * imageUrl and text. Subclasses implement the setters. The static inflate and bind helpers resolve
 * to R.layout.bottom_icon_item and either take a component or fall back to the default one from
 * DataBindingUtil.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class BottomIconItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBottomName;
    /**
     * Both values are exposed through their getters and set only through the abstract setters. No
     * field here holds an image view for imageUrl.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mText;

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setText(@Nullable String text);

    /**
     * tvBottomName is the only view exposed, and it is fixed at construction.
     */
    public BottomIconItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tvBottomName) {
        super(bindingComponent, root, localFieldCount);
        this.tvBottomName = tvBottomName;
    }

    @Nullable
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @Nullable
    public String getText() {
        return this.mText;
    }

    @NonNull
    public static BottomIconItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomIconItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (BottomIconItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_icon_item, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static BottomIconItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomIconItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the root detached for the caller
        // to add.
        return (BottomIconItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_icon_item, null, false, component);
    }

    public static BottomIconItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomIconItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view and casts the result. This succeeds only for views inflated from
        // bottom_icon_item.
        return (BottomIconItemBinding) ViewDataBinding.bind(component, view, R.layout.bottom_icon_item);
    }
}
