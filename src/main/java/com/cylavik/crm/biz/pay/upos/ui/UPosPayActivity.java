/*
 * Runs a bank-card checkout for one order through the UmsPayManager plugin. onCreate reads the
 * order id and price from the launching intent and closes the screen if either is empty; otherwise
 * it pads the id and shows both values. doPay2 turns the price into fen and packs the merchant,
 * terminal, order and operator fields into a Bundle. requestSign then posts those fields, with the
 * session token, to the pay service's getSign call and hands the Bundle to SignCallback.
 * bookOrderAndPay2 and connectDevice call umspay, and openResultPage starts the result screen,
 * whose return ends this activity with RESULT_OK.
 */
package com.cylavik.crm.biz.pay.upos.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.chinaums.mposplugin.aar.UmsPayManager;
import com.cylavik.crm.biz.pay.R;
import com.cylavik.crm.biz.pay.base.api.PayApiClient;
import com.cylavik.crm.biz.pay.base.config.PayConfig;
import com.cylavik.crm.biz.pay.base.config.PaySession;
import com.cylavik.crm.biz.pay.base.util.PayNetworkHelper;
import com.cylavik.crm.biz.pay.base.widget.ConfirmDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * UPOS收银台
 */
public class UPosPayActivity extends Activity {
    private TextView payIdView;
    private TextView amountView;
    private Button payButton;
    private Button chooseDeviceButton;
    /**
     * Package-private, unlike the views above, so other classes in this package can set it
     * directly.
     */
    TextView deviceIdView;

    /**
     * orderId holds the padded id once loadIntentData finishes; price stays the yuan string from
     * the intent and is converted to fen only in doPay2.
     */
    private String orderId, price;
    /**
     * Optional extra from the intent that may be null, since only the id and price are checked.
     */
    Bundle payInfo;

