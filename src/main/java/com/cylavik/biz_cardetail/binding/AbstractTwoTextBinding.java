/*
 * Base for a binding of two text views, a title and a subtitle. Subclasses store the two strings
 * and one colour in the protected fields through the setters, then apply them to the views; in
 * PriceTextBinding2 the colour goes to the subtitle only.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 两个text文本
 */
public abstract class AbstractTwoTextBinding extends ViewDataBinding {

    public final TextView mTitleView;
    public final TextView mSubtitleView;
    protected Integer mTextColor;
    protected String mSubtitle;
    protected String mTitle;

    protected AbstractTwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }

    public abstract void setTitle(String Title);

    public abstract void setTextColor(Integer TextColor);

    public abstract void setSubtitle(String Subtitle);

}
