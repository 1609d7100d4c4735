/*
 * Dagger factory for ExamReportRepository: each get() asks the ApiClient provider for a client and
 * builds a new repository around it.
 */
package com.cylavik.cspsdk.repository;

import com.cylavik.cspsdk.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamReportRepositoryFactory implements Factory<ExamReportRepository> {
    private final Provider<ApiClient> provider;

    public ExamReportRepositoryFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static Factory<ExamReportRepository> create(Provider<ApiClient> provider) {
        return new ExamReportRepositoryFactory(provider);
    }

    @Override
    public ExamReportRepository get() {
        // Nothing is cached, so every call creates its own repository.
        return new ExamReportRepository(this.provider.get());
    }
}
