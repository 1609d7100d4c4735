/*
 * Hosts the cashier screen. On start it asks PayPresenter for the pay modes, then shows the
 * amounts, time limit and channel list that the presenter pushes back through the PayContract.View
 * callbacks. Tapping a channel makes it the single selection. The pay button then routes that
 * selection by its payType code to a presenter call, a WebView page, the offline transfer check or
 * the bank list sheet. Child screens start for a result under separate request codes, and
 * onActivityResult turns each outcome into PayManagerInner callbacks or restarts status polling.
 */
package com.cylavik.paysdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.hfpay.ui.HFPayActivity;
import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.paysdk.bean.CashierGwData;
import com.cylavik.paysdk.bean.CashierGwDataParcelable;
import com.cylavik.paysdk.bean.PayModeData;
import com.cylavik.paysdk.bean.PayResult4BankCon;
import com.cylavik.paysdk.bean.ResultInfo;
import com.cylavik.paysdk.contract.PayContract;
import com.cylavik.paysdk.presenter.PayPresenter;
import com.cylavik.paysdk.track.BaseBeseenTrack;
import com.cylavik.paysdk.track.BaseClickTrack;
import com.cylavik.paysdk.track.BasePageLoadTrack;
import com.cylavik.paysdk.track.BaseStatisticTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.AmountFormatter;

public class PayActivity extends BaseUIActivity implements PayContract.View {

    /**
     * Each request code picks its own branch in onActivityResult, so the values must stay
     * distinct.
     */
    private static final int REQUEST_CODE_QR = 17;

    /**
     * Used by the pages opened from gotoWebView and gotoOfflineWebView. Their outcome is read from
     * the returned "code" extra together with payMode.
     */
    private static final int REQUEST_CODE_ONLINE_BANK = 18;

    private static final int REQUEST_CODE_HF_PAY = 19;

    /**
     * Public, and a RESULT_OK under this code simply finishes this screen.
     */
    public static final int REQUEST_CODE_BIZ_PAY = 20;

    public static final int REQUEST_CODE_ALI_H5 = 21;

    /**
     * Intent extra holding the request serial number. init reads it, and gotoQrCode forwards it to
     * the QR screen under the same key.
     */
    public static final String INTENT_SN = "intent_request_sn";

    /**
     * pn value put into OFFLINE__URL to open the transfer form page.
     */
    private static final String PN_TRANSFER_ACCOUNT_FORM = "offline-transfer-form";

    /**
     * pn value for the transfer result page, opened from the repeat-transfer dialog.
     */
    private static final String PN_TRANSFER_RESULT = "offline-transfer-result";

    private String requestSn;

    private PayPresenter mPresenter;

    private CashierGwDataParcelable mCashierGwDataPar;

    private ArrayList<CashierGwDataParcelable> mCashierGwDataParList;

    private LinearLayout llContent;

    private LinearLayout llError;

    private TextView tvPayTime;

    private TextView tvPayAmount;

    private TextView tvPayOriginalAmount;

    private TextView tvPayDesc;

    private RecyclerView recyclerView;

    private TextView tvPayBtn;

    private RelativeLayout rlLoading;

    private TextView tvErrorRefresh;

    private TextView tvError;

    private BaseChannelAdapter mAdapter;

    /**
     * The one selected channel. A null value makes the pay button do nothing beyond clearing the
     * poll task.
     */
    private PayModeData mLastSelectPayMode;

    /**
     * Pay type of the last web page opened. onActivityResult passes it to buildResultInfo, so it
     * must be set before the page starts.
     */
    private String payMode;

    private String businessName = "";

    /**
     * Built on the thread that creates the activity, so work the presenter posts through
     * getHandler runs on that thread's looper.
     */
    private final Handler mHandler = new Handler();

    // 拼接的M_T_I
    private String lastMTI = "";

