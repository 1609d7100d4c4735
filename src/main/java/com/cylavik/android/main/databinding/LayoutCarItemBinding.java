/*
 * Abstract binding for the layout_car_item layout that exposes eight views and a bindable
 * CarItemViewModel. The views are a picture and its CardView, the item RelativeLayout, four text
 * views and a CarLabelLayout for tags. The subclass implements setViewModel, and the getter
 * returns whatever was last stored, possibly null. The static factories either inflate the layout
 * or bind an existing view. Each goes through DataBindingUtil's default component into
 * ViewDataBinding.inflateInternal or bind with this layout id, then casts the result to this type.
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.today_ground.CarItemViewModel;
import com.cylavik.android.main.today_ground.CarLabelLayout;

public abstract class LayoutCarItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView carPicture;
    @NonNull
    public final CardView carPictureLayout;
    @NonNull
    public final RelativeLayout itemCarLayout;
    @NonNull
    public final TextView subTitleLeft;
    @NonNull
    public final TextView suggestPrice;
    @NonNull
    public final CarLabelLayout tagLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView transfer;

    /**
     * Written only through the subclass's setViewModel; the Bindable mark makes it a property that
     * change listeners can observe.
     */
    @Bindable
    protected CarItemViewModel mViewModel;

    /**
     * Arguments are positional, and the four TextViews map in order to subTitleLeft, suggestPrice,
     * title and transfer. Passing them in any other order swaps which field holds which view
     * without a compile error. The int is the count of observable local fields passed to
     * ViewDataBinding.
     */
    public LayoutCarItemBinding(Object obj, View view, int i, ImageView imageView, CardView cardView, RelativeLayout relativeLayout, TextView textView, TextView textView2, CarLabelLayout carLabelLayout, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.carPicture = imageView;
        this.carPictureLayout = cardView;
        this.itemCarLayout = relativeLayout;
        this.subTitleLeft = textView;
        this.suggestPrice = textView2;
        this.tagLayout = carLabelLayout;
        this.title = textView3;
        this.transfer = textView4;
    }

    @Nullable
    public CarItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the model and are expected to schedule a rebind, so the views take the
     * model's values on a later binding pass.
     */
    public abstract void setViewModel(@Nullable CarItemViewModel viewModel);

    @NonNull
    public static LayoutCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        LayoutCarItemBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static LayoutCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached view, and it gets no layout params
        // from a parent.
        LayoutCarItemBinding layoutCarItemBinding = (LayoutCarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_item, null, false, component);
        return layoutCarItemBinding;
    }

    public static LayoutCarItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        LayoutCarItemBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static LayoutCarItemBinding bind(@NonNull View view, @Nullable Object component) {
        LayoutCarItemBinding layoutCarItemBinding = (LayoutCarItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_car_item);
        return layoutCarItemBinding;
    }

    @NonNull
    public static LayoutCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        LayoutCarItemBinding inflate = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static LayoutCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is also added to root.
        LayoutCarItemBinding layoutCarItemBinding = (LayoutCarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_car_item, root, attachToRoot, component);
        return layoutCarItemBinding;
    }
}
