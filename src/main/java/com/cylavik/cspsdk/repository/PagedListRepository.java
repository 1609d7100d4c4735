/*
 * Builds the paged favourite-list request as an RxJava Observable and keeps no state beyond the
 * ApiClient.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.api.ApiClient;

/**
 * Pagelist repository.
 */
public class PagedListRepository {

    private ApiClient apiService;

    public PagedListRepository(ApiClient apiService) {
        this.apiService = apiService;
    }

    public io.reactivex.Observable<BaseResponse<ListSourceModel>> fetchList(int pageNo, boolean hasNoMore, int sort) {
        // The page size is fixed at 20, and the city code is read from CityManager on each call,
        // so a city change affects the next page.
        return apiService.getService().getFavouriteList(CityManager
                .getInstance().getSelectedCityCode(), pageNo, 20, hasNoMore, sort);
    }
}
