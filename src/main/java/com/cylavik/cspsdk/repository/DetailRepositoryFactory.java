/*
 * Dagger-style factory whose get() asks apiServiceProvider for an ApiClient on every call and
 * wraps it in a new DetailRepository, so no repository instance is shared between calls. of() is
 * just a static way to build the factory.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailRepositoryFactory implements Factory<DetailRepository> {
    private final Provider<ApiClient> apiServiceProvider;

    public DetailRepositoryFactory(Provider<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<DetailRepository> of(Provider<ApiClient> apiServiceProvider) {
        return new DetailRepositoryFactory(apiServiceProvider);
    }

    @Override
    public DetailRepository get() {
        return new DetailRepository(apiServiceProvider.get());
    }
}
