package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObraVikViewModelFactory implements Factory<ObraVikViewModel> {
    private final Provider<ApiClient>
            apiServiceProvider;

    public ObraVikViewModelFactory(Provider<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<ObraVikViewModel> of(Provider<ApiClient> apiServiceProvider) {
        return new ObraVikViewModelFactory(
                apiServiceProvider);
    }

    /**
     * Builds a new ObraVikViewModel on every get(), reading apiServiceProvider again each time;
     * no instance is shared.
     */
    @Override
    public ObraVikViewModel get() {
        return new ObraVikViewModel(apiServiceProvider.get());
    }
}
