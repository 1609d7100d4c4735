/*
 * A recycler row that hosts an OrderItemFragment inside a detail-module layout. The constructor
 * gets a title string from host.initLoadingView and creates the child fragment. bind attaches that
 * fragment the first time, then passes it the title and the order item. Factory inflates the row
 * without attaching it to the parent.
 */
package com.mitalix.biz_order.order.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mitalix.biz_order.order.OrderDetailFragment;
import com.mitalix.biz_order.order.OrderItemFragment;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.VisibilityBinding;
import com.cylavik.cspsdk.model.gson.OrderItemModel;

public class OrderCarInfoHolder extends TypedViewHolder<OrderItemModel> {

    private OrderItemFragment carInfoFragment;
    private final String moduleTitle;
    private final VisibilityBinding binding;
    private OrderDetailFragment host;

    public OrderCarInfoHolder(OrderDetailFragment host, VisibilityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.host = host;
        // The string returned by host.initLoadingView is kept and passed to the fragment as its
        // source on every bind.
        moduleTitle = host.initLoadingView();
        carInfoFragment = host.createChildFragment(OrderItemFragment.class, binding);
    }

    @Override
    public void bind(OrderItemModel data) {
        if (binding != null) {
            // A null item hides the module, yet the fragment below still receives that null.
            binding.setVisible(data != null);

            if (carInfoFragment != null) {
                // isAdded means the fragment is attached only on the first bind, even though the
                // holder is rebound many times.
                if (host != null && !carInfoFragment.isAdded()) {
                    host.attachChildFragment(carInfoFragment, this.binding.getRoot());
                }
                carInfoFragment.setSource(moduleTitle);
                carInfoFragment.setOrderItem(data);
            }
        }
    }

    public static class Factory {
        public TypedViewHolder create(ViewGroup parent, OrderDetailFragment host) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The row is not attached here, because RecyclerView adds holder views itself.
            VisibilityBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_detail_module, parent, false);
            return new OrderCarInfoHolder(host, binding);
        }
    }
}
