/*
 * Base type for the row that shows one suggested search word. It keeps the word's TextView and the
 * current view model. A subclass must implement setViewModel so that setting the model also marks
 * the binding dirty. The static inflate creates the layout through the default binding component
 * and returns it as this type.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_auctioncar.search.b.SearchRecommendItemModel;

/**
 * Base binding for the item_car_association layout: one suggested search word.
 */
public abstract class ItemCarAssociationBinding extends ViewDataBinding {
    public final TextView tvAssociation;

    /**
     * Kept here so that getViewModel works for any subclass. It is written only by the subclass's
     * setViewModel.
     */
    protected SearchRecommendItemModel viewModel;

    protected ItemCarAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAssociation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAssociation = tvAssociation;
    }

    public abstract void setViewModel(SearchRecommendItemModel viewModel);

    public SearchRecommendItemModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates item_car_association with DataBindingUtil's default component. With attachToRoot
     * false, the row is not added to root.
     */
    public static ItemCarAssociationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_car_association, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
