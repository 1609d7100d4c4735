package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new ConfirmProtocolRepository from apiProvider.get(). create returns a new
 * factory on every call.
 */
public final class ConfirmProtocolRepositoryFactory implements b_2<ConfirmProtocolRepository> {
    private final a_2<ApiClient> apiProvider;

    public ConfirmProtocolRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ConfirmProtocolRepository get() {
        return new ConfirmProtocolRepository(apiProvider.get());
    }

    public static b_2<ConfirmProtocolRepository> create(a_2<ApiClient> apiProvider) {
        return new ConfirmProtocolRepositoryFactory(apiProvider);
    }
}
