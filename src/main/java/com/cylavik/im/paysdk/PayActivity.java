/*
 * Runs the cashier screen: a list of payment channels with an amount, an optional description and
 * a pay button, switched between loading, list and error panels. The activity builds a
 * PayPresenterImpl with itself, keeps the presenter handed back through setPresenter, and exposes
 * PayView methods that fill the list, show errors and open the payment screens. QR and web
 * payments run in child activities started for result, and onActivityResult turns their outcome
 * into DeviceIdProvider notifications and closing the page.
 */
package com.cylavik.im.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.felipecsl.gifimageview.library.GifImageView;
import com.cylavik.im.paysdk.contract.PayPresenter;
import com.cylavik.im.paysdk.contract.PayView;
import com.cylavik.im.paysdk.presenter.PayPresenterImpl;
import com.cylavik.im.paysdk.manager.DeviceIdProvider;
import com.cylavik.im.paysdk.paybase.util.MoneyFormatter;
import com.cylavik.im.paysdk.paybase.util.StreamUtils;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.ui.PayResultActivity;
import com.cylavik.im.paysdk.paylist.BaseChannelAdpater;
import com.cylavik.im.paysdk.paylist.PayChannel;
import com.cylavik.im.paysdk.ui.PayQrCodeActivity;
import com.cylavik.im.paysdk.ui.WebViewActivity;

import java.io.InputStream;
import java.util.List;

public class PayActivity extends BaseUIActivity implements PayView {
    @BindView(R2.id.nav_bar)
    NavigationBar mNavBar;

    @BindView(R2.id.pay_time)
    TextView payTime;

    @BindView(R2.id.pay_amount)
    TextView payAmount;

    @BindView(R2.id.pay_desc)
    TextView payDesc;

    @BindView(R2.id.pay_info_list)
    RecyclerView recyclerView;

    @BindView(R2.id.pay_btn)
    TextView payBtn;

    @BindView(R2.id.loading_image_view)
    GifImageView loadingIv;

    @BindView(R2.id.loading_layout)
    RelativeLayout loadingLayout;

    @BindView(R2.id.pay_list_container)
    FrameLayout listLayout;

    @BindView(R2.id.error_layout)
    LinearLayout errorLayout;

    @BindView(R2.id.error_msg)
    TextView errorTv;

    @BindView(R2.id.refresh_btn)
    TextView refreshBtn;

    PayPresenter presenter;
    BaseChannelAdpater adapter;
    PayChannel selectedChannel;
    String requestSn;
    /**
     * Fallback liveness flag for isActive below API 17; initViews sets it false once views are
     * bound, and onDestroy sets it back to true.
     */
    private boolean destroyed = true;