    /**
     * The web templates take their arguments in order: payType where present, requestSn, the
     * current lastMTI, then the incident id from PayManagerInner.
     */
    private static final String ALLIN_URL = "https://sp-sta.shop.example/payment/pay.html?pn=allinpay&payType=%s&from=android&requestSn=%s&tk_p_mti=%s&incidentId=%s";

    private static final String LAKALA_URL = "https://sp-sta.shop.example/payment/pay.html?pn=lakala&payType=%s&from=android&requestSn=%s&tk_p_mti=%s&incidentId=%s";

    // 网银支付转账H5
    private static final String UNION_URL = "https://sp-sta.shop.example/payment/pay.html?pn=transfer-payment&from=android&requestSn=%s&tk_p_mti=%s&incidentId=%s";

    // 线下转账的URL拼接
    private static final String OFFLINE__URL = "https://sp-sta.shop.example/payment/pay.html?requestSn=%s&pn=%s&from=android&channelOrderId=%s";

    @Override
    protected int getLayoutResource() {
        return R.layout.pay_activity_layout;
    }

    @Override
    protected void init() {
        // requestSn must be read before initData, because the presenter is built with it.
        requestSn = getIntent().getStringExtra(INTENT_SN);

        initView();
        initData();
        initListener();
        // The white overlay covers the screen until the presenter answers getPayMode through
        // showDetail, hideLoading or showError.
        showLoading();
        mPresenter.getPayMode();
    }

