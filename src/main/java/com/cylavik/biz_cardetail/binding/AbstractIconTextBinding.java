/*
 * Base for a binding that shows an icon loaded from a URL beside a label. It holds the icon and
 * label views plus the three values (icon URL, text colour, text) that subclasses record in their
 * setters and apply when rebinding.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {

    public final ImageView mIconView;
    public final TextView mLabelView;
    protected String mIconUrl;
    /**
     * Boxed so it can stay null until a colour is set; IconRelativeBinding unboxes null to 0.
     */
    protected Integer mTextColor;
    protected String mText;

    protected AbstractIconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.mIconView = iconView;
        this.mLabelView = labelView;
    }

    public abstract void setIconUrl(String IconUrl);

    public abstract void setTextColor(Integer TextColor);

    public abstract void setText(String Text);

}
