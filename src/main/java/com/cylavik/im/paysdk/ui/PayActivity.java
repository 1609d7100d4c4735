/*
 * Cashier screen of the payment SDK. It picks a theme from the SDK environment, asks PayPresenter
 * for the payment modes, and shows whatever the presenter sends back through the PayModeView
 * callbacks: product name, amounts, the mode list, and the loading and error states. For the
 * chosen channel, the presenter calls one of the launch methods. These open the QR code screen
 * (request 17), a web page (18) or HFPayActivity (19). The request serial from the launching
 * intent goes to every screen this one starts. onActivityResult handles only RESULT_OK; it then
 * opens a result screen or notifies the SDK, and finishes.
 */
package com.cylavik.im.paysdk.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.hfpay.ui.HFPayActivity;
import com.cylavik.im.paysdk.PaySdk;
import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.bean.PayModeData;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.a.MoneyFormatter;
import com.cylavik.im.paysdk.pay.PayPresenter;
import com.cylavik.im.paysdk.view.PayModeView;

import java.util.List;
import java.util.Locale;

public class PayActivity extends BaseUIActivity implements PayModeView {

    private LinearLayout contentLayout;
    private TextView payTimeView;
    private TextView amountView;
    private TextView originalAmountView;
    private TextView descView;
    private RecyclerView payInfoListView;
    TextView confirmPayButton;
    private RelativeLayout loadingLayout;
    private LinearLayout errorLayout;
    private TextView errorMsgView;
    private TextView errorRefreshView;

    /**
     * Brand prefix for the title bar; it is set in onCreate before any view is built.
     */
    private String brandName = "";

    /**
     * Created in initData and used until onDestroy unregisters it; init must run before onDestroy
     * or this is still null there.
     */
    PayPresenter presenter;
    PayChannelAdapter adapter;
    private String requestSn;
    /**
     * Last mode reported by showSelectedMode; it stays null until the presenter reports one, which
     * openUrl checks.
     */
    PayModeData payModeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and brand prefix depend on the host app type
        if (PaySdk.getInstance().getEnv() != 1) {
            setTheme(R.style.GreenTheme);
            brandName = "青禾";
        } else {
            setTheme(R.style.OrangeTheme);
            brandName = "橙果";
        }
        // setTheme is called before super.onCreate because a theme only affects views inflated
        // after it is set.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // This may be null if the launcher omitted the extra; it is passed as-is to the presenter
        // and every child screen.
        requestSn = intent.getStringExtra("intent_request_sn");
        NavigationBar navBar = (NavigationBar) findViewById(R.id.nav_bar);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        payTimeView = (TextView) findViewById(R.id.tv_pay_time);
        amountView = (TextView) findViewById(R.id.tv_pay_amount);
        originalAmountView = (TextView) findViewById(R.id.tv_pay_original_amount);
        descView = (TextView) findViewById(R.id.tv_pay_desc);
        payInfoListView = (RecyclerView) findViewById(R.id.recycler_view_pay_info_list);
        confirmPayButton = (TextView) findViewById(R.id.tv_confirm_pay);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        errorLayout = (LinearLayout) findViewById(R.id.ll_error);
        errorMsgView = (TextView) findViewById(R.id.tv_error_msg);
        errorRefreshView = (TextView) findViewById(R.id.tv_error_refresh);
        // Title is the brand prefix joined to the cashier string resource.
        navBar.setBarContent(brandName + getString(R.string.cashier_desk), "", "", R.drawable.common_back, 0);
        navBar.setWhiteLineVisible(true);
        navBar.setOnLeftBtnClickListener(new PayBackClickListener(this));

        ((SimpleItemAnimator) payInfoListView.getItemAnimator()).setSupportsChangeAnimations(false);
        payInfoListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayChannelAdapter();
        payInfoListView.setAdapter(adapter);

        // The presenter must exist before requestPaymentMode below and before any listener can
        // reach it.
        initData();
        initListener();

