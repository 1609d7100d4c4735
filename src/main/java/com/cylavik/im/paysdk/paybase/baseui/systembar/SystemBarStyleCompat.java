/*
 * Colors the window's status bar and chooses light or dark bar content through one implementation,
 * picked once by API level and manufacturer. Each implementation's setStatusBarColor first calls
 * its superclass, down to BaseImpl, and returns false as soon as that returns false. Only after a
 * true does it apply its own window flags, reflective flags or overlay view. BaseImpl's static
 * support flags are set when the subclasses are initialized. Its per-instance last color, mode and
 * window let a repeated identical request be skipped unless forced.
 */
package com.cylavik.im.paysdk.paybase.baseui.systembar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemBarStyleCompat {
    static StatusBarImpl impl;

    static {
        // Checks run from the newest level down, so API 23 and up always gets Api23Impl. Calling
        // isMeizu or isXiaomi initializes that class, so its static block and Api21Impl's run even
        // when another implementation is chosen.
        if (Build.VERSION.SDK_INT >= 23) {
            impl = new Api23Impl();
        } else if (Build.VERSION.SDK_INT >= 21) {
            if (MeizuImpl.isMeizu()) {
                impl = new MeizuImpl();
            } else if (SystemBarCompatImplXiaomi.isXiaomi()) {
                impl = new SystemBarCompatImplXiaomi();
            } else {
                impl = new Api21Impl();
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            impl = new Api19Impl();
        } else {
            impl = new BaseImpl();
        }
    }

    public static void applyDefaultStyle(Activity activity) {
        // The transparent bar shows the white title bar beneath it, so contentDark stays true,
        // whatever isColorDark says of Color.TRANSPARENT.
        impl.setStatusBarColor(activity, Color.TRANSPARENT, true, true);
    }

    public static void applyStyle(Activity activity, int bgColor, boolean force) {
        // Light backgrounds get dark content: white has brightness 255, so contentDark is true,
        // while black gives false.
        boolean isBgColorDark = ColorUtils.isColorDark(bgColor);
        impl.setStatusBarColor(activity, bgColor, !isBgColorDark, force);
    }

    static class SystemBarCompatImplXiaomi extends Api21Impl {

        /**
         * These are resolved by reflection when the class initializes; the flag field's value is
         * then read on each call.
         */
        static Class<?> layoutParamsClass = ReflectionUtils.loadClassNoThrow("android.view.MiuiWindowManager$LayoutParams");
        static Method setExtraFlagsMethod;
        static Field darkModeFlagField = ReflectionUtils.findFieldNoThrow(layoutParamsClass, "EXTRA_FLAG_STATUS_BAR_DARK_MODE");

        static {
            // Light bars count as supported only when both the class and the field were found.
            if (layoutParamsClass != null && darkModeFlagField != null) {
                darkModeFlagField.setAccessible(true);
                BaseImpl.supportsLightBar = true;
            }
        }

        static boolean isXiaomi() {
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean contentDark, boolean force) {
            if (!super.setStatusBarColor(activity, color, contentDark, force)) {
                return false;
            }

            try {
                Window window = activity.getWindow();
                int darkModeFlag = (int) ReflectionUtils.getValueNoThrow(darkModeFlagField, layoutParamsClass);
                // The setExtraFlags method is looked up on the first call and cached in a static
                // field, keyed to the class of that first window.
                if (setExtraFlagsMethod == null) {
                    Class<?> clazz = window.getClass();
                    setExtraFlagsMethod = ReflectionUtils.findMethodNoThrow(clazz, "setExtraFlags", int.class, int.class);
                }
                //小米MIUI
                setExtraFlagsMethod.invoke(window, contentDark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                // Any reflective failure turns the shared light-bar flag off, yet the call still
                // returns true because the base color was already applied.
                BaseImpl.supportsLightBar = false;
            }
            return true;
        }
    }

    static class MeizuImpl extends Api21Impl {
        static final Field darkIconFlagField = ReflectionUtils.findFieldNoThrow(WindowManager.LayoutParams.class, "MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        static final Field meizuFlagsField = ReflectionUtils.findFieldNoThrow(WindowManager.LayoutParams.class, "meizuFlags");

        static {
            // Light bars count as supported only if both fields were found.
            if (darkIconFlagField != null && meizuFlagsField != null) {
                darkIconFlagField.setAccessible(true);
                meizuFlagsField.setAccessible(true);
                BaseImpl.supportsLightBar = true;
            }
        }

        static boolean isMeizu() {
            return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        }


        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean contentDark, boolean force) {
            if (!super.setStatusBarColor(activity, color, contentDark, force)) {
                return false;
            }

            Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            try {
                // The dark-icon field is read as static (null target). The flags field belongs to
                // each window's attributes, so it is read from them, edited and written back.
                int darkFlag = darkIconFlagField.getInt(null);
                int meizuFlags = meizuFlagsField.getInt(winParams);
                //魅族FlymeUI 4.x/5.x
                if (contentDark) {
                    meizuFlags |= darkFlag;
                } else {
                    meizuFlags &= ~darkFlag;
                }
                ReflectionUtils.setValueNoThrow(meizuFlagsField, winParams, meizuFlags);
                // setAttributes is needed for the edited flags to reach the window; errors are
                // swallowed and the method still returns true.
                window.setAttributes(winParams);
            } catch (Exception ignore) {
            }
            return true;
        }


    }

    @TargetApi(23)
    static class Api23Impl extends Api21Impl {
        static {
            // Initializing Api23Impl first initializes Api21Impl, so both support flags become
            // true.
            BaseImpl.supportsLightBar = true;
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean contentDark, boolean force) {
            if (!super.setStatusBarColor(activity, color, contentDark, force)) return false;
            Window window = activity.getWindow();
            int flags = window.getDecorView().getSystemUiVisibility();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark icons, matching contentDark; the other
            // visibility bits are kept by reading, modifying and writing the flags back.
            if (contentDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);

            View content = window.findViewById(Window.ID_ANDROID_CONTENT);
            if (content != null)
                content.setForeground(null);

            return true;
        }
    }

    @TargetApi(21)
    static class Api21Impl extends BaseImpl {
        static {
            BaseImpl.supportsCustomBar = true;
        }

        @TargetApi(21)
        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean contentDark, boolean force) {
            if (!super.setStatusBarColor(activity, color, contentDark, force)) {
                return false;
            }

            // A translucent status flag would override setStatusBarColor, and the bar background
            // is drawn only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so these flags are changed
            // before the color is set.
            Window window = activity.getWindow();
            //flag to clear
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN);

            //flag to add
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //set custom bar style
            window.setStatusBarColor(color);

            // Layout stable and layout fullscreen let content extend under the bar, while the
            // existing visibility bits are kept.
            int view = window.getDecorView().getSystemUiVisibility();
            //fixed layout, light bar unsupported here
            view |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(view);

            return true;
        }
    }


    @TargetApi(19)
    static class Api19Impl extends BaseImpl {

        static {
            BaseImpl.supportsCustomBar = true;
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean contentDark, boolean force) {
            if (!super.setStatusBarColor(activity, color, contentDark, force)) {
                return false;
            }

            // Below API 21 the bar cannot be colored directly, so the status area is made
            // translucent and, for non-transparent colors, a view of that color is placed under
            // it.
            Window window = activity.getWindow();

            //clear
            int WindowManagerLayoutParams_FLAG_FULLSCREEN = 0x00000400;
            window.clearFlags(WindowManagerLayoutParams_FLAG_FULLSCREEN);
            //add
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //transparent needs no bar view
            if (color == Color.TRANSPARENT) {
                return true;
            }

            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            int view = decor.getSystemUiVisibility();
            view |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decor.setSystemUiVisibility(view);

            //colored view of status bar height at the top of the decor
            View statusBarView = decor.findViewWithTag("StatusBarViewKK");
            // The tag lets later calls reuse the one view and only recolor it, so the decor never
            // gets a second bar view.
            if (statusBarView == null) {
                statusBarView = new View(window.getContext());
                statusBarView.setTag("StatusBarViewKK");
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(window.getContext()));
                params.gravity = Gravity.TOP;
                statusBarView.setLayoutParams(params);
                decor.addView(statusBarView);
            }
            statusBarView.setBackgroundColor(color);

            return true;
        }
    }

    /**
     * A false result means BaseImpl skipped the request as a repeat or as unsupported, and every
     * implementation up the chain stops there.
     */
    static interface StatusBarImpl {
        public boolean setStatusBarColor(Activity activity, int color, boolean contentDark, boolean force);
    }

    static class BaseImpl implements StatusBarImpl {

        static boolean supportsCustomBar;

        /**
         * Set true by the static blocks of Api23Impl and the two manufacturer classes, and set
         * back to false after a failed reflective call in SystemBarCompatImplXiaomi.
         */
        static boolean supportsLightBar;

        /**
         * Together with lastDarkMode and lastWindow, this holds the last applied request; -1 is
         * only a starting value, since lastWindow starts null and the first call is never skipped.
         */
        int lastColor = -1;

        boolean lastDarkMode;

        /**
         * Held weakly, so the style cache does not keep a finished activity's window alive.
         */
        WeakReference<Window> lastWindow;

        public boolean isSupportCustomStatusBar() {
            return supportsCustomBar;
        }

        public boolean isSupportLightStatusBar() {
            return supportsLightBar;
        }

        @Override
        public boolean setStatusBarColor(Activity activity, int color, boolean dark, boolean force) {
            // A repeated color and mode on the same window is skipped unless force is set.
            Window window = activity.getWindow();
            // Windows are compared by identity, so a different window, or one already collected so
            // that get() returns null, is always styled.
            if (lastWindow != null && lastWindow.get() == window
                    && lastColor == color && lastDarkMode == dark && !force) {
                //Ignore the repeat update.
                return false;
            }

            //Unsupported
            if (!isSupportCustomStatusBar()) {
                // This check comes after the repeat test, so an unsupported device returns false
                // without recording anything.
                return false;
            }

            lastColor = color;
            lastDarkMode = dark;
            lastWindow = new WeakReference<Window>(window);

            // Subclasses continue only after this clear, so every applied style leaves the window
            // out of fullscreen.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return true;
        }
    }

}
