package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.network.model.PrivateStoragePicTempUrl;

import fr.l_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the storage service.
 */
public interface CarStorageApi {
    /**
     * The relative path is resolved against the storage base URL.
     */
    @GET("show")
    l_2<BaseResponse<PrivateStoragePicTempUrl>> getTempUrl(
            @Query("origin_url") String originUrl,
            @Query("refer") String refer,
            @Query("redirect") boolean redirect);
}
