/*
 * Abstract data-binding holder for a price ranking layout. It keeps ten views, including a
 * CountdownView from the cn.iwgang countdown library, as public finals set once in the
 * constructor. A PriceRanking value sits in a protected field that a concrete subclass writes
 * through setPriceRanking and reads when binding. This class offers no getter for that value and
 * no static bind helper, so the subclass is reached through the data-binding framework.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_cardetail.main.entity.PriceRanking;

public abstract class PriceRankingBinding extends ViewDataBinding {
    public final CountdownView countdownView;
    public final ImageView iconView1;
    public final ImageView iconView2;
    public final ImageView iconView3;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final RelativeLayout layout3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;


    /**
     * The views must arrive in this parameter order, because each one is assigned to the field in
     * the matching position.
     */
    protected PriceRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountdownView countdownView
        , ImageView iconView1
        , ImageView iconView2
        , ImageView iconView3
        , LinearLayout layout1
        , LinearLayout layout2
        , RelativeLayout layout3
        , TextView text1
        , TextView text2
        , TextView text3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    /**
     * Null until setPriceRanking runs; only a subclass can read it.
     */
    protected PriceRanking priceRanking;
    public abstract void setPriceRanking(PriceRanking priceRanking);

}
