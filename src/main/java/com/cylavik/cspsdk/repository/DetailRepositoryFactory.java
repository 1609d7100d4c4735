package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

public final class DetailRepositoryFactory implements b_2<DetailRepository> {
    private final a_2<ApiClient> apiServiceProvider;

    public DetailRepositoryFactory(a_2<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static b_2<DetailRepository> of(a_2<ApiClient> apiServiceProvider) {
        return new DetailRepositoryFactory(apiServiceProvider);
    }

    /**
     * Builds a new DetailRepository on every get(), reading apiServiceProvider again each time; no
     * instance is shared.
     */
    @Override
    public DetailRepository get() {
        return new DetailRepository(apiServiceProvider.get());
    }
}
