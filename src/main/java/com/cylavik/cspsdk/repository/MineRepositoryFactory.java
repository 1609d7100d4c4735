/*
 * Dagger factory that builds MineRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineRepositoryFactory implements Factory<MineRepository> {
    private final Provider<ApiClient> apiProvider;

    public MineRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MineRepository get() {
        // Builds a fresh MineRepository per get() around the provider's ApiClient.
        return new MineRepository(apiProvider.get());
    }

    public static Factory<MineRepository> create(Provider<ApiClient> apiProvider) {
        return new MineRepositoryFactory(apiProvider);
    }
}
