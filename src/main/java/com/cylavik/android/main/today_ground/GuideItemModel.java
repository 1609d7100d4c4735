package com.cylavik.android.main.today_ground;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.LayoutCarItemBinding;
import com.cylavik.android.main.databinding.LayoutCarItemBindingImpl;
import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate;
import com.cylavik.biz_common.view.recyclerview.ViewHolder;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.ObraVikModel;

/**
 * Row type of the today's-new-cars list for its car items: the car card bound to a
 * {@link CarItemViewModel}; a tap on the card runs the guide listener the screen hands in.
 * The card's layout is today_ground_car_item (layout_car_item holds the shared list row's form).
 */
public class GuideItemModel implements ItemViewDelegate<ListSourceModel.SourceItem> {

    private final View.OnClickListener onGuideClick;

    public GuideItemModel(View.OnClickListener onGuideClick) {
        this.onGuideClick = onGuideClick;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.today_ground_car_item;
    }

    @Override
    public boolean isMe(ListSourceModel.SourceItem item, int position) {
        return ListSourceModel.SOURCE_TYPE_CAR.equals(item.type) && item.item instanceof ObraVikModel;
    }

    @Override
    public void convert(ViewHolder holder, ListSourceModel.SourceItem item, int position) {
        View view = holder.getConvertView();
        LayoutCarItemBinding binding = DataBindingUtil.getBinding(view);
        if (binding == null) {
            binding = new LayoutCarItemBindingImpl(DataBindingUtil.getDefaultComponent(), view);
            binding.setViewModel(new CarItemViewModel());
        }
        ObraVikModel car = (ObraVikModel) item.item;
        binding.getViewModel().setCarModel(car);
        binding.title.setText(car.title);
        binding.executePendingBindings();
        view.setOnClickListener(onGuideClick);
    }
}
