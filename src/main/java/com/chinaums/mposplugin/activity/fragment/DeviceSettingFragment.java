/*
 * Lets the user find a Bluetooth card reader, pick it from a list and bind it before the flow
 * continues. A broadcast receiver fills the list adapter with discovery results. Pressing confirm
 * fetches the server time, then a driver is created, and its delegate runs the chain: connect,
 * device info, device authentication, the server bind request, an optional RID/AID key reload on
 * the reader, and a final report. The nested callback classes read and write shared fragment
 * fields: driverInfo, deviceId, the key lists and the update cursor. The PLUGIN_TYPE page value
 * decides where a successful bind and a back press lead, either another page or a result bundle
 * returned to the caller.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DeviceUtil;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.BluetoothDeviceItem;
import com.chinaums.mposplugin.DeviceListAdapter;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.DriverManager;
import com.chinaums.mposplugin.model.CardPublicKeyDetail;
import com.chinaums.mposplugin.model.DeviceInfo;
import com.chinaums.mposplugin.model.DriverInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.GetServerTimeAction;
import com.chinaums.mposplugin.net.action.ThirdPartyBindDeviceAction;
import com.chinaums.mposplugin.net.action.UpdateDeviceRidOrAidAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.chinaums.umsswipe.drivers.UmsSwipeDriverFactory;
import com.chinaums.umsswipe.api.UMSSwipeBasic;
import com.chinaums.umsswipe.drivers.UMSSwipeDelegateAdaptor;

import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Page fragment that handles clicks on the search and confirm buttons and item clicks on the
 * device list itself.
 */
