/*
 * Holds the countdown view, the root RelativeLayout and the tip text of a countdown layout, plus a
 * bindable DetailHeaderPresenter field. A subclass finds the views and supplies them through the
 * constructor; no setter for mMainModel is declared here.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_cardetail.main.DetailHeaderPresenter;

public abstract class CountdownBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final CountdownView cvCountdown;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final TextView tvTip;
    // variables
    @Bindable
    protected DetailHeaderPresenter mMainModel;

    /**
     * Stores the three views as given and passes the field count to ViewDataBinding.
     */
    protected CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountdownView cvCountdown
        , RelativeLayout layoutRoot
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCountdown = cvCountdown;
        this.layoutRoot = layoutRoot;
        this.tvTip = tvTip;
    }

}
