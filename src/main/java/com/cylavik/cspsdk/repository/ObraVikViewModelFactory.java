package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

public final class ObraVikViewModelFactory implements b_2<ObraVikViewModel> {
    private final a_2<ApiClient>
            apiServiceProvider;

    public ObraVikViewModelFactory(a_2<ApiClient> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static b_2<ObraVikViewModel> of(a_2<ApiClient> apiServiceProvider) {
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
