/*
 * Pairs a two-step presenter, which gets the QR order and then queries its status, with view
 * callbacks for each outcome.
 */
package com.cylavik.paysdk.contract;

public class PayQrCodeContract {

  public interface Presenter {
    void getPayOrder();

    void getPayStatus();
  }


  public interface View extends BaseView<Presenter> {

    void onGetPayOrderSucc(String appData);

    void onGetPayOrderFail(String msg);

    void onRefreshBtnVisible(int visibility);

    void onPaySuccess();

    /**
     * PayQrCodePresenter calls this for any status type other than S or E.
     */
    void onPayContinue();

    void onPayError(String desc);

    void onPayQueryError(String error);

    void hideLoading();
  }
}
