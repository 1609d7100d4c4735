/*
 * Item view type that draws cards in the current compare pair with the checked layout; convert
 * binds nothing extra.
 */
package com.torsavex.wuxian.saas.business.carcompare.view.adapter;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCard;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class CarCheckedType implements ItemViewType<CarCard> {
    @Override
    public void convert(ViewHolder holder, CarCard item, int position) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_carcompare_item_car_checked;
    }

    /**
     * This is the opposite of CarUnCheckedType's test, so each card matches exactly one type.
     */
    @Override
    public boolean isMe(CarCard item, int position) {
        return item.isInCompare;
    }
}
