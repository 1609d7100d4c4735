package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new PromotionRepository from apiProvider.get(). create returns a new factory
 * on every call.
 */
public final class PromotionRepositoryFactory implements b_2<PromotionRepository> {
    private final a_2<ApiClient> apiProvider;

    public PromotionRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PromotionRepository get() {
        return new PromotionRepository(apiProvider.get());
    }

    public static b_2<PromotionRepository> create(a_2<ApiClient> apiProvider) {
        return new PromotionRepositoryFactory(apiProvider);
    }
}
