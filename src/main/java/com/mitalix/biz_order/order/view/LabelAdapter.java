/*
 * An image strip of labels in which each position shows the icon URL of that label; it also keeps
 * the OrderItemHolder it belongs to.
 */
package com.mitalix.biz_order.order.view;

import android.view.ViewGroup;

import com.cylavik.biz_common.other.ImageStrip;
import com.cylavik.cspsdk.model.gson.LabelModel;

import java.util.List;

class LabelAdapter extends ImageStrip<LabelModel> {

    final OrderItemHolder parent;

    LabelAdapter(OrderItemHolder parent, ViewGroup host, float itemWidth, int itemHeight) {
        super(host, itemWidth, itemHeight);
        this.parent = parent;
    }

    @Override
    public String getImageUrl(List<LabelModel> items, int position) {
        // position must lie within items, since List.get throws otherwise.
        final LabelModel m = items.get(position);
        return m.icon;
    }
}
