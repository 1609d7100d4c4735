package com.torsavex.wuxian.saas.business.carselect;

import com.torsavex.awesome.network.fastjson.BaseResponse;

import fr.l_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service. Each call returns l_2 wrapping a BaseResponse, and tag_id is sent as a query
 * parameter.
 */
public interface CarModelApi {
    /**
     * 获取车系列表
     */
    @GET("jian-service/v1/clienta/GeTask/carsByTag")
    l_2<BaseResponse<GetCarsByTagProtocol>> getCarsByTag(@Query("tag_id") int tagId);

    /**
     * 获取车型配图
     */
    @GET("jian-service/v1/clienta/GeTask/images")
    l_2<BaseResponse<CarImagesProtocol>> getCarsImages(@Query("tag_id") int tagId,
                                                       @Query("car_year") int carYear,
                                                       @Query("car_id") int carId);

}
