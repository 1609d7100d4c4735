/*
 * Builds the grid of buyer-operation buttons in the sync-sale dialog from a SyncSaleModel. Nine
 * features sit at fixed indices in two parallel title arrays. setSaleModel clears the list, then
 * buildData keeps only the features the model enables, so an item's adapter position can differ
 * from its array index. Items are therefore matched back to a feature by their okTitle text, both
 * to choose the shown title and to route a tap to one OnFeatureClickListener callback. Only the
 * sync and blacklist buttons move the highlight, and the list stays empty until setSaleModel is
 * called.
 */
package com.cylavik.liveshow.ui.dialog.syncsale;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.ItemBuyerOperateBinding;
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter;
import com.cylavik.liveshow.base.recyclerview.ViewHolder;
import com.cylavik.liveshow.model.FeatureItemBean;
import com.cylavik.liveshow.model.SyncSaleModel;

import java.util.Arrays;

public class FeatureItemAdapter extends SingleTypeAdapter<FeatureItemBean> {
    private int checkedColor;
    private int unCheckedColor;
    private OnFeatureClickListener onFeatureClick;
    private SyncSaleModel saleModel;
    /**
     * Titles shown when a feature's done flag is set. They differ from normalTitles only at index
     * 2 (sync) and index 5 (blacklist), and the text at each index also serves as that feature's
     * identifier.
     */
    public final String[] okTitles;
    public final String[] normalTitles;

    public FeatureItemAdapter(Context context) {
        super(context, R.layout.item_buyer_operate);

        okTitles = new String[]{
                "车辆记录",
                "客户诉求",
                "已同步",
                "购车计算",
                "客户记录",
                "已拉黑",
                "发优惠券",
                "改约看车",
                "发报价单"
        };

        normalTitles = new String[]{
                "车辆记录",
                "客户诉求",
                "同步客服",
                "购车计算",
                "客户记录",
                "拉黑",
                "发优惠券",
                "改约看车",
                "发报价单"
        };

        checkedColor = Color.parseColor("#05AD78");
        unCheckedColor = Color.parseColor("#303741");
    }

    /**
     * Appends one bean per enabled feature in array order and marks index 2 as the initial
     * highlight; indices 2, 4 and 5 are always kept. For example, with showCounter 0, an empty
     * coupon URL and every other flag set, indices 0, 1, 2, 4, 5, 7 and 8 remain, giving seven
     * items with sync at position 2.
     */
    private void buildData() {
        if (saleModel == null) {
            return;
        }

        for (int i = 0; i < okTitles.length; i++) {
            // Index 3 appears only when showCounter is exactly 1, and the coupon and appointment
            // entries need a non-empty URL. Indices 0, 1 and 8 are hidden only when their flag is
            // 0.
            if (saleModel.showCounter != 1 && i == 3) {
                continue;
            }
            if (TextUtils.isEmpty(saleModel.userCouponSendUrl) && i == 6) {
                continue;
            }
            if (TextUtils.isEmpty(saleModel.clientAppointmentUrl) && i == 7) {
                continue;
            }
            if (saleModel.showCarRecord == 0 && i == 0) {
                continue;
            }
            if (saleModel.showUserAppeal == 0 && i == 1) {
                continue;
            }
            if (saleModel.sendQuotation == 0 && i == 8) {
                continue;
            }
            FeatureItemBean bean = new FeatureItemBean();
            bean.normalTitle = normalTitles[i];
            bean.okTitle = okTitles[i];
            bean.isChecked = i == 2;
            mDatas.add(bean);
        }

        notifyItemRangeChanged(0, mDatas.size());
    }

    /**
     * Takes an index into okTitles, not an adapter position. Only indices 2 and 5 can report done,
     * read from the model's sync and blacklist flags, and any other value, including -1, returns
     * false. saleModel must be non-null.
     */
    private boolean isOk(int position) {
        switch (position) {
            case 2: // 已同步
                return saleModel.syncGzkfFlag == 1;
            case 5: // 已拉黑
                return saleModel.blacklistFlag == 1;
            default:
                return false;
        }
    }