        // The overlay covers the content until the presenter answers with hideLoading,
        // showLoadError or showNetworkError.
        showLoadingDefault();
        presenter.requestPaymentMode();
    }

    private void initListener() {
        adapter.setOnChannelClickListener(new ChannelSelectListener(this));
        confirmPayButton.setOnClickListener(new PayConfirmClickListener(this));
        errorRefreshView.setOnClickListener(new PayRetryClickListener(this));
    }

    private void initData() {
        presenter = new PayPresenter(this, requestSn);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.pay_activity_layout;
    }

    @Override
    public void showProductName(String name) {
        // If the name is empty, descView keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(name)) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(name);
        }
    }

    @Override
    public void showPayModes(List<PayModeData> payModes) {
        adapter.setData(payModes);
    }

    public void showLoadingDefault() {
        showLoading(R.color.colorWhite);
    }

    /**
     * The content stays visible under the overlay, unlike showLoadError; the argument is a color
     * resource id, not a color value.
     */
    public void showLoading(int color) {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setBackgroundColor(ContextCompat.getColor(this, color));
        loadingLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        contentLayout.setVisibility(View.VISIBLE);
        // Makes the confirm button clickable again after a load.
        confirmPayButton.setClickable(true);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadError(String msg) {
        // The content is hidden entirely, so the error text and its retry button are the only
        // things shown.
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorMsgView.setText(msg);
    }

    @Override
    public void showError(String msg) {
        // Builds a long toast from a custom view: an alert icon followed by white text 12dp to its
        // right, on a custom background.
        ImageView toastIv = new ImageView(this);
        toastIv.setImageResource(R.drawable.toast_alert_icon);

        TextView toastMsgTv = new TextView(this);
        toastMsgTv.setTextColor(getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams textTv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textTv.leftMargin = (int) getResources().getDimension(R.dimen.dimen_12dp);
        toastMsgTv.setLayoutParams(textTv);

        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);

        LinearLayout contentLin = new LinearLayout(this);
        contentLin.setOrientation(LinearLayout.HORIZONTAL);
        contentLin.setGravity(Gravity.CENTER);
        contentLin.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_toast_bg));

        toastMsgTv.setText(msg);
        contentLin.addView(toastIv);
        contentLin.addView(toastMsgTv);

        toast.setView(contentLin);
        toast.show();
    }

    @Override
    public void showNetworkError() {
        String errorTip = getResources().getString(R.string.pay_mode_error);
        showLoadError(errorTip);
    }

    @Override
    public void showSelectedMode(PayModeData data) {
        // Only stored; openUrl later writes the returned URL into this object.
        payModeData = data;
    }

    @Override
    public void showAmount(long originAmount, long payAmount) {
        // A discount shows only when the pay amount differs and is non-zero. For example, origin
        // 1000 and pay 800 shows the formatted 800, with "¥" plus the formatted 1000 struck
        // through. Pay 0 or pay equal to the origin shows just the origin amount.
        if (payAmount != originAmount && payAmount != 0) {
            amountView.setText(MoneyFormatter.formatCents(payAmount));
            originalAmountView.setVisibility(View.VISIBLE);
            originalAmountView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalAmountView.setText(String.format(Locale.CHINA, "¥%s", MoneyFormatter.formatCents(originAmount)));
        } else {
            amountView.setText(MoneyFormatter.formatCents(originAmount));
            originalAmountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openUrl(String url) {
        // The URL is stored on the selected mode only when one was reported.
        if (payModeData != null) {
            payModeData.payUrl = url;
        }
        String target = "https://sp-sta.example/payment/pay.html?pn=transfer-payment&from=android&requestSn=" + requestSn;
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("url", target);
        webIntent.putExtra("web_title", "青禾收银台");
        // Request 18: on RESULT_OK, onActivityResult notifies the SDK and finishes.
        startActivityForResult(webIntent, 18);
    }

    @Override
    public void launchPayment(String payUrl, String channelId, long amount, String name, String orderId) {
        String qrTitle;
        boolean wxTips = false;
        // Only channel "4" turns on the tips row in the QR screen; a null or unknown channel gets
        // the generic title.
        if (channelId != null) {
            switch (channelId) {
                case "5":
                    qrTitle = getResources().getString(R.string.qrcode_title, "支付宝");
                    break;
                case "4":
                    qrTitle = getResources().getString(R.string.qrcode_title, "微信");
                    wxTips = true;
                    break;
                default:
                    qrTitle = "扫码付款";
                    break;
            }
        } else {
            qrTitle = "扫码付款";
        }
        Intent extraParams = new Intent(this, PayQrCodeActivity.class);
        extraParams.putExtra("qr_title", qrTitle);
        extraParams.putExtra("qr_money", amount);
        extraParams.putExtra("qr_user_name", name);
        extraParams.putExtra("qr_code", payUrl);
        extraParams.putExtra("intent_request_sn", requestSn);
        extraParams.putExtra("channel_id", channelId);
        extraParams.putExtra("order_id", orderId);
        extraParams.putExtra("show_wx_tips", wxTips);
        // Request 17: PayQrCodeActivity returns RESULT_OK only from onPaySuccess, which leads to
        // the result screen here.
        startActivityForResult(extraParams, 17);
    }

    @Override
    public void launchThirdParty(String payUrl, String sign, String appId, String partner, String prepayId, String noncestr) {
        // Shares request code 19 with showPayTip, so both return paths are handled the same way in
        // onActivityResult.
        HFPayActivity.startActivityForResult(this, payUrl, sign, appId, partner, prepayId, noncestr, 19);
    }

    @Override
    public void showPayTip(String key, String content, String url) {
        HFPayActivity.startActivityForResult(PayActivity.this, key, content, url, 19);
    }

    @Override
    public void showExpired() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave this screen open so the user can pick another channel.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 17:
            case 19:
                // The result screen is started before this one finishes, so it replaces the
                // cashier.
                startActivity(new Intent(PayActivity.this, PayResultActivity.class));
                showExpired();
                break;
            case 18:
                PaySdk.getInstance().notifyBack();
                showExpired();
                break;
            // No launch in this class uses code 20; a RESULT_OK with it just closes the screen.
            case 20:
                showExpired();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; the SDK is then notified, as when request 18 comes back.
        super.onBackPressed();
        PaySdk.getInstance().notifyBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers onResume running before init has assigned the list; the task is
        // posted through the view, so it runs on the main thread 200ms later.
        if (payInfoListView != null) {
            payInfoListView.postDelayed(new PayListResumeRunnable(this), 200L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unregister();
    }

    @Override
    public boolean isActive() {
        // Reports false once the activity is destroyed, so callers can tell whether the view is
        // still usable.
        return !this.isDestroyed();
    }
}
