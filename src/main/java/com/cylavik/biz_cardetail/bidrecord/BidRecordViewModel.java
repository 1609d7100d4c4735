/*
 * Holds observable state for one bid row. updateRecord stores the record and derives two flags
 * from its string fields.
 */
package com.cylavik.biz_cardetail.bidrecord;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.cspsdk.model.gson.BidRecordModel;

/**
 * 出价ViewModel
 */
public class BidRecordViewModel {
    public ObservableBoolean marked = new ObservableBoolean();

    public ObservableBoolean arrived = new ObservableBoolean();

    public ObservableField<BidRecordModel.Record> record = new ObservableField<>();

    public void updateRecord(BidRecordModel.Record record) {
        this.record.set(record);
        // Each flag is true only for the exact string "1"; null or any other value gives false.
        arrived.set(TextUtils.equals("1", record.is_arrive));
        marked.set(TextUtils.equals(String.valueOf(1), record.mark));
    }
}
