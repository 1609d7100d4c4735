/*
 * Shows a full-screen agreement prompt as a centered dialog-style window whose text comes from the
 * user-protocol service or, failing that, from built-in HTML. onCreate runs setupViews,
 * setupWindow and loadData in that order. loadData turns the HTML into styled text whose links
 * open through the router service. Accepting stores status 1 and finishes with RESULT_OK.
 * Declining opens a lazily built confirmation dialog, and the back key is swallowed so the prompt
 * cannot be skipped.
 */
package com.cylavik.android.main.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsavex.awesome.utils.android.DensityUtil;
import com.syvetec.android.api.service.IRouterService;
import com.cylavik.biz_common.service.UserBehavior;
import com.syvetec.android.api.service.UserProtocolService;
import com.cylavik.android.main.R;
import com.cylavik.android.view.CommonDialog;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.tencent.matrix.trace.core.AppMethodBeat;

import result.RouteResultHelper;
import router.Router;

/**
 * 用户协议弹层
 */

@Route(path = "/main/agreement", name = "用户协议弹窗页面")
public class AgreementDialogActivity extends BaseActivity {

    /**
     * Built the first time the user declines and reused on later taps, so its listeners are
     * attached once.
     */
    private Dialog mExitConfirmDialog;

    /**
     * Fallback agreement text: HTML with two anchors whose href values become URLSpans when
     * parsed.
     */
    private static final String AGREEMENT = "<span>" + "尊敬的车优多用户，感谢您一直以来的理解与支持！为了更好地保证您的用户权益和个人信息安全，同时遵守相关监管要求，我们在此提示您关注我们更新后的" + "<a style='color: #00AE78;' href='https://docs.example/protocol?path=gzsjb_setup_user_privacy&businessType=wordTool&platformKey=csp' target='_self'>" + "《车优多用户使用协议》" + "</a>" + "(\"用户协议\")，" + "和" + "<a style='color: #00AE78;' href='https://docs.example/protocol?path=gzsjb_setup_privacy&businessType=wordTool&platformKey=csp' target='_self'>" + "《车优多个人信息保护及隐私政策》" + "</a>" + "(\"隐私政策\")，请您仔细阅读并充分理解相关条款。" + "</span>";

    /**
     * Parses the HTML, copies it into a mutable builder and swaps every URLSpan for a custom
     * clickable span. An HTML string without anchors comes back as plain styled text.
     */
    private CharSequence getClickableHtml(String html) {
        AppMethodBeat.i(184119);
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        AppMethodBeat.o(184119);
        return clickableHtmlBuilder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(184107);
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews and loadData look up views by id.
        setContentView(R.layout.dialog_user_agreement);
        setupViews();
        setupWindow();
        loadData();
        AppMethodBeat.o(184107);
    }

    private void setupViews() {
        AppMethodBeat.i(184112);
        // Accepting stores agreement status 1 through the protocol service, then returns RESULT_OK
        // to whoever started this screen.
        findViewById(R.id.normal_dialog_submit).setOnClickListener(view -> {
            AppMethodBeat.i(184146);
            ((UserProtocolService) Router.getInstance().build("/service/app/user_protocol")
                    .navigation())
                    .setAgreementStatus(1);
            setResult(Activity.RESULT_OK);
            finish();
            AppMethodBeat.o(184146);
        });

        findViewById(R.id.normal_dialog_cancel).setOnClickListener(view -> {
            AppMethodBeat.i(184144);
            showCancelConfirmDialog();
            AppMethodBeat.o(184144);
        });
        AppMethodBeat.o(184112);
    }

    private void setupWindow() {
        AppMethodBeat.i(184115);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Leaves a 40dp margin in total, e.g. a 1080px screen at density 3 gives 1080 - 120 =
        // 960px.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(40.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        AppMethodBeat.o(184115);
    }

