/*
 * Reads the identifier of the selected card reader and returns it to the caller as a result
 * bundle. connectDevice looks up the current driver; when none is chosen, showSetupDialog offers
 * the device settings page or a cancel result. Otherwise it installs a delegate, shows a progress
 * dialog and starts the Bluetooth connection. Once connected, the delegate asks for the KSN, and
 * onReturnKsn packs the deviceId into the result before finishing. A disconnect falls back to the
 * setup dialog.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.DriverManager;
import com.chinaums.mposplugin.model.DriverInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.umsswipe.drivers.UMSSwipeDelegateAdaptor;

import java.util.Hashtable;

public class GetDeviceIdFragment extends BaseFragment {

	@Override
	protected void initView(View rootView) {

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		connectDevice();
	}


	@Override
	protected String getPageTitle() {
		return "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		return inflater.inflate(R.layout.umsmpospi_fragment_default, container,
				false);
	}

	private void connectDevice() {
		// 获取刷卡器信息，未设置类型时提示设置
		DriverInfo driverInfo = DriverManager.getCurrentDriver();

		// A negative driverId means no reader type has been chosen yet, so the user is sent to
		// setup instead of connecting.
		if (driverInfo.driverId < 0) {
			showSetupDialog(R.string.umsmpospi_selectMachineType);
			return;
		}

		// 打开刷卡器
		driverInfo.driver
				.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor() {

					@Override
					public void onDeviceConnected() {
						// The reply to this request arrives asynchronously in onReturnKsn below.
						driverInfo.driver.getKsn();
					}

					@Override
					public void onDeviceDisconnected() {
						DialogUtil.dismiss();
						// A dropped connection reuses the setup dialog, but with a
						// connection-failure message instead of the select-type one.
						showSetupDialog(R.string.umsmpospi_connectedSwipeMachineFail);
					}

					@Override
					public void onReturnKsn(Hashtable<String, String> data) {
						DialogUtil.dismiss();
						// The deviceId is put both as a plain bundle key and inside the
						// ums_response string built with SUCCESS main and sub codes.
						Bundle mBundle = new Bundle();
						mBundle.putString("resultStatus",
								"success");
						mBundle.putString("deviceId",
								data.get("deviceId"));
						mBundle.putString("resultInfo",
								"success");
						final ResponseParam response = new ResponseParam();
						response.sub_code_platform = Const.SUB_CODE_PLATFORM.APP
								.getCode();
						response.data.deviceId = data.get("deviceId");
						mBundle.putString(
								"ums_response",
								ResponseBuilder.build(
										Const.Transaction.UMS_DEVICE_GET_ID,
										response, null,
										Const.MAIN.SUCCESS.getCode(),
										Const.MAIN.SUCCESS.getMsg(),
										Const.SUB.SUCCESS.getCode(),
										Const.SUB.SUCCESS.getMsg()));
						finishWithResult(mBundle);
					}

				});

		// The delegate is set above, before startBluetooth is called, so its callbacks are already
		// in place when the connection begins.
		showProgress(MyApplication.getString2(R.string.umsmpospi_machineConnecting), false, getPageName());
		driverInfo.driver.startBluetooth(driverInfo.driverName,
				driverInfo.driverIdentifier);
	}

	/**
	 * 提示设置刷卡器，可进入设置页面或取消
	 */
	private void showSetupDialog(int localizedMessage) {
		// Confirm marks the flow as getDeviceId and stores a TransactionInfo with type 19 in
		// dataBundle, then opens device settings. Cancel ends the plugin with a cancel status and
		// BUSNESS_ERROR/CANCEL_BACK codes.
		showConfirm(MyApplication.getString2(localizedMessage), MyApplication.getString2(
				R.string.umsmpospi_setup), MyApplication.getString2(R.string.umsmpospi_cancel),
				new Runnable() {
					@Override
					public void run() {
						dataBundle.putString("PLUGIN_TYPE",
								"getDeviceId");
						TransactionInfo mTransactionInfo = new TransactionInfo();
						mTransactionInfo.transactionType = 19;
						dataBundle.putParcelable(
								"TransactionInfo",
								mTransactionInfo);
						openPage("page_device_setting", dataBundle, PageSwitcherConst.AnimType.NONE);
					}
				}, new Runnable() {
					@Override
					public void run() {
						Bundle mBundle = new Bundle();
						mBundle.putString("resultStatus",
								"cancel");
						mBundle.putString("resultInfo",
								MyApplication.getString2(R.string.umsmpospi_oper_cancel));
						final ResponseParam response = new ResponseParam();
						response.sub_code_platform = Const.SUB_CODE_PLATFORM.APP
								.getCode();
						mBundle.putString(
								"ums_response",
								ResponseBuilder.build(
										Const.Transaction.UMS_DEVICE_GET_ID,
										response, null,
										Const.MAIN.BUSNESS_ERROR.getCode(),
										Const.MAIN.BUSNESS_ERROR.getMsg(),
										Const.SUB.CANCEL_BACK.getCode(),
										MyApplication.getString2(R.string.umsmpospi_oper_cancel)));
						finishWithResult(mBundle);
					}
				}, getDialogContext());
	}

}
