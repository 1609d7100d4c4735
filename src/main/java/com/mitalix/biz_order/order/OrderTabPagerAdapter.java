/*
 * Builds the argument Bundle for each page of OrderListActivity's pager. Every page is marked as a
 * history order and gets its tab's type. Only the page whose type equals the activity's current
 * type also receives the already-loaded list model.
 */
package com.mitalix.biz_order.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.mitalix.biz_order.order.view.OrderPagerAdapter;
import com.cylavik.cspsdk.model.gson.OrderListModel;

class OrderTabPagerAdapter extends OrderPagerAdapter {
    final OrderListActivity activity;
    final OrderListModel model;

    OrderTabPagerAdapter(OrderListActivity activity, FragmentManager fm, OrderListModel model) {
        super(fm);
        this.activity = activity;
        this.model = model;
    }

    @Override
    protected Bundle createArguments(int position) {
        // Out-of-range positions and null entries give an empty type, which also keeps the model
        // out. For example, with two tabs, position 2 fails the position <= 1 test.
        String type = position >= 0 && position <= model.tab.size() - 1 && model.tab.get(position) != null ? model.tab.get(position).type : "";
        Bundle data = new Bundle();
        data.putBoolean("isHistoryOrder", true);
        data.putString("type", type);
        // activity.type is read when the arguments are built, so it reflects the tab selection at
        // that moment.
        if (!TextUtils.isEmpty(type) && type.equals(activity.type)) {
            data.putParcelable("model", model);
        }
        return data;
    }
}
