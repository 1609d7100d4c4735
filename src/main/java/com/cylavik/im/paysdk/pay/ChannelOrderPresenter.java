/*
 * Drives a screen that creates a channel order when the view resumes and queries the payment
 * result when it pauses. Both requests run on the io scheduler and deliver on the main thread.
 * ChannelOrderConsumer2 handles the order result and may overwrite payOrderId.
 * PayQueryResultConsumer reads requestSn, payOrderId, amount and paymentType from this presenter
 * when it reports the outcome.
 */
package com.cylavik.im.paysdk.pay;

import android.annotation.SuppressLint;

import com.cylavik.im.paysdk.PaySdk;
import com.cylavik.im.paysdk.api.PayHttpClient;
import com.cylavik.im.paysdk.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.view.ChannelView;
import com.cylavik.im.paysdk.view.PresenterActions;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChannelOrderPresenter extends BasePresenter<ChannelView> implements PresenterActions{

    String requestSn;
    String paymentType;
    long amount;
    String payOrderId;

    public ChannelOrderPresenter(ChannelView view, String requestSn, String paymentType, long amount, String payOrderId) {
        super(view);
        this.requestSn = requestSn;
        this.paymentType = paymentType;
        this.amount = amount;
        this.payOrderId = payOrderId;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onPause() {
        // Every pause sends a new query for requestSn with the fixed type "F2F_PAY", so repeated
        // pauses send repeated queries.
        PayHttpClient.getInstance().requestPayResult(requestSn, "F2F_PAY")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayQueryResultConsumer(this),
                        new PayQueryErrorConsumer(this));

    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        // Every resume, including returning from the pay app, sends another order request.
        ChannelOrderReqData channelOrderReqData = new ChannelOrderReqData();
        channelOrderReqData.requestSn = requestSn;
        channelOrderReqData.deviceInfo = PaySdk.getInstance().getDeviceId();
        // Integer.parseInt throws NumberFormatException for a non-numeric paymentType before any
        // request is made.
        channelOrderReqData.paymentType = Integer.parseInt(paymentType);
        // This flag is 1 here and 0 in PayPresenter.requestChannelOrder, which is the only
        // difference between the two order requests.
        channelOrderReqData.switchDirectConn = 1;
        PayHttpClient.getInstance().requestChannelOrder(channelOrderReqData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChannelOrderConsumer2(this), new ChannelOrderErrorConsumer2(this));

    }
}