    private void loadData() {
        AppMethodBeat.i(184117);
        ((TextView) findViewById(R.id.userAgreeDialogContentTv)).setMovementMethod(LinkMovementMethod.getInstance());
        // The built-in text is set first so it is kept when the service returns null or an empty
        // text.
        CharSequence content = getClickableHtml(AGREEMENT);
        try {
            HomePageData.UserAgreementModel model =
                    ((UserProtocolService) Router.getInstance().build("/service/app/user_protocol")
                            .navigation()).getUserAgreement();
            if (model != null && !TextUtils.isEmpty(model.text)) {
                content = getClickableHtml(model.text);
            }
        } catch (Exception e) {
            content = getClickableHtml(AGREEMENT);
        }
        ((TextView) findViewById(R.id.userAgreeDialogContentTv)).setText(content);
        AppMethodBeat.o(184117);
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan span) {
        AppMethodBeat.i(184123);
        try {
            // Start, end and flags are read before removeSpan, since a removed span no longer has
            // a position.
            int start = clickableHtmlBuilder.getSpanStart(span);
            int end = clickableHtmlBuilder.getSpanEnd(span);
            int flags = clickableHtmlBuilder.getSpanFlags(span);

            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    AppMethodBeat.i(184090);
                    ((IRouterService) Router.getInstance().build("/router/open_page")
                            .navigation()).navigateTo(AgreementDialogActivity.this, span.getURL(), "", -1);
                    AppMethodBeat.o(184090);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    AppMethodBeat.i(184094);
                    // Draws links in the common primary color with no underline, overriding the
                    // HTML inline style.
                    ds.setColor(getResources().getColor(R.color.biz_common_primary));
                    ds.setUnderlineText(false);
                    AppMethodBeat.o(184094);
                }
            };
            // Removing the URLSpan leaves the custom span as the only clickable span over that
            // range.
            clickableHtmlBuilder.removeSpan(span);
            clickableHtmlBuilder.setSpan(clickable, start, end, flags);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
        AppMethodBeat.o(184123);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AppMethodBeat.i(184127);
        boolean bRet;

        // The back key is consumed here, so this screen can only be left through its buttons;
        // other keys pass on unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            bRet = true;
        } else {
            bRet = super.dispatchKeyEvent(event);
        }
        AppMethodBeat.o(184127);
        return bRet;
    }

    /**
     * 不同意协议时的二次确认
     */
    private void showCancelConfirmDialog() {
        AppMethodBeat.i(184133);
        // Built only on first use; later calls reuse the same dialog.
        if (mExitConfirmDialog == null) {
            mExitConfirmDialog = new CommonDialog.Builder(this)
                    .setStyle(2)
                    .setTitle(getString(R.string.biz_common_warm_tip))
                    .setCancelable(false)
                    .setMessage(getString(R.string.biz_common_agreement_msg))
                    .setPositiveButton(getString(R.string.biz_common_re_un_agree), view -> {
                        AppMethodBeat.i(184140);
                        // Opens the "/main/todayGround" route for a result under request code 9003
                        // and handles the result in the callback.
                        RouteResultHelper helper = new RouteResultHelper(this, 9003);
                        helper.navigate(Router.getInstance().build("/main/todayGround"),
                                (resultCode, data) -> {
                                    AppMethodBeat.i(184143);
                                    // Acts only on RESULT_OK with data that has a "code" extra.
                                    // The behavior code, defaulting to UserBehavior.DEFAULT's
                                    // code, is then stored as the agreed version.
                                    if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("code") != null) {
                                        int result = data.getIntExtra("key_user_behavior_code", UserBehavior.DEFAULT.getCode());
                                        ((UserProtocolService) Router.getInstance().build("/service/app/user_protocol")
                                                .navigation()).setAgreedVersion(result);
                                    }
                                    AppMethodBeat.o(184143);
                                });
                        AppMethodBeat.o(184140);
                    }).setNegativeButton(getString(R.string.biz_common_look_agreement), view -> {
                        AppMethodBeat.i(184136);
                        // Closes only the confirmation, returning the user to the agreement
                        // prompt.
                        mExitConfirmDialog.dismiss();
                        AppMethodBeat.o(184136);
                    }).create();
        }
        // Guards against showing the same dialog twice on repeated cancel taps.
        if (!mExitConfirmDialog.isShowing()) {
            mExitConfirmDialog.show();
        }
        AppMethodBeat.o(184133);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Marks every touch not handled by a child view as consumed.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the method tracer along with the activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
