package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new SourceRepository2 from apiProvider.get(). create returns a new factory
 * on every call.
 */
public final class SourceRepositoryFactory implements b_2<SourceRepository2> {
    private final a_2<ApiClient> apiProvider;

    public SourceRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public SourceRepository2 get() {
        return new SourceRepository2(apiProvider.get());
    }

    public static b_2<SourceRepository2> create(a_2<ApiClient> apiProvider) {
        return new SourceRepositoryFactory(apiProvider);
    }
}
