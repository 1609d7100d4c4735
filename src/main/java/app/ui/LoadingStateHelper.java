/*
 * Switches a screen between content, loading and error views, found by id under a root view, and
 * tracks a loading flag. showContent shows only the content and clears the flag. showLoading sets
 * the flag, loads an animated image into the sdv_gif view inside the error view, and shows the
 * error view while hiding the other two.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.main.R;

/**
 * 加载页状态切换处理工具类
 */

public class LoadingStateHelper {
    private View root;
    private View contentView;
    private View loadingView;
    private View errorView;
    private boolean loading;
    private ImageView gifView;

    /**
     * All three ids must exist under root. A missing view is stored as null and makes the later
     * setVisibility calls throw.
     */
    public LoadingStateHelper(View root, int contentId, int loadingId, int errorId) {
        this.root = root;
        contentView = root.findViewById(contentId);
        loadingView = root.findViewById(loadingId);
        errorView = root.findViewById(errorId);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void showContent() {
        setLoading(false);
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    public void showLoading() {
        // The animation target is looked up inside the error view, so the error layout must
        // contain R.id.sdv_gif.
        gifView = (ImageView)errorView.findViewById(R.id.sdv_gif);
        Context context = gifView.getContext();
        ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
        builder.setAnimate();
        builder.setWidthPx(R.drawable.loading_gif);
        builder.setTarget(gifView);
        GlideImageLoader.load(context, builder.build());

        setLoading(true);
        // The loading view stays hidden; the error view hosts the animation while loading.
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }
}
