/*
 * Shows a payment result page whose back button closes it; when the intent carries a non-empty
 * PAY_MSG, the failure icon and that message replace the layout's default result view.
 */
package com.cylavik.paysdk.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class PayResultActivity extends BaseUIActivity {

    /**
     * Extra key for the failure message; PayQrCodeActivity always sends a non-empty value here.
     */
    public static final String PAY_MSG = "pay_msg";

    private NavigationBar navBar;
    private ImageView tvResultIcon;
    private TextView tvResultText;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void init() {
        findViews();
        navBar.setLeftTvText("");
        navBar.setTitle("支付结果");
        navBar.setWhiteLineVisible(true);
        navBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        // With no intent or an empty message, the page keeps the icon and text defined in the
        // layout.
        if (intent != null) {
            String payMsg = intent.getStringExtra(PAY_MSG);
            if (!TextUtils.isEmpty(payMsg)) {
                showError(payMsg);
            }
        }
    }

    private void findViews() {
        navBar = findViewById(R.id.nav_bar);
        tvResultIcon = findViewById(R.id.iv_result_icon);
        tvResultText = findViewById(R.id.tv_result_text);
    }

    private void showError(String errorMsg) {
        tvResultIcon.setImageResource(R.drawable.icon_failure);
        tvResultText.setText(errorMsg);
    }
}
