/*
 * Dagger factory for DetailRepository2: each get() asks the ApiClient provider for a client and
 * builds a new repository around it.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRepositoryFactory2 implements Factory<DetailRepository2> {
    private final Provider<ApiClient> provider;

    public DetailRepositoryFactory2(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static Factory<DetailRepository2> create(Provider<ApiClient> provider) {
        return new DetailRepositoryFactory2(provider);
    }

    @Override
    public DetailRepository2 get() {
        // No instance is kept, so each call returns a different repository.
        return new DetailRepository2(this.provider.get());
    }
}
