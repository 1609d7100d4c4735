package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

public final class PagedListRepositoryFactory implements b_2<PagedListRepository> {
    private final a_2<ApiClient> apiServiceProvider;

    public PagedListRepositoryFactory(a_2<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static b_2<PagedListRepository> of(a_2<ApiClient> apiServiceProvider) {
        return new PagedListRepositoryFactory(apiServiceProvider);
    }

    /**
     * Builds a new PagedListRepository on every get(), reading apiServiceProvider again each time;
     * no instance is shared.
     */
    @Override
    public PagedListRepository get() {
        return new PagedListRepository(apiServiceProvider.get());
    }
}
