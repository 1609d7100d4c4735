package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new AutoBidRepository from apiProvider.get(). create returns a new factory
 * on every call.
 */
public final class AutoBidRepositoryFactory implements b_2<AutoBidRepository> {
    private final a_2<ApiClient> apiProvider;

    public AutoBidRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AutoBidRepository get() {
        return new AutoBidRepository(apiProvider.get());
    }

    public static b_2<AutoBidRepository> create(a_2<ApiClient> apiProvider) {
        return new AutoBidRepositoryFactory(apiProvider);
    }
}
