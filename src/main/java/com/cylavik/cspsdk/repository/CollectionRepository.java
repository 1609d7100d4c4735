/*
 * Forwards collection requests to the ApiClient's service: addCollection, cancelCollection in
 * LiveData or RxJava Observable form, and a paged collection list.
 */
package com.cylavik.cspsdk.repository;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.CollectionSubscribeModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

import io.reactivex.Observable;

/**
 * Thin pass-through: every call goes through api.getService() and returns its result unchanged.
 * Nothing is cached or retried here.
 */
public class CollectionRepository {
    private ApiClient api;

    public CollectionRepository(ApiClient api) {
        this.api = api;
    }

    /**
     * operationType goes to addCollection as its second argument, and the service decides what
     * each value means.
     */
    public LiveData<BaseResponse<CollectionSubscribeModel>> getCollectionSubscribe(String recommendId, int operationType) {
        return api.getService().addCollection(recommendId, operationType);
    }

    /**
     * Same recommendId as getNormalResult, but it calls cancelCollectionRx so RxJava callers get
     * an Observable instead of LiveData.
     */
    public Observable<BaseResponse<NormalModel>> getCollectionReactive(String recommendId) {
        return api.getService().cancelCollectionRx(recommendId);
    }

    public LiveData<BaseResponse<NormalModel>> getNormalResult(String recommendId) {
        return api.getService().cancelCollection(recommendId);
    }

    // Page size is fixed at 20
    public Observable<BaseResponse<ListSourceModel>> getCollectionList(int page) {
        // page is forwarded without range checks, so the service decides which page number comes
        // first.
        return api.getService().getCollectionList(page, 20);
    }
}
