/*
 * Declares the three text views and the nullable data variable for the item_baomai_court_card
 * layout, leaving setData and the actual rebinding to a subclass such as CourtCardBinding. Both
 * inflate methods inflate that layout through inflateInternal and cast the result, the
 * three-argument form supplying DataBindingUtil's default component.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;

public abstract class BaomaiCourtCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final TextView titleView;
    /**
     * Last value passed to setData. It may be null, in which case CourtCardBinding writes null
     * text to all three views.
     */
    protected BaomaiCourtModel.BaomaiData data;

    protected BaomaiCourtCardBinding(Object object, View root, int bindingComponent, TextView addressView, TextView addressTextView, TextView titleView) {
        super(object, root, bindingComponent);
        this.addressView = addressView;
        this.addressTextView = addressTextView;
        this.titleView = titleView;
    }
    public abstract void setData(@Nullable BaomaiCourtModel.BaomaiData data);
    @NonNull
    @Deprecated
    public static BaomaiCourtCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for item_baomai_court_card is a subclass
        // of this type.
        return (BaomaiCourtCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_baomai_court_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaomaiCourtCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
