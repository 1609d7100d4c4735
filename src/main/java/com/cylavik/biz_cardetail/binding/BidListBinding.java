/*
 * Declares the view handles and the bound variable of a bid-record list section. The views are a
 * LinearLayout container, a separator View, a RecyclerView, an ImageButton and seven TextViews,
 * and the variable is a nullable BidRecordModel. The class holds no binding logic of its own; a
 * concrete subclass passes the eleven views to the constructor in order and implements
 * setBidRecord.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.cspsdk.model.gson.BidRecordModel;

public abstract class BidListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout recordContainer;
    public final View separator;
    @NonNull
    public final TextView titleText;
    public final RecyclerView recordList;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    public final TextView personText;
    public final TextView amountText;
    public final ImageButton moreButton;
    @NonNull
    public final TextView statusText;
    public final TextView footerText;
    // variables
    @Nullable
    protected BidRecordModel bidRecord;

    /**
     * Views are assigned by position. Passing them in another order binds the wrong widget to each
     * field, and swapping two TextViews would not be caught by any cast.
     */
    protected BidListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout recordContainer
        , View separator
        , TextView titleText
        , RecyclerView recordList
        , TextView priceText
        , TextView dateText
        , TextView personText
        , TextView amountText
        , ImageButton moreButton
        , TextView statusText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordContainer = recordContainer;
        this.separator = separator;
        this.titleText = titleText;
        this.recordList = recordList;
        this.priceText = priceText;
        this.dateText = dateText;
        this.personText = personText;
        this.amountText = amountText;
        this.moreButton = moreButton;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    /**
     * The only declared way to supply data to this binding.
     */
    public abstract void setBidRecord(@Nullable BidRecordModel bidRecord);
}
