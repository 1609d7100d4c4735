/*
 * Dagger-style factory whose get() asks apiServiceProvider for an ApiClient on every call and
 * wraps it in a new SubscribeRepository, so no repository instance is shared between calls. of()
 * is just a static way to build the factory.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscribeRepositoryFactory implements Factory<SubscribeRepository> {
    private final Provider<ApiClient> apiServiceProvider;

    public SubscribeRepositoryFactory(Provider<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<SubscribeRepository> of(Provider<ApiClient> apiServiceProvider) {
        return new SubscribeRepositoryFactory(apiServiceProvider);
    }

    @Override
    public SubscribeRepository get() {
        return new SubscribeRepository(apiServiceProvider.get());
    }
}
