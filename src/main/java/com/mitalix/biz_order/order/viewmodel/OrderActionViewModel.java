/*
 * Exposes three bid operations to the UI as LiveData. Each passes its arguments unchanged to one
 * BidRepository, fetched from ComponentHolder's component when the view model is created.
 */
package com.mitalix.biz_order.order.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.CancelBidModel;
import com.cylavik.cspsdk.model.gson.PhoneModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.BidRepository;

public class OrderActionViewModel extends ViewModel {
    /**
     * Looked up once per instance and reused by all three methods.
     */
    private final BidRepository repository = ComponentHolder.getComponent().bidRepository();

    public LiveData<BaseResponse<PhoneModel>> requestPhone(String orderId, String sellerId, String buyerId) {
        return repository.getPhone(orderId, sellerId, buyerId);
    }

    public LiveData<BaseResponse<CancelBidModel>> cancelBid(String bidId) {
        return repository.cancelBid(bidId);
    }

    /**
     * The int action goes to updateBid unchecked; the caller must supply a value the repository
     * accepts.
     */
    public LiveData<BaseResponse<Void>> submitAction(String bidId, String orderId, int action) {
        return repository.updateBid(bidId, orderId, action);
    }
}
