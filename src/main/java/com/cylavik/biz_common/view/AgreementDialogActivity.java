/*
 * Shows the user agreement as a dialog-styled activity that the user can leave only through its
 * buttons, because the back key and unhandled touches are swallowed. onCreate wires the buttons,
 * sizes the window and fills in the text, and the HTML links in that text are rewritten into
 * AgreementLinkSpan instances. Agreeing stores a flag in SecureStorage and returns RESULT_OK.
 * Declining opens a confirm dialog that cannot be cancelled: its quit button routes to the splash
 * screen with closeAppFlag set, and its other button returns to the agreement.
 */
package com.cylavik.biz_common.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.spsecured.SecureStorage;

import app.ui.DisplayUtils;

@Route(name = "用户协议弹窗页面", path = "/common/agreement")
public class AgreementDialogActivity extends BaseActivity {

  private Dialog agreementDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_user_agreement);
    setupButtons();
    setupWindow();
    setupContentText();
  }

  @SuppressLint("RestrictedApi")
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Back is consumed before super sees it, so it cannot finish the activity; every other key
    // takes the normal path.
    return (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
           || super.dispatchKeyEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true without calling super skips Activity's default handling, which can finish a
    // floating activity when it is touched outside its bounds.
    return true;
  }

  /**
   * Html.fromHtml turns each anchor into a URLSpan. Each one is swapped for an AgreementLinkSpan
   * over the same range and with the same flags, so the link text and its place stay unchanged.
   */
  private CharSequence buildSpannableText(final String htmlText) {
    final Spanned spanned = Html.fromHtml(htmlText);
    final SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
    for (final URLSpan urlSpan : builder.getSpans(0, spanned.length(), URLSpan.class)) {
      replaceUrlSpan(builder, urlSpan);
    }
    return builder;
  }

  private void replaceUrlSpan(SpannableStringBuilder builder, URLSpan urlSpan) {
    try {
      final int start = builder.getSpanStart(urlSpan);
      final int end = builder.getSpanEnd(urlSpan);
      final int flags = builder.getSpanFlags(urlSpan);
      final AgreementLinkSpan agreementLinkSpan = new AgreementLinkSpan(this, urlSpan);
      builder.removeSpan(urlSpan);
      builder.setSpan(agreementLinkSpan, start, end, flags);
    } catch (Exception e) {
      Log.e(AgreementDialogActivity.class.getSimpleName(), Log.getStackTraceString(e));
    }
  }

  private void setupContentText() {
    ((TextView) findViewById(R.id.userAgreeDialogContentTv)).setMovementMethod(LinkMovementMethod.getInstance());
    final String htmlText = "<span>尊敬的车速拍用户，感谢您一直以来的理解与支持！" +
                            "<br/>为了更好地保证您的用户权益和个人信息安全，同时遵守相关监管要求，我们在此提示您关注我们的" +
                            "<a style='color: #00AE78;' " +
                            "href='https://terms.example/protocol?path=csp-agreement&businessType=wordTool&platformKey=csp' " +
                            "target='_self'>" +
                            "《车速拍用户使用协议》</a>" +
                            "(\"用户隐私协议\")，和" +
                            "<a style='color: #00AE78;' " +
                            "href='https://terms.example/protocol?path=csp-privacy&businessType=wordTool&platformKey=csp' " +
                            "target='_self'>" +
                            "《车速拍个人信息保护及隐私政策》</a>" +
                            "(\"隐私政策\"), " +
                            "请您仔细阅读并充分理解相关条款，特向您说明如下：" +
                            "<br/>1、为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；" +
                            "<br/>2、基于您的授权，我们后续可能会收集和使用您的位置信息和设备信息，您有权拒绝或取消授权；" +
                            "<br/>3、未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途；" +
                            "<br/>4、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。" +
                            "<br/>如您对上述用户使用协议和隐私政策有任何意见，请您点击不同意，" +
                            "点击后，您将主动退出车速拍；如您点击同意，我们将视同您" +
                            "已阅读并同意我们的用户使用协议和最新的隐私政策。</span>";

    ((TextView) findViewById(R.id.userAgreeDialogContentTv)).setText(buildSpannableText(htmlText));
  }

  private void setupButtons() {
    findViewById(R.id.normal_dialog_submit).setOnClickListener(v -> {
      // The flag is saved before finishing.
      SecureStorage.putBoolean("user_has_check_agreement", true);
      // A caller waiting for a result sees RESULT_OK.
      setResult(RESULT_OK);
      finish();
    });
    findViewById(R.id.normal_dialog_cancel).setOnClickListener(v -> showExitDialog());
  }

  private void setupWindow() {
    Window window = getWindow();

    final WindowManager.LayoutParams lp = window.getAttributes();
    final int width = getResources().getDisplayMetrics().widthPixels;
    // The window is as wide as the screen less DisplayUtils.dpToPx(this, 40); if that returns 120
    // on a 1080-pixel screen, the width is 960.
    lp.width = width - DisplayUtils.dpToPx(this, 40);
    window.setAttributes(lp);
    window.setGravity(Gravity.CENTER);
  }


  private void showExitDialog() {
    // The confirm dialog is built once and kept in agreementDialog, and later taps on the cancel
    // button reuse it.
    if (agreementDialog == null) {
      DialogManager.Builder builder = new DialogManager.Builder(this);
      builder.setType(2);
      builder.setTitle(getString(R.string.biz_common_warm_tip));
      builder.setCancelable(false);
      builder.setMessage(getString(R.string.biz_common_agreement_msg));
      builder.setLeftButton(
              getString(R.string.biz_common_quit),
              v -> {
                // Quitting goes to the splash route with CLEAR_TOP and closeAppFlag=true; this
                // activity does not finish itself here.
                ARouter.getInstance().build("/car/splash")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withBoolean("closeAppFlag", true)
                        .navigation();
              });
      builder.setRightButton(getString(R.string.biz_common_look_agreement), v -> {
        // Dismissing only the confirm dialog leaves the agreement on screen for another choice.
        agreementDialog.dismiss();
      });
      agreementDialog = builder.show();
    }
    // Shows the dialog only if it is not already on screen, which covers both a new instance and a
    // reused one.
    if (!agreementDialog.isShowing()) {
      agreementDialog.show();
    }

  }


}
