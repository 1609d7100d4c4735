/*
 * Runs the payment form: it reads the order fields from the launching intent, lets the user pick a
 * Bluetooth device through SearchDeviceActivity, and passes a payment payload to the connect
 * screen. The payload is posUrl when present, or else a payment URI built from channel, amount and
 * the optional ids. The chosen device is kept in deviceName and deviceAddress between the search
 * result and the pay button. A successful connect result is passed back to the caller and closes
 * the screen. From API 23 on, every onResume checks coarse location and requests it after an
 * explanatory dialog; denying it closes the screen.
 */
package com.cylavik.hfpay.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cylavik.hfpay.R;
import com.cylavik.hfpay.bean.SearchResult;
import com.cylavik.im.paysdk.paybase.a.MoneyFormatter;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class HFPayActivity extends BaseUIActivity {

    /**
     * Request codes keep the device search, the connect screen and the location prompt apart in
     * onActivityResult and onRequestPermissionsResult.
     */
    private final static int REQUEST_CODE_CONNECT = 1;
    private final static int REQUEST_CODE_SEARCH_DEVICE = 2;
    private final static int PERMISSION_REQUEST_COARSE_LOCATION = 0x00010001;

    /**
     * posUrl is set only by the shorter launcher, and notifyUrl, memberId, merOperId and
     * payChannel only by the longer one; both launchers set amount and orderId.
     */
    private String amount, orderId, posUrl, notifyUrl, memberId, merOperId, payChannel;
    /**
     * The device chosen on the search screen; pay goes ahead only when both are non-empty, and
     * both are reset to empty after each hand-off to the connect screen.
     */
    private String deviceName, deviceAddress;

    private EditText etDeviceData;

    /**
     * Extra keys read by initArgs; the static launchers write the same keys as literals, so a key
     * change must be made in both places.
     */
    public static final String KEY_ARGS_AMOUNT = "amount";
    public static final String KEY_ARGS_ORDER_ID = "order_id";
    public static final String KEY_ARGS_POS_URL = "pos_url";
    public static final String KEY_ARGS_NOTIFY_URL = "notify_url";
    public static final String KEY_ARGS_MEMBER_ID = "member_id";
    public static final String KEY_ARGS_OPR_ID = "opr_id";
    public static final String KEY_ARGS_PAY_CHANNEL = "pay_channel";

    /**
     * Launch path where the caller already holds the full payment payload in posUrl; the pay
     * button then sends it unchanged.
     */
    public static void startActivityForResult(Activity activity, String amount
            , String orderId, String posUrl, int requestCode) {
        Intent intent = new Intent(activity, HFPayActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("order_id", orderId);
        intent.putExtra("pos_url", posUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launch path without posUrl; the pay button builds the payload URI from these fields, and it
     * requires payChannel and amount.
     */
    public static void startActivityForResult(Activity activity, String amount, String
            orderId, String notifyUrl, String memberId, String merOperId, String payChannel,
                                              int requestCode) {
        Intent intent = new Intent(activity, HFPayActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("order_id", orderId);
        intent.putExtra("notify_url", notifyUrl);
        intent.putExtra("member_id", memberId);
        intent.putExtra("opr_id", merOperId);
        intent.putExtra("pay_channel", payChannel);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hfpay_main;
    }

    @Override
    protected void init() {
        NavigationBar view = (NavigationBar) findViewById(R.id.nav_bar);
        view.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        view.setWhiteLineVisible(true);
        view.setTitle("汇付支付");

        EditText etPayAmt = (EditText) findViewById(R.id.et_pay_amt);
        EditText etPayOrderId = (EditText) findViewById(R.id.et_pay_orderId);
        // initArgs must run before the amount and order fields are filled, because they read the
        // fields it sets.
        initArgs();
        if (!TextUtils.isEmpty(amount)) {
            // amount is parsed as a long before formatting, so it must be a decimal integer
            // string; Long.valueOf throws NumberFormatException on anything else.
            etPayAmt.setText(MoneyFormatter.formatCents(Long.valueOf(amount)));
        }
        etPayOrderId.setText(orderId);

        // Kept as a field because onActivityResult and the pay button both write the chosen device
        // name into it.
        etDeviceData = (EditText) findViewById(R.id.et_device_data);
        initListener();
    }

    private void initArgs() {
        Intent intent = getIntent();
        amount = intent.getStringExtra(KEY_ARGS_AMOUNT);
        orderId = intent.getStringExtra(KEY_ARGS_ORDER_ID);
        posUrl = intent.getStringExtra(KEY_ARGS_POS_URL);
        notifyUrl = intent.getStringExtra(KEY_ARGS_NOTIFY_URL);
        memberId = intent.getStringExtra(KEY_ARGS_MEMBER_ID);
        merOperId = intent.getStringExtra(KEY_ARGS_OPR_ID);
        payChannel = intent.getStringExtra(KEY_ARGS_PAY_CHANNEL);
    }

    private void initListener() {
        findViewById(R.id.btn_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HFPayActivity.this, SearchDeviceActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SEARCH_DEVICE);
            }
        });

        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty posUrl is used as the payload as it is and skips the channel and
                // amount checks.
                String data = posUrl;
                if (TextUtils.isEmpty(posUrl)) {
                    if (TextUtils.isEmpty(payChannel)) {
                        Toast.makeText(HFPayActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    data = "payment://com.pnr.pospp/payment?channelId=" + payChannel;
                    if (TextUtils.isEmpty(amount)) {
                        Toast.makeText(HFPayActivity.this, "请先输入金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    data += "&ordAmt=" + amount;
                    if (!TextUtils.isEmpty(orderId)) {
                        data += "&merOrdId=" + orderId;
                    }
                    if (!TextUtils.isEmpty(memberId)) {
                        data += "&memberId=" + memberId;
                    }
                    if (!TextUtils.isEmpty(merOperId)) {
                        data += "&merOperId=" + merOperId;
                    }
                    if (!TextUtils.isEmpty(notifyUrl)) {
                        data += "&bgRetUrl=" + notifyUrl;
                    }
                }
                // The device check comes after the payload is built, so a missing channel or
                // amount is reported before a missing device.
                if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceAddress)) {
                    Toast.makeText(HFPayActivity.this, "请先选择设备", Toast.LENGTH_SHORT).show();
                } else {
                    // The connect screen belongs to the HF POS device module, which this build
                    // leaves out; it is started by name.
                    Intent intent = new Intent().setClassName(HFPayActivity.this, "com.cylavik.hfpay.ui.ConnectActivity");
                    Bundle bundle = new Bundle();
                    bundle.putString("payData", data);
                    bundle.putString("deviceAddress", deviceAddress);
                    bundle.putString("deviceName", deviceName);
                    bundle.putString("order_id", orderId);
                    bundle.putString("amount", amount);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_CONNECT);
                    // Clearing the device forces a new pick on the search screen before the next
                    // payment.
                    deviceName = "";
                    deviceAddress = "";
                    etDeviceData.setText("");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume from API 23 on, so the location prompt comes back each time the
        // user returns without having granted it.
        if (Build.VERSION.SDK_INT >= 23) {
            initPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result without a device leaves the earlier selection in place, and the field
        // then shows whatever deviceName holds.
        if (requestCode == REQUEST_CODE_SEARCH_DEVICE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    SearchResult mBluetoothDevice = bundle.getParcelable("device");
                    if (mBluetoothDevice != null) {
                        deviceName = mBluetoothDevice.getName();
                        deviceAddress = mBluetoothDevice.getAddress();
                    }

                }
                etDeviceData.setText(deviceName);
            }
        } else if (requestCode == REQUEST_CODE_CONNECT) {
            // Only a successful connect ends this screen and passes RESULT_OK back; any other
            // result leaves the form open for another try.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    private void initPermission() {
        // The permission request is made from the dismiss listener, so it fires whether the dialog
        // closes through OK or in any other way.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(HFPayActivity.this);
            builder.setTitle("应用需要定位权限");
            builder.setMessage("请允许使用定位权限以便于蓝牙连接");
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            PERMISSION_REQUEST_COARSE_LOCATION);
                }

            });
            builder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // An empty result array leaves the screen open without a message; the next
                // onResume prompts again.
                if (grantResults.length == 0) {
                    break;
                }
                // Denial closes the screen, since the device search needs the location permission.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(HFPayActivity.this, "搜索蓝牙需要定位权限", Toast.LENGTH_SHORT)
                            .show();
                    finish();
                } else {
                    Toast.makeText(HFPayActivity.this, "已授权定位权限", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

}
