/*
 * A recycler row that hosts an OrderStatusFragment inside a detail-module layout. The constructor
 * keeps the string returned by host.initLoadingView as the fragment's source. bind attaches the
 * fragment the first time, then passes it that source and the detail. It differs from the other
 * detail rows in that bind sets the module's visibility flag to false whatever data it receives.
 */
package com.mitalix.biz_order.order.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mitalix.biz_order.order.OrderDetailFragment;
import com.mitalix.biz_order.order.OrderStatusFragment;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.biz_order.R;
import com.cylavik.biz_order.binding.VisibilityBinding;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;

public class OrderSummaryHolder extends TypedViewHolder<OrderDetailModel> {

    private final OrderStatusFragment summaryFragment;
    private final String moduleTitle;
    private final VisibilityBinding binding;
    private final OrderDetailFragment host;

    public OrderSummaryHolder(OrderDetailFragment host, VisibilityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.host = host;
        // This string is passed to the fragment as its source on every bind.
        moduleTitle = host.initLoadingView();
        summaryFragment = host.createChildFragment(OrderStatusFragment.class, binding);
    }

    @Override
    public void bind(OrderDetailModel data) {
        if (binding != null) {
            // Set to false on every bind, even when data is non-null, unlike the car-info and
            // status rows.
            binding.setVisible(false);

            if (summaryFragment != null) {
                // isAdded means the fragment is attached only on the first bind.
                if (host != null && !summaryFragment.isAdded()) {
                    host.attachChildFragment(summaryFragment, this.binding.getRoot());
                }
                summaryFragment.setSource(moduleTitle);
                summaryFragment.bindDetail(data);
            }
        }
    }

    public static class Factory {
        public TypedViewHolder create(ViewGroup parent, OrderDetailFragment host) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The row is not attached here, because RecyclerView adds holder views itself.
            VisibilityBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_detail_module, parent, false);
            return new OrderSummaryHolder(host, binding);
        }
    }
}
