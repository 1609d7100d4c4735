/*
 * Lazily created singleton client for the cashier API, built on HttpDNSRequest. The constructor
 * asks the base class for an IPayDataService implementation once, and each public method forwards
 * its arguments to that service unchanged. The two URL overrides give HttpDNSRequest its online
 * and test base addresses. getInterceptors appends one interceptor that stamps every outgoing
 * request with a fresh x-request-id and replaces its User-Agent with WebViewFragment.UserAgent.
 */
package com.cylavik.paysdk.controller;

import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.HttpDNSRequest;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;
import com.cylavik.paysdk.bean.AcceptRequest;
import com.cylavik.paysdk.bean.ChannelOrderData;
import com.cylavik.paysdk.bean.ChannelOrderReqData;
import com.cylavik.paysdk.bean.EBankOrderReqData;
import com.cylavik.paysdk.bean.PayInfoData;
import com.cylavik.paysdk.bean.PayModelReqData;
import com.cylavik.paysdk.bean.PayResult4BankCon;
import com.cylavik.paysdk.bean.PayResultData;
import com.cylavik.paysdk.ui.WebViewFragment;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PayRequest extends HttpDNSRequest {

  private static final String ONLINE_URL = "https://pay.shop.example/";

  //测试地址
  private static final String TEST_URL = "https://cashier-test.shop.example/";

  private IPayDataService payDataService;

  /**
   * Private, so getInstance is the only way in; the service proxy is built here once and reused by
   * every forwarding method.
   */
  private PayRequest() {
    payDataService = createService(IPayDataService.class);
  }

  private static PayRequest instance;

  /**
   * synchronized makes the null check and the assignment atomic, so concurrent first callers share
   * one instance instead of each building its own service.
   */
  public static synchronized PayRequest getInstance() {
    if (null == instance) {
      instance = new PayRequest();
    }
    return instance;
  }

  public Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getChannelOrder(ChannelOrderReqData reqData) {
    return payDataService.getChannelOrder(reqData);
  }

  public Observable<RemoteResponse<BaseRespData<PayInfoData>>> getPayMode(PayModelReqData reqData) {
    return payDataService.getPayMode(reqData);
  }

  /**
   * pay pre 接口
   */
  public Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getAppPrePay(ChannelOrderReqData reqData) {
    return payDataService.getAppPrePay(reqData);
  }

  public Observable<RemoteResponse<BaseRespData<PayResultData>>> queryOrder(String requestSn, String productType) {
    return payDataService.queryOrder(requestSn, productType);
  }

  /**
   * Same endpoint as the ChannelOrderReqData overload; passing an EBankOrderReqData selects this
   * one and sends the e-bank body.
   */
  public Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getChannelOrder(EBankOrderReqData reqData) {
    return payDataService.getChannelOrder(reqData);
  }

  @Override
  protected String getOnlineBaseUrl() {
    return ONLINE_URL;
  }

  @Override
  protected String getTestBaseUrl() {
    return TEST_URL;
  }

  @Override
  public List<Interceptor> getInterceptors() {
    // Appends to the list from the superclass instead of replacing it, so the base interceptors
    // stay in place ahead of this one.
    List<Interceptor> interceptors = super.getInterceptors();
    interceptors.add(new Interceptor() {

      @Override
      public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url().newBuilder()
                .build();
        Request.Builder builder = request.newBuilder();
        // The UUID is generated inside intercept, so each request that passes through gets a
        // distinct id.
        builder.header("x-request-id", UUID.randomUUID().toString());

        // Removing before adding leaves exactly one User-Agent; addHeader alone would keep any
        // existing value next to the new one.
        builder.removeHeader("User-Agent")
                .addHeader("User-Agent", WebViewFragment.UserAgent);

        builder.url(httpUrl);
        return chain.proceed(builder.build());
      }
    });
    return interceptors;
  }

  public Observable<RemoteResponse<BaseRespData<PayResult4BankCon>>> payResult4BankCon(AcceptRequest reqData) {
    return payDataService.payResult4BankCon(reqData);
  }
}
