/*
 * Binds DetectResultItem tags into a three-column grid, where convert sets each cell's title,
 * camera icon, selected state and margin. Tapping a selectable item makes it the only selected
 * entry in mDatas, notifies OnTagSelectCallback and rebinds the list. Tapping an item whose
 * canSelect is false keeps the current selection and shows its checkTip in a RelationTipDialog or
 * in a toast.
 */
package com.torsavex.wuxian.saas.form.factory.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.databinding.FormItemTagElemntBinding;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.util.DeviceUtils;
import com.torsavex.wuxian.saas.util.DisplayUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;
import com.torsavex.wuxian.saas.widget.RelationTipDialog;
import com.torsavex.wuxian.saas.widget.recyclerview.SingleTypeAdapter;
import com.torsavex.wuxian.saas.widget.recyclerview.ViewHolder;

public class TagAdapter extends SingleTypeAdapter<DetectResultItem> {

    private OnTagSelectCallback onTagSelectCallback;
    /**
     * Read inside convert. When false, cells are bound with a null click listener, so a change
     * only shows after a rebind.
     */
    private boolean canSelected = true;
    private boolean reverse = false;

    public TagAdapter(Context mContext, OnTagSelectCallback onTagSelectCallback) {
        super(mContext, R.layout.form_item_tag_elemnt);
        this.onTagSelectCallback = onTagSelectCallback;
    }

    /**
     * Splits the screen width, less 54 dp, evenly over three columns. For example, a 1080 px
     * screen with dip2px(54) returning 162 gives (1080 - 162) / 3 = 306 px.
     */
    public static int getTagWidth() {
        return (DeviceUtils.getScreenWidth() - DisplayUtil.dip2px(54.0F)) / 3;
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public DetectResultItem getCurrentTag() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelected()) {
                return mDatas.get(i);
            }
        }

        return null;
    }

    public DetectResultItem getReverseItem(int position) {
        if (SaasUtil.isEmpty(mDatas)) {
            return null;
        }
        // Mirrors the index from the end. With 5 items, position 0 gives the last item and
        // position 1 gives index 3; a position at or past the size gives null.
        if (mDatas.size() > position) {
            return mDatas.get(mDatas.size() - 1 - position);
        }
        return null;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setSelected(boolean canSelected) {
        this.canSelected = canSelected;
    }

    @Override
    public void convert(ViewHolder holder, final DetectResultItem item, final int position) {
        if (holder != null && holder.getBinding() != null && item != null) {
            final FormItemTagElemntBinding binding = (FormItemTagElemntBinding) holder.getBinding();
            binding.setTitle(item.getResultName());
            // Only a needImage value of exactly 1 shows the camera icon.
            if (item.getNeedImage() == 1) {
                binding.ivCamera.setVisibility(View.VISIBLE);
            } else {
                binding.ivCamera.setVisibility(View.GONE);
            }
            View.OnClickListener clickListener = null;
            if (canSelected) {
                clickListener = v -> {
                    if (!item.canSelect) {
                        if (TextUtils.isEmpty(item.checkTip)) {
                            ToastUtil.show("该结果不可选，请根据实际情况点选其他结果");
                        } else {
                            if (mContext != null && mContext instanceof BaseActivity) {
                                new RelationTipDialog(item.checkTip).show(((BaseActivity) mContext).getSupportFragmentManager(), "");
                            } else {
                                ToastUtil.show("该结果不可选，请根据实际情况点选其他结果");
                            }
                        }
                        return;
                    }
                    // indexOf matches by equals, so if several entries equal the tapped item, only
                    // the first of them ends up selected.
                    int index = mDatas.indexOf(item);
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (index == i) {
                            mDatas.get(i).setSelected(true);
                        } else {
                            mDatas.get(i).setSelected(false);
                        }
                    }

                    // Called after the flags change and before the rebind, so the callback already
                    // sees the new selection.
                    if (onTagSelectCallback != null) {
                        onTagSelectCallback.onTabSelected(position, item);
                    }
                    notifyDataSetChanged();
                };
            }
            binding.setOnClick(clickListener);
            binding.setChoiceStatus(item.isSelected() ? 1 : 0);
            // Third-column cells get no right margin so that each row of three fits the width from
            // getTagWidth.
            binding.setMarginRight(position % 3 == 2 ? 0 : 7);
            binding.executePendingBindings();
        }
    }

    @Override
    public DetectResultItem getItem(int position) {
        // When reverse is set, lookups by position go through getReverseItem instead of the base
        // list order.
        return reverse ? getReverseItem(position) : super.getItem(position);
    }

    public interface OnTagSelectCallback {
        void onTabSelected(int position, DetectResultItem detectResultItem);
    }
}
