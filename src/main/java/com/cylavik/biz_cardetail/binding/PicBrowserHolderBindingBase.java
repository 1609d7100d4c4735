/*
 * Abstract binding for the picture browser item layout, exposing its image and container views.
 * Callers obtain it from the static inflate methods, which inflate pic_browser_holder_pic and cast
 * the library-created binding to this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class PicBrowserHolderBindingBase extends ViewDataBinding {

    /**
     * Set once by the constructor and final, so they refer to the same views for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;

    protected PicBrowserHolderBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView image, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
    }
    @NonNull
    public static PicBrowserHolderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not hold one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PicBrowserHolderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding for this layout does not extend this class.
        return (PicBrowserHolderBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.pic_browser_holder_pic, root, attachToRoot, bindingComponent);
    }

}
