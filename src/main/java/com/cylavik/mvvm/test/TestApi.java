/*
 * Retrofit service with a single GET of /api/test whose result is delivered as LiveData.
 */
package com.cylavik.mvvm.test;

import androidx.lifecycle.LiveData;

import retrofit2.http.GET;

public interface TestApi {

    @GET("/api/test")
    LiveData<Object> getTestData();
}
