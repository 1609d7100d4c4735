/*
 * Base for a bottom icon item binding. The static inflate methods inflate
 * R.layout.bottom_icon_item through ViewDataBinding.inflateInternal. Subclasses fill titleView and
 * implement the text and icon URL setters.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class BottomIconItemBinding extends ViewDataBinding {

    @Deprecated
    public static BottomIconItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BottomIconItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_icon_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes the default binding component from DataBindingUtil, then defers to the four-argument
     * overload.
     */
    public static BottomIconItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    protected BottomIconItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The item's text view (a page may recolour it). */
    public TextView titleView;

    /**
     * These hold the latest values set; subclasses apply them on rebind.
     */
    protected String mText;
    protected String mIconUrl;

    public abstract void setText(String Text);

    public abstract void setIconUrl(String IconUrl);

}
