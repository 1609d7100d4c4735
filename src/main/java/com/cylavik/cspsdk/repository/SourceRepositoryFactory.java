/*
 * Dagger factory that builds SourceRepository2 instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceRepositoryFactory implements Factory<SourceRepository2> {
    private final Provider<ApiClient> apiProvider;

    public SourceRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public SourceRepository2 get() {
        // Every get() wraps the provider's current ApiClient in a new SourceRepository2.
        return new SourceRepository2(apiProvider.get());
    }

    public static Factory<SourceRepository2> create(Provider<ApiClient> apiProvider) {
        return new SourceRepositoryFactory(apiProvider);
    }
}
