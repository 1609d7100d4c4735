package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;

import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.BluetoothDeviceItem;
import com.chinaums.mposplugin.model.DriverInfo;
import com.chinaums.mposplugin.net.action.GetServerTimeAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory;

class DeviceSettingFragment$3 extends NetCallback {
   final DeviceSettingFragment fragment;
   final long startTime;
   final BluetoothDeviceItem deviceItem;

   DeviceSettingFragment$3(DeviceSettingFragment fragment, long startTime, BluetoothDeviceItem deviceItem) {
      this.fragment = fragment;
      this.startTime = startTime;
      this.deviceItem = deviceItem;
   }

   @Override
   public void onSuccess(Context context, BaseResponse response) {
      MySlf4jLog.debug(DeviceSettingFragment.getLog(), "##设备连接页面->获取时间戳:成功。" + CommonUtil.getElapsedTime(this.startTime));
      // The device receives the server time with four '0' characters appended; for example, a
      // 14-character value becomes 18 characters.
      String serverTime = ((GetServerTimeAction.GetServerTimeResponse) response).ServerTime + "0000";
      // 停止搜索设备后再连接
      this.fragment.bluetoothAdapter.cancelDiscovery();
      // 8 is View.GONE.
      this.fragment.searchingLayout.setVisibility(8);
      this.fragment.showLoading(MyApplication.getString2(R.string.umsmpospi_machineConnecting), false, this.fragment.getDialogContext());
      this.fragment.driverInfo = new DriverInfo();
      // The same 5 is used for driverId and for the factory, so the saved driver info names the
      // driver created here.
      this.fragment.driverInfo.driverId = 5;
      this.fragment.driverInfo.driverName = this.deviceItem.name;
      this.fragment.driverInfo.driverIdentifier = this.deviceItem.identifier;
      this.fragment.driverInfo.driver = UmsSwipeDriverFactory.newDriverInstance(5, MyApplication.getAppContext());
      // The delegate is set before startBluetooth, so callbacks from the connection attempt reach
      // it.
      this.fragment.driverInfo.driver.setUMSSwipeDelegate(new DeviceSettingFragment$3$1(this, serverTime));
      this.fragment.driverInfo.driver.startBluetooth(this.fragment.driverInfo.driverName, this.fragment.driverInfo.driverIdentifier);
   }

   @Override
   public void onFail(Context context, String errorCode, String errorMsg, BaseResponse response) {
      MySlf4jLog.debug(DeviceSettingFragment.getLog(), "##设备连接页面->获取时间戳:失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.getElapsedTime(this.startTime));
      super.onFail(context, errorCode, errorMsg, response);
   }

   @Override
   public void onTimeout(Context context) {
      MySlf4jLog.debug(DeviceSettingFragment.getLog(), "##设备连接页面->获取时间戳:超时。" + CommonUtil.getElapsedTime(this.startTime));
      super.onTimeout(context);
   }
}
