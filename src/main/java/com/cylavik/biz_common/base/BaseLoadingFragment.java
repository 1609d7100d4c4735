/*
 * Fragment base that loads data through a subclass fetch and shows loading, content or error
 * states. loadData can first show the lazily built LoadingView, then stamps the request start and
 * passes fetch a LoadingCallback, which reports back through onDataLoaded or onLoadError and
 * records timing. A separate modal dialog can be shown and dismissed after a delay, guarded by
 * activity liveness checks. Page stay duration from onResume to onPause is reported when the
 * subclass supplies track info.
 */
package com.cylavik.biz_common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageDurationTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.mvvm.base.PermissionFragment;

/**
 * 带有加载及错误显示的Fragment
 */
public abstract class BaseLoadingFragment<T> extends PermissionFragment {

    protected LoadingView loadingView;
    /**
     * Created in onCreate; before that, dismissLoadingDialogDelayed does nothing.
     */
    private Handler handler;
    private Dialog loadingDialog;
    /**
     * Package-visible so LoadingCallback can stamp callback and finish times against the request
     * start.
     */
    long requestStartTime;
    long callbackTime;
    long finishTime;
    private long resumeTime;

    /**
     * Built on the first showLoading; the retry command reloads with the loading state shown, and
     * a null root view fails fast.
     */
    private void initLoadingView() throws NullPointerException {
        loadingView = createRootView();
        if (loadingView == null) {
            throw new NullPointerException("rootView must be a LoadingView");
        }
        loadingView.setLoadCommand(() -> loadData(true));
        loadingView.inflateLayouts(getLoadingLayoutId());
    }

    /**
     * 延迟200毫秒隐藏加载dialog
     */
    public void dismissLoadingDialogDelayed() {
        if (handler != null && isActivityAlive(getActivity())) {
            // The activity is checked again when the delay fires, since it may finish within the
            // 200 ms.
            handler.postDelayed(() -> {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            if (isActivityAlive(getActivity())) {
                                loadingDialog.dismiss();
                            }
                        }
                    },
                    200);
        }
    }

    public ResponseObserver<T> createCallback() {
        return new LoadingCallback(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTrackable pageTrackable = getTrackInfo();
        if (pageTrackable != null) {
            PageDurationTrack traceEvent = new PageDurationTrack(pageTrackable.getPageType(), pageTrackable.getPageName(),
                    System.currentTimeMillis() - resumeTime);
            traceEvent.setParams(pageTrackable.getTrackParams());
            traceEvent.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    public void showLoading() {
        if (loadingView == null) {
            initLoadingView();
        }
        loadingView.showLoading();
    }

    /**
     * 显示加载对话框
     */
    protected void showLoadingDialog() {
        if (!isActivityAlive(getActivity())) {
            return;
        }
        // The dialog is built once and reused; requestWindowFeature runs before setContentView
        // because Android rejects it once content has been added.
        if (loadingDialog == null) {
            View loadingContentView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.progress_bar_loading, null);
            View loadingDialogLayout = loadingContentView.findViewById(R.id.loadingDialogLayout);
            loadingDialogLayout.setBackgroundColor(getResources()
                    .getColor(R.color.biz_common_progress_bar_bg));
            loadingDialog = new Dialog(getActivity());
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(loadingContentView);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * When true, LoadingCallback shows errors in the LoadingView; a subclass that returns false
     * gets a toast instead.
     */
    protected boolean isInlineErrorEnabled() {
        return true;
    }

    /**
     * 显示加载错误信息
     * @param code
     * @param message
     */
    protected abstract void onLoadError(int code, String message);

    /**
     * 数据请求
     * @param callback
     */
    protected abstract void fetch(final ResponseObserver<T> callback);

    /**
     * 数据回调
     * @param data
     */
    protected abstract void onDataLoaded(T data);

    protected abstract LoadingView createRootView();

    protected abstract PageTrackable getTrackInfo();

    /**
     * 0 is passed to inflateLayouts unless a subclass overrides this.
     */
    protected int getLoadingLayoutId() {
        return 0;
    }

    public void loadData(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        // Stamped just before fetch so the callback's elapsed time starts at the request.
        requestStartTime = System.currentTimeMillis();
        fetch(createCallback());
    }

    protected boolean isHideLoadingOnSuccess() {
        return true;
    }

    /**
     * False for null or non-Activity contexts, such as getActivity() after the fragment detaches.
     */
    protected boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (!act.isFinishing() && !act.isDestroyed()) {
                return true;
            }
        }
        return false;
    }
}
