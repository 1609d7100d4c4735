/*
 * Holds the state behind an auction list screen. fetchList hands the query parameters to the
 * injected SourceRepository2 and returns the LiveData the repository gives back. The screen can
 * read and replace a SearchBarViewModel filter, which starts with three false flags and -1.
 */
package com.cylavik.biz_auctioncar.auction.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cylavik.biz_common.other.event.SearchBarViewModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.repository.SourceRepository2;

import java.util.HashMap;

public class AuctionListViewModel extends ViewModel {
    private SourceRepository2 repository;
    private LiveData<BaseResponse<ListSourceModel>> sourceLiveData;
    private SearchBarViewModel filter;

    public AuctionListViewModel(SourceRepository2 repository) {
        this.repository = repository;
        filter = new SearchBarViewModel(false, false, false,-1);
    }



    /**
     * Each call replaces sourceLiveData with a fresh LiveData from the repository. Observers
     * attached to an earlier result stay on that old object, so callers must observe the returned
     * value.
     */
    public LiveData<BaseResponse<ListSourceModel>> fetchList(HashMap<String, String> params) {
        sourceLiveData = repository.getSourceList(params);
        return sourceLiveData;
    }

    public SearchBarViewModel getFilter() {
        return filter;
    }

    public void setFilter(SearchBarViewModel filter) {
        this.filter = filter;
    }
}
