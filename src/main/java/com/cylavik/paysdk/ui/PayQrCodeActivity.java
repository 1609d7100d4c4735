/*
 * Shows a payment QR code and polls the presenter for the payment outcome until it ends. init
 * reads the title, amount, account name, QR data and order identifiers from the intent. It then
 * draws the QR bitmap, builds PayQrCodePresenter, schedules the first status query one second
 * later and starts the fifteen-second refresh-button timer. The presenter answers through the View
 * callbacks: onPayContinue and onPayQueryError schedule the next query, onPaySuccess returns
 * RESULT_OK, and onPayError hands the message to PayResultActivity. The refresh button requests a
 * new order; success redraws the code and restarts the timer, failure shows a toast and the button
 * again.
 */
package com.cylavik.paysdk.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.paysdk.contract.PayQrCodeContract;
import com.cylavik.paysdk.presenter.PayQrCodePresenter;
import com.cylavik.paysdk.util.QRUtil;

import util.AmountFormatter;

/**
 * 支付二维码页面
 */
public class PayQrCodeActivity extends BaseUIActivity implements PayQrCodeContract.View {

    //标题
    public static final String QR_TITLE = "qr_title";
    //金额
    public static final String QR_MONEY = "qr_money";
    //账户
    public static final String QR_USER_NAME = "qr_user_name";
    //二维码数据
    public static final String QR_CODE = "qr_code";
    //是否显示微信提示信息
    public static final String KEY_SHOW_WX_TIPS = "show_wx_tips";
    //订单号
    public static final String ORDER_ID = "order_id";
    /**
     * Intent extra keys read in init and passed, together with the amount and ORDER_ID, to the
     * presenter.
     */
    public static final String CHANEL_ID = "channel_id";
    public static final String INTENT_SN = "intent_request_sn";
    // 显示二维码
    private ImageView mIvPayQrCode;
    private PayQrCodeContract.Presenter mPresenter;
    /**
     * Carries both the delayed status queries and the delayed refresh-button reveal; onDestroy
     * clears everything queued on it.
     */
    private Handler mHandler = new Handler();
    private LinearLayout mLlLoading;
    private TextView mTvError;
    private TextView mTvPayResult;
    private LinearLayout mLlRefreshQr;