    private void initView() {
        NavigationBar nbMain = findViewById(R.id.nav_bar);
        llContent = findViewById(R.id.ll_content);
        tvPayTime = findViewById(R.id.tv_pay_time);
        tvPayAmount = findViewById(R.id.tv_pay_amount);
        tvPayOriginalAmount = findViewById(R.id.tv_pay_original_amount);
        tvPayDesc = findViewById(R.id.tv_pay_desc);
        recyclerView = findViewById(R.id.recycler_view_pay_info_list);
        tvPayBtn = findViewById(R.id.tv_confirm_pay);
        rlLoading = findViewById(R.id.rl_loading);
        llError = findViewById(R.id.ll_error);
        tvError = findViewById(R.id.tv_error_msg);
        tvErrorRefresh = findViewById(R.id.tv_error_refresh);

        // The title is businessName, chosen by theme in onCreate, followed by the cashier desk
        // string.
        nbMain.setBarContent(businessName + getString(R.string.cashier_desk), "", "", R.drawable.common_back, 0);
        nbMain.setLeftButtonVisible(true);
        // The bar's back button tracks the return and fires onBack, then closes the screen. The
        // system back key goes through onBackPressed instead.
        nbMain.setOnLeftBtnClickListener(view -> {
            onBackImpl();
            finish();
        });

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseChannelAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported only when a scroll settles, so each resting set of visible
                // rows is counted once rather than on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    postExposure();
                }
            }
        });
    }

    private void initData() {
        mPresenter = new PayPresenter(this, requestSn);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(data -> {
            // 点击网银支付
            if ("212".equals(data.payType)) {
                showEBankList();
            }

            // The bank list opens before this check, so tapping an already selected "212" row
            // still shows it.
            if (data.isSelect) {
                return;
            }
            // Keeps a single selection: the new row is flagged, the previous flag is cleared, and
            // the whole list is rebound so both rows redraw.
            data.isSelect = true;
            if (mLastSelectPayMode != null) {
                mLastSelectPayMode.isSelect = false;
            }
            mLastSelectPayMode = data;
            mAdapter.notifyDataSetChanged();

            // update pay info
            mPresenter.updatePayInfo(data.actualAmount);
        });

        tvPayBtn.setOnClickListener(v -> {
            if (mLastSelectPayMode != null) {
                // 统计点击
                BaseClickTrack clickTrack = new BaseClickTrack(this);
                // Tracking runs before dispatch, so lastMTI holds this bottom pay MTI when
                // gotoWebView puts it into the web URL.
                lastMTI = BaseStatisticTrack.generateMTI("bottom", "pay", mLastSelectPayMode.payType);
                clickTrack.setCommonTrack(requestSn, lastMTI);
                clickTrack.asyncCommit();
            }

            // 点击后清除上次的异步轮询任务
            mPresenter.clearPayStatusTask();

            // 点击支付
            if (mLastSelectPayMode != null) {
                // The button is disabled to block repeat taps, and only hideLoading enables it
                // again.
                tvPayBtn.setClickable(false);
                // Dispatch by payType. "80" asks the presenter to prepay. The five web types open
                // a built URL. "301" checks the bank transfer state. "212" shows the bank list.
                // Any other type books an order. The transparent overlay blocks input while the
                // content stays visible.
                if (TextUtils.equals("80", mLastSelectPayMode.payType)) {
                    showLoading(R.color.transparent);
                    mPresenter.prePay(mLastSelectPayMode.payType);
                } else if (shouldEnterWebByPayType(mLastSelectPayMode.payType)) {
                    showLoading(R.color.transparent);
                    gotoWebView(mLastSelectPayMode.payUrl, mLastSelectPayMode.payType);
                } else if (TextUtils.equals("301", mLastSelectPayMode.payType)) {
                    processOfflinePay();
                } else if (TextUtils.equals("212", mLastSelectPayMode.payType)) {
                    // 网银支付
                    showEBankList();
                } else {
                    showLoading(R.color.transparent);
                    mPresenter.bookOrder(mLastSelectPayMode.payType);
                }
            }
        });

        // Retry repeats the start-up request behind the white overlay.
        tvErrorRefresh.setOnClickListener(v -> {
            showLoading();
            mPresenter.getPayMode();
        });
    }

    /**
     * Passes the list converted in initEBankDataList. If that data has not arrived yet, the list
     * argument is null.
     */
    public void showEBankList() {
        Bundle bundle = new Bundle();
        bundle.putString("requestSn", requestSn);
        bundle.putParcelableArrayList("EBankList", mCashierGwDataParList);
        EBankPayFragment fragment = new EBankPayFragment();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "ebank_fragment");
    }

    /**
     * Turns milliseconds into whole minutes with truncating division: 1,800,000 gives 30, and
     * 90,000 gives 1. A zero or negative limit gives 0.
     */
    private int limitTime2Min(long orderLimitTime) {
        if (orderLimitTime > 0) {
            return (int) (orderLimitTime / 1000 / 60);
        }
        return 0;
    }

    private void onBackImpl() {
        // 统计点击
        BaseClickTrack clickTrack = new BaseClickTrack(this);
        // Return clicks use a fixed "top"/"return" MTI with the string "null" as the pay type.
        lastMTI = BaseStatisticTrack.generateMTI("top", "return", "null");
        clickTrack.setCommonTrack(requestSn, lastMTI);
        clickTrack.asyncCommit();
        // 回调
        PayManagerInner.getInstance().onBack();
    }

    //region view

    @Override
    public void showTitle(String title) {
        // An empty title leaves the description view at its layout visibility.
        if (!TextUtils.isEmpty(title)) {
            tvPayDesc.setVisibility(View.VISIBLE);
            tvPayDesc.setText(title);
        }
    }

    @Override
    public void showLimitTime(long orderLimitTime) {
        String mInviteText = getString(R.string.pay_time_limit, limitTime2Min(orderLimitTime));
        tvPayTime.setText(mInviteText);
    }

    @Override
    public void showAmount(long level, long rebateFinalAmount) {
        // The rebate amount replaces the main amount only when it is nonzero and differs from
        // level. With level 10000 and rebate 8800, the main text shows the formatted 8800 and the
        // original shows ¥ plus the formatted 10000 struck through. A rebate of 0 shows level
        // alone.
        if (rebateFinalAmount != level && rebateFinalAmount != 0) {
            tvPayAmount.setText(AmountFormatter.format(rebateFinalAmount));
            tvPayOriginalAmount.setVisibility(View.VISIBLE);
            tvPayOriginalAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPayOriginalAmount.setText(String.format(Locale.CHINA, "¥%s", AmountFormatter.format(level)));
        } else {
            tvPayAmount.setText(AmountFormatter.format(level));
            tvPayOriginalAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDetail(List<PayModeData> list) {
        // Exposure is sent straight after binding. If no rows are laid out yet, the reported
        // positions are out of range and postExposure returns early.
        mAdapter.setData(list);
        // 做埋点上报
        postExposure();
    }

    @Override
    public void showLoading(int bgColorRes) {
        // Content stays visible behind the overlay; bgColorRes decides whether the overlay hides
        // it in white or lets it show through.
        llContent.setVisibility(View.VISIBLE);
        rlLoading.setBackgroundColor(ContextCompat.getColor(this, bgColorRes));
        rlLoading.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showLoading(R.color.colorWhite);
    }

    @Override
    public void hideLoading() {
        llContent.setVisibility(View.VISIBLE);
        // Also enables the pay button again after it was disabled on click.
        tvPayBtn.setClickable(true);
        rlLoading.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {
        llContent.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        // The error state hides both the content and the overlay, so only the message and the
        // refresh button remain.
        llContent.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        tvError.setText(msg);
    }

    @Override
    public void showError() {
        showError(getResources().getString(R.string.pay_mode_error));
    }

    @Override
    public void setSelectChannel(PayModeData modeData) {
        // Only stores the reference; the isSelect flags on the rows are not changed here.
        mLastSelectPayMode = modeData;
    }

    @Override
    public void showRepeatTransferAccountDlg(PayResult4BankCon result) {
        // Skipped while finishing, since the dialog would attach to a window that is going away.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("您有一笔进行中的线下转账，请勿重复转账")
                .setPositiveButton("查看进度", (dialog, which) -> {
                    // Opens the transfer result page for this result's order.
                    gotoOfflineWebView(PN_TRANSFER_RESULT, result, "线下转账");
                    dialog.dismiss();
                })
                .setNegativeButton("我知道了", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void gotoOfflineWebView(String pn, PayResult4BankCon result, String title) {
        // payMode "301" is recorded for buildResultInfo in onActivityResult. A null result gives
        // an empty channelOrderId.
        payMode = "301";
        String url = String.format(OFFLINE__URL, requestSn, pn, result == null ? "" : result.channelOrderId);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("web_title", title);
        startActivityForResult(intent, REQUEST_CODE_ONLINE_BANK);
    }

    @Override
    public void gotoQrCode(String qrCode, String payChannelId, long rebateFinalAmount, String scanPayTitle, String orderId) {
        Intent intent = new Intent(this, PayQrCodeActivity.class);

        // Channel id "4" builds the title with one name and turns on show_wx_tips. "5" uses
        // another name. Any other id, or null, keeps the generic title.
        String title = "扫码付款";
        boolean isWx = false;
        if (payChannelId != null) {
            if (payChannelId.equals("4")) {
                title = getResources().getString(R.string.qrcode_title, "微信");
                isWx = true;
            } else if (payChannelId.equals("5")) {
                title = getResources().getString(R.string.qrcode_title, "支付宝");
            }
        }

        intent.putExtra("qr_title", title);
        intent.putExtra("qr_money", rebateFinalAmount);
        intent.putExtra("qr_user_name", scanPayTitle);
        intent.putExtra("qr_code", qrCode);
        intent.putExtra(PayActivity.INTENT_SN, requestSn);
        intent.putExtra("channel_id", payChannelId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("show_wx_tips", isWx);
        startActivityForResult(intent, REQUEST_CODE_QR);
    }

    @Override
    public void openAliH5WebView(String tradeNo, String payType) {
        // tradeNo is used directly as the page URL. The result comes back under
        // REQUEST_CODE_ALI_H5, which restarts status polling instead of reading a code.
        payMode = payType;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", tradeNo);
        intent.putExtra("need_finish_self_after_restart", true);
        startActivityForResult(intent, REQUEST_CODE_ALI_H5);
    }

    @Override
    public void gotoHFPay(String bankCardName, String bankCardNo, String phoneNo) {
        // A RESULT_OK from this screen opens PayResultActivity and closes this one.
        HFPayActivity.startActivityForResult(this, bankCardName, bankCardNo, phoneNo, REQUEST_CODE_HF_PAY);
    }

    @Override
    public void gotoWebView(String url, String payType) {
        payMode = payType;
        // The url argument is always replaced by a template chosen from payType, and a null
        // lastMTI becomes an empty string. Any payType outside these five cases gives an empty
        // url, which shows a toast instead of a page.
        switch (payType) {
            case "33":
                url = String.format(UNION_URL, requestSn, lastMTI == null ? "" : lastMTI, PayManagerInner.getInstance().getIncidentId());
                break;
            case "131":
            case "132":
                url = String.format(LAKALA_URL, payType, requestSn, lastMTI == null ? "" : lastMTI, PayManagerInner.getInstance().getIncidentId());
                break;
            case "141":
            case "142":
                url = String.format(ALLIN_URL, payType, requestSn, lastMTI == null ? "" : lastMTI, PayManagerInner.getInstance().getIncidentId());
                break;
            default:
                url = "";
                break;
        }

        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("web_title", "示例收银台");
            startActivityForResult(intent, REQUEST_CODE_ONLINE_BANK);
        } else {
            makeCustomToast("打开WebView失败");
        }
    }

    @Override
    public void makeCustomToast(String info) {
        // Builds a horizontal icon-and-text view with a 12dp gap and shows it as a long custom
        // toast.
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.toast_alert_icon);

        TextView message = new TextView(this);
        message.setTextColor(getResources().getColor(R.color.colorWhite));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int leftMargin = (int) getResources().getDimension(R.dimen.dimen_12dp);
        params.leftMargin = leftMargin;
        message.setLayoutParams(params);
        message.setText(info);

        final Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackground(ContextCompat.getDrawable(this, R.drawable.custom_toast_bg));
        layout.addView(icon);
        layout.addView(message);
        toast.setView(layout);
        toast.show();
    }

    //endregion

    @Override
    public void gotoHFPay(String userName, String cardNo, String reservePhone, String identifyType, String identifyNo, String userId) {
        // Same result route as the shorter overload: a RESULT_OK opens PayResultActivity.
        HFPayActivity.startActivityForResult(this,userName, cardNo, reservePhone, identifyType, identifyNo, userId, REQUEST_CODE_HF_PAY);
    }

    // ====== private method ======
    private void postExposure() {
        // Both ends must lie inside the adapter's range, so an empty list (count 0) returns at
        // once. With visible rows 0 to 3 out of 5, rows 0 to 3 are checked. Only view type 0 rows
        // send an exposure, and each one overwrites lastMTI.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (firstVisibleItem < 0 || firstVisibleItem > mAdapter.getItemCount() - 1) {
            return;
        }

        if (lastVisibleItem < 0 || lastVisibleItem > mAdapter.getItemCount() - 1) {
            return;
        }

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            BaseBeseenTrack beseenTrack = new BaseBeseenTrack(this);
            if (mAdapter.getItemViewType(i) == 0) {
                // 发送支付组件的曝光
                lastMTI = BaseStatisticTrack.generateMTI("middle", "pay_type", mAdapter.getPayModeByPos(i));
                beseenTrack.setCommonTrack(requestSn, lastMTI);
                beseenTrack.asyncCommit();
            }
        }
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public boolean isActive() {
        // Reports the view as usable until onDestroy, even while the activity is finishing.
        return !isDestroyed();
    }

    @Override
    public void finishSelf() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled child screen leaves this one open and unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 扫码支付result
            case REQUEST_CODE_QR:
            case REQUEST_CODE_HF_PAY:
                // QR and HF pay results both go to the result screen and close this one.
                startActivity(new Intent(this, PayResultActivity.class));
                finishSelf();
                break;
            case REQUEST_CODE_ONLINE_BANK:
                // A missing intent counts as a back action. The code extra defaults to
                // Integer.MIN_VALUE, so an absent code also ends in onBack. Codes 0, 1 and 2 map
                // to success, fail and cancel, using payMode from the last page opened.
                if (data == null) {
                    PayManagerInner.getInstance().onBack();
                } else {
                    int code = data.getIntExtra("code", Integer.MIN_VALUE);
                    ResultInfo info = PayManagerInner.buildResultInfo(requestSn, "", 0, payMode);
                    if (code == 0) {
                        PayManagerInner.getInstance().onPaySuccess(info);
                    } else if (code == 1) {
                        PayManagerInner.getInstance().onPayFail(info, "支付失败");
                    } else if (code == 2) {
                        PayManagerInner.getInstance().onCancel(info);
                    } else {
                        PayManagerInner.getInstance().onBack();
                    }

                }
                finishSelf();
                break;
            case REQUEST_CODE_BIZ_PAY:
                finishSelf();
                break;

            case REQUEST_CODE_ALI_H5:
                // The earlier poll task is cleared first, so only one status poll runs after the
                // page returns.
                mPresenter.clearPayStatusTask();
                // 启动轮询
                mPresenter.postPayStatusTask();
                break;
        }
    }

    @Override
    public void initEBankDataList(List<CashierGwData> ebankData) {
        // A null list keeps any earlier conversion. Null entries are skipped, and
        // mCashierGwDataPar ends up holding the last converted entry.
        if (ebankData == null) {
            return;
        }
        mCashierGwDataParList = new ArrayList<CashierGwDataParcelable>();
        for (int i = 0; i < ebankData.size(); i++) {
            CashierGwData cashierGwData = ebankData.get(i);
            if (cashierGwData != null) {
                mCashierGwDataPar = new CashierGwDataParcelable(cashierGwData.order, cashierGwData.bankCode,
                        cashierGwData.bankName, cashierGwData.iconUrl, cashierGwData.slogan, cashierGwData.terminalType);
                mCashierGwDataParList.add(mCashierGwDataPar);
            }

        }
    }

    private void processOfflinePay() {
        mPresenter.payResult4BankCon();
    }

    private boolean shouldEnterWebByPayType(String payType) {
        // Must list the same codes as the gotoWebView switch, or a selected type opens nothing and
        // only shows a toast. An empty or null payType is never a web type.
        boolean result = false;
        if (TextUtils.isEmpty(payType)) {
            return false;
        }
        if ("33".equals(payType) || "132".equals(payType) || "131".equals(payType) || "141".equals(payType)
                || "142".equals(payType)) {
            result = true;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the screen before onBackImpl tracks the return and calls
        // onBack.
        super.onBackPressed();
        onBackImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views that get inflated.
        // Theme 1 picks OrangeTheme; any other value picks GreenTheme and its businessName.
        if (PayManagerInner.getInstance().getTheme() != 1) {
            setTheme(R.style.GreenTheme);
            businessName = "示例";
        } else {
            setTheme(R.style.OrangeTheme);
            businessName = "样本";
        }
        super.onCreate(savedInstanceState);
        // The page MTI from PayManagerInner is stored before the page-load MTI is generated and
        // committed.
        BaseStatisticTrack.updatePMTI(PayManagerInner.getInstance().getPMti());
        BasePageLoadTrack basePageLoadTrack = new BasePageLoadTrack(this);
        lastMTI = BaseStatisticTrack.generateMTI("null", "null", "null");
        basePageLoadTrack.setCommonTrack(requestSn, lastMTI);
        basePageLoadTrack.asyncCommit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending work once the screen is gone.
        mPresenter.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before initView has run. The 200 ms delay holds
        // checkPayment back until shortly after the screen returns to the front.
        if (recyclerView != null) {
            // 延迟查询支付状态
            recyclerView.postDelayed(() -> mPresenter.checkPayment(), 200);
        }
    }
}
