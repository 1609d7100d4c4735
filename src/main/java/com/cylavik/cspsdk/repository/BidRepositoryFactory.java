package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new BidRepository from apiProvider.get(). create returns a new factory on
 * every call.
 */
public final class BidRepositoryFactory implements b_2<BidRepository> {
    private final a_2<ApiClient> apiProvider;

    public BidRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public BidRepository get() {
        return new BidRepository(apiProvider.get());
    }

    public static b_2<BidRepository> create(a_2<ApiClient> apiProvider) {
        return new BidRepositoryFactory(apiProvider);
    }
}
