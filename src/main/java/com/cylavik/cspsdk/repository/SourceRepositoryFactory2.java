/*
 * Dagger-style factory whose get() asks apiServiceProvider for an ApiClient on every call and
 * wraps it in a new SourceRepository, so no repository instance is shared between calls. of() is
 * just a static way to build the factory.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceRepositoryFactory2 implements Factory<SourceRepository> {
    private final Provider<ApiClient> apiServiceProvider;

    public SourceRepositoryFactory2(Provider<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<SourceRepository> of(Provider<ApiClient> apiServiceProvider) {
        return new SourceRepositoryFactory2(apiServiceProvider);
    }

    @Override
    public SourceRepository get() {
        return new SourceRepository(apiServiceProvider.get());
    }
}
