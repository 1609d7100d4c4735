/*
 * Overlays a content area with a loading view, an error view with a retry button, or neither, plus
 * a hidden back-to-top button at the bottom right. inflateLayouts must run first, since the status
 * setters and show methods dereference the two bindings it creates. showLoading, showContent and
 * showErrorWithRetry each set the loading flag, set viewStatus and move one static
 * CountingIdlingResource shared by all instances. Espresso tests can read that counter through
 * getIdlingResource to wait for loads.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.cylavik.android.biz_common.R;
import com.cylavik.android.biz_common.databinding.AbstractOldListBinding;
import com.cylavik.android.biz_common.databinding.ImageTextBinding;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.cspsdk.common.NetworkUtils;

/**
 * 统一加载状态View
 *
 */

public class LoadingView extends RelativeLayout {

    /**
     * 加载状态
     */
    private boolean loading;

    /**
     * 待加载
     */
    private int viewStatus = 1;//1:待加载或加载中 2:加载失败 3:加载成功

    private ImageTextBinding loadingBinding;
    public AbstractOldListBinding errorBinding;

    private ImageView backTopButton;

    /**
     * Static, so every LoadingView counts into one global busy counter. showLoading adds one, and
     * showContent or an error takes one away unless the counter is already idle. Two showLoading
     * calls followed by one showContent leave it at 1, still busy; further decrements at 0 are
     * skipped, so it never goes negative.
     */
    private static CountingIdlingResource idlingResource = new CountingIdlingResource("GLOBAL");

    LoadCommand loadCommand;

    private final Context context;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Each binding is created and added once, so repeated calls only reset the status to loading,
     * and marginTop takes effect only on the first call.
     */
    public void inflateLayouts(int marginTop) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Both roots get this same LayoutParams object, so a later margin change to one applies to
        // the other too.
        final RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, marginTop, 0, 0);

        if (loadingBinding == null) {
            loadingBinding = DataBindingUtil.inflate(inflater, R.layout.loading_layout, null, false);
            // The top padding is reduced by the margin so the content keeps its place. With
            // padding 100 and marginTop 30, the root sits 30 down with padding 70, still 100 in
            // total. Side and bottom padding become 0.
            loadingBinding.getRoot().setPadding(0, loadingBinding.getRoot().getPaddingTop() - marginTop, 0, 0);
            addView(loadingBinding.getRoot(), lp);
        }
        if (errorBinding == null) {
            errorBinding = DataBindingUtil.inflate(inflater, R.layout.error_layout, null, false);
            errorBinding.getRoot().setPadding(0, errorBinding.getRoot().getPaddingTop() - marginTop, 0, 0);
            addView(errorBinding.getRoot(), lp);
        }
        setViewStatus(1);
        addBackTopButton();
    }

    private void addBackTopButton() {
        if (backTopButton == null) {
            backTopButton = new ImageView(context);
            final RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.back_top_mr),
                    context.getResources().getDimensionPixelSize(R.dimen.back_top_mb));
            backTopButton.setImageResource(R.drawable.ic_top);
            backTopButton.setVisibility(GONE);
            addView(backTopButton, params);
        }
    }

    private void updateStatusViews() {
        // Status 3 hides both views but leaves the rest of this layout visible; hide() is what
        // removes the whole view.
        loadingBinding.getRoot().setVisibility(viewStatus == 1 ? VISIBLE : GONE);
        errorBinding.getRoot().setVisibility(viewStatus == 2 ? VISIBLE : GONE);
    }

    public static IdlingResource getIdlingResource() {
        return idlingResource;
    }

// Load succeeded, show content
    /** Takes the loading view off the screen. */
    public void hide() {
        setVisibility(View.GONE);
    }

    public void showContent() {
        setLoading(false);
        setViewStatus(3);
        if (!idlingResource.isIdleNow()) {
            idlingResource.decrement();
        }
    }

//Show the default error
    public void showDefaultError() {
        showErrorWithRetry(-1, null, null, null);
    }

