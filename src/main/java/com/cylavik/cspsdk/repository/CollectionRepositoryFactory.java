/*
 * Dagger factory for CollectionRepository: each get() asks the ApiClient provider for a client and
 * builds a new repository around it.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRepositoryFactory implements Factory<CollectionRepository> {
    private final Provider<ApiClient> provider;

    public CollectionRepositoryFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static Factory<CollectionRepository> create(Provider<ApiClient> provider) {
        return new CollectionRepositoryFactory(provider);
    }

    @Override
    public CollectionRepository get() {
        // Nothing is cached, so two get() calls return two different repositories.
        return new CollectionRepository(this.provider.get());
    }
}
