package com.cylavik.biz_auctioncar.subscription.viewmodel;

import com.cylavik.cspsdk.api.ApiService;

/**
 * Subscription data source of the subscribe tab, over the app's API service.
 */
public class SubscribeRepository {

    private final ApiService apiService;

    public SubscribeRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
