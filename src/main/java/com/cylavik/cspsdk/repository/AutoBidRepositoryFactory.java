/*
 * Dagger factory that builds AutoBidRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoBidRepositoryFactory implements Factory<AutoBidRepository> {
    private final Provider<ApiClient> apiProvider;

    public AutoBidRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AutoBidRepository get() {
        // Asks the provider for an ApiClient and constructs a new repository on each get();
        // whether the client is shared is left to the provider.
        return new AutoBidRepository(apiProvider.get());
    }

    public static Factory<AutoBidRepository> create(Provider<ApiClient> apiProvider) {
        return new AutoBidRepositoryFactory(apiProvider);
    }
}
