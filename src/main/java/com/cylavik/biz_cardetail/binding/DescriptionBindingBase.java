/*
 * Abstract binding that holds the description item's four views and the Description value a
 * subclass binds; the constructor only stores what it is given.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.cspsdk.model.gson.CarDetailsModel;

public abstract class DescriptionBindingBase extends ViewDataBinding  {

    /**
     * Set through the subclass setter and read when bindings execute; null clears the title.
     */
    protected CarDetailsModel.Description mDescription;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout mRootLayout;

    protected DescriptionBindingBase(Object bindingComponent, View root, int localFieldCount,
            View divider, TextView titleView, RecyclerView recyclerView,
            RelativeLayout mRootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.mRootLayout = mRootLayout;
    }
}
