/*
 * Abstract data-binding base for a price row: it holds a title and a value TextView plus nullable
 * subtitle, price and count variables, whose setters a concrete subclass implements.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PriceInfoBinding extends ViewDataBinding {
    @Nullable
    protected String subtitle;
    @Nullable
    protected String price;
    /**
     * Nullable, so an implementation must handle a missing count before unboxing it.
     */
    @Nullable
    protected Integer count;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    protected PriceInfoBinding(final Object o, final View view, final int n, final TextView titleView, final TextView valueView) {
        super(o, view, n);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setSubtitle(@Nullable String p0);

    public abstract void setCount(@Nullable Integer p0);

    public abstract void setPrice(@Nullable String p0);
}
