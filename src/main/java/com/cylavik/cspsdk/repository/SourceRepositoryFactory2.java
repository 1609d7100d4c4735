package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

public final class SourceRepositoryFactory2 implements b_2<SourceRepository> {
    private final a_2<ApiClient> apiServiceProvider;

    public SourceRepositoryFactory2(a_2<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static b_2<SourceRepository> of(a_2<ApiClient> apiServiceProvider) {
        return new SourceRepositoryFactory2(apiServiceProvider);
    }

    /**
     * Builds a new SourceRepository on every get(), reading apiServiceProvider again each time; no
     * instance is shared.
     */
    @Override
    public SourceRepository get() {
        return new SourceRepository(apiServiceProvider.get());
    }
}
