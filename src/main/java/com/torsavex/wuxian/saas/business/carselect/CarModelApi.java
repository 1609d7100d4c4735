package com.torsavex.wuxian.saas.business.carselect;

import com.torsavex.awesome.network.fastjson.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service. Each call returns an Observable wrapping a BaseResponse, and tag_id is sent as a query
 * parameter.
 */
public interface CarModelApi {
    /**
     * 获取车系列表
     */
    @GET("jian-service/v1/clienta/GeTask/carsByTag")
    Observable<BaseResponse<GetCarsByTagProtocol>> getCarsByTag(@Query("tag_id") int tagId);

    /**
     * 获取车型配图
     */
    @GET("jian-service/v1/clienta/GeTask/images")
    Observable<BaseResponse<CarImagesProtocol>> getCarsImages(@Query("tag_id") int tagId,
                                                       @Query("car_year") int carYear,
                                                       @Query("car_id") int carId);

}
