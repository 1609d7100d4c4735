package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() asks apiProvider for a client and builds a new MineRepository. create returns a new
 * factory on every call.
 */
public final class MineRepositoryFactory implements b_2<MineRepository> {
    private final a_2<ApiClient> apiProvider;

    public MineRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MineRepository get() {
        return new MineRepository(apiProvider.get());
    }

    public static b_2<MineRepository> create(a_2<ApiClient> apiProvider) {
        return new MineRepositoryFactory(apiProvider);
    }
}
