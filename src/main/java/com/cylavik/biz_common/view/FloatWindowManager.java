/*
 * Keeps at most one overlay window for the process through the single shared instance. Callers set
 * the flags with one of the configure aliases, then a Callback2 and a click listener, and then
 * call show(context, view). show() checks the view and the overlay permission, removes any earlier
 * window, and adds the new one at the top end corner. The window manager and the view stay in
 * fields until dismiss() or hide() removes them, and isShowing() reports that state.
 */
package com.cylavik.biz_common.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The small window of a live page over other apps (overlay permission): show() adds the page's
 * window view, dismiss()/hide() remove it, a tap on it runs the window click listener. Without
 * the overlay permission the system's permission page opens and the callback fails.
 * The two flags of configure/config/setOptions/setup/show(flag, flag) are: the window may be
 * dragged, and it stays inside the app only.
 */
public class FloatWindowManager {

    /**
     * Created eagerly; every caller shares the same window, callback and listener state.
     */
    private static final FloatWindowManager INSTANCE = new FloatWindowManager();

    private View windowView;
    private WindowManager windowManager;
    private Callback2 callback;
    private boolean draggable;
    private boolean inAppOnly;
    private View.OnClickListener clickListener;

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    /** The result of showing the window. onFail and onError are the same failure. */
    public interface Callback2 {
        void onSuccess();

        /**
         * Failures from show() arrive here; onError only forwards to this method, so an
         * implementation that overrides only onError does not hear failures from this class.
         */
        default void onFail(String error) {
        }

        default void onError(String error) {
            onFail(error);
        }
    }

    /**
     * Clears any earlier callback, so setCallback must come after this call or its callback is
     * dropped.
     */
    public FloatWindowManager configure(boolean draggable, boolean inAppOnly) {
        this.draggable = draggable;
        this.inAppOnly = inAppOnly;
        this.callback = null;
        return this;
    }

    public FloatWindowManager config(boolean draggable, boolean inAppOnly) {
        return configure(draggable, inAppOnly);
    }

    public FloatWindowManager setOptions(boolean draggable, boolean inAppOnly) {
        return configure(draggable, inAppOnly);
    }

    public FloatWindowManager setup(boolean draggable, boolean inAppOnly) {
        return configure(draggable, inAppOnly);
    }

    /**
     * Only stores the flags and clears the callback, as configure does; no window is added until
     * show(Context, View).
     */
    public FloatWindowManager show(boolean draggable, boolean inAppOnly) {
        return configure(draggable, inAppOnly);
    }

    public FloatWindowManager setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnWindowClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    /**
     * Reports a failure and adds no window when the view is null or the overlay permission is
     * missing. In the permission case it opens the system settings page and fails at once, without
     * waiting for the user to return.
     */
    public void show(Context context, View view) {
        if (view == null) {
            fail("悬浮窗内容为空");
            return;
        }
        if (!Settings.canDrawOverlays(context)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            // Needed because the context may not be an activity, and starting an activity from a
            // non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            fail("请开启悬浮窗权限");
            return;
        }
        // Removes the previous window first, so only one overlay exists at a time.
        dismiss();
        if (view instanceof BaseWindowView) {
            ((BaseWindowView) view).registerWindowClick();
        }
        // Reads clickListener at tap time, so a listener set after show() still takes effect.
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        // Wrap-content size; the window is not focusable, so key input and focus stay with the app
        // behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.TOP;
        // Uses the application context's window manager and keeps it, so dismiss() can remove the
        // view later.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
        windowView = view;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void fail(String message) {
        if (callback != null) {
            callback.onFail(message);
        }
    }

    public boolean isShowing() {
        return windowView != null;
    }

    /** Re-lays the window after its content changed. */
    public void refresh() {
        if (windowView != null) {
            windowView.requestLayout();
        }
    }

    public void dismiss() {
        // windowView is cleared even when nothing could be removed, so isShowing() returns false
        // afterwards either way.
        if (windowView != null && windowManager != null) {
            windowManager.removeViewImmediate(windowView);
        }
        windowView = null;
    }

    public void hide() {
        dismiss();
    }
}
