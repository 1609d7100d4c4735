/*
 * QR code payment screen started by PayActivity. It draws a payment code from its launch extras
 * and creates a ChannelOrderPresenter for the same request, channel, amount and order. It drives
 * the presenter with two delayed tasks on one Handler: PayQrTimerRunnable after one second and
 * PayQrHideRunnable after fifteen seconds. The ChannelView callbacks redraw the code, show a toast
 * with the refresh row, return RESULT_OK, or open PayResultActivity. onDestroy clears the Handler,
 * so no posted task runs after the screen is gone.
 */
package com.cylavik.im.paysdk.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.a.MoneyFormatter;
import com.cylavik.im.paysdk.pay.ChannelOrderPresenter;
import com.cylavik.im.paysdk.d.QrCodeUtils;
import com.cylavik.im.paysdk.view.ChannelView;
import com.cylavik.im.paysdk.view.PresenterActions;

public class PayQrCodeActivity extends BaseUIActivity implements ChannelView {

    private ImageView qrImageView;
    private LinearLayout loadingLayout;
    private TextView errorView;
    private TextView resultView;
    private LinearLayout refreshLayout;

    PresenterActions presenter;

    /**
     * Created with the activity on the main thread, so posted tasks can touch views; onDestroy
     * removes all of them.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutResource() {
        return R.layout.pay_qrcode_activity;
    }

    @Override
    protected void init() {
        Intent data = getIntent();
        String title = data.getStringExtra("qr_title");
        // The amount is in cents and falls back to 0 if the extra is missing.
        long money = data.getLongExtra("qr_money", 0);
        String userName = data.getStringExtra("qr_user_name");
        String qrCode = data.getStringExtra("qr_code");
        boolean showWxTips = data.getBooleanExtra("show_wx_tips", false);

        NavigationBar navBar = (NavigationBar) findViewById(R.id.nav_bar);
        TextView qrAmountView = (TextView) findViewById(R.id.tv_qr_amount);
        LinearLayout userNameLayout = (LinearLayout) findViewById(R.id.ll_user_name);
        TextView userNameView = (TextView) findViewById(R.id.tv_username);
        qrImageView = (ImageView) findViewById(R.id.iv_pay_qr_code);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        errorView = (TextView) findViewById(R.id.tv_error);
        resultView = (TextView) findViewById(R.id.tv_pay_result);
        refreshLayout = (LinearLayout) findViewById(R.id.ll_refresh_qr);
        findViewById(R.id.tv_refresh_qr).setOnClickListener(new PayQrRefreshClickListener(this));
        // The tips row appears only when PayActivity passed the flag, which it sets for channel
        // "4".
        findViewById(R.id.tv_wx_tips).setVisibility(showWxTips ? View.VISIBLE : View.GONE);

        navBar.setBarContent(title, "", "", R.drawable.common_back, 0);
        navBar.setOnLeftBtnClickListener(new PayQrCloseClickListener(this));

        qrAmountView.setText(MoneyFormatter.formatCents(money));
        if (!TextUtils.isEmpty(userName)) {
            userNameLayout.setVisibility(View.VISIBLE);
            userNameView.setText(userName);
        } else {
            userNameLayout.setVisibility(View.GONE);
        }
        // The code is rendered as a square bitmap 230dp on a side; if there is no code, or no
        // usable bitmap, the image view keeps its layout default.
        if (qrCode != null && !TextUtils.isEmpty(qrCode)) {
            int dimen = (int) getResources().getDimension(R.dimen.dimen_230dp);
            Bitmap bitmap = QrCodeUtils.createQrBitmap(qrCode, dimen);
            if (bitmap != null && !bitmap.isRecycled()) {
                qrImageView.setImageBitmap(bitmap);
            }
        }
        String requestId = data.getStringExtra("intent_request_sn");
        String channelId = data.getStringExtra("channel_id");
        String orderId = data.getStringExtra("order_id");

        // The presenter is created before the tasks are posted, because those tasks belong to this
        // screen and start right away.
        presenter = new ChannelOrderPresenter(this, requestId, channelId, money, orderId);
        startPolling();
        scheduleRefresh();
    }

    /**
     * This hides any error text so the loading overlay shows alone; the argument is a color
     * resource id.
     */
    void setLoadingBackground(int colorId) {
        errorView.setVisibility(View.GONE);
        loadingLayout.setBackgroundColor(getResources().getColor(colorId));
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setRefreshVisible(int visible) {
        refreshLayout.setVisibility(visible);
    }

    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Same custom long toast as PayActivity.showError: an icon plus white text with a 12dp gap.
     */
    private void showToast(String msg) {
        ImageView toastIv = new ImageView(this);
        toastIv.setImageResource(R.drawable.toast_alert_icon);

        TextView toastMsgTv = new TextView(this);
        toastMsgTv.setTextColor(getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams textTv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textTv.leftMargin = (int) getResources().getDimension(R.dimen.dimen_12dp);
        toastMsgTv.setLayoutParams(textTv);

        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);

        LinearLayout contentLin = new LinearLayout(this);
        contentLin.setOrientation(LinearLayout.HORIZONTAL);
        contentLin.setGravity(Gravity.CENTER);

        Drawable drawable = getResources().getDrawable(R.drawable.custom_toast_bg);
        contentLin.setBackground(drawable);

        toastMsgTv.setText(msg);
        contentLin.addView(toastIv);
        contentLin.addView(toastMsgTv);

        toast.setView(contentLin);
        toast.show();
    }

    @Override
    public void openPayApp(String qrCode) {
        hideLoading();
        if (qrCode != null && !TextUtils.isEmpty(qrCode)) {
            int dimen = (int) getResources().getDimension(R.dimen.dimen_230dp);
            Bitmap bitmap = QrCodeUtils.createQrBitmap(qrCode, dimen);
            if (bitmap != null && !bitmap.isRecycled()) {
                qrImageView.setImageBitmap(bitmap);
            }
        }
        // A new code restarts the fifteen-second task and hides the refresh row again.
        scheduleRefresh();
    }

    @Override
    public void showFailure(String appData) {
        resultView.setText(appData);
        // Each call posts one more timer task; no earlier one is cancelled.
        startPolling();
    }

    @Override
    public void showQrCode(String errorMsg) {
        // An empty message is replaced with a default failure text.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "支付失败";
        }
        Intent data = new Intent(this, PayResultActivity.class);
        data.putExtra("pay_msg", errorMsg);
        startActivity(data);
        // Finishes without setResult, so PayActivity gets no RESULT_OK and stays open.
        finish();
    }

    @Override
    public void showAppData(String msg) {
        hideLoading();
        showToast(msg);
        // Showing the refresh row lets the user request a new code with PayQrRefreshClickListener.
        setRefreshVisible(View.VISIBLE);
    }

    @Override
    public void onPaySuccess() {
        // RESULT_OK sends PayActivity to its request 17 branch, which opens the result screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideQrCode() {
        startPolling();
        resultView.setText(getString(R.string.paying));
    }

    private void startPolling() {
        mHandler.postDelayed(new PayQrTimerRunnable(this), 1000);
    }

    private void scheduleRefresh() {
        setRefreshVisible(View.GONE);
        // The refresh row stays hidden until PayQrHideRunnable runs, fifteen seconds from now.
        mHandler.postDelayed(new PayQrHideRunnable(this), 15000);
    }

    @Override
    public boolean isActive() {
        return !this.isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending task and message, including both runnables.
        mHandler.removeCallbacksAndMessages(null);
    }
}
