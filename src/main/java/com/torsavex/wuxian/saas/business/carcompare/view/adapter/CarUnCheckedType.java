/*
 * Item view type that draws cards outside the compare pair with the unchecked layout; convert does
 * no extra binding.
 */
package com.torsavex.wuxian.saas.business.carcompare.view.adapter;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.business.carcompare.mode.CarCard;
import com.torsavex.wuxian.saas.widget.recyclerview.ItemViewType;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class CarUnCheckedType implements ItemViewType<CarCard> {
    @Override
    public void convert(ViewHolder holder, CarCard item, int position) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_carcompare_item_car_unchecked;
    }

    /**
     * This negates CarCheckedType's test, so a card switches type when its isInCompare flag
     * changes.
     */
    @Override
    public boolean isMe(CarCard item, int position) {
        return !item.isInCompare;
    }
}
