/*
 * Dagger factory for RecommendSourceRepository: each get() asks the ApiClient provider for a
 * client and passes it to a new repository.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendSourceRepositoryFactory implements Factory<RecommendSourceRepository> {
    private final Provider<ApiClient> provider;

    public RecommendSourceRepositoryFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static Factory<RecommendSourceRepository> create(Provider<ApiClient> provider) {
        return new RecommendSourceRepositoryFactory(provider);
    }

    @Override
    public RecommendSourceRepository get() {
        // No instance is reused, so every call yields a different repository.
        return new RecommendSourceRepository(this.provider.get());
    }
}
