/*
 * A recycler row that hosts an OrderFeeFragment inside a detail-module layout and passes it the
 * whole order detail. The child fragment is created in the constructor and attached on the first
 * bind only. The module shows only when the detail is non-null. Unlike the car-info row, it passes
 * no source title.
 */
package com.mitalix.biz_order.order.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mitalix.biz_order.order.OrderDetailFragment;
import com.mitalix.biz_order.order.OrderFeeFragment;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.VisibilityBinding;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public class OrderStatusHolder extends TypedViewHolder<OrderDetailModel> {

    private OrderFeeFragment detailFragment;
    private final VisibilityBinding binding;
    private OrderDetailFragment host;

    public OrderStatusHolder(OrderDetailFragment host, VisibilityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.host = host;
        // The fragment is created together with the binding, and attached later when bind runs.
        detailFragment = host.createChildFragment(OrderFeeFragment.class, binding);
    }

    @Override
    public void bind(OrderDetailModel data) {
        if (binding != null) {
            // A null detail hides the module, but the fragment still receives that null.
            binding.setVisible(data != null);

            if (detailFragment != null) {
                // isAdded stops the fragment from being attached again when the holder is rebound.
                if (host != null && !detailFragment.isAdded()) {
                    host.attachChildFragment(detailFragment, this.binding.getRoot());
                }
                detailFragment.setOrderDetail(data);
            }
        }
    }

    public static class Factory {
        public TypedViewHolder create(ViewGroup parent, OrderDetailFragment host) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The row is not attached here, because RecyclerView adds holder views itself.
            VisibilityBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_detail_module, parent, false);
            return new OrderStatusHolder(host, binding);
        }
    }
}
