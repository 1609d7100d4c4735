/*
 * Shows the explanation of one permission, fetched from a remote service using the permission code
 * passed in the launching intent. onCreate is routed through the TraceActivity aspect: it builds a
 * join point, then either hands the body to the advice inside DetailActivityClosure or runs
 * onCreateBody inline. The body sets up the layout and page state, reads the app id and token, and
 * calls loadDetail. DetailResponseCallback later binds the model or shows an error.
 * PageRetryCallback reloads through loadDetail, and CloseClickListener finishes the page.
 */
package com.cylavik.tech.permission.runtime.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionDetailModel;
import com.cylavik.tech.permission.runtime.ui.remote.PermissionService;
import com.cylavik.tech.permission.runtime.widget.PageStateView;
import com.cylavik.tech.permission.util.IntentExtras;
import com.cylavik.tech.permission.util.StatusBar;

import org.aspectj.lang.JoinPoint;

/**
 * @Description 权限说明详情页面
 */
public class PermissionDetailActivity extends FragmentActivity {

    // 当前App ID
    private int appId;
    // 当前App登录账号
    private String userToken;
    // 该权限代码
    private String permissionCode;

    /**
     * Created in onCreateBody and used by loadDetail and DetailResponseCallback. It is null until
     * onCreate has run.
     */
    protected PageStateView pageState;

    /**
     * Package-visible so DetailResponseCallback can set the title from the response.
     */
    TextView titleView;

    /**
     * Holds the real onCreate logic and is reached both inline and through the closure. The cflow
     * counter is raised for the whole body and lowered in finally, so an exception cannot leave it
     * raised.
     */
    static final void onCreateBody(PermissionDetailActivity activity, Bundle savedInstanceState, JoinPoint ajc$thisJoinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The framework onCreate runs before setContentView and every view lookup.
            activity.callSuperOnCreate(savedInstanceState);
            StatusBar.setTransparent(activity);
            activity.setContentView(R.layout.permissionsdk_activity_permission_detail);

            Intent intent = activity.getIntent();
            // Without an intent the code stays null and is still sent in the request.
            if(intent != null){
                activity.permissionCode = intent.getStringExtra("permission_code");
            }

            View close = activity.findViewById(R.id.permissionTitleBackIV);
            close.setOnClickListener(new CloseClickListener(activity));
            activity.titleView = (TextView) activity.findViewById(R.id.permissionTitleTV);
            // The three state views are looked up from the decor view, so these ids must exist in
            // the layout just set. The retry callback reloads this page.
            activity.pageState = new PageStateView(activity.getWindow().getDecorView(), R.id.permissionDetailAcContainer,
                    R.id.permissionDetailAcError, R.id.permissionDetailAcLoading, new PageRetryCallback(activity));

            activity.appId = PermissionFacade.getAppId();
            // appId, userToken and permissionCode must all be set before loadDetail, which sends
            // all three.
            activity.userToken = IntentExtras.getAppVersion(activity);
            activity.loadDetail();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Shows the loading state, then enqueues the request; the result arrives in
     * DetailResponseCallback. It needs the fields set by onCreateBody and is reused by
     * PageRetryCallback for retries.
     */
    final void loadDetail(){

        pageState.showLoading();
        PermissionService.getApi().fetchPermissionDetail(this.appId, this.userToken, this.permissionCode)
                .enqueue(new DetailResponseCallback(this));
    }

    /**
     * Fills the five text views from the model. A view that is missing or is not a TextView is
     * skipped.
     */
    final void bindDetail(PermissionDetailModel model){
        setTextIfPresent(R.id.detailAcTitleTv, model.title);
        setTextIfPresent(R.id.detailAcPurposeTitleTv, model.purposeTitle);
        setTextIfPresent(R.id.detailAcPurposeContentTv, model.purposeContent);
        setTextIfPresent(R.id.detailAcDescTitleTv, model.descriptionTitle);
        setTextIfPresent(R.id.detailAcDescContentTv, model.descriptionContent);
    }

    /**
     * findViewById gives null for an id not in the layout, and instanceof is false for null, so a
     * layout without one of these views does not crash. A null value is passed to setText as it
     * is.
     */
    private void setTextIfPresent(int viewId, CharSequence value){
        View target = this.findViewById(viewId);
        if(target instanceof TextView){
            ((TextView) target).setText(value);
        }
    }


    /**
     * Static part describing the onCreate execution join point. The static initializer fills it
     * once, before any instance exists.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PermissionDetailActivity.java", PermissionDetailActivity.class);
        // Builds the static part for onCreate(Bundle) returning void; onCreate passes it to makeJP
        // on every call.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.tech.permission.runtime.ui.detail.PermissionDetailActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 33);
    }

    @Override // androidx.fragment.app.FragmentActivity
    protected void onCreate(Bundle bundle) {
        try {
            // A new join point is made on each call, carrying this activity and the bundle.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, bundle);
            // When isValid() is false, the body goes to the advice inside a closure and onCreate
            // returns. Otherwise the body runs inline.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspectOf = TraceActivity.aspectOf();
                // The array order must match what DetailActivityClosure.run casts: activity,
                // bundle, join point.
                aspectOf.activityOnXXXAdvice(new DetailActivityClosure(new Object[]{this, bundle, joinPoint}).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreateBody(this, bundle, joinPoint);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked ones included, leave this method unchanged,
            // even though onCreate declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because of erasure the cast does nothing at run time, so the original throwable escapes
     * unwrapped. The return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body reach FragmentActivity.onCreate, which a static method cannot call
     * through super.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
