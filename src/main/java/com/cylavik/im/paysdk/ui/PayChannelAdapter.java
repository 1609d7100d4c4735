/*
 * Lists payment channels in a RecyclerView that can start folded: only the leading run of channels
 * with fold 0 is shown, followed by one "more" row that expands to the full list when tapped.
 * setData copies the channels and recomputes the fold state, and binding fills each row with the
 * channel's icon, name, badge, selection mark and slogan. Taps on a channel row go to the listener
 * set through setOnChannelClickListener.
 */
package com.cylavik.im.paysdk.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.bean.PayModeData;
import com.cylavik.im.paysdk.d.PayChannelRegistry;

import java.util.ArrayList;
import java.util.List;

public class PayChannelAdapter extends RecyclerView.Adapter<PayChannelAdapter.ChannelViewHolder> {
    /**
     * The adapter's own list; setData replaces its contents instead of keeping the caller's list.
     */
    private List<PayModeData> payModes = new ArrayList<>();
    /**
     * When true every channel is listed and there is no "more" row.
     */
    private boolean expanded;
    /**
     * Length of the leading run of channels whose fold is 0; while collapsed only these are shown.
     */
    private int foldedCount;
    private OnChannelClickListener clickListener;

    // Counts the leading channels that are not folded; shows everything when none or all of them are.
    private void updateFoldState(List<PayModeData> modes) {
        int foldCount = 0;
        for (PayModeData data : modes) {
            // Example: fold values 0, 0, 1, 1 give 2 and collapse the list; 1, 0 or an empty list
            // gives 0, and 0, 0 gives the full size, and both of those expand.
            if (data.fold == 0) {
                foldCount++;
            } else {
                break;
            }
        }
        this.foldedCount = foldCount;
        this.expanded = this.foldedCount == 0 || this.foldedCount == this.payModes.size();
    }

    public void setData(List<PayModeData> data) {
        this.payModes.clear();
        this.payModes.addAll(data);
        // Must run after the copy, because it compares against payModes.size().
        updateFoldState(this.payModes);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Collapsed with 2 leading channels gives 3 rows, the last of them being the "more" row.
        return this.expanded ? this.payModes.size() : (this.foldedCount + 1);
    }

    // While collapsed, the last row is the "more" item.
    @Override
    public int getItemViewType(int position) {
        return !this.expanded && position >= this.getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = viewType == 0 ? LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_chanel_item, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_more_item, parent, false);
        return new ChannelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // While collapsed this branch only sees positions below foldedCount, so the index
            // always falls inside payModes.
            PayModeData data = this.payModes.get(position);
            holder.channelIcon.setImageResource(PayChannelRegistry.getInstance().getChannelIcon(data.payType));
            holder.channelName.setText(data.payDesc);
            holder.recommendBadge.setVisibility(data.recommend == 1 ? View.VISIBLE : View.GONE);
            holder.selectIcon.setImageResource(data.isSelect ? R.drawable.icon_s : R.drawable.icon_n);
            holder.sloganText.setVisibility(TextUtils.isEmpty(data.slogan) ? View.GONE : View.VISIBLE);
            holder.sloganText.setText(data.slogan);
            // The listener gets the adapter's own channel object, so setting its isSelect there
            // changes what the next bind shows.
            holder.itemView.setOnClickListener(v -> {
                if (this.clickListener != null) {
                    this.clickListener.onSelected(data);
                }
            });
        } else {
            holder.itemView.setOnClickListener(v -> {
                // Expanding only goes one way here; the list folds again only when setData
                // recomputes the state.
                this.expanded = true;
                this.notifyDataSetChanged();
            });
        }
    }

    public void setOnChannelClickListener(OnChannelClickListener clickListener) {
        this.clickListener = clickListener;
    }


    class ChannelViewHolder extends RecyclerView.ViewHolder {
        ImageView channelIcon;
        ImageView recommendBadge;
        ImageView selectIcon;
        TextView channelName;
        TextView sloganText;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            this.channelIcon = (ImageView) itemView.findViewById(R.id.iv_channel);
            this.recommendBadge = (ImageView) itemView.findViewById(R.id.iv_recommend);
            this.selectIcon = (ImageView) itemView.findViewById(R.id.iv_channel_select);
            this.channelName = (TextView) itemView.findViewById(R.id.tv_chanel);
            this.sloganText = (TextView) itemView.findViewById(R.id.tv_chanel_slogan);
        }
    }

    public interface OnChannelClickListener {
        void onSelected(PayModeData data);
    }
}
