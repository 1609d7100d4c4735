/*
 * Abstract data-binding base for one banner page built from a Segment.DataBean. The generated
 * subclass stores the image, title and marquee views in public final fields and binds the bean's
 * values to them. Callers create it through inflate, then call setBean.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.Segment;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Base binding for the layout_template_eight_item layout: a banner page with an image, a title and
 * a marquee of car titles.
 */
public abstract class TemplateEightItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final MarqueeView marqueeView;

    /**
     * Holds the bean passed to setBean, for the layout's expressions to read.
     */
    protected Segment.DataBean bean;

    protected TemplateEightItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
            TextView titleText, MarqueeView marqueeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.marqueeView = marqueeView;
    }

    public abstract void setBean(Segment.DataBean bean);

    /**
     * Inflates layout_template_eight_item with the app-wide default binding component. If
     * attachToRoot is true, the view is added to root at once, so code that adds the view itself
     * should pass false.
     */
    public static TemplateEightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_eight_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
