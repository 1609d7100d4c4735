/*
 * Retrofit interface that declares the cashier backend endpoints. Each call returns an RxJava
 * Observable of a RemoteResponse that wraps a BaseRespData with a typed payload, so callers check
 * an outer code and an inner code. PayRequest creates the implementation through createService and
 * forwards to each method. The POST endpoints send JSON bodies with an explicit UTF-8 Content-Type
 * header.
 */
package com.cylavik.paysdk.controller;

import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;
import com.cylavik.paysdk.bean.AcceptRequest;
import com.cylavik.paysdk.bean.ChannelOrderData;
import com.cylavik.paysdk.bean.ChannelOrderReqData;
import com.cylavik.paysdk.bean.EBankOrderReqData;
import com.cylavik.paysdk.bean.PayInfoData;
import com.cylavik.paysdk.bean.PayModelReqData;
import com.cylavik.paysdk.bean.PayResult4BankCon;
import com.cylavik.paysdk.bean.PayResultData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getChannelOrder is overloaded on the body type, ChannelOrderReqData or EBankOrderReqData; both
 * post to the same channelOrder path, and Java picks the overload by the argument's static type.
 */
public interface IPayDataService {

  /**
   * 获取支付模式
   */
  @Headers({"Content-Type:application/json;charset=UTF-8"})
  @POST("paym-cashier/client/search/payMode")
  Observable<RemoteResponse<BaseRespData<PayInfoData>>> getPayMode(@Body PayModelReqData reqBody);


  /**
   * 创建渠道订单
   */
  @Headers({"Content-Type:application/json;charset=UTF-8"})
  @POST("paym-cashier/client/create/channelOrder")
  Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getChannelOrder(@Body ChannelOrderReqData reqBody);

  /**
   * 创建渠道订单
   */
  @Headers({"Content-Type:application/json;charset=UTF-8"})
  @POST("paym-cashier/client/create/channelOrder")
  Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getChannelOrder(@Body EBankOrderReqData reqBody);


  /**
   * pay pre 接口
   */
  @Headers({"Content-Type:application/json;charset=UTF-8"})
  @POST("paym-cashier/client/app/appPayPre")
  Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getAppPrePay(@Body ChannelOrderReqData reqBody);

  /**
   * The only GET endpoint: requestSn and productType go as query parameters, not as a JSON body,
   * so no Content-Type header is declared.
   */
  @GET("paym-cashier/client/search/payResult")
  Observable<RemoteResponse<BaseRespData<PayResultData>>> queryOrder(@Query("requestSn") String requestSn,
                                                              @Query("productType") String productType);

  /**
   * Posts an AcceptRequest and returns PayResult4BankCon, the type PayContract's view gets for the
   * repeat-transfer dialog and the offline web view.
   */
  @Headers({"Content-Type:application/json;charset=UTF-8"})
  @POST("paym-cashier/client/transfer/acceptResult4PStatus")
  Observable<RemoteResponse<BaseRespData<PayResult4BankCon>>> payResult4BankCon(@Body AcceptRequest reqBody);

}
