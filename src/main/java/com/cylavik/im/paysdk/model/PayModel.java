/*
 * Builds and sends the payment SDK's two HTTP requests from one shared, lazily created instance.
 * getInstance runs init on first use, which registers IPayDataService with HttpManager against the
 * configured base URL and caches the device id. Callers set the public fields, such as requestSn,
 * before calling getPayMode or getPayOrder. Each request method fills a request bean, copies
 * requestSn into it through buildCommonParam, and dispatches it asynchronously by service name and
 * method name. The result arrives through the caller's RemoteApiCallback.
 */
package com.cylavik.im.paysdk.model;

import com.cylavik.im.httplib.HttpManager;
import com.cylavik.im.httplib.callback.RemoteApiCallback;
import com.cylavik.im.paysdk.device.DeviceIdProvider;
import com.cylavik.im.paysdk.paybase.config.HttpConfigProvider;
import com.cylavik.im.paysdk.paybase.config.ServerConfigProvider;
import com.cylavik.im.paysdk.paybase.model.bean.BaseReqData;
import com.cylavik.im.paysdk.paybase.model.bean.BaseRespData;
import com.cylavik.im.paysdk.paybase.model.bean.ChannelOrderData;
import com.cylavik.im.paysdk.paybase.model.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.paybase.model.bean.PayInfoData;
import com.cylavik.im.paysdk.paybase.model.bean.PayModelReqData;
import com.cylavik.im.paysdk.paybase.service.IPayDataService;

public class PayModel {
    /**
     * Set last in init; getInstance calls init again for as long as this is still false.
     */
    private boolean mIsInit;
    /**
     * Copied into every request by buildCommonParam, so it must be set before getPayMode or
     * getPayOrder is called, or null is sent.
     */
    public String requestSn;
    public String deviceId;
    // 渠道ID
    public String channelId = "0";
    public long money;

    public String sdkVersion = "1.0.0.2";
    public String userName;
    public String orderId;
    /**
     * Sent as spbillCreateIp in getPayOrder unless the caller overwrites it.
     */
    public String ip = "192.168.0.2";         //默认 IP 地址
    //终端类型
    public String deviceType = "3";

    /**
     * The holder creates the instance, and this method makes sure the HTTP layer is registered
     * before the instance is returned.
     */
    public static PayModel getInstance() {
        if (!PayModelHolder.sInstance.mIsInit) {
            PayModelHolder.sInstance.init();
        }
        return PayModelHolder.sInstance;
    }

    private PayModel() {
    }

    /**
     * 初始化 http 层
     */
    private void init() {
        // Registration must happen before any execAsyncRequest call, because requests look the
        // service up by the simple name of IPayDataService.
        HttpManager.getInstance().initDataSourceService(ServerConfigProvider.getInstance().getBaseUrl(),
                IPayDataService.class, HttpConfigProvider.getInstance());
        deviceId = DeviceIdProvider.getInstance().getDeviceId();
        mIsInit = true;
    }

    /**
     * 获取支付方式
     *
     * @param callBack 回调
     */
    public void getPayMode(RemoteApiCallback<BaseRespData<PayInfoData>> callBack) {
        PayModelReqData payModelReqData = new PayModelReqData();
        buildCommonParam(payModelReqData);
        payModelReqData.sdkVersion = sdkVersion;
        payModelReqData.terminalType = deviceType;
        HttpManager.getInstance().execAsyncRequest(IPayDataService.class.getSimpleName(),"getPayMode",callBack, payModelReqData);
    }

    /**
     * 获取支付相关信息
     *
     * @param callBack      请求回调
     */
    public void getPayOrder(RemoteApiCallback<BaseRespData<ChannelOrderData>> callBack, String payType) {
        ChannelOrderReqData channelOrderReqData = new ChannelOrderReqData();
        buildCommonParam(channelOrderReqData);
        channelOrderReqData.deviceInfo = deviceId;
        // payType must be a decimal integer string: "2" becomes 2, while null or "wx" throws
        // NumberFormatException before any request is sent.
        channelOrderReqData.paymentType = Integer.valueOf(payType);
        channelOrderReqData.operator = "";
        channelOrderReqData.openId = "";
        channelOrderReqData.spbillCreateIp = ip;
        // The method is named by a string, so "getchannelOrder" must match the service's declared
        // method name exactly.
        HttpManager.getInstance().execAsyncRequest(IPayDataService.class.getSimpleName(), "getchannelOrder", callBack,
                channelOrderReqData);

    }

    private void buildCommonParam(BaseReqData reqData) {
        reqData.requestSn =requestSn;
    }

    /**
     * The JVM initializes this holder class only on the first getInstance call, so the instance is
     * created lazily and exactly once.
     */
    private static class PayModelHolder {
        private static final PayModel sInstance = new PayModel();
    }

}
