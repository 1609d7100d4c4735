/*
 * Base fragment that runs one request-and-render cycle over a LoadingView. initLoadingView binds
 * the subclass's LoadingView and makes its reload command call requestData(true).
 * requestData(boolean) can show the loading state, stamps the network start time and hands the
 * subclass a fresh DataObserver. That observer switches the view to content or to an error, then
 * passes the outcome to onRequestSuccess or onRequestFailed. onCreate captures
 * MtiTracker.currentMti once, and getPMti returns it.
 */
package com.cylavik.biz_common.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.network.DataObserver;
import com.cylavik.mvvm.base.AbsBaseFragment;

import app.ui.ToastUtil;

import mti.MtiTracker;

import tracking.IPageTrack;

public abstract class BaseFragment<T> extends AbsBaseFragment {
    protected LoadingView mLoadingView;
    private String mPMti;
    private long startTimeOfNet;
    private long startTimeOfGenerateUi;
    private long endTimeOfGenerateUi;

    /**
     * Subclasses return false to get a toast instead of the error page on failure; the toast also
     * appears when no LoadingView is bound yet.
     */
    public boolean displayErrorPage() {
        return true;
    }

    @NonNull
    public DataObserver<T> getDataObserver() {
        return new DataObserver<T>() {
            @Override
            public void onSuccess(@Nullable T data, String dataSource) {
                // startTimeOfGenerateUi and endTimeOfGenerateUi bracket both the switch to content
                // and the subclass's onRequestSuccess.
                startTimeOfGenerateUi = System.currentTimeMillis();

                if (mLoadingView != null && needCloseLoading()) {
                    mLoadingView.showContent();
                }
                onRequestSuccess(data);
                endTimeOfGenerateUi = System.currentTimeMillis();
                getIpageTrack();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // With no LoadingView and no attached context, no message is shown, but
                // onRequestFailed still runs.
                if (displayErrorPage() && mLoadingView != null) {
                    mLoadingView.showErrorMessage(msg);
                } else if (getContext() != null) {
                    ToastUtil.makeSimpleToast(getContext(), msg).show();
                }

                onRequestFailed(errorCode, msg);
            }
        };
    }

    public boolean needCloseLoading() {
        return true;
    }

    public int getLoadingTopMargin() {
        return 0;
    }

    public abstract void requestData(DataObserver<T> observer);
    public abstract void onRequestSuccess(@Nullable T t);
    public abstract void onRequestFailed(int errorCode, String msg);
    public abstract IPageTrack getIpageTrack();
    public abstract LoadingView getLoadingView();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPMti = MtiTracker.currentMti;
    }

    public String getPMti() {
        return mPMti;
    }

    /**
     * Throws when getLoadingView returns null, so a subclass must supply its view before any
     * loading is shown.
     */
    public void initLoadingView() throws NullPointerException {
        mLoadingView = getLoadingView();
        if (mLoadingView == null) {
            throw new NullPointerException("rootView must be a LoadingView");
        }
        mLoadingView.setLoadCommand(() -> requestData(true));
        mLoadingView.setLoadingMarginTop(getLoadingTopMargin());
    }

    public void requestData(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        startTimeOfNet = System.currentTimeMillis();
        requestData(getDataObserver());
    }

    /**
     * Initializes lazily, so the first showLoading can throw the NullPointerException from
     * initLoadingView.
     */
    public void showLoading() {
        if (mLoadingView == null) {
            initLoadingView();
        }
        mLoadingView.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
