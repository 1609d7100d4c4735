/*
 * Dagger factory that builds BidPriceRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BidPriceRepositoryFactory implements Factory<BidPriceRepository> {
    private final Provider<ApiClient> apiProvider;

    public BidPriceRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public BidPriceRepository get() {
        // A new repository on every get(), wrapping whatever ApiClient the provider returns at
        // that moment.
        return new BidPriceRepository(apiProvider.get());
    }

    public static Factory<BidPriceRepository> create(Provider<ApiClient> apiProvider) {
        return new BidPriceRepositoryFactory(apiProvider);
    }
}
