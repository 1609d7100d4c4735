/*
 * Declares the view handles and the single bound variable of a bid-record list item: two
 * ImageViews, four TextViews and a nullable BidRecordViewModel. Subclasses supply setInfo to store
 * the model, and getInfo returns whatever was last stored.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.bidrecord.BidRecordViewModel;

public abstract class BidItemBinding2 extends ViewDataBinding {
    // views
    public final ImageView bidImage;
    public final ImageView goldenImage;
    @NonNull
    public final TextView personName;
    public final TextView amount;
    public final TextView sequence;
    public final TextView displayText;
    // variables
    @Nullable
    protected BidRecordViewModel info;

    /**
     * Views are taken in this exact positional order; a subclass that reordered them would bind
     * the wrong widget to each field.
     */
    protected BidItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView goldenImage
        , ImageView bidImage
        , TextView personName
        , TextView amount
        , TextView sequence
        , TextView displayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldenImage = goldenImage;
        this.bidImage = bidImage;
        this.personName = personName;
        this.amount = amount;
        this.sequence = sequence;
        this.displayText = displayText;
    }

    public abstract void setInfo(@Nullable BidRecordViewModel info);

    @Nullable
    public BidRecordViewModel getInfo() {
        return info;
    }
}
