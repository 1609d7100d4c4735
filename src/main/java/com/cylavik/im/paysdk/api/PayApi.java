/*
 * Retrofit endpoints of the cashier service, resolved against the base URL of the client that
 * creates this interface. Two of them POST JSON bodies, and searchPayResult is a GET that sends
 * requestSn and productType as query parameters. Each reply is wrapped twice, in RemoteResponse
 * and then BaseRespData, and each layer has its own code that callers check.
 */
package com.cylavik.im.paysdk.api;

import com.cylavik.im.paysdk.bean.ChannelOrderData;
import com.cylavik.im.paysdk.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.bean.PayInfoData;
import com.cylavik.im.paysdk.bean.PayModelReqData;
import com.cylavik.im.paysdk.bean.PayResultData;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayApi {

    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("paym-cashier/client/create/channelOrder")
    Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> createChannelOrder(@Body ChannelOrderReqData body);


    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("paym-cashier/client/search/payMode")
    Observable<RemoteResponse<BaseRespData<PayInfoData>>> searchPayMode(@Body PayModelReqData body);

    @GET("paym-cashier/client/search/payResult")
    Observable<RemoteResponse<BaseRespData<PayResultData>>> searchPayResult(@Query("requestSn") String requestSn, @Query("productType") String type);


}
