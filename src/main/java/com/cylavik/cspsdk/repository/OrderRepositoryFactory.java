/*
 * Dagger factory that builds OrderRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
    private final Provider<ApiClient> apiProvider;

    public OrderRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public OrderRepository get() {
        // Each get() builds a new OrderRepository around the ApiClient the provider returns at
        // that moment.
        return new OrderRepository(apiProvider.get());
    }

    public static Factory<OrderRepository> create(Provider<ApiClient> apiProvider) {
        return new OrderRepositoryFactory(apiProvider);
    }
}
