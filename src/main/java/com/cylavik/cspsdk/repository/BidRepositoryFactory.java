/*
 * Dagger factory that builds BidRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BidRepositoryFactory implements Factory<BidRepository> {
    private final Provider<ApiClient> apiProvider;

    public BidRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public BidRepository get() {
        // Builds a new BidRepository on every get() around the provider's current ApiClient.
        return new BidRepository(apiProvider.get());
    }

    public static Factory<BidRepository> create(Provider<ApiClient> apiProvider) {
        return new BidRepositoryFactory(apiProvider);
    }
}
