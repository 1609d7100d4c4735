/*
 * Base binding that only carries a BuyPricesDetailModel.ItemPrice value for subclasses; it adds no
 * views or setters of its own.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;

public abstract class AbstractItemPriceBinding extends ViewDataBinding {

    protected AbstractItemPriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected BuyPricesDetailModel.ItemPrice mItemPrice;

}
