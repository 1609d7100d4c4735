/*
 * Activity base that loads data through a subclass fetch and shows it in a lazily built
 * LoadingView. loadData shows the loading state, stamps the request start and hands fetch the
 * callback from createCallback; reloadData does the same without the loading state. onPause and
 * onResume go through the TraceActivity aspect the same way as BaseActivity's lifecycle methods,
 * and their advised bodies record the resume time and report page stay duration.
 */
package com.cylavik.biz_common.base;

import com.cylavik.android.statistics.tracking.PageDurationTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public abstract class LoadingActivity<T> extends BaseActivity {

    /**
     * Filled by initJoinPoints from the static block; the block follows these declarations, so
     * their null initializers run first and don't overwrite it.
     */
    private static JoinPoint.StaticPart onResumePoint = null;
    private static JoinPoint.StaticPart onPausePoint = null;
    protected LoadingView loadingView;
    long requestStartTime;
    long callbackTime;
    long finishTime;
    /**
     * Set after super.onResume; onPause measures stay time from it.
     */
    private long resumeTime;

    static {
        initJoinPoints();
    }

    /**
     * The retry command is a LoadingRetryListener on this activity; a null root view fails here
     * instead of later in showLoading.
     */
    private void initLoadingView() throws NullPointerException {
        loadingView = createRootView();
        if (loadingView == null) {
            throw new NullPointerException("rootView must be a LoadingView");
        }
        loadingView.setLoadCommand(new LoadingRetryListener(this));
        loadingView.inflateLayouts(getLoadingLayoutId());
    }

    /**
     * Each fetch gets a fresh callback.
     */
    public ResponseObserver<T> createCallback() {
        return new LoadingCallback2(this);
    }

    /**
     * 显示加载错误信息
     * @param code
     * @param message
     */
    protected void onLoadError(int code, String message) {

    }

    /**
     * 数据请求
     * @param callback
     */
    protected abstract void fetch(final ResponseObserver<T> callback);
    protected abstract void onDataLoaded(T data);
    protected abstract LoadingView createRootView();

    protected boolean shouldShowLoading() {
        return true;
    }

    protected abstract PageTrackable getTrackInfo();

    protected int getLoadingLayoutId() {
        return 0;
    }

    public void showLoading() {
        if (loadingView == null) {
            initLoadingView();
        }
        loadingView.showLoading();
    }


    /**
     * Always shows the loading state first, whatever shouldShowLoading returns.
     */
    public void loadData() {
        showLoading();
        requestStartTime = System.currentTimeMillis();
        fetch(createCallback());
    }

    /**
     * Leaves the current view as it is, for refreshing without the loading state.
     */
    public void reloadData() {
        requestStartTime = System.currentTimeMillis();
        fetch(createCallback());
    }


    @Override
    protected void onPause() {
        try {
            // When no advised lifecycle call is running, TraceActivity gets a closure that runs
            // onPauseAdvised; otherwise onPauseAdvised runs directly.
            JoinPoint joinPoint = Factory.makeJP(onPausePoint,this, this);
// onPause aspect
            if(!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity activity = TraceActivity.aspectOf();
                Object[] args = new Object[] {this,joinPoint};
                activity.activityOnXXXAdvice(new LoadingActivityAInvoker(args).linkClosureAndJoinPoint(69648));
            } else {
                onPauseAdvised(this,joinPoint);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Stay time is now minus resumeTime, e.g. resumed at 10000 and paused at 13500 reports 3500
     * ms; the counter is lowered in finally even if tracking throws.
     */
    static final void onPauseAdvised(LoadingActivity aspectedActivity,JoinPoint AtTrace_joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            aspectedActivity.callSuperOnPause();

            PageTrackable pageTrackable = aspectedActivity.getTrackInfo();
            if (pageTrackable != null) {
                PageDurationTrack traceEvent = new PageDurationTrack(pageTrackable.getPageType(),
                        pageTrackable.getPageName(), System.currentTimeMillis() - aspectedActivity.resumeTime);
                traceEvent.setParams(pageTrackable.getTrackParams());
                traceEvent.commit();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumePoint,this, this);
// onResume aspect
            if(!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity activity = TraceActivity.aspectOf();
                Object[] args = new Object[] {this,joinPoint};
                activity.activityOnXXXAdvice(new LoadingActivityBInvoker(args).linkClosureAndJoinPoint(69648));
            } else {
                onResumeAdvised(this,joinPoint);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static final void onResumeAdvised(LoadingActivity aspectedActivity,JoinPoint AtTrace_joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // super runs first, so the stamp excludes time spent in the superclass resume.
            aspectedActivity.callSuperOnResume();

            aspectedActivity.resumeTime = System.currentTimeMillis();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoadingActivity.java",LoadingActivity.class);
        onResumePoint = factory.makeSJP("method-execution",factory.makeMethodSig("4","onResume","com.cylavik.biz_common.base.LoadingActivity","","","","void"),31);
        onPausePoint = factory.makeSJP("method-execution",factory.makeMethodSig("4","onPause","com.cylavik.biz_common.base.LoadingActivity","","","","void"),37);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These wrappers exist because the static advised methods cannot use super themselves.
     */
    private void callSuperOnPause() {
        super.onPause();
    }

    private void callSuperOnResume() {
        super.onResume();
    }

}
