/*
 * Retrofit declarations for two image services: a quality check of image URLs and a nameplate mask
 * request.
 */
package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.report.model.JudgeImageResult;
import com.torsavex.wuxian.saas.report.model.PartitionMaskResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImageApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/ai-cv/car_image/model_scope_quality")
    Observable<BaseResponse<JudgeImageResult>> getImageScope(
            @Query("_id") String id,
            @Query("clue_id") int clueId,
            @Query("image_urls") String image_urls,
            @Query("type") String type,
            @Query("timeout_duration") int timeOutDuration);


    /**
     * Relative path, appended to the path of the base URL; the body is JSON text built by the
     * caller.
     */
    @POST("obravik-apply/carImageOcr/nameplate/mask")
    Observable<BaseResponse<PartitionMaskResult>> partitionMask(
            @Body String jsonObject);

}
