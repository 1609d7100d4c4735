/*
 * Hosts a WebViewFragment that loads the bank page URL passed as "appData" and then checks the
 * order status. Pressing the navigation bar's back button shows a loading view and starts polling
 * queryOrder for the request serial. A non-final answer or a non-zero code re-posts the query
 * after one second, up to three queries in total. Status "S" finishes the activity with RESULT_OK
 * and code 0, and status "E" finishes it without setting a result. When the attempts run out,
 * PayActivity is opened; a request error stops polling and hides the loading view. The system back
 * key is intercepted on its first press.
 */
package com.cylavik.paysdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.paysdk.controller.PayRequest;
import com.cylavik.paysdk.track.BaseClickTrack;
import com.cylavik.paysdk.track.BasePageLoadTrack;
import com.cylavik.paysdk.track.BaseStatisticTrack;

import io.reactivex.disposables.Disposable;



public class EBankResultActivity extends BaseUIActivity {

    private String businessName = "";
    private Disposable mPayStatusDisposable;
    private String requestSn = "";
    private static final String PRODUCT_TYPE = "F2F_PAY";
    private static final String PAY_TYPE_SUCCESS = "S";
    private static final String PAY_TYPE_ERROR = "E";
    private String lastMTI = "";
    private static final int PAY_STATUS_COUNTER_MAX = 3;
    /**
     * Counts queries in the current polling round. Zero means no round is running, which stops a
     * repeated back tap from starting a second round.
     */
    private int mPayStatusTaskCounter = 0;
    private static final String TAG = EBankResultActivity.class.getSimpleName();
    /**
     * Delayed retries are posted on this handler, so clearPayStatusTask can cancel them all with
     * one call.
     */
    private final Handler mHandler = new Handler();

    @SuppressLint("CheckResult")
    public void postPayStatusTask() {
        // The counter is raised before the request is sent, so the first query of a round runs
        // with the counter at 1.
        mPayStatusTaskCounter ++;
        mPayStatusDisposable = PayRequest.getInstance()
                .queryOrder(requestSn, PRODUCT_TYPE)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Results that arrive after the activity is destroyed are ignored, so finish
                    // or view lookups do not run on a dead activity.
                    if (isDestroyed()) {
                        return;
                    }

                    if (response.code != 0) {
                        retryPayStatusTask();
                        return;
                    }

                    BaseRespData data = response.data;
                    if (data == null) {
                        retryPayStatusTask();
                        return;
                    }

                    // Only "S" and "E" end polling; any other type, including null, falls to
                    // default and retries.
                    switch (data.type) {
                        case PAY_TYPE_SUCCESS:
                            clearPayStatusTask();
                            Intent intent = new Intent();
                            intent.putExtra("code", 0);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            break;
                        case PAY_TYPE_ERROR:
                            clearPayStatusTask();
                            finish();
                            break;
                        default:
                            retryPayStatusTask();
                            break;
                    }
                }, error -> {
                    if (isDestroyed()) {
                        return;
                    }

                    Log.e(TAG, Log.getStackTraceString(error));
                    // A request error ends the round and hides the loading view but keeps the page
                    // open. The counter returns to 0, so the back button can start a new round.
                    clearPayStatusTask();
                    findViewById(R.id.ll_loading_text).setVisibility(View.GONE);
                });
    }


    private void retryPayStatusTask() {
        // The counter reaches 1, 2 and 3 across the three queries. After the third non-final
        // answer, 3 is not below the maximum, so polling stops and PayActivity opens.
        if (mPayStatusTaskCounter < PAY_STATUS_COUNTER_MAX) {
            getHandler().postDelayed(this::postPayStatusTask, 1000);
        } else {
            clearPayStatusTask();
            findViewById(R.id.ll_loading_text).setVisibility(View.GONE);
            // 如果轮询无法返回结果，跳转到支付页面
            startActivity(new Intent(this,PayActivity.class));
        }
    }

    /**
     * Resets the counter, drops every pending delayed retry, and disposes the in-flight query, if
     * any, so no further callback starts a new attempt.
     */
    public void clearPayStatusTask() {
        mPayStatusTaskCounter = 0;
        getHandler().removeCallbacksAndMessages(null);
        if (mPayStatusDisposable != null && !mPayStatusDisposable.isDisposed()) {
            mPayStatusDisposable.dispose();
            mPayStatusDisposable = null;
        }
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_ebank_pay;
    }

    @Override
    protected void init() {
        NavigationBar navigationBar = findViewById(R.id.nav_bar);
        Bundle args = new Bundle();
        String url = getIntent().getStringExtra("appData");
        args.putString("url", url);
        // The "web_action" flag is forwarded to the WebViewFragment and defaults to true when the
        // caller did not set it.
        args.putBoolean("web_action", getIntent().getBooleanExtra("web_action", true));
        Fragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        // The fragment is added only when the container is empty, which avoids stacking a second
        // WebViewFragment when the activity is recreated and restores its fragments.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_h5_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_h5_container, fragment)
                    .commit();
        }

        navigationBar.setBarContent(businessName + getString(R.string.cashier_desk),
                "", "", R.drawable.common_back, 0);
        navigationBar.setLeftButtonVisible(true);
        // The back button does not leave the page. It shows the loading view, starts polling if no
        // round is running, and records a click track that becomes the parent MTI.
        navigationBar.setOnLeftBtnClickListener(v -> {
            LinearLayout linearLayout = findViewById(R.id.ll_loading_text);
            linearLayout.setVisibility(View.VISIBLE);
            if (mPayStatusTaskCounter == 0) {
                postPayStatusTask();
            }

            BaseClickTrack clickTrack = new BaseClickTrack(this);
            lastMTI = BaseStatisticTrack.generateMTI("h5Pay", "top", "return", "null");
            clickTrack.setCommonTrack(requestSn, lastMTI);
            clickTrack.asyncCommit();
            BaseStatisticTrack.updatePMTI(lastMTI);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme and businessName are chosen before super.onCreate, so the theme is in place
        // before any views are created. Theme value 1 selects the orange theme, and any other
        // value selects green.
        if (PayManagerInner.getInstance().getTheme() != 1) {
            setTheme(R.style.GreenTheme);
            businessName = "示例";
        } else {
            setTheme(R.style.OrangeTheme);
            businessName = "演示";
        }

        // requestSn is filled here so the page-load track and later status queries use the serial
        // sent by EBankPayFragment.
        requestSn = getIntent().getStringExtra("requestBankSn");
        BasePageLoadTrack loadTrack = new BasePageLoadTrack(this);
        lastMTI = BaseStatisticTrack.generateMTI("h5Pay", "null", "null", "null");
        loadTrack.setCommonTrack(requestSn, lastMTI);
        loadTrack.asyncCommit();

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is stopped here, by returning without calling super.
        // Repeated events still go through the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // 禁止返回
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
