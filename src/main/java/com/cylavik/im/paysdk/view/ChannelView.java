/*
 * View contract for a channel pay page: QR code, app data, pay app, failure and success.
 */
package com.cylavik.im.paysdk.view;

public interface ChannelView extends BaseView<PresenterActions> {

    void showQrCode(String tag);

    void showAppData(String appData);

    void openPayApp(String appData);

    void hideQrCode();

    void showFailure(String msg);

    void onPaySuccess();
}
