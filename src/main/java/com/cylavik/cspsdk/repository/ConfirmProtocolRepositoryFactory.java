/*
 * Dagger factory that builds ConfirmProtocolRepository instances from an ApiClient provider.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmProtocolRepositoryFactory implements Factory<ConfirmProtocolRepository> {
    private final Provider<ApiClient> apiProvider;

    public ConfirmProtocolRepositoryFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ConfirmProtocolRepository get() {
        // Each get() calls the provider once and wraps its ApiClient in a brand-new repository.
        return new ConfirmProtocolRepository(apiProvider.get());
    }

    public static Factory<ConfirmProtocolRepository> create(Provider<ApiClient> apiProvider) {
        return new ConfirmProtocolRepositoryFactory(apiProvider);
    }
}
