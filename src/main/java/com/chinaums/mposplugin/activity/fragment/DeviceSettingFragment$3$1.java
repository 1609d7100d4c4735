package com.chinaums.mposplugin.activity.fragment;

import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.DriverManager;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.chinaums.umsswipe.api.UMSSwipeBasic;
import com.chinaums.umsswipe.drivers.UMSSwipeDelegateAdaptor;

import java.util.Hashtable;

/**
 * Device callbacks for one bind attempt. onDeviceConnected asks for device info.
 * onReturnDeviceInfo stores capabilities and authenticates with the server time.
 * onReturnAuthenticateDeviceResult starts the bind.
 */
class DeviceSettingFragment$3$1 extends UMSSwipeDelegateAdaptor {
   final DeviceSettingFragment$3 outer;
   final String serverTime;

   DeviceSettingFragment$3$1(DeviceSettingFragment$3 outer, String serverTime) {
      this.outer = outer;
      this.serverTime = serverTime;
   }

   @Override
   public void onReturnDeviceInfo(Hashtable<String, String> data) {
      // Boolean.valueOf gives false for a missing or non-"true" value, so an absent key counts as
      // unsupported.
      this.outer.fragment.driverInfo.driverSupportPrinter = Boolean.valueOf(data.get("isSupportedPrinter"));
      this.outer.fragment.driverInfo.isSupportedRFID = Boolean.valueOf(data.get("isSupportedRFID"));
      this.outer.fragment.driverInfo.driver.authenticateDevice(this.serverTime);
   }

   @Override
   public void onReturnAuthenticateDeviceResult(String randNum, String deviceId) {
      // deviceId is stored on the fragment first because disconnectDevice and the success response
      // read it.
      this.outer.fragment.deviceId = deviceId;
      DeviceSettingFragment.onDeviceAuthenticated(this.outer.fragment, this.outer.deviceItem, this.serverTime, randNum, deviceId);
   }

   @Override
   public void onDeviceConnected() {
      this.outer.fragment.driverInfo.driver.getDeviceInfo();
      LogUtil.info("curDriverInfo.driver=" + this.outer.fragment.driverInfo.driver);
      DriverManager.setCurrentDriver(this.outer.fragment.driverInfo);
   }

   @Override
   public void onDisplayText(String data) {
      DialogUtil.dismiss();
      this.outer.fragment.showMessage(data, this.outer.fragment.getDialogContext());
   }

   @Override
   public void onBatteryLow(UMSSwipeBasic.BatteryStatus batteryStatus) {
      DialogUtil.dismiss();
      if (batteryStatus == null) {
         MySlf4jLog.debug(DeviceSettingFragment.getLog(), "DeviceSetting batteryStatus=" + batteryStatus);
         UMSSwipeBasic.BatteryStatus lowStatus = UMSSwipeBasic.BatteryStatus.LOW;
      }

      // The low-power message is shown whatever status is passed.
      this.outer.fragment.showMessage(MyApplication.getString2(R.string.umsmpospi_lessPower), this.outer.fragment.getDialogContext());
   }

   @Override
   public void onError(UMSSwipeBasic.ErrorCode code, String message) {
      MySlf4jLog.warn(DeviceSettingFragment.getLog(), "设备绑定页面msg=" + message);
      DialogUtil.dismiss();
      this.outer.fragment.showMessage(MyApplication.trimToFirstLine(message), this.outer.fragment.getDialogContext());
   }

   @Override
   public void onNoDeviceDetected() {
      DialogUtil.dismiss();
      this.outer.fragment.showMessage(MyApplication.getString2(R.string.umsmpospi_machineNotFound), this.outer.fragment.getDialogContext());
   }

   @Override
   public void onDeviceDisconnected() {
      DialogUtil.dismiss();
      this.outer.fragment.showMessage(MyApplication.getString2(R.string.umsmpospi_connectedSwipeMachineFail), this.outer.fragment.getDialogContext());
   }

   /**
    * updateIndex counts the ADD calls already sent, so when it equals the list size every key is
    * in. A failure while it is 0 comes from the REMOVE_ALL step and is retried up to 3 times. A
    * failed ADD unbinds the device.
    */
   @Override
   public void onReturnUpdateRIDResult(boolean success) {
      if (success) {
         if (this.outer.fragment.updateIndex == this.outer.fragment.ridKeys.size()) {
            this.outer.fragment.updateRidAid();
            this.outer.fragment.updateIndex = 0;
         } else {
            this.outer.fragment.driverInfo.driver.updateRID(UMSSwipeBasic.Operation.ADD, this.outer.fragment.ridKeys.get(this.outer.fragment.updateIndex).value);
            this.outer.fragment.updateIndex++;
         }
      } else if (this.outer.fragment.updateIndex == 0 && this.outer.fragment.updateRetries < 3) {
         this.outer.fragment.driverInfo.driver.updateRID(UMSSwipeBasic.Operation.REMOVE_ALL, "");
         this.outer.fragment.updateRetries++;
      } else {
         DialogUtil.dismiss();
         DialogUtil.showToast(this.outer.fragment.activity, R.string.umsmpospi_device_manager_update_fail);
         this.outer.fragment.disconnectDevice();
      }
   }

   @Override
   public void onReturnUpdateAIDResult(boolean success) {
      if (success) {
         // After the last AID, RID loading starts with REMOVE_ALL, and the index and retry count
         // reset, so RIDs get their own 3 retries.
         if (this.outer.fragment.updateIndex == this.outer.fragment.aidKeys.size()) {
            this.outer.fragment.driverInfo.driver.updateRID(UMSSwipeBasic.Operation.REMOVE_ALL, "");
            this.outer.fragment.updateIndex = 0;
            this.outer.fragment.updateRetries = 0;
         } else {
            this.outer.fragment.driverInfo.driver.updateAID(UMSSwipeBasic.Operation.ADD, this.outer.fragment.aidKeys.get(this.outer.fragment.updateIndex).value);
            this.outer.fragment.updateIndex++;
         }
      } else if (this.outer.fragment.updateIndex == 0 && this.outer.fragment.updateRetries < 3) {
         this.outer.fragment.driverInfo.driver.updateAID(UMSSwipeBasic.Operation.REMOVE_ALL, "");
         this.outer.fragment.updateRetries++;
      } else {
         DialogUtil.dismiss();
         DialogUtil.showToast(this.outer.fragment.activity, R.string.umsmpospi_device_manager_update_fail);
         this.outer.fragment.disconnectDevice();
      }
   }
}
