/*
 * Common type for the pop-up bindings. The concrete class implements setText to store the string
 * and schedule a rebind. The static inflate methods build the layout through the data binding
 * runtime and return it as this type.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

/**
 * Abstract binding for R.layout.pop_detail_obravik with a single TextView; the bound string is
 * kept in mText.
 */
public abstract class PopObraVikBaseBinding extends ViewDataBinding {

    public final TextView textView;
    protected String mText;

    protected PopObraVikBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

        public static PopObraVikBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            // Delegates with DataBindingUtil's default binding component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static PopObraVikBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // The cast throws ClassCastException if the binding produced for this layout is not a
            // subclass of this type.
            return (PopObraVikBaseBinding)inflateInternal(inflater, R.layout.pop_detail_obravik, root, attachToRoot, bindingComponent);
        }

    public abstract void setText(String Text);
}
