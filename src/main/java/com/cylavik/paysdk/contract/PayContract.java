/*
 * Groups the cashier screen's presenter and view interfaces as nested types of one class, so both
 * sides of the contract live together. The presenter side holds the actions: fetch pay modes, book
 * an order for a channel, pre-pay, and post or clear the pay-status task. The view side receives
 * amounts, channel lists, loading and error states, and navigation targets such as web, QR code
 * and bank-transfer pages.
 */
package com.cylavik.paysdk.contract;

import android.os.Handler;

import com.cylavik.paysdk.bean.CashierGwData;
import com.cylavik.paysdk.bean.PayModeData;
import com.cylavik.paysdk.bean.PayResult4BankCon;

import java.util.List;

public class PayContract {

  public interface Presenter {

    void payResult4BankCon();

    void checkPayment();

    void updatePayInfo(long payAmount);

    void clear();

    /**
     * Paired with postPayStatusTask; both take no arguments, so any pending task state lives in
     * the implementation.
     */
    void clearPayStatusTask();

    void postPayStatusTask();

    void prePay(String params);

    void getPayMode();

    /**
     * @param channelId 支付渠道id
     */
    void bookOrder(String channelId);

    void launchWxMiniProgram(String params, String channelId);
  }

  public interface View extends BaseView<Presenter> {

    void showAmount(long needPayAmount, long couponAmount);

    void showError();

    void showError(String errorMsg);

    void hideError();

    void showLoading();

    void showLoading(int textRes);

    void hideLoading();

    void showTitle(String title);

    void showLimitTime(long limitTime);

    /**
     * Marks one channel as selected; showDetail supplies the full PayModeData list it comes from.
     */
    void setSelectChannel(PayModeData selectChannel);

    void showDetail(List<PayModeData> list);

    void gotoOfflineWebView(String url, PayResult4BankCon result4BankCon, String paymentType);

    void openAliH5WebView(String url, String paymentType);

    void gotoQrCode(String payCode, String payType, long money, String paymentType, String orderId);

    void gotoHFPay(String payCode, String payType, String orderId, String orderAmount, String paymentType, String merId);

    void finishSelf();

    void makeCustomToast(String toastStr);

    Handler getHandler();

    void showRepeatTransferAccountDlg(PayResult4BankCon payResult);

    /**
     * Second gotoHFPay overload: it takes a URL part, a string part and a payment id, while the
     * other takes order fields.
     */
    void gotoHFPay(String partUrl, String partString, String paymentId);

    void gotoWebView(String url, String paymentType);

    void initEBankDataList(List<CashierGwData> cashierGwDataList);
  }
}
