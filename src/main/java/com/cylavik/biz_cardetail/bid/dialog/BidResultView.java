package com.cylavik.biz_cardetail.bid.dialog;

import com.cylavik.cspsdk.model.gson.BidModel;

/**
 * The page a BidConfirmDialog bids for: it gives the bid type tracked with the bid, shows the
 * submitting state, and takes the placed bid and the refer (page) the bid type changes to.
 */
public interface BidResultView {

    String getBidType();

    void showLoading(boolean isShow);

    void onBidSuccess(BidModel data, int rank);

    void onReferChanged(String refer);
}
