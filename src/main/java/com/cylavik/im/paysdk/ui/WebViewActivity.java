/*
 * Hosts one PaySdkWebViewFragment under a cashier navigation bar, passes it the intent's
 * web_title, url and web_action extras, and caps how many of these pages are open at once.
 * onCreate, onDestroy and onKeyDown each build a join point, then either hand a closure to the
 * TraceActivity advice or, when already inside that advice's flow, call the static body directly.
 * The back key and the bar's left button both go to the fragment's handleBack.
 */
package com.cylavik.im.paysdk.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.im.paysdk.PaySdk;
import com.cylavik.im.paysdk.R;
import com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity;
import com.cylavik.im.paysdk.paybase.baseui.widget.NavigationBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WebViewActivity extends BaseUIActivity {
    /**
     * Static join point parts for onCreate, onDestroy and onKeyDown, filled by ajc$preClinit when
     * the class initializes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Count of open pages across all instances: each init call raises it and each onDestroyBody
     * call lowers it, including for an instance that init finished early.
     */
    public static int instanceCount = 0;

    NavigationBar navBar;
    private PaySdkWebViewFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewActivity.java", WebViewActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.cylavik.im.paysdk.ui.WebViewActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.cylavik.im.paysdk.ui.WebViewActivity", "", "", "", "void"), 72);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKeyDown", "com.cylavik.im.paysdk.ui.WebViewActivity", "int:android.view.KeyEvent",
                        "keyCode:event", "", "boolean"), 78);
    }

    final void reloadFragment() {
        // fragment stays null when init stopped at the page limit, so nothing happens then.
        if (this.fragment != null) {
            this.fragment.handleBack();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_paysdk_webview;
    }

    @Override
    protected void init() {
        navBar = (NavigationBar) this.findViewById(R.id.nav_bar);
        // Refuse to stack more than five web view pages.
        instanceCount++;
        // Example: with five pages open, the sixth init raises the count to 6 and finishes before
        // any fragment is created.
        if (instanceCount > 5) {
            finish();
            return;
        }
        navBar.setBarContent(getString(R.string.cashier_desk), "", "", R.drawable.common_back, 0);
        navBar.setWhiteLineVisible(true);
        navBar.setOnLeftBtnClickListener(new WebViewNavClickListener(this));
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("web_title", getIntent().getStringExtra("web_title"));
        fragmentArgs.putString("url", getIntent().getStringExtra("url"));
        fragmentArgs.putBoolean("web_action", getIntent().getBooleanExtra("web_action", true));
        // A PaySdkWebViewFragment already in the container, such as one restored after recreation,
        // is reused so a second one is not added.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fl_webview_container);
        if (existing instanceof PaySdkWebViewFragment) {
            fragment = (PaySdkWebViewFragment) existing;
            return;
        }
        fragment = new PaySdkWebViewFragment();
        fragment.setArguments(fragmentArgs);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fl_webview_container, fragment);
        fragmentTransaction.commit();
    }

    // The lifecycle methods below are routed through the TraceActivity advice unless already inside its control flow.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // Outside the advice's flow the advice wraps the body through WebViewOnCreateClosure;
            // inside it the body runs directly, so the advice is not applied twice.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(new WebViewOnCreateClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreateBody(this, savedInstanceState, joinPoint);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method as it is, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.activityOnXXXAdvice(new WebViewOnDestroyClosure(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroyBody(this, joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(keyCode), event);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, Conversions.intObject(keyCode), event, joinPoint};
                // The advice returns the body's result boxed; it is unboxed back into the boolean
                // that onKeyDown returns.
                return Conversions.booleanValue(
                        aspect.activityOnXXXAdvice(new WebViewOnKeyDownClosure(state).linkClosureAndJoinPoint(69648)));
            }
            return onKeyDownBody(this, keyCode, event, joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCreateBody(WebViewActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The counter is raised for the whole body and lowered in finally, so lifecycle calls made
        // inside skip the advice and the count stays balanced even if the body throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The theme is set before super.onCreate runs: environment 1 gets OrangeTheme and any
            // other value GreenTheme.
            if (PaySdk.getInstance().getEnv() != 1) {
                activity.setTheme(R.style.GreenTheme);
            } else {
                activity.setTheme(R.style.OrangeTheme);
            }
            activity.superOnCreate(savedInstanceState);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final void onDestroyBody(WebViewActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The count drops only after super.onDestroy returns; if that call throws, the count
            // is not lowered.
            activity.superOnDestroy();
            instanceCount--;
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    static final boolean onKeyDownBody(WebViewActivity activity, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        boolean handled;
        try {
            // The back key is always consumed and handed to the fragment through reloadFragment,
            // so the superclass handler never sees it; other keys go to the superclass.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.reloadFragment();
                handled = true;
            } else {
                handled = activity.superOnKeyDown(keyCode, event);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return handled;
    }

    /**
     * The cast to the type variable is unchecked, so any Throwable passes through undeclared; the
     * RuntimeException return type lets callers write throw rethrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers let the static bodies reach the superclass lifecycle methods, which a static
     * method cannot call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
