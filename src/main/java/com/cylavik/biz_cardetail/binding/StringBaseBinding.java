/*
 * Abstract binding for an icon-plus-text layout. It holds the icon and text views, along with the
 * URL and text strings that subclasses store in their setters and read when they rebind.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringBaseBinding extends ViewDataBinding {

    protected String mText;
    protected String mImageUrl;
    public final ImageView iconView;
    public final TextView textView;

    protected StringBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setImageUrl(String ImageUrl);

    public abstract void setText(String Text);
}
