/*
 * View contract for the pay-mode page, driven by PayInfoConsumer and ChannelOrderConsumer.
 */
package com.cylavik.im.paysdk.view;

import com.cylavik.im.paysdk.bean.PayModeData;

import java.util.List;

public interface PayModeView extends BaseView<PresenterMarker> {


    void showProductName(String productName);

    void showSelectedMode(PayModeData selected);

    /**
     * amount is the order's base amount; selectAmount is either that or the selected mode's
     * positive actualAmount.
     */
    void showAmount(long amount, long selectAmount);

    void showPayModes(List<PayModeData> payModes);

    /**
     * ChannelOrderConsumer passes appData as tag, then the pay mode code, the presenter amount,
     * its user name and the order id.
     */
    void launchPayment(String tag, String payType, long amount, String userName, String orderId);

    void showPayTip(String title, String content, String leftText);

    void showError(String content);

    void showLoadError(String content);

    void showExpired();


    void hideLoading();

    void showNetworkError();

    /**
     * 打开支付渠道页面
     */
    void openUrl(String url);


    void launchThirdParty(String path, String appId, String miniPath, String orderId, String payType, String miniEvent);
}
