/*
 * Retrofit declaration of the storage service's show endpoint, which returns a temporary URL for
 * an origin image URL; the relative path resolves against the storage base URL.
 */
package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.network.model.PrivateStoragePicTempUrl;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarStorageApi {
    @GET("show")
    Observable<BaseResponse<PrivateStoragePicTempUrl>> getTempUrl(
            @Query("origin_url") String originUrl,
            @Query("refer") String refer,
            @Query("redirect") boolean redirect);
}
