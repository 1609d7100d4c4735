/*
 * Dagger factory that builds OrderTrackRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderTrackRepositoryFactory implements Factory<OrderTrackRepository> {
    private final Provider<ApiClient> apiProvider;

    public OrderTrackRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public OrderTrackRepository get() {
        // A new repository per get(); any sharing of the ApiClient depends on how the provider is
        // bound.
        return new OrderTrackRepository(apiProvider.get());
    }

    public static Factory<OrderTrackRepository> create(Provider<ApiClient> apiProvider) {
        return new OrderTrackRepositoryFactory(apiProvider);
    }
}
