/*
 * Lists the banks in a RecyclerView. Each row shows a remote icon loaded with Glide, a name, an
 * optional slogan and a jump arrow. setData replaces the list, and a tap hands the row's bank data
 * to the listener set with setOnBankItemClickListener. getEBankPosition maps a bank code back to
 * its index in the current list.
 */
package com.cylavik.paysdk.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylavik.im.paysdk.R;
import com.cylavik.paysdk.bean.CashierGwData;

import java.util.ArrayList;

public class EBankPayAdapter extends RecyclerView.Adapter<EBankPayAdapter.ViewHolder> {

    /**
     * Owned by the adapter: setData copies into it, and it is never replaced.
     */
    private ArrayList<CashierGwData> mData;
    private OnBankItemClickListener mListener;
    private Context mContext;

    public EBankPayAdapter(Context context) {
        super();
        mContext = context;
        mData = new ArrayList<CashierGwData>();
    }

    //通过bankcode得到该EBank在list中的位置
    public String getEBankPosition(String bankCode) {
        // Stays 0 when no code matches, so a miss looks the same as a match at the first row.
        int position = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).bankCode.equals(bankCode)) {
                // The loop does not stop, so with duplicate codes the last match wins. Example:
                // codes [A,B,A] and "A" give "2". Each item's bankCode must be non-null.
                position = i;
            }
        }
        return Integer.toString(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(ArrayList<CashierGwData> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Sets on item click listener.
     *
     * @param listener the listener
     */
    public void setOnBankItemClickListener(OnBankItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashierGwData data = mData.get(position);
        // Uses the context passed to the constructor, so the Glide request follows that context
        // and not the RecyclerView's.
        Glide.with(mContext).load(data.iconUrl).into(holder.ivChannel);
        holder.tvChannel.setText(data.bankName);
        // Hides the slogan view when the slogan is empty or null, so blank rows leave no gap.
        holder.tvSlogan.setVisibility(TextUtils.isEmpty(data.slogan) ? View.GONE : View.VISIBLE);
        holder.tvSlogan.setText(data.slogan);
        holder.ivBankJump.setImageResource(R.drawable.icon_jump);
        // 设置点击监听
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBankItemClick(data);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ebank_channel_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The type View holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The Iv channel.
         */
        ImageView ivChannel, ivRecommend, ivBankJump;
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
            ivBankJump = itemView.findViewById(R.id.iv_bank_jump);
            tvChannel = itemView.findViewById(R.id.tv_chanel);
            tvSlogan = itemView.findViewById(R.id.tv_channel_slogan);
        }
    }

    public interface OnBankItemClickListener {
        /**
         * Called when a bank item is clicked.
         */
        void onBankItemClick(CashierGwData data);
    }
}
