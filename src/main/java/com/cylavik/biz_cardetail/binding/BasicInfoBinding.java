/*
 * Declares the view handles of the basic-info layout: two LinearLayout containers, an ImageView,
 * four TextViews and a plain View. Each is stored once in a public final field that callers reach
 * directly. It binds no variables, so a concrete subclass only has to locate these views and hand
 * them to the constructor.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasicInfoBinding extends ViewDataBinding {
    // views
    public final LinearLayout basicContent;
    public final LinearLayout guilderLayout;
    public final ImageView guilderImage;
    public final TextView guilderName;
    public final TextView basicInfoTitle;
    public final TextView guilderText;
    public final TextView historyPrices;
    public final View intervalLine;

    /**
     * Arguments arrive in a fixed order that differs from the field declarations (basicInfoTitle
     * comes before guilderName), so a subclass must pass the views in exactly this order. Each
     * view is assigned once and never replaced.
     */
    protected BasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout basicContent
        , LinearLayout guilderLayout
        , ImageView guilderImage
        , TextView basicInfoTitle
        , TextView guilderName
        , TextView guilderText
        , TextView historyPrices
        , View intervalLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicContent = basicContent;
        this.guilderLayout = guilderLayout;
        this.guilderImage = guilderImage;
        this.basicInfoTitle = basicInfoTitle;
        this.guilderName = guilderName;
        this.guilderText = guilderText;
        this.historyPrices = historyPrices;
        this.intervalLine = intervalLine;
    }
}
