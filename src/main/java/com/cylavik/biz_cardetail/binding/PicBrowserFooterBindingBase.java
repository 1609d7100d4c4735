/*
 * Abstract binding for the picture browser footer layout with no views or variables of its own.
 * Its static inflate methods inflate pic_browser_holder_footer and return the binding the library
 * creates for it, cast to this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class PicBrowserFooterBindingBase extends ViewDataBinding {

    protected PicBrowserFooterBindingBase(Object bindingComponent, View root, int localFieldCount
                                          ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static PicBrowserFooterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PicBrowserFooterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal both inflates the layout and builds its binding; attachToRoot decides
        // whether the view is added to root.
        return (PicBrowserFooterBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.pic_browser_holder_footer, root, attachToRoot, bindingComponent);
    }

}