public class DeviceSettingFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * 插件类型
     */
    private String pluginType = "";
    /**
     * Title applied in navigateNext before moving to the card swipe page, and only when it is not
     * empty.
     */
    private String titleText = "";
    /**
     * Handler that runs the delayed success step in showBindSuccess.
     */
    private Handler handler = new Handler();
    /**
     * Set by showBindSuccess. Once true, back presses are consumed without sending a cancel
     * result, so a cancel cannot race the delayed success navigation.
     */
    private boolean bindFinished = false;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so each created view holds
     * exactly one registration.
     */
    private BluetoothStateReceiver bluetoothReceiver;
    private DeviceListAdapter deviceAdapter;
    private ListView deviceListView;
    private Button confirmButton;
    private Button searchButton;
    /**
     * Remaining retries for enableBluetooth; reset to 10 whenever enable() reports success.
     */
    private int enableRetries = 10;
    /**
     * Default adapter fetched in registerReceiver; every later Bluetooth call on this field
     * depends on that having run first.
     */
    BluetoothAdapter bluetoothAdapter;
    LinearLayout searchingLayout;
    /**
     * Null until ServerTimeCallback.onSuccess builds it for the chosen device. The delegate,
     * saveDevice, removeKey and disconnectDevice all dereference it.
     */
    DriverInfo driverInfo;
    private TransactionInfo transactionInfo;
    /**
     * Full key list from the bind response, sent back to the server by updateRidAid.
     */
    List<CardPublicKeyDetail> keyList = null;
    /**
     * Keys from the bind response, split by type: type "1" goes to ridKeys and any other type to
     * aidKeys. Only bindDevice appends to these lists.
     */
    List<CardPublicKeyDetail> ridKeys = new ArrayList<>();
    List<CardPublicKeyDetail> aidKeys = new ArrayList<>();

    /**
     * Shared response payload. showBindSuccess fills data.deviceId, and the bind failure paths set
     * its platform sub code before the JSON is built.
     */
    private ResponseParam responseParam = new ResponseParam();
    private String responseJson = "";

    //更新RID、AID
    int updateIndex = 0;
    /**
     * updateIndex is the position of the next key to add, shared by the AID pass and then the RID
     * pass. updateRetries counts repeats of a failed REMOVE_ALL and allows three.
     */
    int updateRetries = 0;

    /**
     * Device id returned by the reader's authentication result. It is used for the bind request,
     * local saving, removal in disconnectDevice and the success bundle.
     */
    String deviceId = "";

    // 供回调类读取日志对象
    static Logger getLog() {
        // Gives the static nested callback classes the base fragment's logger.
        return BaseFragment.log;
    }

    // 供回调类在设备认证后发起绑定
    static void onDeviceAuthenticated(DeviceSettingFragment fragment, BluetoothDeviceItem item, String serverTime,
                                      String randNum, String deviceId) {
        // Entry point BindDelegate uses once the reader returns its authentication result; hands
        // the values to bindWithDriver on the given fragment.
        fragment.bindWithDriver(item, serverTime, randNum, deviceId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter, list and button wiring here requires initViews to have assigned the view
        // fields already.
        deviceAdapter = new DeviceListAdapter(activity);
        deviceListView.setAdapter(deviceAdapter);
        deviceListView.setOnItemClickListener(this);
        searchButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // PLUGIN_TYPE and TITLE_TEXT decide routing and the swipe page title later.
        // TransactionInfo supplies the transaction type used when building each response JSON.
        pluginType = pageData.getString("PLUGIN_TYPE");
        titleText = pageData.getString("TITLE_TEXT");

        transactionInfo = (TransactionInfo) pageData.get("TransactionInfo");

        DriverInfo curDriverInfo = DriverManager.getCurrentDriver();
        // A driverId of 0 or more means a reader from an earlier session is registered. Its
        // Bluetooth link is stopped and scanning waits 100 ms; if stopping throws, scanning starts
        // at once.
        if (curDriverInfo.driverId >= 0) {
            // 停止原来已经连接的设备
            try {
                curDriverInfo.driver.stopBluetooth();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkBluetoothAndScan();
                    }
                }, 100);
            } catch (Exception e) {
                // 如果异常，直接立即查找设备
                checkBluetoothAndScan();
            }

        } else {
            checkBluetoothAndScan();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here, before the view is returned, pairs with the unregister in
        // onDestroyView. registerReceiver also obtains the Bluetooth adapter used by every later
        // step.
        registerReceiver();
        return inflater.inflate(R.layout.umsmpospi_fragment_device_setting, container, false);
    }

    private void registerReceiver() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothReceiver = new BluetoothStateReceiver();
        IntentFilter iFilter = new IntentFilter();
        // Discovery start and finish toggle the spinner and search button, ACTION_FOUND feeds the
        // list, and STATE_CHANGED restarts discovery once Bluetooth turns on.
        iFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        iFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        iFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        iFilter.addAction(BluetoothDevice.ACTION_FOUND);
        iFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        activity.registerReceiver(bluetoothReceiver, iFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Exceptions from cancelDiscovery are ignored so the delegate swap and unregister below
        // still run.
        try {
            bluetoothAdapter.cancelDiscovery();
        } catch (Exception e) {
        }
        // Replacing the delegate with a plain adaptor stops driver callbacks from reaching this
        // fragment once its view is gone.
        if (driverInfo != null && driverInfo.driver != null) {
            driverInfo.driver.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor());
        }
        activity.unregisterReceiver(bluetoothReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    protected String getTopText() {
        return MyApplication.getString2(R.string.umsmpospi_brush_top_text);
    }


    /**
     * Returns whether the back event was consumed. Once bindFinished is set, it only swallows the
     * event. Before that, each known plugin type resets the driver and either finishes with a
     * cancel response or returns to its calling page with DEVICE_CONNECT_STATUS false. Any other
     * type returns false so default back handling runs.
     */
    private boolean handleBackCancel() {
        boolean ret = false;
        if (bindFinished) {
            return true;
        } else {
            Bundle bundle = new Bundle();
            // "plugin" returns a cancel response plus the transaction info bundle, so the caller
            // also receives the transaction's result description.
            if ("plugin".equals(pluginType)) {
                transactionInfo.resultDesc = MyApplication.getString2(R.string.umsmpospi_user_cancel_trans);
                CommonUtil.resetDriver(driverInfo);
                ResponseParam responseParam = new ResponseParam();
                responseParam.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                responseJson = ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType),
                        responseParam,
                        null,
                        Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(),
                        Const.SUB.CANCEL_BACK.getCode(),
                        MyApplication.getString2(R.string.umsmpospi_user_cancel_trans));
                bundle.putString("ums_response", responseJson);
                ResponseBuilder.putTransactionInfo(transactionInfo, bundle);
                finishWithResult(bundle);
                return true;
            } else if ("printTicket".equals(pluginType)
                    || "deviceConnect".equals(pluginType)
                    || "getDeviceId".equals(pluginType)) {
                // These three types return resultStatus "cancel" with the same cancel response
                // JSON, without transaction info.
                bundle.putString("resultStatus", "cancel");
                bundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_cancel));

                ResponseParam responseParam = new ResponseParam();
                responseParam.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();

                responseJson = ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), responseParam, null, Const.MAIN.BUSNESS_ERROR.getCode(),
                        Const.MAIN.BUSNESS_ERROR.getMsg(), Const.SUB.CANCEL_BACK.getCode(), MyApplication.getString2(R.string.umsmpospi_user_cancel_trans));
                bundle.putString("ums_response", responseJson);
                CommonUtil.resetDriver(driverInfo);
                finishWithResult(bundle);
                return true;
            } else if ("printSign".equals(pluginType)) {
                CommonUtil.resetDriver(driverInfo);
                // PAGE_TAG tells the target page which page it came back from; the same keys are
                // set to true in navigateNext after a successful bind.
                pageData.putString("PAGE_TAG", "DeviceSettingFragment");
                pageData.putBoolean("DEVICE_CONNECT_STATUS", false);
                backToPage("page_electric_sign_msg", pageData, PageSwitcherConst.AnimType.NONE);
                return true;
            } else if ("transactInfo".equals(pluginType)) {
                CommonUtil.resetDriver(driverInfo);
                pageData.putString("PAGE_TAG", "DeviceSettingFragment");
                pageData.putBoolean("DEVICE_CONNECT_STATUS", false);
                backToPage("page_query_print_info", pageData, PageSwitcherConst.AnimType.NONE);
                return true;
            }
        }
        return ret;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes through the cancel logic; other keys keep the base behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBackCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        return handleBackCancel();
    }

    @Override
    protected void initViews(View view) {
        deviceListView = view.findViewById(R.id.lv_devices);
        confirmButton = view.findViewById(R.id.confirm_button);
        searchingLayout = view.findViewById(R.id.searching);
        searchButton = view.findViewById(R.id.search_button);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // A new search clears old results and disables confirm until a device is selected again.
        if (R.id.search_button == vid) {
            deviceAdapter.clearDevices();
            confirmButton.setEnabled(false);
            checkBluetoothAndScan();
        } else if (R.id.confirm_button == vid) {
            // Confirm needs Bluetooth on. On Android 6.0 and above it also needs READ_PHONE_STATE,
            // requested with code 1, which onRequestPermissionsResult matches before continuing.
            if (!bluetoothAdapter.isEnabled()) {
                showMessage(MyApplication.getString2(R.string.umsmpospi_bluetoothDisable), getDialogContext());
            } else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        // 问是否要获取权限...
                        this.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                    } else {
                        requestServerTime();
                    }
                } else {
                    // 6.0以下手机不需要权限申请 直接运行
                    requestServerTime();
                }
            }
        } else {
            // Any other view id is only logged.
            MySlf4jLog.warn(BaseFragment.log, "不存在此按钮 id=" + vid);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int vid = parent.getId();
        if (R.id.lv_devices == vid) {
            deviceAdapter.select(position);
        } else {
            MySlf4jLog.warn(BaseFragment.log, "不存在此按钮 id=" + vid);
        }
        // Confirm follows the adapter's selection state, so it is enabled only while a device is
        // selected.
        if (deviceAdapter.getSelected() == null) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 from onClick is handled. A grant continues to requestServerTime; a
        // denial stops the flow with a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                requestServerTime();
            } else {
                // permission denied
                Toast.makeText(getActivity(), "对不起，您没有权限读取", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts the bind chain. With a device selected, any previous driver is reset and the server
     * time is requested; ServerTimeCallback continues with the chosen item.
     */
    private void requestServerTime() {
        MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->获取时间戳:开始");
        // startTime is carried into the callback so each log line reports elapsed time.
        final long startTime = System.currentTimeMillis();
        final BluetoothDeviceItem info = deviceAdapter.getSelected();
        if (info == null) {
            showMessage(MyApplication.getString2(R.string.umsmpospi_please_select_a_device), getDialogContext());
            return;
        }
        CommonUtil.resetDriver(driverInfo);
        GetServerTimeAction.GetServerTimeRequest request = new GetServerTimeAction.GetServerTimeRequest();
        // Re-read so routing after binding uses the current page value.
        pluginType = pageData.getString("PLUGIN_TYPE");
        sendRequest(request, NetManager.TIMEOUT.NORMAL, GetServerTimeAction.GetServerTimeResponse.class, true,
                new ServerTimeCallback(this, startTime, info));
    }

    /**
     * Keeps the device list and the searching/search-button visibility in step with discovery, and
     * restarts discovery when the adapter turns on.
     */
    class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action) || BluetoothDevice.ACTION_NAME_CHANGED.equals(action)) {
                // Each reported device goes to addDevice, and confirm is refreshed because the
                // selection may have changed.
                BluetoothDeviceItem item = BluetoothDeviceItem.fromDevice((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                deviceAdapter.addDevice(item);
                if (deviceAdapter.getSelected() == null) {
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                }
                searchingLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                searchingLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.GONE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                searchingLayout.setVisibility(View.GONE);
                searchButton.setVisibility(View.VISIBLE);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra is read as STATE_OFF, so discovery does not start.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                LogUtil.info("bluetooth state change=" + state);
                if (state == BluetoothAdapter.STATE_ON) {
                    startDiscovery();
                }
            } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // Connection state changes are only logged.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE,
                        BluetoothAdapter.STATE_DISCONNECTED);
                LogUtil.info("bluetooth conn state=" + state);
            }
        }
    }

    public void startDiscovery() {
        bluetoothAdapter.startDiscovery();
    }

    /**
     * Undoes a local bind. It removes the saved entry whose deviceId matches the authenticated id
     * (the last match if there are several), saves the list, detaches this fragment's delegate and
     * stops the reader's Bluetooth. Requires driverInfo to be set.
     */
    final void disconnectDevice() {
        List<DeviceInfo> deviceList = ConfigManager.getDeviceList();
        // A missing saved list is treated as empty.
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        DeviceInfo delete = new DeviceInfo();
        for (DeviceInfo info : deviceList) {
            if (deviceId.equals(info.deviceId)) {
                delete = info;
            }
        }
        deviceList.remove(delete);
        ConfigManager.saveDeviceList(deviceList);
        driverInfo.driver.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor());
        driverInfo.driver.stopBluetooth();
    }

    /**
     * Reports to the server that the reader's RID/AID keys were reloaded, sending the device id,
     * isUpdated "1" and the full key list. Success, failure and timeout all continue to
     * showBindSuccess, so the bind completes even if this report fails.
     */
    final void updateRidAid() {
        LogUtil.info("updateRidOrAidResult----->上送升级结果！");
        // Dismisses the key update progress dialog opened in bindDevice.
        DialogUtil.dismiss();
        MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->更新RID，AID：开始。");
        final long startTime = System.currentTimeMillis();
        UpdateDeviceRidOrAidAction.Request request = new UpdateDeviceRidOrAidAction.Request();
        request.boxId = deviceId;
        request.isUpdated = "1";
        request.keyList = keyList;
        sendRequest(request, NetManager.TIMEOUT.NORMAL, ThirdPartyBindDeviceAction.Response.class, true, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->更新RID，AID：成功。" + CommonUtil.getElapsedTime(startTime));
                showBindSuccess();
            }

            @Override
            public void onFail(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->更新RID，AID：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg
                        + CommonUtil.getElapsedTime(startTime));
                super.onFail(context, errorCode, errorMsg, response);
                showBindSuccess();
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->更新RID，AID：超时" + CommonUtil.getElapsedTime(startTime));
                super.onTimeout(context);
                showBindSuccess();
            }
        });
    }

    /**
     * Sets bindFinished at once. After 3000 ms it shows the bound message, builds a bundle with
     * resultStatus "success", the device id and a success response JSON, and routes through
     * navigateNext.
     */
    private void showBindSuccess() {
        bindFinished = true;
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                showMessage(MyApplication.getString2(R.string.umsmpospi_pos_banding), getDialogContext());
                Bundle bundle = new Bundle();
                bundle.putString("resultStatus", "success");
                bundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_device_bind_success));
                bundle.putString("deviceId", deviceId);
                responseParam.data.deviceId = deviceId;
                responseParam.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                bundle.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(transactionInfo.transactionType), responseParam, null, Const.MAIN.SUCCESS.getCode(), Const.MAIN.SUCCESS.getMsg(), Const.SUB.SUCCESS.getCode(), Const.SUB.SUCCESS.getMsg()));
                DialogUtil.dismiss();
                navigateNext(bundle);
            }
        }, 3000);
    }

    /**
     * Saves the authenticated device id through DeviceCapabilities before sending the bind
     * request.
     */
    private void bindWithDriver(final BluetoothDeviceItem info, final String serverTime,
                                final String randNum, final String deviceId) {
        DeviceCapabilities.saveDeviceId(deviceId);
        bindDevice(deviceId, serverTime, randNum);
    }

    /**
     * Sends the bind request for the authenticated device. On success the device is saved locally,
     * then binding either finishes at once (key update skipped or no keys) or the keys are split
     * by type and a REMOVE_ALL goes to the reader; the reader's results then drive BindDelegate
     * through the add steps. On failure or timeout the local bind is undone.
     */
    private void bindDevice(final String deviceId, String randNum, String authNum) {
        DialogUtil.dismiss();
        showLoading(MyApplication.getString2(R.string.umsmpospi_pos_activing), false, getDialogContext());
        MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->设备认证：开始。");
        final long startTime = System.currentTimeMillis();
        ThirdPartyBindDeviceAction.Request request = new ThirdPartyBindDeviceAction.Request();
        request.deviceId = deviceId;
        request.randNum = randNum;
        request.authNum = authNum;
        sendRequest(request, NetManager.TIMEOUT.NORMAL, ThirdPartyBindDeviceAction.Response.class, false, new NetCallback() {
            @Override
            public void onSuccess(Context context, BaseResponse response) {
                MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->设备认证：成功。" + CommonUtil.getElapsedTime(startTime));
                ThirdPartyBindDeviceAction.Response respData = (ThirdPartyBindDeviceAction.Response) response;
                // Saved before the key update, so the local list holds the device even while the
                // update runs; if the update fails, disconnectDevice removes it.
                saveDevice(deviceId); // 保存到本地
                LogUtil.info("respData.keyList.size()=" + respData.keyList.size());
                // When DeviceUtil.skipKeyUpdate returns true, keys in the response are ignored and
                // binding finishes directly.
                if (DeviceUtil.skipKeyUpdate(MyApplication.getAppContext(), true)) {
                    showBindSuccess();
                } else {
                    if (respData.keyList.size() > 0) {
                        DialogUtil.showProgress(context, R.string.umsmpospi_device_manager_update_ridaid_hint, false);
                        keyList = respData.keyList;
                        // Example: keys of types "1", "2", "2" give one RID key and two AID keys.
                        for (CardPublicKeyDetail key : keyList) {
                            if ("1".equals(key.type)) {
                                ridKeys.add(key);
                            } else {
                                aidKeys.add(key);
                            }
                        }
                        // AIDs are cleared first when any exist; BindDelegate then adds each AID,
                        // clears RIDs and adds each RID. With no AIDs, the RID pass starts
                        // directly.
                        if (aidKeys.size() > 0) {
                            removeKey(aidKeys.get(0));
                        } else {
                            removeKey(ridKeys.get(0));
                        }
                    } else {
                        showBindSuccess();
                    }
                }
            }

            @Override
            public void onFail(Context context, String errorCode, String errorMsg, BaseResponse response) {
                MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->设备认证：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg
                        + CommonUtil.getElapsedTime(startTime));
                DialogUtil.dismiss();
                super.onFail(context, errorCode, errorMsg, response);
                disconnectDevice();
                // Only "deviceConnect" finishes with a fail response; other types just show a
                // message. Failure uses the REMOTE sub code with the server's own code and
                // message.
                if ("deviceConnect".equals(pluginType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("resultStatus", "fail");
                    bundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_device_bind_fail));
                    bundle.putString("deviceId", deviceId);
                    responseParam.sub_code_platform = Const.SUB_CODE_PLATFORM.REMOTE.getCode();
                    responseJson = ResponseBuilder.build(Const.Transaction.UMS_DEVICE_CONNECT, responseParam, null, Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
                    bundle.putString("ums_response", responseJson);
                    DialogUtil.dismiss();
                    releaseDriver();
                    finishWithResult(bundle);
                } else {
                    showMessage(errorMsg, getDialogContext());
                }
            }

            @Override
            public void onTimeout(Context context) {
                MySlf4jLog.debug(BaseFragment.log, "##设备连接页面->设备认证：超时。" + CommonUtil.getElapsedTime(startTime));
                DialogUtil.dismiss();
                super.onTimeout(context);
                disconnectDevice();
                // Timeout mirrors the failure path but uses the APP sub code with a network error
                // code and the timeout text.
                if ("deviceConnect".equals(pluginType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("resultStatus", "fail");
                    bundle.putString("resultInfo", MyApplication.getString2(R.string.umsmpospi_device_bind_timeout));
                    bundle.putString("deviceId", deviceId);
                    responseParam.sub_code_platform = Const.SUB_CODE_PLATFORM.APP.getCode();
                    responseJson = ResponseBuilder.build(Const.Transaction.UMS_DEVICE_CONNECT, responseParam, null, Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_device_bind_timeout));
                    bundle.putString("ums_response", responseJson);
                    releaseDriver();
                    finishWithResult(bundle);
                } else {
                    showMessage(MyApplication.getString2(R.string.umsmpospi_device_bind_timeout), getDialogContext());
                }
            }
        });
    }

    /**
     * Appends a new entry with state "1" and the current date to the saved device list without
     * checking for an existing id. It then stores the driver's name, identifier and the printer
     * and RFID flags set in onReturnDeviceInfo.
     */
    private void saveDevice(String mid) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceId = mid;
        deviceInfo.bindDate = CommonUtil.getCurrentDate();
        deviceInfo.state = "1";
        List<DeviceInfo> deviceList = ConfigManager.getDeviceList();
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        deviceList.add(deviceInfo);
        ConfigManager.saveDeviceList(deviceList);
        DeviceCapabilities.saveDriverInfo(driverInfo.driverId,
                driverInfo.driverName,
                driverInfo.driverIdentifier,
                String.valueOf(driverInfo.driverSupportPrinter),
                String.valueOf(driverInfo.isSupportedRFID));
    }

    /**
     * Starts discovery at once when Bluetooth is on. Otherwise enableBluetooth tries to turn it
     * on, and the receiver's STATE_ON branch also starts discovery.
     */
    private void checkBluetoothAndScan() {
        if (!bluetoothAdapter.isEnabled()) {
            enableBluetooth();
        } else {
            searchingLayout.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
            startDiscovery();
        }
    }

    /**
     * Retries a refused enable() every 100 ms while enableRetries is above zero. Starting from 10,
     * the first attempt plus ten retries give at most 11 attempts, after which it stops without a
     * message. An exception is logged and ends the retries.
     */
    private void enableBluetooth() {
        try {
            boolean result = bluetoothAdapter.enable();
            if (result) {
                enableRetries = 10;
                startDiscovery();
            } else {
                // 打开失败，延时重试
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (enableRetries > 0) {
                            enableRetries--;
                            enableBluetooth();
                        }
                    }
                }, 100);
                LogUtil.warn("open bluetooth failed");
            }
        } catch (Exception e) {
            LogUtil.error("error to open bluetooth ", e);
        }
    }

    /**
     * Detaches this fragment from driver callbacks and stops Bluetooth; does nothing when no
     * driver was created.
     */
    private void releaseDriver() {
        if (driverInfo != null && driverInfo.driver != null) {
            driverInfo.driver.setUMSSwipeDelegate(new UMSSwipeDelegateAdaptor());
            driverInfo.driver.stopBluetooth();
        }
    }

    /**
     * Sends REMOVE_ALL for the key's table: type "1" clears RIDs, any other type clears AIDs. The
     * reader answers through onReturnUpdateRIDResult or onReturnUpdateAIDResult.
     */
    private void removeKey(CardPublicKeyDetail keyInfo) {
        if ("1".equals(keyInfo.type)) {
            driverInfo.driver.updateRID(UMSSwipeBasic.Operation.REMOVE_ALL, "");
        } else {
            driverInfo.driver.updateAID(UMSSwipeBasic.Operation.REMOVE_ALL, "");
        }
    }

    /**
     * Resets the driver and routes by pluginType. Page types switch to their page; "getDeviceId"
     * and unknown types finish with the success bundle.
     */
    private void navigateNext(Bundle bundle) {
        CommonUtil.resetDriver(driverInfo);

        // 是否从插件进来的，插件中都是跳刷卡页面
        if ("plugin".equals(pluginType)) {
            if (CommonUtil.isNotEmpty(titleText)) {
                setTitleText(titleText);
            }
            switchToPage("page_swipe_card", pageData, PageSwitcherConst.AnimType.NONE);

        } else if ("printSign".equals(pluginType)) {
            pageData.putString("PAGE_TAG", "DeviceSettingFragment");
            pageData.putBoolean("DEVICE_CONNECT_STATUS", true);
            switchToPage("page_electric_sign_msg", pageData, PageSwitcherConst.AnimType.NONE);

        } else if ("transactInfo".equals(pluginType)) {
            pageData.putString("PAGE_TAG", "DeviceSettingFragment");
            pageData.putBoolean("DEVICE_CONNECT_STATUS", true);
            switchToPage("page_query_print_info", pageData, PageSwitcherConst.AnimType.NONE);

        } else if ("printTicket".equals(pluginType)) {
            switchToPage("page_print_bill", pageData, PageSwitcherConst.AnimType.NONE);

        } else if ("getDeviceId".equals(pluginType)) {
            // 获取设备号，直接返回结果
            finishWithResult(bundle);
        } else {
            finishWithResult(bundle);
        }
    }

    /**
     * Continues the bind chain once the server time arrives; holds the fragment, start time and
     * chosen item for BindDelegate.
     */
    static class ServerTimeCallback extends NetCallback {
        final DeviceSettingFragment fragment;
        final long startTime;
        final BluetoothDeviceItem deviceItem;

        ServerTimeCallback(DeviceSettingFragment fragment, long startTime, BluetoothDeviceItem deviceItem) {
            this.fragment = fragment;
            this.startTime = startTime;
            this.deviceItem = deviceItem;
        }

        @Override
        public void onSuccess(Context context, BaseResponse response) {
            MySlf4jLog.debug(DeviceSettingFragment.getLog(), "##设备连接页面->获取时间戳:成功。" + CommonUtil.getElapsedTime(this.startTime));
            // Four "0" characters are appended to the returned time, so "123" becomes "1230000";
            // this string is what authenticateDevice receives.
            String serverTime = ((GetServerTimeAction.GetServerTimeResponse) response).ServerTime + "0000";
            // 停止搜索设备后再连接
            this.fragment.bluetoothAdapter.cancelDiscovery();
            this.fragment.searchingLayout.setVisibility(View.GONE);
            this.fragment.showLoading(MyApplication.getString2(R.string.umsmpospi_machineConnecting), false, this.fragment.getDialogContext());
            // A fresh DriverInfo replaces any earlier one. Driver id 5 is used for both the record
            // and the factory call, so saveDevice later stores that id.
            this.fragment.driverInfo = new DriverInfo();
            this.fragment.driverInfo.driverId = 5;
            this.fragment.driverInfo.driverName = this.deviceItem.name;
            this.fragment.driverInfo.driverIdentifier = this.deviceItem.identifier;
            this.fragment.driverInfo.driver = UmsSwipeDriverFactory.newDriverInstance(5, MyApplication.getAppContext());
            // The delegate is set before startBluetooth so the connect callbacks reach
            // BindDelegate.
            this.fragment.driverInfo.driver.setUMSSwipeDelegate(new BindDelegate(this, serverTime));
            this.fragment.driverInfo.driver.startBluetooth(this.fragment.driverInfo.driverName, this.fragment.driverInfo.driverIdentifier);
        }

        @Override
        public void onFail(Context context, String errorCode, String errorMsg, BaseResponse response) {
            // Failure and timeout only log and defer to the base NetCallback; the selection is
            // left as it is.
            MySlf4jLog.debug(DeviceSettingFragment.getLog(), "##设备连接页面->获取时间戳:失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.getElapsedTime(this.startTime));
            super.onFail(context, errorCode, errorMsg, response);
        }

        @Override
        public void onTimeout(Context context) {
            MySlf4jLog.debug(DeviceSettingFragment.getLog(), "##设备连接页面->获取时间戳:超时。" + CommonUtil.getElapsedTime(this.startTime));
            super.onTimeout(context);
        }

        /**
         * Receives the reader's callbacks for this bind attempt. Connection leads to
         * getDeviceInfo, device info leads to authenticateDevice, and the authentication result
         * leads to the server bind. The RID/AID result callbacks then step through the key lists
         * using the fragment's updateIndex and updateRetries.
         */
        static class BindDelegate extends UMSSwipeDelegateAdaptor {
            final ServerTimeCallback outer;
            final String serverTime;

            BindDelegate(ServerTimeCallback outer, String serverTime) {
                this.outer = outer;
                this.serverTime = serverTime;
            }

            @Override
            public void onReturnDeviceInfo(Hashtable<String, String> data) {
                // Boolean.valueOf returns false for a missing key, so absent flags mean
                // unsupported.
                this.outer.fragment.driverInfo.driverSupportPrinter = Boolean.valueOf(data.get("isSupportedPrinter"));
                this.outer.fragment.driverInfo.isSupportedRFID = Boolean.valueOf(data.get("isSupportedRFID"));
                // Authentication uses the padded server time prepared in ServerTimeCallback.
                this.outer.fragment.driverInfo.driver.authenticateDevice(this.serverTime);
            }

            @Override
            public void onReturnAuthenticateDeviceResult(String randNum, String deviceId) {
                // Stored before binding so disconnectDevice and the success bundle can use it.
                this.outer.fragment.deviceId = deviceId;
                DeviceSettingFragment.onDeviceAuthenticated(this.outer.fragment, this.outer.deviceItem, this.serverTime, randNum, deviceId);
            }

            @Override
            public void onDeviceConnected() {
                // Registering this driver as current means a later visit to this page stops it in
                // onActivityCreated.
                this.outer.fragment.driverInfo.driver.getDeviceInfo();
                LogUtil.info("curDriverInfo.driver=" + this.outer.fragment.driverInfo.driver);
                DriverManager.setCurrentDriver(this.outer.fragment.driverInfo);
            }

            @Override
            public void onDisplayText(String data) {
                // Reader messages, low battery, errors, no device found and disconnection all
                // dismiss the loading dialog and show a message; none of them undoes the bind.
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
             * Second pass. Each success adds ridKeys[updateIndex] and advances; when updateIndex
             * equals the list size, every RID is in and updateRidAid reports. With two RID keys:
             * REMOVE_ALL succeeds at 0 and key 0 is added, success at 1 adds key 1, success at 2
             * reports. A failure at index 0 repeats REMOVE_ALL up to three times; any other
             * failure dismisses, toasts and undoes the local bind.
             */
            @Override
            public void onReturnUpdateRIDResult(boolean success) {
                if (success) {
                    if (this.outer.fragment.updateIndex == this.outer.fragment.ridKeys.size()) {
                        this.outer.fragment.updateRidAid();
                        this.outer.fragment.updateIndex = 0;
                    } else {
                        // value is the key data handed to the driver; updateIndex then points past
                        // it.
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

            /**
             * First pass, stepping over aidKeys in the same way. A failed ADD of the first key
             * arrives with updateIndex 1, so only REMOVE_ALL failures are retried.
             */
            @Override
            public void onReturnUpdateAIDResult(boolean success) {
                if (success) {
                    if (this.outer.fragment.updateIndex == this.outer.fragment.aidKeys.size()) {
                        // All AIDs are in, so RID clearing starts. Index and retries are reset so
                        // the RID pass starts from key 0 with a fresh retry budget.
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
    }
}
