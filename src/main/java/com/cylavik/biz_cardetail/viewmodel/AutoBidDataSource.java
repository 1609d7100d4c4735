/*
 * Thin data layer over AutoBidRepository for the auto-bid screen. Both fetch methods hand back the
 * repository's LiveData unchanged, and the public detail field holds a detail model for binding.
 */
package com.cylavik.biz_cardetail.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.gson.AutoBidDetailModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.AutoBidRepository;

public class AutoBidDataSource {
    private AutoBidRepository repository;

    public ObservableField<AutoBidDetailModel> detail = new ObservableField<>();

    public AutoBidDataSource(AutoBidRepository repository) {
        this.repository = repository;
    }

    /**
     * Fetches the auto-bid detail for a clue id; observers receive the wrapped response.
     */
    public LiveData<BaseResponse<AutoBidDetailModel>> getAutoBidDetail(String clueId) {
        return repository.getAutoBidDetail(clueId);
    }

    /**
     * Fetches the normal bid detail for the same clue id, through the repository's getNormalBid.
     */
    public LiveData<BaseResponse<NormalModel>> getNormalDetail(String clueId) {
        return repository.getNormalBid(clueId);
    }
}
