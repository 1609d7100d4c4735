/*
 * Shows the sale tags of a SyncSaleModel as a three-column grid of toggle chips. Tapping a chip
 * flips its status between 0 and 1 in place, and getAllChoiceStatus reads back the ids of tags
 * whose status is 1. setIsSync disables tapping on rows bound after it is called, since it
 * triggers no refresh itself.
 */
package com.cylavik.liveshow.ui.dialog.syncsale;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.ItemSaleTagBinding;
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;
import com.cylavik.liveshow.model.SyncSaleModel;

import com.torsavex.awesome.utils.android.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleTagAdapter extends SingleTypeAdapter<SyncSaleModel.TagListBean> {
    private boolean isSync = false;

    public SaleTagAdapter(Context context) {
        super(context, R.layout.item_sale_tag);
    }

    /**
     * Walks the current list in order and collects the id of every tag whose status is exactly 1;
     * an empty list gives an empty result.
     */
    public List<Integer> getAllChoiceStatus() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < getDatas().size(); i++) {
            SyncSaleModel.TagListBean bean = getDatas().get(i);
            if (bean.status == 1) {
                ids.add(bean.id);
            }
        }
        return ids;
    }

    @Override
    public void convert(ViewHolder holder, SyncSaleModel.TagListBean item, int position) {
        if (holder == null || holder.getBinding() == null) {
            return;
        }
        ItemSaleTagBinding binding = (ItemSaleTagBinding) holder.getBinding();
        binding.tvTitle.setText(item.name);
        if (item.status == 0) {
            binding.tvTitle.setTextColor(Color.BLACK);
            binding.getRoot().setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_sale_tag_unselected));
        } else {
            binding.tvTitle.setTextColor(mContext.getColor(R.color.sync_prime_color));
            binding.getRoot().setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_sale_tag_selected));
        }

        binding.getRoot().setOnClickListener(v -> {
            // The bean itself is changed, so the choice survives rebinding and is what
            // getAllChoiceStatus later reports.
            item.status = item.status == 0 ? 1 : 0;
            notifyItemChanged(position);
        });

        if (binding.flContainer.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) binding.flContainer.getLayoutParams();
            // The third column has no right margin. For example, positions 2, 5 and 8 get 0 while
            // positions 0, 1 and 3 get 8dp, which keeps each row flush with the grid's edge.
            if (position % 3 == 2) {
                params.rightMargin = 0;
            } else {
                params.rightMargin = DensityUtil.dp2px(8);
            }
            binding.flContainer.setLayoutParams(params);
        }
        binding.getRoot().setEnabled(!isSync);
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }
}
