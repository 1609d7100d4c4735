/*
 * Shows the payment result page with a navigation bar whose left button goes back. launch opens it
 * with the layout's default icon and text. launchWithMessage passes a message under "pay_msg", and
 * initView then swaps in the failure icon and shows that message.
 */
package com.cylavik.im.paysdk.paybase.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylavik.im.paysdk.paybase.R;
import com.cylavik.im.paysdk.paybase.R2;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

public class PayResultActivity extends BaseUIActivity {
    @BindView(R2.id.nav_bar)
    NavigationBar navBar;
    @BindView(R2.id.result_icon)
    ImageView resultIcon;
    @BindView(R2.id.result_text)
    TextView resultText;

    /**
     * No extra is set, so initView leaves the result views as the layout defines them.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PayResultActivity.class);
        context.startActivity(intent);
    }

    public static void launchWithMessage(Context context, String msg) {
        Intent intent = new Intent(context, PayResultActivity.class);
        // The key must match the one read in initView.
        intent.putExtra("pay_msg", msg);
        context.startActivity(intent);
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        // Binding must run first; navBar and the result views stay null until it does.
        ButterKnife.bind(this);
        navBar.setLeftTvText("");
        navBar.setTitle(getResources().getString(R.string.pay_result));
        navBar.setLeftBtnVisible(true);
        navBar.setOnLeftBtnClickListener(new BackClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            String payMsg = intent.getStringExtra("pay_msg");
            // A null or empty message leaves the default result display unchanged.
            if (!TextUtils.isEmpty(payMsg)) {
                showFailure(payMsg);
            }
        }
    }

    private void showFailure(String payMsg) {
        resultIcon.setImageResource(R.drawable.icon_failure);
        resultText.setText(payMsg);
    }

}
