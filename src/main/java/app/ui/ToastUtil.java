/*
 * Builds Toasts with custom layouts and returns them without showing them. The title variants all
 * go through buildToast, which inflates layout_toast, fills the title and an optional subtitle,
 * limits the duration to the two Toast constants, and adds an optional left icon and gravity.
 * makeBubbleToast uses its own layout, placed near the top. Every toast first passes through
 * hookToast, which on API 24 and 25 only replaces the Toast's internal handler with a ToastHandler
 * that logs exceptions thrown while dispatching messages. The reflective field handles are looked
 * up once and kept in static fields.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cylavik.tech_ui.R;

import java.lang.reflect.Field;

/**
 * 显示toast辅助类。支持传入个性文案
 *
 */
public class ToastUtil {

    public static Toast makeToast(Context context, String title, String subTitle,
                                  int drawableRes) {
        // Short, centered, with no offset; drawableRes becomes the title's left icon.
        return makeToast(context, title, subTitle, Toast.LENGTH_SHORT, drawableRes,
                Gravity.CENTER, 0, 0, true);
    }

    /** The simple toast, as callers that name it makeText ask for it. */
    public static Toast makeText(Context context, String text) {
        return makeSimpleToast(context, text);
    }

    public static Toast makeText(Context context, String text, int durationMs) {
        // Only Toast.LENGTH_SHORT (0) or LENGTH_LONG (1) take effect; a value such as 3000 becomes
        // LENGTH_SHORT.
        return makeToast(context, text, "", durationMs, 0, Gravity.CENTER, 0, 0, true);
    }

    public static Toast makeSimpleToast(Context context, String title) {
        // No subtitle and no icon, centered with zero offsets.
        return makeToast(context, title, "", Toast.LENGTH_SHORT, 0,
                Gravity.CENTER, 0, 0, true);
    }

    /**
     * 通用Toast
     *
     * @param context    上下文
     * @param title      标题
     * @param subTitle   副标题, 若为null或空串,则不显示
     * @param durationMs 持续多长时间
     * @param gravity    位置
     * @param iconRes    title左边的icon,暂不支持副标题
     * @param xOffset    x轴偏移量
     * @param yOffset    y轴偏移量
     * @return 新的Toast实例
     */
    public static Toast makeToast(Context context, String title, String subTitle,
                                  int durationMs, int iconRes, int gravity, int xOffset, int yOffset, boolean useGravity) {
        // When useGravity is false, setGravity is never called and gravity and offsets are
        // ignored.
        return buildToast(context, title, subTitle, durationMs, iconRes, gravity, xOffset, yOffset, useGravity);
    }

    private static Toast buildToast(Context context, String title, String subTitle,
                                    int duration, int iconRes, int gravity, int xOffset
            , int yOffset, boolean useGravity) {
        Toast toast = new Toast(context);
        // The replaced handler belongs to this Toast instance, so every new toast must be hooked
        // on its own.
        hookToast(toast);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, since the Toast holds the view itself.
        View layout = inflater.inflate(R.layout.layout_toast, null);
        TextView toastTitle = (TextView) layout.findViewById(R.id.toast_title);
        TextView toastSubTitle = (TextView) layout.findViewById(R.id.toast_message);
        toastTitle.setText(title);
        // A null or empty subtitle hides its view; setText still runs.
        toastSubTitle.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        toastSubTitle.setText(subTitle);
        toast.setView(layout);
        if (duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG) {
            toast.setDuration(duration);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }

        // Zero or a negative resource means no icon, and any drawables already on the title are
        // cleared.
        if (iconRes <= 0) {
            toastTitle.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, iconRes);
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to its
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toastTitle.setCompoundDrawables(drawable, null, null, null);
            // Five dp are converted to pixels for the gap between the icon and the text.
            toastTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(context, 5));
        }
        if (useGravity) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        return toast;
    }

    /**
     * 泡泡提示toast
     *
     * @param context 上下文
     * @param title   标题
     * @return 新的Toast实例
     */
    public static Toast makeBubbleToast(Context context, String title) {
        Toast toast = new Toast(context);
        hookToast(toast);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView layout = (TextView) inflater.inflate(R.layout.layout_toast_bubble, null);
        layout.setText(title);
        toast.setView(layout);
        // Top gravity, moved 440 pixels down from the top edge.
        toast.setGravity(Gravity.TOP, 0, 440);
        return toast;
    }

    // ----------hook toast of android 7------------
    private static Field toastTnField;
    /**
     * Reflective handles for the mTN field of Toast and the mHandler field of its type; filled
     * together on the first successful lookup.
     */
    private static Field toastHandlerField;
    private static boolean reflectionReady;   // 反射信息是否已缓存

    private static class ToastHandler extends Handler {
        private Handler delegate;

        public ToastHandler(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs handleMessage unless the message carries its own
            // callback; an exception thrown there is logged and dropped instead of propagating.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                Log.e("ToastUtil", "Catch system toast exception:" + e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (delegate != null) {
                // Forwards to the Toast's original handler; with a null delegate the message is
                // dropped.
                delegate.handleMessage(msg);
            }
        }
    }

    /**
     * 绕过android7. 0 Toast异常
     */
    private static void hookToast(Toast toast) {
        // On any other API level the toast is left untouched.
        if (isHookSupported() == false) {
            return;
        }
        try {
            // If the lookup throws before reflectionReady is set, the next toast tries again.
            if (!reflectionReady) {
                toastTnField = Toast.class.getDeclaredField("mTN");
                toastTnField.setAccessible(true);
                toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
                toastHandlerField.setAccessible(true);
                reflectionReady = true;
            }

            Object tn = toastTnField.get(toast);
            Handler preHandler = (Handler) toastHandlerField.get(tn);
            // The original handler is wrapped rather than replaced, so messages still reach it.
            toastHandlerField.set(tn, new ToastHandler(preHandler));
        } catch (Exception e) {
            Log.e("ToastUtil", "Hook toast exception=" + e);
        }
    }

    /**
     * 仅在android 7.0~7.1.1 (API 24、25) 上hook
     */
    private static boolean isHookSupported() {
        return Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24;
    }
}
