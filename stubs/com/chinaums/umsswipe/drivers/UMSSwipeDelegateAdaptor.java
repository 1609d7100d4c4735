// Stand-in for the UMS card reader SDK (UMSSwipe; a device SDK, not rebuilt): called members only.
package com.chinaums.umsswipe.drivers;

import android.content.Context;

import com.chinaums.umsswipe.api.UMSSwipeBasic;
import com.chinaums.umsswipe.api.UMSSwipeICCDelegate;

import java.util.ArrayList;
import java.util.Hashtable;

/** What a reader tells the page using it; this one listens to nothing. */
public class UMSSwipeDelegateAdaptor implements UMSSwipeICCDelegate {
    private Context context;

    public UMSSwipeDelegateAdaptor() {
    }

    public UMSSwipeDelegateAdaptor(Context context) {
        this.context = context;
    }

    @Override
    public Context getDriverContext() {
        return context;
    }

    @Override
    public void onDeviceConnected() {
    }

    @Override
    public void onDeviceDisconnected() {
    }

    @Override
    public void onDevicePlugged() {
    }

    @Override
    public void onDeviceUnplugged() {
    }

    @Override
    public void onNoDeviceDetected() {
    }

    @Override
    public void onPowerDown() {
    }

    @Override
    public void onDisplayText(String text) {
    }

    @Override
    public void onBatteryLow(UMSSwipeBasic.BatteryStatus status) {
    }

    @Override
    public void onError(UMSSwipeBasic.ErrorCode code, String message) {
    }

    @Override
    public void onWaitingForCard() {
    }

    @Override
    public void onStartPboc() {
    }

    @Override
    public void onRequestSelectApplication(ArrayList<String> applications) {
    }

    @Override
    public void onRequestOnlineProcess(Hashtable<String, String> data) {
    }

    @Override
    public void onReturnApduResult(boolean success, String apdu, int length) {
    }

    @Override
    public void onReturnAuthenticateDeviceResult(String randNum, String deviceId) {
    }

    @Override
    public void onReturnCheckCardResult(UMSSwipeBasic.CheckCardResult result, Hashtable<String, String> data) {
    }

    @Override
    public void onReturnCheckDeviceResult(boolean success) {
    }

    @Override
    public void onReturnDeviceInfo(Hashtable<String, String> data) {
    }

    @Override
    public void onReturnGetOfflineTransactionInfoResult(Hashtable<String, String> data) {
    }

    @Override
    public void onReturnGetOfflineTransactionsResult(int count, ArrayList<Hashtable<String, String>> transactions) {
    }

    @Override
    public void onReturnKsn(Hashtable<String, String> data) {
    }

    @Override
    public void onReturnOfflineInquiry(Hashtable<String, Object> data) {
    }

    @Override
    public void onReturnPAN(String pan) {
    }

    @Override
    public void onReturnPINResult(UMSSwipeBasic.PINResult result, String ksn, String pin) {
    }

    @Override
    public void onReturnPowerOffIccResult(boolean success) {
    }

    @Override
    public void onReturnPowerOnIccResult(boolean success, String ksn, String atr, int atrLength) {
    }

    @Override
    public void onReturnPrintInfoResult(UMSSwipeBasic.PrintInfoResult result) {
    }

    @Override
    public void onReturnUpdateAIDResult(boolean success) {
    }

    @Override
    public void onReturnUpdateRIDResult(boolean success) {
    }

    @Override
    public void onReturnUpgradeFirmwareProgress(UMSSwipeBasic.UpgradeFirmwareInfo info, String progress) {
    }

    @Override
    public void onReturnTransactionResult(UMSSwipeBasic.TransactionResult result, Hashtable<String, String> data) {
    }
}
