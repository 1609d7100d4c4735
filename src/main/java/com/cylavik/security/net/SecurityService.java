/*
 * Declares the two Retrofit GET endpoints, proofread time and index image, both sent with
 * Cache-Control: no-store so responses are not served from an HTTP cache.
 */
package com.cylavik.security.net;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import tech.cylavik.component.network.fastjson.BaseResponse;

public interface SecurityService {

    @Headers("Cache-Control: no-store")
    @GET("/apicenter/customer/init/proofreadtime")
    Call<BaseResponse<String>> getProofreadTime();

    @Headers("Cache-Control: no-store")
    @GET("/customer/init/indeximageurl")
    Call<BaseResponse<IndexImageDataModel>> getIndexImage(@Query("imageId") String imageId);
}
