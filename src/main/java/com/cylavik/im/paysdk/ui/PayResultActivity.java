/*
 * Result page shown after a payment: init looks up the navigation bar, icon and text views, gives
 * the bar a title and a left button that closes the page, then reads the launching intent for a
 * message.
 */
package com.cylavik.im.paysdk.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class PayResultActivity extends BaseUIActivity {

    private NavigationBar navBar;
    private ImageView resultIcon;
    private TextView resultText;

    /**
     * Called only from init, when the intent carries a non-empty pay_msg.
     */
    private void showFailure(String msg) {
        resultIcon.setImageResource(R.drawable.icon_failure);
        resultText.setText(msg);
    }

    private void initViews() {
        navBar = (NavigationBar) findViewById(R.id.nav_bar);
        resultIcon = (ImageView) findViewById(R.id.iv_result_icon);
        resultText = (TextView) findViewById(R.id.tv_result_text);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void init() {
        initViews();
        navBar.setLeftTvText("");
        navBar.setTitle("支付结果");
        navBar.setWhiteLineVisible(true);
        navBar.setOnLeftBtnClickListener(new PayResultCloseClickListener(this));

        Intent intent = getIntent();
        // Only a non-empty pay_msg extra switches the page to the failure icon and message; a
        // missing intent or extra leaves the views as inflated.
        if (intent != null) {
            String payMsg = intent.getStringExtra("pay_msg");
            if (!TextUtils.isEmpty(payMsg)) {
                showFailure(payMsg);
            }
        }
    }
}