    @Override
    protected Object getLayoutId() {
        return R.layout.pay_activity_layout;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        destroyed = false;
        mNavBar.setup(getString(R.string.cashier_desk), "", "", R.drawable.common_back, 0);
        mNavBar.setLeftBtnVisible(true);
        mNavBar.setOnLeftBtnClickListener(new BackClickListener(this));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseChannelAdpater(R.layout.pay_chanel_item);
        recyclerView.setAdapter(adapter);
        // Loads the loading GIF from assets; any failure is only logged, so the screen still opens
        // with a blank loading image, and the stream is closed in finally either way.
        InputStream input = null;
        try {
            input = getAssets().open("pay_loading.gif");
            byte[] bytes = StreamUtils.toByteArray(input);
            loadingIv.setBytes(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Starts in the loading state on a white background; the list or error panel replaces it
        // later through showList or showError.
        initStatusBar();
        initPresenter();
        setListeners();
        // The request serial number comes from the launching intent; it is null when the extra is
        // absent.
        requestSn = getIntent().getStringExtra("intent_request_sn");
    }

    public void initStatusBar() {
        showLoading(R.color.colorWhite);
    }

    private void initPresenter() {
        // The instance is not stored here; the presenter field is assigned only in setPresenter,
        // and onDestroy calls presenter.clear(), so setPresenter must have run by then.
        new PayPresenterImpl(this);
    }

    private void setListeners() {
        adapter.setOnItemClickListener(new ChannelItemClickListener(this));
        payBtn.setOnClickListener(new PayButtonClickListener(this));
        refreshBtn.setOnClickListener(new RefreshButtonClickListener(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        loadingIv.stopAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recyclerView != null) {
            // Work is deferred 200 ms after resume by posting it on the list view.
            recyclerView.postDelayed(new ListRefreshRunnable(this), 200L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clear();
        destroyed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadingIv.startAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17: QR code payment, 18: web payment
        switch (requestCode) {
            // Only RESULT_OK is handled for each request code; any other result, or an unknown
            // request code, leaves the page open.
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    // A successful QR payment reports success, opens the result screen and then
                    // finishes this one.
                    DeviceIdProvider.getInstance().onPaySuccess();
                    PayResultActivity.launch(PayActivity.this);
                    closePage();
                }
                break;
            case 18:
                if (resultCode == Activity.RESULT_OK) {
                    DeviceIdProvider.getInstance().onPayClose();
                    closePage();
                }
                break;
            case 23:
                // Request code 23 just closes the page, without any DeviceIdProvider notification.
                if (resultCode == Activity.RESULT_OK) {
                    closePage();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The close notification is sent after the default handling has already started finishing
        // the activity.
        super.onBackPressed();
        DeviceIdProvider.getInstance().onPayClose();
    }

    @Override
    public void addChannels(List<PayChannel> list) {
        // New channels are inserted at index 0, ahead of any rows already in the adapter.
        adapter.addData(0, list);
    }

    @Override
    public void setAmount(long amount) {
        payAmount.setText(MoneyFormatter.format(amount));
    }

    @Override
    public void showList() {
        listLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // The pay button accepts clicks again only once the list is shown.
        payBtn.setClickable(true);
    }

    @Override
    public void setPresenter(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSelectedChannel(PayChannel channel) {
        this.selectedChannel = channel;
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void openQrCode(String qrUrl, String requestSn, String payType) {
        Intent qrIntent = new Intent();
        qrIntent.setClass(this, PayQrCodeActivity.class);
        qrIntent.putExtra("qr_code", qrUrl);
        qrIntent.putExtra("intent_request_sn", requestSn);
        String qrTitle;
        // payType "4" or "5" fills the qrcode_title format with a fixed label; any other value, or
        // null, uses a plain fixed title.
        if (payType != null) {
            if (payType.equals("4")) {
                qrTitle = getResources().getString(R.string.qrcode_title, "微信");
            } else if (payType.equals("5")) {
                qrTitle = getResources().getString(R.string.qrcode_title, "支付宝");
            } else {
                qrTitle = "扫码付款";
            }

        } else {
            qrTitle = "扫码付款";
        }
        qrIntent.putExtra("qr_title", qrTitle);
        // Result arrives in onActivityResult under request code 17.
        startActivityForResult(qrIntent, 17);
    }

    @Override
    public void openWebPay(String requestSn) {
        Intent webIntent = new Intent(this, WebViewActivity.class);
        // requestSn is appended as the last query parameter exactly as given; the result comes
        // back under request code 18.
        webIntent.putExtra("web_url", "https://cashier.example/sp-common/pay.html?pn=transfer-payment&from=android&requestSn=" + requestSn);
        webIntent.putExtra("web_title", "示例收银台");
        startActivityForResult(webIntent, 18);
    }

    @Override
    public void showToast(String msg) {
        // Builds a custom toast view: an alert icon followed by white text with a 12dp left
        // margin, centered horizontally on the custom background and shown for the long duration.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.toast_alert_icon);
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (getResources().getDimension(R.dimen.dimen_12dp));
        textView.setLayoutParams(params);
        textView.setText(msg);
        LinearLayout linearLayout = new LinearLayout(this);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(getResources().getDrawable(R.drawable.custom_toast_bg));
        linearLayout.addView(imageView);
        linearLayout.addView(textView);
        toast.setView(linearLayout);
        toast.show();
    }

    @Override
    public void showPayDesc(String payDesc) {
        this.payDesc.setVisibility(View.VISIBLE);
        this.payDesc.setText(payDesc);
    }

    @Override
    public void showError(Object tips) {
        // A String is shown as is, and an Integer is treated as a string resource id; for null or
        // any other type the previous error text stays, but the panels still switch to the error
        // state.
        if (tips instanceof String) {
            errorTv.setText(String.valueOf(tips));
        } else if (tips instanceof Integer) {
            errorTv.setText(getResources().getString((Integer) tips));
        }
        errorLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPayModeError() {
        showError(getResources().getString(R.string.pay_mode_error));
    }

    public void showLoading(int resId) {
        // The list container stays visible while the loading panel is shown with the given
        // background color; showList hides the loading panel again.
        listLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setBackgroundColor(getResources().getColor(resId));
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isActive() {
        // From API 17 the framework's isDestroyed() is used; older versions rely on the destroyed
        // flag.
        if (Build.VERSION.SDK_INT >= 17) {
            return !isDestroyed();
        } else {
            return !destroyed;
        }
    }

    @Override
    public void exitPay() {
        // The exit notification is sent only while the activity is alive, but the page is finished
        // in every case.
        if (isActive()) {
            DeviceIdProvider.getInstance().onPayExit();
        }
        finish();
    }
}
