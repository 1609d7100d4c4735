/*
 * Switches a page between three views, content, loading and error, by making one visible and the
 * other two gone. The views are looked up once from the decor view at construction, so their ids
 * must already exist in the set layout. The error view shows a message that falls back to a string
 * resource when empty. It either wires a refresh button to the retry callback or hides that button
 * for the no-data case.
 */
package com.cylavik.tech.permission.runtime.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylavik.tech.permission.R;

/**
 * @Description 页面的Loading/Error/Content态维护类.
 */
public class PageStateView {

    private final View contentView;
    private final View errorView;
    private final View loadingView;

    /**
     * Package-visible so RefreshClickListener can call it. It may be null, which that listener
     * checks.
     */
    final RetryCallback retryListener;

    public PageStateView(View decorView, int contentViewId, int errorViewId, int loadingViewId, RetryCallback callback){
        contentView = decorView.findViewById(contentViewId);
        errorView = decorView.findViewById(errorViewId);
        loadingView = decorView.findViewById(loadingViewId);
        retryListener = callback;
    }


    public void showContent(){
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    public void showLoading(){
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the string through the content view's context, so the content view must have been
     * found.
     */
    public String getDefaultErrorMessage(){
        return contentView.getContext().getString(R.string.permission_page_error);
    }

    public void showError(String message){

        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // A null or empty message falls back to the default error text.
        String displayedMessage = TextUtils.isEmpty(message) ? getDefaultErrorMessage() : message;
        ((TextView) errorView.findViewById(R.id.tv_no_data_one)).setText(displayedMessage);

        View retryView = errorView.findViewById(R.id.refresh_button);
        // A layout without the refresh button still shows the error text. Each call sets a new
        // listener, replacing the previous one.
        if(retryView != null){
            retryView.setVisibility(View.VISIBLE);
            retryView.setOnClickListener(new RefreshClickListener(this));
        }

    }

    public void showNoData(String message){

        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        String displayedMessage = TextUtils.isEmpty(message) ? getDefaultErrorMessage() : message;
        ((TextView) errorView.findViewById(R.id.tv_no_data_one)).setText(displayedMessage);
        //没有数据，那么没有刷新按钮
        errorView.findViewById(R.id.refresh_button).setVisibility(View.GONE);

    }

    /**
     * Implemented by pages to reload their data when refresh is tapped in the error state.
     */
    public interface RetryCallback{
        void onRetry();
    }
}
