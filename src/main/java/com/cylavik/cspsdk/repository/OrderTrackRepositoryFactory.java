package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new OrderTrackRepository from apiProvider.get(). create returns a new
 * factory on every call.
 */
public final class OrderTrackRepositoryFactory implements b_2<OrderTrackRepository> {
    private final a_2<ApiClient> apiProvider;

    public OrderTrackRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public OrderTrackRepository get() {
        return new OrderTrackRepository(apiProvider.get());
    }

    public static b_2<OrderTrackRepository> create(a_2<ApiClient> apiProvider) {
        return new OrderTrackRepositoryFactory(apiProvider);
    }
}
