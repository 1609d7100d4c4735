/*
 * Dagger factory that builds PictureBrowserRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PictureBrowserRepositoryFactory implements Factory<PictureBrowserRepository> {
    private final Provider<ApiClient> apiProvider;

    public PictureBrowserRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PictureBrowserRepository get() {
        // Calls the provider once per get() and wraps the result in a new
        // PictureBrowserRepository.
        return new PictureBrowserRepository(apiProvider.get());
    }

    public static Factory<PictureBrowserRepository> create(Provider<ApiClient> apiProvider) {
        return new PictureBrowserRepositoryFactory(apiProvider);
    }
}
