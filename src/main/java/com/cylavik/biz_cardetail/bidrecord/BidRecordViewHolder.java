/*
 * Builds and binds one bid-record row. The factory inflates the row layout, gives it full-width,
 * wrap-content params and wraps it in a holder. The holder attaches one BidRecordViewModel to the
 * binding when it is constructed. Each bind pushes a record into that same view model, which the
 * layout observes.
 */
package com.cylavik.biz_cardetail.bidrecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.BidItemBinding2;
import com.cylavik.biz_common.base.TypedViewHolder;
import com.cylavik.cspsdk.model.gson.BidRecordModel;

/**
 * 出价列表ViewHolder
 */
public class BidRecordViewHolder extends TypedViewHolder<BidRecordModel.Record> {

    private BidItemBinding2 binding;
    private BidRecordViewHolder(BidItemBinding2 viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        binding.setInfo(new BidRecordViewModel());
    }

    @Override
    public void bind(BidRecordModel.Record record) {
        // A null record leaves the previous row content in place.
        if(record == null) {
            return;
        }
        binding.getInfo().updateRecord(record);
    }

    public static class BidRecordViewHolderFactory {
        public BidRecordViewHolder createViewHolder(Context context) {
            BidItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bid_record_item, null, false);
            // Layout params are set by hand because the row is inflated with no parent to supply
            // them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(lp);
            return new BidRecordViewHolder(binding);
        }
    }
}
