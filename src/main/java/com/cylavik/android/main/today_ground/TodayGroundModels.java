package com.cylavik.android.main.today_ground;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.LayoutCarCommonTextBinding;
import com.cylavik.android.main.databinding.LayoutCarCommonTextBindingImpl;
import com.cylavik.biz_common.view.recyclerview.ItemViewDelegate;
import com.cylavik.biz_common.view.recyclerview.ViewHolder;
import com.cylavik.cspsdk.model.ListSourceModel;

import app.base.init.AppContext;

/**
 * Row type of the today's-new-cars list for its "common_text" items: the footer text that the
 * screen appends once the last page has come (layout_car_common_text).
 */
public class TodayGroundModels implements ItemViewDelegate<ListSourceModel.SourceItem> {

    public static final String TYPE_COMMON_TEXT = "common_text";

    /** The footer row's text; the row hides itself when the text is empty. */
    public static class CommonText {
        public String text = AppContext.get().getString(R.string.list_footer_no_data);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_car_common_text;
    }

    @Override
    public boolean isMe(ListSourceModel.SourceItem item, int position) {
        return TYPE_COMMON_TEXT.equals(item.type);
    }

    @Override
    public void convert(ViewHolder holder, ListSourceModel.SourceItem item, int position) {
        View view = holder.getConvertView();
        LayoutCarCommonTextBinding binding = DataBindingUtil.getBinding(view);
        if (binding == null) {
            binding = new LayoutCarCommonTextBindingImpl(DataBindingUtil.getDefaultComponent(), view);
        }
        binding.setCommonText((CommonText) item.item);
        binding.executePendingBindings();
    }
}
