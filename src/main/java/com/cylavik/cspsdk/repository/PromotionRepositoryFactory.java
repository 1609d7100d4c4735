/*
 * Dagger factory that builds PromotionRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromotionRepositoryFactory implements Factory<PromotionRepository> {
    private final Provider<ApiClient> apiProvider;

    public PromotionRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PromotionRepository get() {
        // Builds a new PromotionRepository per get() from whatever ApiClient the provider hands
        // back.
        return new PromotionRepository(apiProvider.get());
    }

    public static Factory<PromotionRepository> create(Provider<ApiClient> apiProvider) {
        return new PromotionRepositoryFactory(apiProvider);
    }
}
