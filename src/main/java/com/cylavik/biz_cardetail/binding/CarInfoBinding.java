/*
 * Abstract data-binding base for a car-info header. It keeps final references to fourteen views
 * and a nullable DetailHeaderPresenter, while a concrete subclass resolves the views and
 * implements setCarInfo.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_cardetail.main.DetailHeaderPresenter;

public abstract class CarInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView adImgView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView noteView;
    /**
     * Typed as a plain View, so only View members such as visibility can be used on it without a
     * cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView subtitleView;
    /**
     * Set through the subclass's setCarInfo and read in its binding pass; it may be null.
     */
    @Nullable
    protected DetailHeaderPresenter carInfo;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * each view. The parameters are positional and ordered differently from the field
     * declarations, so a subclass must pass views in exactly this sequence.
     */
    protected CarInfoBinding(final Object o, final View view, final int n, final ImageView iconView, final ImageView adImgView, final TextView titleView, final CountdownView countdownView, final LinearLayout infoLayout, final ImageView leftIconView, final ImageView rightIconView, final RelativeLayout statusLayout, final ImageView badgeView, final RelativeLayout actionLayout, final View divider, final TextView priceView, final TextView subtitleView, final TextView noteView) {
        super(o, view, n);
        this.iconView = iconView;
        this.adImgView = adImgView;
        this.titleView = titleView;
        this.countdownView = countdownView;
        this.infoLayout = infoLayout;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.statusLayout = statusLayout;
        this.badgeView = badgeView;
        this.actionLayout = actionLayout;
        this.divider = divider;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.noteView = noteView;
    }

    /**
     * Abstract; how the presenter is stored and when the views refresh is left to the subclass.
     */
    public abstract void setCarInfo(@Nullable DetailHeaderPresenter p0);
}
