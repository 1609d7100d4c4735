/*
 * Dagger-style factory whose get() asks apiServiceProvider for an ApiClient on every call and
 * wraps it in a new PagedListRepository, so no repository instance is shared between calls. of()
 * is just a static way to build the factory.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PagedListRepositoryFactory implements Factory<PagedListRepository> {
    private final Provider<ApiClient> apiServiceProvider;

    public PagedListRepositoryFactory(Provider<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<PagedListRepository> of(Provider<ApiClient> apiServiceProvider) {
        return new PagedListRepositoryFactory(apiServiceProvider);
    }

    @Override
    public PagedListRepository get() {
        return new PagedListRepository(apiServiceProvider.get());
    }
}
