/*
 * Receives the bid-record response and hands its data to the popup for display. Failures are
 * ignored, and a response without data changes nothing.
 */
package com.cylavik.biz_cardetail.bidrecord;

import com.cylavik.cspsdk.model.gson.BidRecordModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;

/**
 * 出价列表回调
 */
class BidRecordCallback extends ResponseCallback<BaseResponse<BidRecordModel>> {
    final BidRecordPopup popup;

    BidRecordCallback(BidRecordPopup popup) {
        this.popup = popup;
    }

    @Override
    protected void onFail(int code, String msg) {
    }

    @Override
    protected void onSuccess(BaseResponse<BidRecordModel> response) {
        if (response.data != null) {
            popup.showRecord(response.data);
        }
    }
}
