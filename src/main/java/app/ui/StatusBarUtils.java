/*
 * Sets the status bar color and switches status-bar icons between dark and light across Android
 * versions and vendor systems. A static block picks one StatusBarController when the class loads,
 * based on the SDK level and the manufacturer. API 21 and above color the window directly, KitKat
 * covers the status bar with a colored view, and lower levels do almost nothing. A controller may
 * hold a DarkIconImpl that sets dark icons through the platform flag, Meizu layout params or
 * MIUI's setExtraFlags. Loading the class reads AppContext, so that context must already be set.
 */
package app.ui;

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

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.base.init.AppContext;

/**
 * 状态栏颜色处理工具类
 */

public final class StatusBarUtils {

    /**
     * ARGB color with alpha 0x4C over black, used when color 0 is requested as translucent and the
     * controller has no dark-icon support.
     */
    public static int DEFAULT_COLOR = 0x4C000000;
    /**
     * -1 means not read yet. The value is cached only after the dimen resource is found; if it is
     * missing, the lookup runs again on each call and -1 is returned.
     */
    private static int statusBarHeight = -1;
    private static int useDefaultColor = -1;

    private static final Context appContext;

    static {
        appContext = AppContext.getContext();
    }

    public static int getStatusBarHeight() {
        if (statusBarHeight < 0) {
            // Looks up the platform's own status_bar_height dimension by name in the "android"
            // package.
            int resourceId = appContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = appContext.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    /**
     * Uses SYSTEM_UI_FLAG_LIGHT_STATUS_BAR from API 23. isSupported is always true, so controllers
     * built with this class set defaultColor to false.
     */
    static class DefaultDarkImpl implements DarkIconImpl {

        DefaultDarkImpl() {
        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public boolean setDarkIcons(Activity activity, boolean darkIcons) {
            Window window = activity.getWindow();
            // Reads the current flags and changes only the light-status-bar bit, so the other
            // visibility flags set by BaseStatusBar are kept.
            int vis = window.getDecorView().getSystemUiVisibility();
            if (darkIcons) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(vis);
            return true;
        }

        @Override
        public boolean isSupported() {
            return true;
        }
    }

    /**
     * Finds a dark-icon constant and a flags field on WindowManager.LayoutParams through
     * reflection. supported is true only when both are found.
     */
    static class MeizuDarkImpl implements DarkIconImpl {

        Field darkFlagField;
        Field meizuFlagsField;
        boolean supported = false;

        MeizuDarkImpl() {
            try {
                darkFlagField = WindowManager.LayoutParams.class.getField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                meizuFlagsField = WindowManager.LayoutParams.class.getField("meizuFlags");
            } catch (Exception e) { }
            if (darkFlagField == null || meizuFlagsField == null)
                supported = false;
            else {
                darkFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                supported = true;
            }
        }

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public boolean setDarkIcons(Activity activity, boolean darkIcons) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                // The flag constant is static, so it is read with a null receiver. If the fields
                // were not found, the resulting NullPointerException is caught below and false is
                // returned.
                int darkFlag = darkFlagField.getInt(null);
                int meizuFlags = meizuFlagsField.getInt(lp);
                if (darkIcons) {
                    meizuFlags |= darkFlag;
                } else {
                    meizuFlags &= ~darkFlag;
                }
                meizuFlagsField.set(lp, meizuFlags);
                // setAttributes is needed for the window to apply the changed flag on its params.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) { }

            return false;
        }

        static boolean isMeizu() {
            return "Meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER);
        }

    }

    /**
     * Loads MIUI's LayoutParams class and its dark-mode constant through reflection. The window's
     * setExtraFlags method is looked up on first use and cached for later calls.
     */
    static class MiuiDarkImpl implements DarkIconImpl {

        Field extraFlagField;
        Method setExtraFlagsMethod;
        Class<?> layoutParamsClass;
        boolean supported = false;

        MiuiDarkImpl() {
            try {
                layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                extraFlagField = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            } catch (Exception e) { }
            if (layoutParamsClass == null || extraFlagField == null)
                supported = false;
            else {
                extraFlagField.setAccessible(true);
                supported = true;
            }
        }

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public boolean setDarkIcons(Activity activity, boolean darkIcons) {
            try {
                Window window = activity.getWindow();
                // The field is static, so the class object passed as receiver is ignored.
                int darkIcon = extraFlagField.getInt(layoutParamsClass);
                if (setExtraFlagsMethod == null) {
                    Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
                    setExtraFlagsMethod = setExtraFlags;
                }
                // The flag is always the second argument; the first is the flag when dark icons
                // are wanted and 0 when they are not.
                setExtraFlagsMethod.invoke(window, darkIcons ? darkIcon : 0, darkIcon);
                return true;
            } catch (Exception e) { }
            return false;
        }


        static boolean isMiui6Plus() {
            String buildVer = Build.VERSION.INCREMENTAL;
            String[] items = buildVer.split("\\.");
            if (items.length > 3 && items[0].contains("V")) {
                String v = items[0].substring(1);
                //粗略判断是否Miui 6+
                try {
                    if (Integer.valueOf(v) >= 6)
                        return true;
                } catch (Exception e) { }
            }
            return false;
        }

        /**
         * 根据系统版本号判断是否使用Miui的状态栏深色模式
         */
        static boolean isMiuiVersionOk() {
            String buildVer = Build.VERSION.INCREMENTAL;
            String[] items = buildVer.split("\\.");
            if (items.length == 3 && !items[0].contains("V")) {
                try {
                    int major = Integer.valueOf(items[0]);
                    int minor = Integer.valueOf(items[1]);
                    int build = Integer.valueOf(items[2]);
                    if (major > 7 || minor > 7 || build >= 13) return false;
                } catch (Exception e) { }
            } else if (items.length > 3 && items[0].contains("V")) {
                try {
                    int major = Integer.valueOf(items[0].substring(1));
                    if (major >= 9) return false;
                } catch (Exception e) { }
            }

            return true;
        }

        static boolean isXiaomi() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

    }

    /**
     * isSupported reports whether the platform flag or the reflected members were found.
     */
    static interface DarkIconImpl {
        public boolean isSupported();

        public boolean setDarkIcons(Activity activity, boolean darkIcons);
    }

    /**
     * setStatusBarColor returns false when a call is skipped or there is no activity.
     */
    static interface StatusBarController {
        boolean isSupported();

        boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean force);
    }

    /**
     * Used directly only below KitKat, where supported is false and it only clears
     * FLAG_FULLSCREEN. The subclasses call this first and stop when it returns false.
     */
    static class BaseStatusBar implements StatusBarController {

        boolean supported = false;
        /**
         * darkIcons is true only when a dark-icon impl is supported. defaultColor is its opposite,
         * and it chooses DEFAULT_COLOR for a translucent color-0 request.
         */
        boolean darkIcons = false;
        boolean defaultColor = true;
        DarkIconImpl darkImpl;
        /**
         * The initial -1 is also opaque white; a first call is still applied because no window
         * has been recorded yet.
         */
        int lastColor = -1;
        /**
         * Holds the translucent argument of the last applied call.
         */
        boolean lastFullscreen;
        WeakReference<Window> lastWindow;

        @Override
        public boolean isSupported() {
            return supported;
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean force) {
            // A null activity returns false and leaves the cached state alone.
            if (activity == null) return false;
            // Skips repeats of the last color and translucent pair on the same window. The
            // controller is a single static instance, so the window is tracked too: a new
            // activity is always applied.
            Window window = activity.getWindow();
            // Calling (A, 0, true, false) twice returns false the second time and changes nothing.
            // force set to true always applies.
            if (lastColor == color && lastFullscreen == translucent && !force
                    && lastWindow != null && lastWindow.get() == window)
                return false;
            else {
                lastColor = color;
                lastFullscreen = translucent;
                lastWindow = new WeakReference<Window>(window);
            }
            // Clears fullscreen mode so the status bar is shown.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Below KitKat it stops here and returns true without the layout flags.
            if (!supported) return true;
            int visibility = window.getDecorView().getSystemUiVisibility();
            // Lets content lay out under the status bar. The bits are ORed in, so existing flags
            // stay.
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(visibility);
            return true;
        }
    }

    /**
     * Sets FLAG_TRANSLUCENT_STATUS and covers the status bar with a colored view the same height
     * as the bar.
     */
    static class KitKatStatusBar extends BaseStatusBar {

        KitKatStatusBar(DarkIconImpl impl) {
            darkImpl = impl;
            supported = true;
            // darkIcons is true only when an impl is present and reports support.
            darkIcons = darkImpl == null ? false : darkImpl.isSupported();
            defaultColor = !darkIcons;
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean force) {
            if (!super.setStatusBarColor(activity, color, translucent, force)) return false;

            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // For opaque color 0 only the translucent flag is set. A cover view added by an
            // earlier call keeps its old color.
            if (color == 0 && !translucent) {
                return true;
            }
            //如果需要给状态栏染色，则在顶部创建一个等大小的View放在状态栏处即可
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            // Looking the view up by tag lets repeated calls reuse one view instead of adding
            // another.
            View statusBarView = contentView.findViewWithTag("StatusBarViewKK");
            if (statusBarView == null) {
                statusBarView = new View(window.getContext());
                statusBarView.setTag("StatusBarViewKK");
                int statusBarHeight = getStatusBarHeight();
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                lp.gravity = Gravity.TOP;
                contentView.addView(statusBarView, lp);
            }
            // Color 0 with translucent and no dark-icon support uses DEFAULT_COLOR; with dark-icon
            // support, color 0 stays fully transparent.
            if (color == 0 && translucent && defaultColor)
                statusBarView.setBackgroundColor(DEFAULT_COLOR);
            else
                statusBarView.setBackgroundColor(color);
            if (darkImpl != null) {
                // The translucent argument is passed as darkIcons: translucent asks for dark
                // icons, opaque for light ones. The impl is called even when it reported no
                // support, and its result is ignored.
                darkImpl.setDarkIcons(activity, translucent);
            }
            return true;
        }

    }

    /**
     * Colors the status bar with Window.setStatusBarColor.
     */
    static class LollipopStatusBar extends BaseStatusBar {

        LollipopStatusBar(DarkIconImpl impl) {
            darkImpl = impl;
            supported = true;
            darkIcons = darkImpl == null ? false : darkImpl.isSupported();
            defaultColor = !darkIcons;
        }

        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean translucent, boolean force) {
            if (!super.setStatusBarColor(activity, color, translucent, force))
                return false;
            Window window = activity.getWindow();
            // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
            // Window.setStatusBarColor to take effect.
            final int FLAG_TRANSLUCENT_STATUS = 67108864;
            window.clearFlags(FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (color == 0 && translucent && defaultColor) {
                window.setStatusBarColor(DEFAULT_COLOR);
            } else {
                window.setStatusBarColor(color);
            }
            if (darkImpl != null) {
                darkImpl.setDarkIcons(activity, translucent);
            }
            return true;
        }
    }

    /**
     * Chosen once when the class loads and shared by every activity, which is why BaseStatusBar
     * also tracks the window.
     */
    static StatusBarController impl;

    static {
        //k 以下  Api < 19 完全不支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26, every device uses the platform dark-icon flag, Xiaomi included.
            impl = new LollipopStatusBar(new DefaultDarkImpl());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 to 25, MIUI's mechanism is used only on Xiaomi builds that isMiuiVersionOk
            // accepts.
            if (MiuiDarkImpl.isXiaomi() && MiuiDarkImpl.isMiuiVersionOk()) {
                impl = new LollipopStatusBar(new MiuiDarkImpl());
            } else {
                impl = new LollipopStatusBar(new DefaultDarkImpl());
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //L - M 支持Translucent Barsystem
            if (MeizuDarkImpl.isMeizu()) {
                // On API 21 and 22, Meizu and Xiaomi of any version get their vendor impl. Other
                // devices get no dark icons, so their defaultColor is true.
                impl = new LollipopStatusBar(new MeizuDarkImpl());
            } else if (MiuiDarkImpl.isXiaomi()) {
                impl = new LollipopStatusBar(new MiuiDarkImpl());
            } else {
                impl = new LollipopStatusBar(null);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //K 支持Translucent Layout
            if (MeizuDarkImpl.isMeizu()) {
                // On KitKat, Xiaomi needs MIUI 6 or later according to isMiui6Plus.
                impl = new KitKatStatusBar(new MeizuDarkImpl());
            } else if (MiuiDarkImpl.isXiaomi() && MiuiDarkImpl.isMiui6Plus()) {
                impl = new KitKatStatusBar(new MiuiDarkImpl());
            } else
                impl = new KitKatStatusBar(null);
        } else {
            // Below API 19 the base controller keeps supported false.
            impl = new BaseStatusBar();
        }
    }

    /**
     * Returns the controller's supported flag, which is true for every controller built at API 19
     * and above, whether or not dark icons work.
     */
    public static boolean isDarkModeSupported() {
        return impl.isSupported();
    }

    public static void setTranslucent(Activity activity) {
        // Transparent color with translucent set and force true, so it is applied even when
        // nothing changed.
        setStatusBarColor2(activity, 0, true, true);
    }

    public static void setTranslucent(Activity activity, boolean translucent, boolean darkMode) {
        // darkMode is passed on as the force argument.
        setStatusBarColor2(activity, 0, translucent, darkMode);
    }

    /**
     * @param color
     * @param translucent 是否透明(true：透明，false:不透明)
     * @param darkMode    为true时即使参数未改变也重新设置
     */
    public static void setStatusBarColor2(Activity activity, int color, boolean translucent, boolean darkMode) {
        // The controller's result is discarded.
        impl.setStatusBarColor(activity, color, translucent, darkMode);
    }

}