//Show Loading
    public void showLoading() {
        Context context = loadingBinding.icon.getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setAnimate();
        builder.setWidthPx(R.drawable.loading_gif);
        builder.setTarget(loadingBinding.icon);
        GlideImageLoader.load(context, builder.build());

        // Each call increments the idling counter, even when the view is already loading.
        setLoading(true);
        setViewStatus(1);
        idlingResource.increment();
    }

    public ImageView getBackTopButton() {
        // Creates the button on demand, so it can be fetched before inflateLayouts. It starts
        // GONE, and its visibility and clicks are left to the caller.
        addBackTopButton();
        return backTopButton;
    }

    public String getErrorInfo() {
        String errorInfo = errorBinding.noDataText.getContext().getString(R.string.data_load_error);
        // With no network, the no-network text replaces the generic load-error text.
        if (!NetworkUtils.isNetworkAvailable(errorBinding.noDataText.getContext())) {
            errorInfo = errorBinding.noDataText.getContext().getString(R.string.load_failed_no_network);
        }
        return errorInfo;
    }

    /**
     * 重新加载点击事件
     */
    class LoadingClickListener implements OnClickListener {

        LoadingView.LoadCommand retryCommand;

        public LoadingClickListener(LoadingView.LoadCommand command) {
            retryCommand = command;
        }

//Refresh button listener
        @Override
        public void onClick(View v) {
            // Going back to the loading state also increments the idling counter. With a null
            // command, as from showDefaultError or showErrorMessage, nothing else runs.
            showLoading();
            if (retryCommand != null) {
                retryCommand.execute();
            }
        }
    }

    public void setLoadCommand(LoadingView.LoadCommand command) {
        loadCommand = command;
    }

    /**
     * Load re-command
     */
    public interface LoadCommand {
        void execute();
    }

    /**
     * Set the load status
     *
     */
    public void setLoading(boolean loading) {
        // Only the flag changes; the visible status view is set separately through setViewStatus.
        this.loading = loading;
    }

    /**
     * Setting marginTop
     */
    public void setLoadingMarginTop(int marginTop) {
        final RelativeLayout.LayoutParams loadingLayoutParams =
                (RelativeLayout.LayoutParams) loadingBinding.getRoot().getLayoutParams();
        // The null checks skip a root that has no layout params yet. If inflateLayouts added both
        // roots, they share one LayoutParams, so the second setMargins rewrites the same object.
        if (loadingLayoutParams != null) {
            loadingLayoutParams.setMargins(0, marginTop, 0, 0);
            loadingBinding.getRoot().setLayoutParams(loadingLayoutParams);
        }
        final RelativeLayout.LayoutParams errorLayoutParams =
                (RelativeLayout.LayoutParams) errorBinding.getRoot().getLayoutParams();
        if (errorLayoutParams != null) {
            errorLayoutParams.setMargins(0, marginTop, 0, 0);
            errorBinding.getRoot().setLayoutParams(errorLayoutParams);
        }
    }

//Whether loading status
    public boolean isLoading() {
        return loading;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
        updateStatusViews();
    }

    //Displays the specified error message
    public void showErrorMessage(String message) {
        showErrorWithRetry(-1, message, null, null);
    }

    public void showErrorWithRetry(int iconId, String message, String buttonText, LoadCommand command) {
        Context context = errorBinding.emptyImage.getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setCircle();
        // An iconId of 0 or below selects the default failure image.
        builder.setWidth(iconId > 0 ? iconId : R.drawable.load_failed_v2);
        builder.setTarget(errorBinding.emptyImage);
        GlideImageLoader.load(context, builder.build());
        setLoading(false);
        setViewStatus(2);
        // An empty message falls back to getErrorInfo(), and empty button text falls back to the
        // default retry label.
        String infoText = TextUtils.isEmpty(message) ? getErrorInfo() : message;
        errorBinding.noDataText.setText(infoText);
        String textString = TextUtils.isEmpty(buttonText) ? getContext().getString(R.string.loading_refresh_later) : buttonText;
        errorBinding.refreshButton.setText(textString);
        // The listener is replaced on each call, so a retry runs only the most recent command.
        errorBinding.refreshButton.setOnClickListener(new LoadingClickListener(command));
        if (!idlingResource.isIdleNow()) {
            idlingResource.decrement();
        }
    }

}
