/*
 * Holds the views and the bindable description row for the description-row binding. The two icons
 * and the root RelativeLayout are public final fields that the subclass fills through the
 * constructor.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.CarDetailsModel;

public abstract class DescriptionBindingBase2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView linkIconView;
    @Bindable
    protected CarDetailsModel.Description.Data data;
    @NonNull
    public final RelativeLayout root;

    /**
     * root2 is the layout's root as looked up by the subclass, stored apart from the View passed
     * to super.
     */
    protected DescriptionBindingBase2(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , ImageView linkIconView
            , RelativeLayout root2) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.linkIconView = linkIconView;
        this.root = root2;
    }

}