    /**
     * This one listener serves both the pay button and the choose-device button.
     */
    private View.OnClickListener clickListener = new PayClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_pay_pos);
        // Views are wired only when the intent data passes its check, so on bad input finish()
        // runs with no listeners attached.
        loadIntentData();
    }

    /**
     * Builds the payment request from the order state set in loadIntentData. The Bundle is not
     * sent to the plugin here but passed to requestSign, so a signature is fetched first. For
     * example, price "12.5" becomes amount "1250".
     */
    final void doPay2() {
        Bundle bundle = new Bundle();
        bundle.putString("amount", formatAmount(price));
        bundle.putString("billsMID", PayConfig.billsMid);
        bundle.putString("billsTID", PayConfig.billsTid);
        bundle.putString("consumerPhone", "13800000000");
        bundle.putString("functionType", "ums.trade.pay.wo8y2lsu");
        bundle.putString("merOrderDesc", "UPOS");
        bundle.putString("payType", "BANKCARD");
        bundle.putString("merOrderId", orderId);
        bundle.putString("operator", PaySession.getInstance().getOperator());
        // Logs the full request, including the order id and operator, only when the session is in
        // debug mode.
        if (PaySession.getInstance().isDebug()) {
            Log.e("upos", "[doPay()] {" + bundle.toString() + "}");
        }
        requestSign(bundle);
    }

    private void loadIntentData() {
        orderId = getIntent().getStringExtra("pay_order_id");
        price = getIntent().getStringExtra("pay_price");
        // Both extras are required; a missing or empty one shows a toast and closes the screen
        // before anything else reads them.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(price)) {
            Toast.makeText(this, R.string.pay_number_error_or_order_empty, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        payInfo = getIntent().getBundleExtra("pay_info");
        // Padding happens before initViews, so the screen and the payment request both use the
        // 11-character form: "12345" becomes "00000012345".
        orderId = padOrderId(orderId);
        initViews();
    }

    private void initViews() {
        // 标题、标题左侧按钮
        findViewById(R.id.ll_left_view).setOnClickListener(new PayBackClickListener(this));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.pay_confirm);

        payIdView = (TextView) findViewById(R.id.tv_pay_id);
        amountView = (TextView) findViewById(R.id.tv_amount);
        deviceIdView = (TextView) findViewById(R.id.tv_device_id);
        chooseDeviceButton = (Button) findViewById(R.id.btn_choose_device);
        payButton = (Button) findViewById(R.id.btn_pay);

        payIdView.setText(orderId);
        // Shows the raw yuan string from the intent, not the fen value sent for payment.
        amountView.setText(price + "元");

        payButton.setOnClickListener(clickListener);
        chooseDeviceButton.setOnClickListener(clickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 24 is the request code openResultPage uses. Whatever resultCode the result screen
        // returns, this screen reports RESULT_OK to its caller and closes.
        if (requestCode == 24) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Multiplies yuan by 100 to whole fen: "12" gives "1200", "12.50" gives "1250". Non-numeric
     * input throws NumberFormatException. Empty input becomes "0".
     */
    private String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) amount = "0";
        BigDecimal bd = new BigDecimal(amount);
        BigDecimal hundred = new BigDecimal(100);
        // toBigInteger drops any fraction below one fen instead of rounding, so "12.345" gives
        // "1234".
        return bd.multiply(hundred).toBigInteger().toString();
    }

    private void requestSign(Bundle bundle) {
        HashMap<String, String> params = new HashMap<>();

        // Only seven of the Bundle's nine fields go into the signed JSON; functionType and payType
        // stay out of it.
        Map<String, String> signParams = new HashMap<>();
        signParams.put("amount", bundle.getString("amount"));
        signParams.put("billsMID", bundle.getString("billsMID"));
        signParams.put("billsTID", bundle.getString("billsTID"));
        signParams.put("consumerPhone", bundle.getString("consumerPhone"));
        signParams.put("merOrderDesc", bundle.getString("merOrderDesc"));
        signParams.put("merOrderId", bundle.getString("merOrderId"));
        signParams.put("operator", bundle.getString("operator"));

        // The sign field is the JSON text of these fields, and the token travels beside it as a
        // separate parameter.
        params.put("sign", JSON.toJSONString(signParams));
        params.put("token", PaySession.getInstance().getToken());
        if (PaySession.getInstance().isDebug()) {
            // the token is left out of the log
            Log.e("upos", "[getSign()] {" + params.get("sign") + "}");
        }
        // The call is asynchronous; SignCallback receives this activity and the unsigned request
        // Bundle, so the response handler has both.
        PayApiClient.getInstance().getPayService().getSign(params).enqueue(new SignCallback(this, bundle));
    }

    public void connectDevice() {
        // With no network the method returns without any message or callback.
        if (!PayNetworkHelper.isNetworkAvailable(this)) {
            return;
        }
        Bundle bundleConnect = new Bundle();
        bundleConnect.putString("functionType", "ums.device.connect.iertsl9s");
        // 商户号
        bundleConnect.putString("billsMID", PayConfig.billsMid);
        // 商户终端号
        bundleConnect.putString("billsTID", PayConfig.billsTid);
        // The connect request carries only the function type and the merchant and terminal numbers
        // from PayConfig.
        UmsPayManager.getInstance().umspay(this, bundleConnect, new UmsDeviceCallback(this));
    }

    /**
     * Takes a complete request Bundle from its caller. Exceptions that umspay throws synchronously
     * are caught here, while later outcomes reach UmsPayCallback.
     */
    public void bookOrderAndPay2(Bundle bundle) {
        // Failures from umspay are shown to the user, and logged in debug mode.
        try {
            UmsPayManager.getInstance().umspay(this, bundle, new UmsPayCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "支付失败: " + e.getMessage(), Toast.LENGTH_LONG).show();
            if (PaySession.getInstance().isDebug()) {
                Log.e("upos", "[bookOrderAndPay()] {" + e.getMessage() + "}");
            }
        }
    }

    public Dialog showConfirmDialog(String title, String message) {
        // Touching outside the dialog does not dismiss it; the Dialog is returned so the caller
        // can dismiss it.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, title, message, null, false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
        return confirmDialog;
    }

    public String padOrderId(String orderId) {
        StringBuffer sb = new StringBuffer();
        // An id of 11 or more characters gives a zero or negative count, so the loop does not run
        // and the id is returned unchanged.
        int padCount = 11 - orderId.length();
        for (int i = 0; i < padCount; i ++) {
            sb.append("0");
        }
        sb = sb.append(orderId);
        return sb.toString();
    }

    public void openResultPage() {
        Intent intent = new Intent(this, UPosPayResultActivity.class);
        // This request code must match the check in onActivityResult, or returning from the result
        // screen will not close this one.
        startActivityForResult(intent, 24);
    }

}
