/*
 * Holds one TextView and two nullable variables, enabled and text, for the item_baomai_city
 * layout; a subclass such as OptionItemBinding implements both setters and applies the values to
 * views. The inflate methods inflate that layout and cast the result, the shorter form passing
 * DataBindingUtil's default component.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

public abstract class CityItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * Boxed so it can be null; OptionItemBinding unboxes null as false.
     */
    protected Boolean enabled;
    protected String text;

    protected CityItemBinding(Object object, View root, int bindingComponent, TextView textView) {
        super(object, root, bindingComponent);
        this.textView = textView;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setText(@Nullable String text);
    @NonNull
    @Deprecated
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding created for item_baomai_city extends this class.
        return (CityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_baomai_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
