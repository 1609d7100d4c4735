/*
 * Exposure listener for OrderListFragment's list. It reports each position's referId from the
 * fragment adapter's item and falls back to the base class value when no item comes back for that
 * position.
 */
package com.mitalix.biz_order.order;

import com.cylavik.biz_common.list.adapter.LinearExposureListener;
import com.cylavik.cspsdk.model.gson.OrderItemModel;

class ReferIdAdapter extends LinearExposureListener {
    ReferIdAdapter(OrderListFragment owner) {
        this.owner = owner;
    }
    final OrderListFragment owner;
    @Override
    public String getReferId(int position) {
        OrderItemModel itemModel = owner.adapter.getItem(position);
        if (itemModel != null) {
            return itemModel.referId;
        }
        return super.getReferId(position);
    }
}