    @Override
    protected int getLayoutResource() {
        return R.layout.pay_qrcode_activity;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(QR_TITLE);
        // A missing amount defaults to 0; the same long is shown formatted and handed to the
        // presenter.
        long money = intent.getLongExtra(QR_MONEY, 0);
        String userName = intent.getStringExtra(QR_USER_NAME);
        String urlcode = intent.getStringExtra(QR_CODE);
        final boolean showWxTips = intent.getBooleanExtra(KEY_SHOW_WX_TIPS, false);
        NavigationBar navigationBar = findViewById(R.id.nav_bar);
        TextView tvQrAmount = findViewById(R.id.tv_qr_amount);
        LinearLayout llUsername = findViewById(R.id.ll_user_name);
        TextView tvUsername = findViewById(R.id.tv_username);
        mIvPayQrCode = findViewById(R.id.iv_pay_qr_code);
        mLlLoading = findViewById(R.id.ll_loading);
        mTvError = findViewById(R.id.tv_error);
        mTvPayResult = findViewById(R.id.tv_pay_result);
        mLlRefreshQr = findViewById(R.id.ll_refresh_qr);
        // Refresh hides the button and shows a transparent loading layer before asking for a new
        // order; the presenter answers via onGetPayOrderSucc or onGetPayOrderFail.
        findViewById(R.id.tv_refresh_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefreshBtnVisible(View.GONE);
                showLoading(R.color.transparent);
                mPresenter.getPayOrder();
            }
        });

        findViewById(R.id.tv_wx_tips).setVisibility(showWxTips ? View.VISIBLE : View.GONE);

        navigationBar.setBarContent(title, "", "", R.drawable.common_back, 0);
        navigationBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvQrAmount.setText(AmountFormatter.format(money));
        if (!TextUtils.isEmpty(userName)) {
            llUsername.setVisibility(View.VISIBLE);
            tvUsername.setText(userName);
        } else {
            llUsername.setVisibility(View.GONE);
        }
        // Without QR data, or when QRUtil returns null or a recycled bitmap, the image view keeps
        // what the layout gives it.
        if (urlcode != null && !TextUtils.isEmpty(urlcode)) {
            // getDimension converts the 230dp resource to pixels for the screen density, and the
            // int cast drops the fraction.
            int width = (int) getResources().getDimension(R.dimen.dimen_230dp);
            Bitmap bitmap = QRUtil.createQRBitmap(urlcode, width);
            if (bitmap != null && !bitmap.isRecycled()) {
                mIvPayQrCode.setImageBitmap(bitmap);
            }
        }
        String requestSn = intent.getStringExtra(INTENT_SN);
        String channelId = intent.getStringExtra(CHANEL_ID);
        String orderId = intent.getStringExtra(ORDER_ID);
        // The presenter must exist before the delayed query below fires, because that runnable
        // calls it directly.
        mPresenter = new PayQrCodePresenter(this, requestSn, channelId, money, orderId);
        postOneSecondGetPayStatus();
        showRefreshBtnDelay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending status query and refresh-button reveal so none runs after the page
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onGetPayOrderFail(String error) {
        this.hideLoading();
        makeCustomToast(error);
        onRefreshBtnVisible(View.VISIBLE);
    }

    /**
     * Schedules a single query 1000 ms later; polling goes on only because onPayContinue and
     * onPayQueryError each call this again, while success and error end the chain.
     */
    private void postOneSecondGetPayStatus() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getPayStatus();
            }
        }, 1000);
    }

    private void showLoading(int colorRes) {
        mTvError.setVisibility(View.GONE);
        // The loading layer's background comes from colorRes; the refresh path passes a
        // transparent color.
        mLlLoading.setBackgroundColor(getResources().getColor(colorRes));
        mLlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLlLoading.setVisibility(View.GONE);
        mTvError.setVisibility(View.GONE);
    }

    @Override
    public void onGetPayOrderSucc(String urlCode) {
        this.hideLoading();
        // Draws the new QR code under the same checks as init, then restarts the fifteen-second
        // refresh timer.
        if (urlCode != null && !TextUtils.isEmpty(urlCode)) {
            int width = (int) getResources().getDimension(R.dimen.dimen_230dp);
            Bitmap bitmap = QRUtil.createQRBitmap(urlCode, width);
            if (bitmap != null && !bitmap.isRecycled()) {
                mIvPayQrCode.setImageBitmap(bitmap);
            }
        }
        showRefreshBtnDelay();
    }

    @Override
    public void onPayContinue() {
        postOneSecondGetPayStatus();
        // The next query is already scheduled on the line above; this only updates the status
        // text.
        mTvPayResult.setText(getString(R.string.paying));
    }

    @Override
    public void onPaySuccess() {
        // 支付成功，返回结果并关闭页面
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPayError(String error) {
        // PayResultActivity shows only non-empty messages, so an empty error is replaced with a
        // fixed failure text.
        if (TextUtils.isEmpty(error)) {
            error = "支付失败";
        }
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra(PayResultActivity.PAY_MSG, error);
        startActivity(intent);
        // Finishing right after the start keeps the QR page out of the back stack below the result
        // page.
        finish();
    }

    @Override
    public void onPayQueryError(String error) {
        // A failed query is not final: the message is shown and polling continues.
        mTvPayResult.setText(error);
        postOneSecondGetPayStatus();
    }

    @Override
    public void onRefreshBtnVisible(int visible) {
        mLlRefreshQr.setVisibility(visible);
    }

    /**
     * 显示带提示图标的自定义 toast
     */
    private void makeCustomToast(String message) {
        ImageView ivToast = new ImageView(this);
        ivToast.setImageResource(R.drawable.toast_alert_icon);
        TextView tvToast = new TextView(this);
        tvToast.setTextColor(getResources().getColor(R.color.colorWhite));
        // Wrap-content text with a 12dp left margin keeps it apart from the icon in the horizontal
        // row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) getResources().getDimension(R.dimen.dimen_12dp);
        tvToast.setLayoutParams(params);
        tvToast.setText(message);
        LinearLayout linearLayout = new LinearLayout(this);
        Toast t = new Toast(this);
        t.setDuration(Toast.LENGTH_LONG);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.custom_toast_bg));
        linearLayout.addView(ivToast);
        linearLayout.addView(tvToast);
        t.setView(linearLayout);
        t.show();
    }

    private void showRefreshBtnDelay() {
        // Hides the button now and reveals it after 15 * 1000 = 15000 ms; a pending reveal is
        // removed only by onDestroy.
        onRefreshBtnVisible(View.GONE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefreshBtnVisible(View.VISIBLE);
            }
        }, 15 * 1000);
    }

    @Override
    public boolean isActive() {
        // True until the activity has been destroyed.
        return !isDestroyed();
    }
}
