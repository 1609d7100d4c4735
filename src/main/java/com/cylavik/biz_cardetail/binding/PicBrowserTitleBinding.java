/*
 * Abstract binding for the picture browser title layout, holding a count view and a title view
 * with no bound variables. The static inflate methods inflate that layout through the data binding
 * runtime and cast the result. For that cast to work, the layout must map to a subclass of this
 * type, such as TitleCountBinding.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public abstract class PicBrowserTitleBinding extends ViewDataBinding {

    public final TextView countView;
    public final TextView titleView;

    protected PicBrowserTitleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView countView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.titleView = titleView;
    }

        public static PicBrowserTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Delegates with DataBindingUtil's default binding component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static PicBrowserTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // Throws ClassCastException if the binding produced for this layout is not a subclass
            // of this type.
            return (PicBrowserTitleBinding)inflateInternal(inflater, R.layout.pic_browser_holder_title, root, attachToRoot, bindingComponent);
        }

}
