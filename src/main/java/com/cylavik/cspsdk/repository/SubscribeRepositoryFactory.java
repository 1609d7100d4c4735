package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

public final class SubscribeRepositoryFactory implements b_2<SubscribeRepository> {
    private final a_2<ApiClient> apiServiceProvider;

    public SubscribeRepositoryFactory(a_2<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static b_2<SubscribeRepository> of(a_2<ApiClient> apiServiceProvider) {
        return new SubscribeRepositoryFactory(apiServiceProvider);
    }

    /**
     * Builds a new SubscribeRepository on every get(), reading apiServiceProvider again each time;
     * no instance is shared.
     */
    @Override
    public SubscribeRepository get() {
        return new SubscribeRepository(apiServiceProvider.get());
    }
}
