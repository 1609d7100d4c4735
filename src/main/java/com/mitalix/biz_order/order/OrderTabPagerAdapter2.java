/*
 * Builds the arguments for each order tab page. It reads the tab at the given position from the
 * tab list model and stores that tab's key under "key". With no model, or a null entry at that
 * position, the Bundle stays empty.
 */
package com.mitalix.biz_order.order;

import android.os.Bundle;

import com.mitalix.biz_order.order.view.OrderPagerAdapter;
import com.cylavik.cspsdk.model.gson.OrderTabListModel;

class OrderTabPagerAdapter2 extends OrderPagerAdapter {

    final OrderTabFragment owner;
    final OrderTabListModel tabListModel;

    OrderTabPagerAdapter2(OrderTabFragment owner, androidx.fragment.app.FragmentManager fm, OrderTabListModel model) {
        super(fm);
        this.owner = owner;
        tabListModel = model;
    }

    @Override
    protected Bundle createArguments(int position) {
        Bundle b = new Bundle();
        if (tabListModel != null) {
            // position must be a valid index into tabListModel.tab.
            final OrderTabListModel.OrderTab tabInfo = tabListModel.tab.get(position);
            if (tabInfo != null) {
                b.putString("key", tabInfo.key);
            }
        }
        return b;
    }
}
