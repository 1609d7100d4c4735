/*
 * Declares six views of a tags layout: a flow layout, a root RelativeLayout, three text views and
 * an icon. It has no bound variables; CloseTitleTagsBinding supplies the views from its mapped
 * slots.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;

public abstract class ExamTagsBinding extends ViewDataBinding {

    public final FlowLayout flowLayout;
    public final RelativeLayout rootLayout;
    public final TextView closeView;
    public final ImageView iconView;
    public final TextView infoView;
    public final TextView titleView;

    /**
     * Views are kept in parameter order; CloseTitleTagsBinding passes the tv_btn view as closeView
     * and the tv_close view as iconView.
     */
    protected ExamTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout flowLayout, RelativeLayout rootLayout, TextView closeView, ImageView iconView, TextView infoView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.rootLayout = rootLayout;
        this.closeView = closeView;
        this.iconView = iconView;
        this.infoView = infoView;
        this.titleView = titleView;
    }
}
