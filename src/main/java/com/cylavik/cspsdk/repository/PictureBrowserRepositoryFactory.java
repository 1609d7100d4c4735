package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import d.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new PictureBrowserRepository from apiProvider.get(). create returns a new
 * factory on every call.
 */
public final class PictureBrowserRepositoryFactory implements b_2<PictureBrowserRepository> {
    private final a_2<ApiClient> apiProvider;

    public PictureBrowserRepositoryFactory(a_2<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public PictureBrowserRepository get() {
        return new PictureBrowserRepository(apiProvider.get());
    }

    public static b_2<PictureBrowserRepository> create(a_2<ApiClient> apiProvider) {
        return new PictureBrowserRepositoryFactory(apiProvider);
    }
}
