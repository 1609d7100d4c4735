// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Hashtable;

/** What a reader tells the page using it. */
public interface UMSSwipeICCDelegate {
    /** The context the reader's driver runs in. */
    Context getDriverContext() throws Exception;

    void onDeviceConnected();

    void onDeviceDisconnected();

    void onDevicePlugged();

    void onDeviceUnplugged();

    void onNoDeviceDetected();

    void onPowerDown();

    void onDisplayText(String text);

    void onBatteryLow(UMSSwipeBasic.BatteryStatus status);

    void onError(UMSSwipeBasic.ErrorCode code, String message);

    void onWaitingForCard();

    void onStartPboc();

    void onRequestSelectApplication(ArrayList<String> applications);

    void onRequestOnlineProcess(Hashtable<String, String> data);

    void onReturnApduResult(boolean success, String apdu, int length);

    void onReturnAuthenticateDeviceResult(String randNum, String deviceId);

    void onReturnCheckCardResult(UMSSwipeBasic.CheckCardResult result, Hashtable<String, String> data);

    void onReturnCheckDeviceResult(boolean success);

    void onReturnDeviceInfo(Hashtable<String, String> data);

    void onReturnGetOfflineTransactionInfoResult(Hashtable<String, String> data);

    void onReturnGetOfflineTransactionsResult(int count, ArrayList<Hashtable<String, String>> transactions);

    void onReturnKsn(Hashtable<String, String> data);

    void onReturnOfflineInquiry(Hashtable<String, Object> data);

    void onReturnPAN(String pan);

    void onReturnPINResult(UMSSwipeBasic.PINResult result, String ksn, String pin);

    void onReturnPowerOffIccResult(boolean success);

    void onReturnPowerOnIccResult(boolean success, String ksn, String atr, int atrLength);

    void onReturnPrintInfoResult(UMSSwipeBasic.PrintInfoResult result);

    void onReturnUpdateAIDResult(boolean success);

    void onReturnUpdateRIDResult(boolean success);

    void onReturnUpgradeFirmwareProgress(UMSSwipeBasic.UpgradeFirmwareInfo info, String progress);

    void onReturnTransactionResult(UMSSwipeBasic.TransactionResult result, Hashtable<String, String> data);
}
