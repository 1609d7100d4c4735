package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new OrderRepository from apiProvider.get(). create returns a new factory on
 * every call.
 */
public final class OrderRepositoryFactory implements b_2<OrderRepository> {
    private final a_2<ApiClient> apiProvider;

    public OrderRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public OrderRepository get() {
        return new OrderRepository(apiProvider.get());
    }

    public static b_2<OrderRepository> create(a_2<ApiClient> apiProvider) {
        return new OrderRepositoryFactory(apiProvider);
    }
}
