/*
 * Hosts a WebViewFragment below a themed navigation bar and passes on the title, URL and action
 * flag from its intent. The back key and the bar's back button both go to the fragment, which
 * steps back through web history or finishes. A static counter limits live instances. When
 * KEY_NEED_FINISH_SELF is set, coming back to the foreground after a stop finishes the page with
 * RESULT_OK after 200 ms.
 */
package com.cylavik.paysdk.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;
import com.cylavik.paysdk.PayManagerInner;

public class WebViewActivity extends BaseUIActivity {
    public static final String KEY_NEED_FINISH_SELF = "need_finish_self_after_restart";

    /**
     * Shared by all instances: incremented in init and decremented in onDestroy.
     */
    public static int count;
    private WebViewFragment webViewFragment;

    NavigationBar mNavBar;

    private boolean needFinishSelf = false;
    private boolean hasStop = false;

    private void onBack() {
        if (webViewFragment != null) {
            webViewFragment.onBack();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_paysdk_webview;
    }

    @Override
    protected void init() {
        mNavBar = findViewById(R.id.nav_bar);
        // 限制同时打开的页面数量
        if (++count > 5) {
            finish();
            return;
        }
        mNavBar.setBarContent(getString(R.string.cashier_desk), "", "",
                R.drawable.common_back, 0);
        mNavBar.setWhiteLineVisible(true);
        mNavBar.setOnLeftBtnClickListener(view -> onBack());

        Bundle args = new Bundle();
        needFinishSelf = getIntent().getBooleanExtra(KEY_NEED_FINISH_SELF, false);
        args.putString(WebViewFragment.KEY_WEBVIEW_PAGE_TITLE, getIntent().getStringExtra(WebViewFragment.KEY_WEBVIEW_PAGE_TITLE));
        args.putString(WebViewFragment.KEY_WEBVIEW_PAGE_URL, getIntent().getStringExtra(WebViewFragment.KEY_WEBVIEW_PAGE_URL));
        // The action flag defaults to true when the caller does not set it.
        args.putBoolean(WebViewFragment.KEY_WEBVIEW_PAGE_ACTION, getIntent().getBooleanExtra(WebViewFragment.KEY_WEBVIEW_PAGE_ACTION, true));
        webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(args);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_webview_container, webViewFragment)
                .commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate inflates views; 1 selects the orange theme,
        // any other value green, and the fragment takes its progress tint from it.
        switch (PayManagerInner.getInstance().getTheme()) {
            case 1:
                setTheme(R.style.OrangeTheme);
                break;
            default:
                setTheme(R.style.GreenTheme);
                break;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the fragment chooses between history navigation and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        count--;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only pages opened with the flag record that they were stopped.
        if (needFinishSelf) {
            hasStop = true;
        }
    }

    // 页面停止过后再回到前台时，延迟返回结果并关闭页面
    @Override
    protected void onResume() {
        super.onResume();
        if (hasStop) {
            hasStop = false;
            getWindow().getDecorView().postDelayed(() -> {
                setResult(RESULT_OK);
                finish();
            }, 200);
        }
    }
}