    /**
     * position is the adapter position of the tapped row. When the tapped title is sync or
     * blacklist, that row becomes the only checked item; taps on any other feature leave the
     * highlight where it was.
     */
    private void setCurrentIsCheck(int position, String okTitle) {
        if (okTitles[2].equals(okTitle) || okTitles[5].equals(okTitle)) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).isChecked = position == i;
            }
            notifyItemRangeChanged(0, mDatas.size());
        }
    }

    @Override
    public void convert(ViewHolder holder, FeatureItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // isOk and the quotation callback read saleModel, so binding stops without it.
        if (holder.getBinding() == null || saleModel == null) {
            return;
        }

        ItemBuyerOperateBinding binding = (ItemBuyerOperateBinding) holder.getBinding();

        if (item.isChecked) {
            binding.flContainer.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_feature_tag_selected));
            binding.tvTitle.setTextColor(checkedColor);
        } else {
            binding.flContainer.setBackground(AppCompatResources.getDrawable(mContext, R.drawable.bg_feature_tag_unselected));
            binding.tvTitle.setTextColor(unCheckedColor);
        }

        // indexOf maps the item back to its fixed feature index. For example, a sync item whose
        // model has syncGzkfFlag 1 shows its okTitle text instead of normalTitle.
        if (isOk(Arrays.asList(okTitles).indexOf(item.okTitle))) {
            binding.tvTitle.setText(item.okTitle);
        } else {
            binding.tvTitle.setText(item.normalTitle);
        }

        binding.getRoot().setOnClickListener(v -> {
            // Selection is updated before the listener check, so the highlight moves even when no
            // listener is set.
            setCurrentIsCheck(position, item.okTitle);

            if (onFeatureClick == null) {
                return;
            }

            // Dispatch compares okTitle text because the filtered list no longer lines up with the
            // array indices. The quotation URL is read from the model at tap time.
            if (okTitles[2].equals(item.okTitle)) {
                // 已同步
                onFeatureClick.onSyncService();
            } else if (okTitles[5].equals(item.okTitle)) {
                // 已拉黑
                onFeatureClick.onBlacklist();
            } else if (okTitles[3].equals(item.okTitle)) {
                // 购车计算
                onFeatureClick.onCheckoutCalc();
            } else if (okTitles[4].equals(item.okTitle)) {
                // 客户记录
                onFeatureClick.onCustomerRecord();
            } else if (okTitles[6].equals(item.okTitle)) {
                // 发优惠券
                onFeatureClick.onSendCoupon();
            } else if (okTitles[7].equals(item.okTitle)) {
                // 改约看车
                onFeatureClick.onAppointment();
            } else if (okTitles[8].equals(item.okTitle)) {
                // 发报价单
                onFeatureClick.onSendQuotation(saleModel.sendQuotationUrl);
            } else if (okTitles[0].equals(item.okTitle)) {
                // 车辆记录
                onFeatureClick.onCarRecord();
            } else if (okTitles[1].equals(item.okTitle)) {
                // 客户诉求
                onFeatureClick.onUserAppeal();
            }
        });

        binding.executePendingBindings();
    }

    public void setOnFeatureClick(OnFeatureClickListener onFeatureClick) {
        this.onFeatureClick = onFeatureClick;
    }

    /**
     * Replaces the model and rebuilds the item list from scratch, which discards any previous
     * selection.
     */
    public void setSaleModel(@NonNull SyncSaleModel saleModel) {
        this.saleModel = saleModel;
        mDatas.clear();
        buildData();
    }

    public interface OnFeatureClickListener {

        void onSyncService();

        void onBlacklist();

        void onCheckoutCalc();

        void onCustomerRecord();

        void onSendCoupon();

        void onAppointment();

        void onSendQuotation(String sendQuotationUrl);

        void onCarRecord();

        void onUserAppeal();
    }
}
