/*
 * Makes the status bar transparent or colored and switches dark status bar icons on or off across
 * API levels and vendor ROMs. A static initializer picks one StatusBarColorSetter per process from
 * the SDK level and manufacturer checks, wrapping an optional DarkIconSetter, and setTransparent
 * delegates to it. Each color setter calls BaseStatusBarImpl first, which skips identical repeat
 * requests and lays content out behind the status bar. The subclass then either colors the
 * window's status bar or draws a tagged overlay view. The status bar height is read from the
 * system dimension and cached in a static field.
 */
package com.cylavik.tech.permission.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBar {
    /**
     * Assigned once in the static block and shared by every caller and activity.
     */
    static StatusBarColorSetter impl;
    /**
     * -1 means not read yet; it stays -1 when the dimension is missing, so the lookup is repeated
     * on each call.
     */
    private static int statusBarHeight = -1;

    static {
        // android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, the standard light status bar flag provides dark icons.
            impl = new LollipopStatusBarImpl(new OreoStatusBarImpl());
        }
        // android 6.0 - 7.1
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 旧版MIUI
            if (MiuiStatusBarImpl.isXiaomi() && MiuiStatusBarImpl.isOldMiuiVersion()) {
                impl = new LollipopStatusBarImpl(new MiuiStatusBarImpl());
            } else {
                impl = new LollipopStatusBarImpl(new OreoStatusBarImpl());
            }
        }
        // android 5.0 - 5.1
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (MeizuStatusBarImpl.isMeizu()) {
                impl = new LollipopStatusBarImpl(new MeizuStatusBarImpl());
            } else if (MiuiStatusBarImpl.isXiaomi()) {
                impl = new LollipopStatusBarImpl(new MiuiStatusBarImpl());
            } else {
                // not support
                impl = new LollipopStatusBarImpl(null);
            }
        }
        // android 4.4 - 4.4.4
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (MeizuStatusBarImpl.isMeizu()) {
                impl = new KitKatStatusBarImpl(new MeizuStatusBarImpl());
            } else if (MiuiStatusBarImpl.isXiaomi() && MiuiStatusBarImpl.isMiuiV6OrLater()) {
                // MIUI V6+
                impl = new KitKatStatusBarImpl(new MiuiStatusBarImpl());
            } else {
                // KitKat devices that match neither vendor check get the overlay view only, with
                // no dark icons.
                impl = new KitKatStatusBarImpl(null);
            }
        }
        // below android 4.4 not support
        else {
            // statusBarSupported stays false here, so a request only clears the fullscreen flag.
            impl = new BaseStatusBarImpl();
        }
    }

    /**
     * @return status bar height
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight < 0) {
            // getIdentifier returns 0 when the resource is not found, hence the > 0 check.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    /**
     * 设置状态栏透明
     *
     * @param activity Activity
     */
    public static void setTransparent(final Activity activity) {
        // Passing forceChange as true means the call is never skipped by the repeat check, and
        // translucent as true also turns dark icons on where a setter is present.
        impl.setStatusBarColor(activity, 0x00000000, true, true);
    }

    /**
     * 设置状态栏深色图标
     */
    interface DarkIconSetter {
        /**
         * 设置状态栏深色图标
         *
         * @param activity Activity
         * @param dark     true开启，false关闭
         */
        void setDarkIcon(Activity activity, boolean dark);

        /**
         * @return true 为支持 false不支持
         */
        boolean isSupported();
    }

    /**
     * 设置状态栏颜色
     */
    interface StatusBarColorSetter {
        /**
         * Returns false when nothing was applied (a null activity, or the same color and
         * translucent values as last time without forceChange), and true otherwise.
         */
        boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean forceChange);
    }

    /**
     * android 6.0+
     */
    static class OreoStatusBarImpl implements DarkIconSetter {
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void setDarkIcon(Activity activity, boolean dark) {
            Window window = activity.getWindow();
            // The flags are read, changed and written back so that other system UI visibility bits
            // are preserved.
            int systemUiFlags = window.getDecorView().getSystemUiVisibility();
            if (dark) {
                // The light status bar flag makes the system draw dark icons; clearing it brings
                // light icons back.
                systemUiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(systemUiFlags);
        }

        @Override
        public boolean isSupported() {
            return true;
        }
    }

    /**
     * 小米MIUI修改状态栏
     */
    static class MiuiStatusBarImpl implements DarkIconSetter {
        /**
         * Set to true only when both reflective lookups in the constructor succeed.
         */
        boolean supported = false;
        Method setExtraFlagsMethod;
        Class<?> layoutParamsClass;
        Field darkModeFlagField;

        MiuiStatusBarImpl() {
            try {
                // Class.forName or getField throws on ROMs without these members, which leaves the
                // fields null and supported false.
                layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                darkModeFlagField = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            } catch (Exception ignore) {
            }
            supported = layoutParamsClass != null && darkModeFlagField != null;
            if (supported) {
                darkModeFlagField.setAccessible(true);
            }
        }

        static boolean isMiuiV6OrLater() {
            // V8.1.1.0.KXCCNDI -> 8
            String[] arr = Build.VERSION.INCREMENTAL.split("\\.");
            if (arr.length > 3 && arr[0].contains("V")) {
                try {
                    Integer version = Integer.valueOf(arr[0].substring(1));
                    return version >= 6;
                } catch (Exception ignore) {
                }
            }
            return false;
        }

        static boolean isOldMiuiVersion() {
            String[] arr = Build.VERSION.INCREMENTAL.split("\\.");
            // For a three-part numeric version such as "7.6.10": major 7 <= 7, minor 6 <= 7 and
            // patch 10 < 13 give true, while "7.7.13" gives false.
            if (arr.length == 3 && !arr[0].contains("V")) {
                try {
                    Integer major = Integer.valueOf(arr[0]);
                    Integer minor = Integer.valueOf(arr[1]);
                    Integer patch = Integer.valueOf(arr[2]);
                    // 确保小于7.7.13
                    return major <= 7 && minor <= 7 && patch < 13;
                } catch (Exception ignore) {
                }
            } else if (arr.length > 3 && arr[0].contains("V")) {
                try {
                    Integer version = Integer.valueOf(arr[0].substring(1));
                    // A "V"-prefixed version counts as old below 9; any other shape or a parse
                    // failure falls through to true.
                    return !(version >= 9);
                } catch (Exception ignore) {
                }
            }
            return true;
        }

        static boolean isXiaomi() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public void setDarkIcon(Activity activity, boolean dark) {
            try {
                Window window = activity.getWindow();
                // The flag field is static, so getInt ignores its object argument.
                int darkModeFlag = darkModeFlagField.getInt(layoutParamsClass);
                // setExtraFlags is looked up on the window class of the first call and reused on
                // later calls.
                if (setExtraFlagsMethod == null) {
                    Class<? extends Window> windowClass = window.getClass();
                    setExtraFlagsMethod = windowClass.getMethod("setExtraFlags", int.class, int.class);
                }
                // The second argument acts as a mask, so only the dark-mode bit changes: it is set
                // for dark and cleared otherwise.
                setExtraFlagsMethod.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 魅族Flyme修改状态栏
     */
    static class MeizuStatusBarImpl implements DarkIconSetter {
        boolean supported = false;
        Field darkFlagField;
        Field meizuFlagsField;

        MeizuStatusBarImpl() {
            try {
                // Both members are looked up on the platform LayoutParams class; on ROMs without
                // them getField throws and supported stays false.
                darkFlagField = WindowManager.LayoutParams.class.getField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                meizuFlagsField = WindowManager.LayoutParams.class.getField("meizuFlags");
            } catch (Exception ignore) {
            }

            supported = darkFlagField != null && meizuFlagsField != null;
            if (supported) {
                darkFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
            }
        }

        static boolean isMeizu() {
            return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public void setDarkIcon(Activity activity, boolean dark) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                // The dark flag is static and read with a null target, while meizuFlags belongs to
                // each window's params.
                int flag = darkFlagField.getInt(null);
                int value = meizuFlagsField.getInt(layoutParams);
                if (dark) {
                    value |= flag;
                } else {
                    value &= ~flag;
                }
                meizuFlagsField.set(layoutParams, value);
                // setAttributes has to be called for the changed params to reach the window.
                window.setAttributes(layoutParams);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * android 4.4+ 设置状态栏颜色
     */
    static class KitKatStatusBarImpl extends BaseStatusBarImpl {

        KitKatStatusBarImpl(DarkIconSetter impl) {
            darkIconSetter = impl;
            statusBarSupported = true;
            // Dark icons count as supported only when a setter exists and reports support;
            // useDefaultColor is the inverse, and it decides the fallback color used for
            // transparent requests.
            darkIconSupported = darkIconSetter != null && darkIconSetter.isSupported();
            useDefaultColor = !darkIconSupported;
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean forceChange) {
            // When the base skips a repeat request nothing more happens here; otherwise the base
            // has already set the layout flags.
            if (!super.setStatusBarColor(activity, color, translucent, forceChange)) {
                return false;
            }

            Window window = activity.getWindow();
            // On this API level the window is made translucent, and a colored view placed under
            // the status bar provides the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // A transparent, non-translucent request returns before any overlay is added or
            // recolored and before the icons change, so an existing overlay keeps its previous
            // color.
            if (color == 0x00000000 && !translucent) {
                return true;
            }
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // The tag lets repeat calls find and reuse a single overlay instead of stacking new
            // views.
            View statusBarView = decorView.findViewWithTag("StatusBarViewKK");
            // android 4.4 add StatusBarView in decorView
            if (statusBarView == null) {
                statusBarView = new View(window.getContext());
                statusBarView.setTag("StatusBarViewKK");
                int statusBarHeight = getStatusBarHeight(activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    statusBarHeight);
                params.gravity = Gravity.TOP;
                decorView.addView(statusBarView, params);
            }
            // Only a transparent translucent request on a setter without dark icon support gets
            // the fixed fallback color; every other case paints the requested color.
            if (color == 0x00000000 && translucent && useDefaultColor) {
                // no translucent effect, use default color
                statusBarView.setBackgroundColor(0x4c000000);
            } else {
                statusBarView.setBackgroundColor(color);
            }
            if (darkIconSetter != null) {
                // The translucent flag also acts as the dark icon switch: translucent requests
                // turn dark icons on, and other requests turn them off.
                darkIconSetter.setDarkIcon(activity, translucent);
            }
            return true;
        }
    }

    /**
     * android 5.0+ 设置状态栏颜色
     */
    static class LollipopStatusBarImpl extends BaseStatusBarImpl {
        LollipopStatusBarImpl(DarkIconSetter impl) {
            darkIconSetter = impl;
            statusBarSupported = true;
            darkIconSupported = darkIconSetter != null && darkIconSetter.isSupported();
            useDefaultColor = !darkIconSupported;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean forceChange) {
            if (!super.setStatusBarColor(activity, color, translucent, forceChange)) {
                return false;
            }

            Window window = activity.getWindow();
            // The translucent flag from the KitKat path is cleared, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that setStatusBarColor takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // As on KitKat, only a transparent translucent request can be replaced by the fallback
            // color, and only when dark icons are unsupported.
            if (color == 0x00000000 && translucent) {
                if (useDefaultColor) {
                    window.setStatusBarColor(0x4c000000);
                } else {
                    window.setStatusBarColor(color);
                }
            } else {
                window.setStatusBarColor(color);
            }
            if (darkIconSetter != null) {
                darkIconSetter.setDarkIcon(activity, translucent);
            }
            return true;
        }
    }


    /**
     * 默认Android系统判断
     */
    static class BaseStatusBarImpl implements StatusBarColorSetter {
        /**
         * 支持状态栏修改
         */
        boolean statusBarSupported = false;
        /**
         * 是否支持修改状态栏字体颜色
         */
        boolean darkIconSupported = false;
        /**
         * 是否修改状态栏颜色
         */
        boolean useDefaultColor = true;

        /**
         * Together with lastTranslucent, this records the last applied request so that identical
         * repeats can be skipped.
         */
        int lastColor = -1;

        DarkIconSetter darkIconSetter;

        boolean lastTranslucent;

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean forceChange) {
            if (activity == null) {
                return false;
            }
            // The state lives in the shared static setter, not per activity; for example, a second
            // setStatusBarColor(a, 0, true, false) returns false without touching the window, even
            // for a different activity.
            if (lastColor == color && lastTranslucent == translucent && !forceChange) {
                return false;
            }

            // The request is recorded before the support check, so setters without status bar
            // support also skip repeats.
            lastColor = color;
            lastTranslucent = translucent;

            Window window = activity.getWindow();
            // Fullscreen is cleared so that the status bar is visible before any color is applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (!statusBarSupported) {
                return true;
            }

            // LAYOUT_STABLE and LAYOUT_FULLSCREEN let content draw behind the status bar, and the
            // OR keeps the flags already set.
            int systemUIVisibility = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(systemUIVisibility);
            return true;
        }
    }
}
