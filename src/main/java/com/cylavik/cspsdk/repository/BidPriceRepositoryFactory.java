package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new BidPriceRepository from apiProvider.get(). create returns a new factory
 * on every call.
 */
public final class BidPriceRepositoryFactory implements b_2<BidPriceRepository> {
    private final a_2<ApiClient> apiProvider;

    public BidPriceRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public BidPriceRepository get() {
        return new BidPriceRepository(apiProvider.get());
    }

    public static b_2<BidPriceRepository> create(a_2<ApiClient> apiProvider) {
        return new BidPriceRepositoryFactory(apiProvider);
    }
}
