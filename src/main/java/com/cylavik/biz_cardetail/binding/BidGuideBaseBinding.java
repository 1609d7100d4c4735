/*
 * Abstract data binding for the bid guide layout. It holds the title, subtitle and label container
 * views handed in by a subclass, and the bid guide bean that the subclass reads whenever it
 * rebinds. The subclass implements setBidGuide to store the bean and schedule that rebind.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.entity.DetailEntity;

public abstract class BidGuideBaseBinding extends ViewDataBinding {

    public final TextView subTitleView;
    public final LinearLayout guideLayout;
    public final TextView titleView;
    /**
     * May be null; BidGuideItemBinding then passes null texts and hides both the subtitle and the
     * guide layout.
     */
    protected DetailEntity.GenericsBean.BidGuideBean mBidGuide;

    protected BidGuideBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView subTitleView, LinearLayout guideLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.subTitleView = subTitleView;
        this.guideLayout = guideLayout;
        this.titleView = titleView;
    }

    public abstract void setBidGuide(DetailEntity.GenericsBean.BidGuideBean bidGuide);
}
