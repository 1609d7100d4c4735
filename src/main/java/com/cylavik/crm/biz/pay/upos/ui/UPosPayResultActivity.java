/*
 * Shows the payment result screen that UPosPayActivity opens with request code 24, with a back
 * control and print and finish buttons. Both buttons share one PrintClickListener. printVoucher
 * asks the UmsPayManager plugin to reprint a slip, and the plugin's answer goes to PrintCallback.
 */
package com.cylavik.crm.biz.pay.upos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chinaums.mposplugin.aar.UmsPayManager;
import com.cylavik.crm.biz.pay.R;
import com.cylavik.crm.biz.pay.base.config.PayConfig;
import com.cylavik.crm.biz.pay.base.util.PayNetworkHelper;

public class UPosPayResultActivity extends Activity {

    private Button printButton,finishButton;

    /**
     * Created at field initialisation, before onCreate runs, and attached to both buttons in
     * initViews.
     */
    private View.OnClickListener clickListener = new PrintClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity_pos_result);

        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 标题、标题左侧按钮
        findViewById(R.id.ll_left_view).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.title_text)).setText(R.string.pay_result);

        printButton = (Button) findViewById(R.id.btn_print);
        finishButton = (Button) findViewById(R.id.btn_finish);

        printButton.setOnClickListener(clickListener);
        finishButton.setOnClickListener(clickListener);
    }

    public void printVoucher() {
        Bundle b = new Bundle();
        b.putString("billsMID", PayConfig.billsMid);
        b.putString("billsTID", PayConfig.billsTid);
        // The order id comes from the static PayNetworkHelper.orderId, not from this activity's
        // intent, so that field must hold the paid order before printing.
        b.putString("orderId", PayNetworkHelper.orderId);
        b.putString("salesSlipType", "0");
        b.putString("functionType", "ums.trade.resupply.voucher.57pxfv4r");
        UmsPayManager.getInstance().umspay(this, b, new PrintCallback(this));
    }
}
