/*
 * Runs a QR payment in two steps. getPayOrder creates the channel order and hands the QR content
 * to the view; getPayStatus then queries the result by requestSn and reports it to both
 * PayManagerInner and the view. Both calls run the request on the IO scheduler and deliver on the
 * Android main thread, and every callback returns early once the view is inactive. getPayOrder
 * overwrites orderId with the server's payOrderId, so results built afterwards carry that id;
 * calling getPayStatus first uses the constructor's orderId.
 */
package com.cylavik.paysdk.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;
import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.paysdk.bean.ChannelOrderData;
import com.cylavik.paysdk.bean.ChannelOrderReqData;
import com.cylavik.paysdk.bean.PayResultData;
import com.cylavik.paysdk.contract.PayQrCodeContract;
import com.cylavik.paysdk.controller.PayRequest;


import io.reactivex.functions.Consumer;


public class PayQrCodePresenter extends BasePresenter<PayQrCodeContract.View> implements PayQrCodeContract.Presenter {

  /**
   * Status types: S is a final success and E a final failure; any other value leaves the payment
   * undecided.
   */
  private static final String PAY_TYPE_SUCCESS = "S";
  private static final String PAY_TYPE_ERROR = "E";

  private static final String PRODUCT_TYPE = "F2F_PAY";

  /**
   * requestSn keys both the order creation and the status query.
   */
  private String requestSn;
  private String channelId;
  /**
   * money and channelId are not changed after construction; they go unchanged into the result info
   * for PayManagerInner.
   */
  private long money;
  private String orderId;

  public PayQrCodePresenter(PayQrCodeContract.View view, String requestSn, String channelId, long money, String orderId) {
    super(view);
    this.requestSn = requestSn;
    this.channelId = channelId;
    this.money = money;
    this.orderId = orderId;
  }

  @SuppressLint("CheckResult")
  @Override
  public void getPayOrder() {
    ChannelOrderReqData reqData = new ChannelOrderReqData();
    reqData.requestSn = requestSn;
    reqData.deviceInfo = PayManagerInner.getInstance().getDeviceId();
    // channelId must be numeric text; otherwise parseInt throws NumberFormatException in the
    // caller before any request is sent.
    reqData.paymentType = Integer.parseInt(channelId);
    reqData.switchDirectConn = 1;
    PayRequest.getInstance().getChannelOrder(reqData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Consumer<RemoteResponse<BaseRespData<ChannelOrderData>>>() {
              @Override
              public void accept(RemoteResponse<BaseRespData<ChannelOrderData>> response) throws Exception {
                // The response can arrive after the screen is gone, so the view is touched only
                // while it is still active.
                if (!mView.isActive()) {
                  return;
                }
                // Two levels must both be 0: response.code for the outer wrapper and data.code for
                // the business result.
                if (response.code == 0) {
                  BaseRespData<ChannelOrderData> data = response.data;
                  if (data != null) {
                    if (data.code == 0) {
                      if (data.data != null && !TextUtils.isEmpty(data.data.payMode)) {
                        // Stored before the payMode check, so a rejected payMode still replaces
                        // orderId.
                        orderId = data.data.payOrderId;
                        // Only payMode 4, 5, 9 or 10 counts as success and passes appData to the
                        // view; any other value, for example "7", goes to onGetPayOrderFail with
                        // data.message.
                        if (data.data.payMode.equals("4") || data.data.payMode.equals("9")
                                || data.data.payMode.equals("5") || data.data.payMode.equals("10")) {
                          String qrCodeUrl = data.data.appData;
                          mView.onGetPayOrderSucc(qrCodeUrl);
                        } else {
                          mView.onGetPayOrderFail(data.message);
                        }
                      } else {
                        mView.onGetPayOrderFail(data.message);
                      }
                    } else {
                      mView.onGetPayOrderFail(data.message);
                    }
                  } else {
                    mView.onGetPayOrderFail("网络请求数据异常");
                  }
                } else {
                  mView.onGetPayOrderFail(response.msg);
                }
              }
            }, e -> {
              // Request or mapping errors end here with a generic message, after the same active
              // check as the success path.
              if (!mView.isActive()) {
                return;
              }
              mView.onGetPayOrderFail("异常");
            });
  }

  @SuppressLint("CheckResult")
  @Override
  public void getPayStatus() {
    // Each call makes a single query; any further polling is up to the caller, for example after
    // onPayContinue.
    PayRequest.getInstance().queryOrder(requestSn, "F2F_PAY")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if (!mView.isActive()) {
                return;
              }
              if (response.code == 0) {
                BaseRespData<PayResultData> data = response.data;
                if (data != null) {
                  String errorMsg = data.message;
                  // Switching on a String: a null type would throw inside this consumer, and
                  // RxJava routes that to the error handler below.
                  switch (data.type) {
                    case PAY_TYPE_SUCCESS:
                      // Success and failure go to PayManagerInner before the view, built from the
                      // same four fields, with orderId possibly replaced by getPayOrder.
                      PayManagerInner.getInstance().onPaySuccess(PayManagerInner.buildResultInfo(requestSn, orderId, money, channelId));
                      mView.onPaySuccess();
                      break;
                    case PAY_TYPE_ERROR:
                      PayManagerInner.getInstance().onPayFail(PayManagerInner.buildResultInfo(requestSn, orderId, money, channelId), errorMsg);
                      mView.onPayError(errorMsg);
                      break;
                    default:
                      // Any other type, including an empty string, reports nothing to
                      // PayManagerInner and only tells the view to keep waiting.
                      mView.onPayContinue();
                      break;
                  }
                } else {
                  // Query problems go to onPayQueryError, not onPayError, so a failed query is
                  // never taken for a failed payment.
                  mView.onPayQueryError("支付结果查询为空");
                }

              } else {
                mView.onPayQueryError("支付结果查询失败 " + response.msg);
              }
            }, e -> {
              if (!mView.isActive()) {
                return;
              }
              // Thrown errors, including one from the switch above, get the same query-failure
              // prefix as a non-zero response code.
              mView.onPayQueryError("支付结果查询失败 " + "异常");
            });
  }

}
