/*
 * Shows the pay channels in a RecyclerView, folding the list after its leading run of unfolded
 * items. While folded, the adapter shows only that run plus one trailing "more" row, and tapping
 * that row expands the full list. setData copies the list and recomputes the fold state. Bind and
 * type lookups rely on that state, so positions map straight onto mData indexes.
 */
package com.cylavik.paysdk.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.paysdk.R;
import com.cylavik.paysdk.bean.PayModeData;
import com.cylavik.paysdk.util.ChannelUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseChannelAdapter extends RecyclerView.Adapter<BaseChannelAdapter.ViewHolder>  {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_MORE = 1;

    private List<PayModeData> mData = new ArrayList<>();
    private OnItemClickListener mListener;
    private boolean mExpand;
    /**
     * 非折叠的数目，0代表没有
     */
    private int mNotFoldCount;

    /**
     * Counts the leading items with fold == 0 and stops at the first folded one. Example: folds
     * [0,0,1,0] give a count of 2 of 4 items, so the list starts collapsed. A count of 0 or a
     * count equal to the size leaves nothing to fold, so the list starts expanded.
     */
    private void initExpand(List<PayModeData> data) {
        mNotFoldCount = 0;
        for (PayModeData payModeData : data) {
            if (payModeData.fold == 0) {
                mNotFoldCount++;
            } else {
                break;
            }
        }
        // Compares against mData.size(), which is correct only because setData passes mData itself
        // as data.
        mExpand = (mNotFoldCount == 0 || mNotFoldCount == mData.size());
    }

    @Override
    public int getItemCount() {
        // While collapsed, the list shows the unfolded run plus one row for "more". With the
        // [0,0,1,0] example that gives 3 rows.
        return mExpand ? mData.size() : mNotFoldCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row of a collapsed list is the "more" row. In the example, position 2 is
        // TYPE_MORE.
        return (!mExpand && position >= getItemCount() - 1) ? TYPE_MORE : TYPE_ITEM;
    }

    /**
     * 根据position 获取payType
     */
    public String getPayModeByPos(int position) {
        // Returns "" for the "more" row, for out-of-range positions and for null entries.
        if (position >= 0 && position < getItemCount() && getItemViewType(position) == TYPE_ITEM && mData.get(position) != null) {
            return mData.get(position).payType;
        }
        return "";
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(List<PayModeData> data) {
        mData.clear();
        // Copies into the adapter's own list, so later changes to the caller's list do not affect
        // it until setData is called again.
        mData.addAll(data);
        initExpand(mData);
        notifyDataSetChanged();
    }

    /**
     * Sets on item click listener.
     *
     * @param listener the listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            PayModeData data = mData.get(position);
            holder.ivChannel.setImageResource(ChannelUtil.getInstance().getIconRes(data.payType));
            holder.tvChannel.setText(data.payDesc);
            holder.ivRecommend.setVisibility(data.recommend == 1 ? View.VISIBLE : View.GONE);
            holder.ivChannelSelect.setImageResource(data.isSelect ? R.drawable.icon_s : R.drawable.icon_n);
            holder.tvSlogan.setVisibility(TextUtils.isEmpty(data.slogan) ? View.GONE : View.VISIBLE);
            holder.tvSlogan.setText(data.slogan);
            // 设置点击监听
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(data);
                }
            });
        } else {
            // 设置点击监听
            holder.itemView.setOnClickListener(v -> {
                // Expands the list for good: no path here folds it again, apart from a new setData
                // call that recomputes the fold state.
                mExpand = true;
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_ITEM) {
            // The view type picks the layout, either a channel row or the "more" row.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_chanel_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_more_item, parent, false);
        }
        return new ViewHolder(view);
    }

    /**
     * The type View holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Iv channel.
         */
        ImageView ivChannel, ivRecommend, ivChannelSelect;
        TextView tvChannel, tvSlogan;
        /**
         * Instantiates a new View holder.
         *
         * @param itemView the item view
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivChannel = itemView.findViewById(R.id.iv_channel);
            ivRecommend = itemView.findViewById(R.id.iv_recommend);
            ivChannelSelect = itemView.findViewById(R.id.iv_channel_select);
            tvChannel = itemView.findViewById(R.id.tv_chanel);
            tvSlogan = itemView.findViewById(R.id.tv_chanel_slogan);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(PayModeData data);
    }
}
