/*
 * RecyclerView adapter for the settings list. The code of each SettingItem's TYPE is used as the
 * view type. onCreateViewHolder maps that code back to a TYPE and inflates the matching binding.
 * onBindViewHolder dispatches on the holder class: header and footer rows get text, while text and
 * switch rows get the SettingItemModel plus the listener. Set the listener before rows are bound,
 * because the holders capture it at bind time.
 */
package com.cylavik.android.main.mine.setting;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CollectionUtils;

import com.cylavik.android.main.R;
import com.cylavik.android.main.mine.setting.viewholder.BaseViewHolder;
import com.cylavik.android.main.mine.setting.viewholder.DividerViewHolder;
import com.cylavik.android.main.mine.setting.viewholder.FooterViewHolder;
import com.cylavik.android.main.mine.setting.viewholder.HeaderViewHolder;
import com.cylavik.android.main.mine.setting.viewholder.SwitchViewHolder;
import com.cylavik.android.main.mine.setting.viewholder.TextWithTextViewHolder;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用设置页adapter
 */
public class SettingAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The adapter owns this copy of the rows; setItems replaces its contents, not the list
     * reference.
     */
    private List<SettingItem> items = new ArrayList<>();
    private SettingItemListener listener;

    /**
     * 设置页面元素回调
     */
    public interface SettingItemListener {
        // item被点击后回调
        void onItemClick(SettingItemModel model);

        // 带switch的item被点击后回调
        void onSwitchClick(SettingItemModel model, SwitchViewHolder viewHolder);
    }

    public void setItems(List<SettingItem> items) {
        // A null or empty list is ignored, so the old rows stay on screen and this method cannot
        // clear the list.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).type.getCode();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SettingItem.TYPE type = SettingItem.TYPE.getType(viewType);
        switch(type) {
            case HEADER: {
                return new HeaderViewHolder(BaseViewHolder.inflate(viewGroup, R.layout.item_setting_header));
            }
            case FOOTER: {
                return new FooterViewHolder(BaseViewHolder.inflate(viewGroup, R.layout.item_setting_footer));
            }
            case TEXT_WITH_TEXT: {
                return new TextWithTextViewHolder(BaseViewHolder.inflate(viewGroup, R.layout.item_setting_text_with_text));
            }
            case TEXT_WITH_SWITCH: {
                return new SwitchViewHolder(BaseViewHolder.inflate(viewGroup, R.layout.item_setting_text_with_switch));
            }
            // Every other TYPE gets a divider row.
            default: {
                return new DividerViewHolder(BaseViewHolder.inflate(viewGroup, R.layout.item_setting_divider));
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Divider holders match none of these branches and bind nothing. Header and footer rows
        // use value.toString() as their text. Text and switch rows expect value to be a
        // SettingItemModel, or the cast fails.
        if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).bindText(this.items.get(position).value.toString());
        } else if (viewHolder instanceof FooterViewHolder) {
            ((FooterViewHolder) viewHolder).bindText(this.items.get(position).value.toString());
        } else if (viewHolder instanceof TextWithTextViewHolder) {
            ((TextWithTextViewHolder) viewHolder).bind((SettingItemModel) this.items.get(position).value, listener);
        } else if (viewHolder instanceof SwitchViewHolder) {
            ((SwitchViewHolder) viewHolder).bind((SettingItemModel) this.items.get(position).value, listener);
        }
    }

    /**
     * Rows that are already bound keep the listener they captured until they are bound again.
     */
    public void setListener(SettingItemListener listener) {
        this.listener = listener;
    }
}
