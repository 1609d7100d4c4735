package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

public class DetailRepository {


    private ApiClient apiService;

    public DetailRepository(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * No result is kept here; every call goes through apiService.getService() again and returns
     * its stream unchanged.
     */
    public io.reactivex.Observable<BaseResponse<ListSourceModel>> fetchList(int pageNo, int pageSize) {
        return apiService.getService().getVisitedList(pageNo, pageSize);
    }

    public io.reactivex.Observable<BaseResponse<NormalModel>> fetchDetail(String key) {
        return apiService.getService().cancelVisitedHistory(key);
    }
}
