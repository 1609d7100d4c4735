package com.cylavik.android.syvetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cylavik.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Drives the app as Android would for one user: starts activities from the intents the app sends,
 * runs their main-thread work and timers, hands a finished activity's result back to its caller, and
 * reports what the screen on top shows.
 */
public class AppDriver {

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final int requestCode;
        final Intent intent;

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode, Intent intent) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    private static final long QUIET_MILLIS = 1500;
    private static final long BUSY_MILLIS = 10_000;

    private final Deque<Screen> stack = new ArrayDeque<>();
    /** Intents for other apps' screens that the app started. */
    public final List<Intent> outside = new ArrayList<>();
    /** The permissions the user denies in the system's dialog (a test's choice); the others are allowed. */
    public final List<String> denies = new ArrayList<>();
    private final java.util.Set<String> deniedOnce = new java.util.HashSet<>();
    /** Every intent that opened a screen, in order. */
    public final List<Intent> opened = new ArrayList<>();
    private int shots;

    /**
     * Each test is a new start of the app, as a new process: ARouter, set up once per JVM, takes this
     * start's Application as the context it opens screens from when the app gives none, and the
     * app's once-per-process start-up (AppInitializer.startIfNeeded) runs again for this start.
     */
    public AppDriver() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            java.lang.reflect.Field started = Class.forName("app.util.AppInitializer").getDeclaredField("initialized");
            started.setAccessible(true);
            started.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an activity from an intent, as the launcher or another app would. */
    public Activity launch(Intent intent) {
        open(intent, null, -1);
        return settle();
    }

    /** The launcher's intent for this app. */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /**
     * Runs pending work and timers until the app rests, following the screens it opens and closes.
     * Work on other threads (network, permission requests) gets real time: the app rests once
     * nothing has happened for a while.
     */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        // frames come once per vsync, as the display sends them: a view that asks for a layout on every
        // layout gets one a frame, not one after another within the same moment
        ShadowChoreographer.setPaused(true);
        // quiet on the screen, and (for at most BUSY_MILLIS more) the backend's answers handed over
        while (System.currentTimeMillis() - quietSince < QUIET_MILLIS
                || !StubServer.resting(QUIET_MILLIS / 2) && System.currentTimeMillis() - quietSince < BUSY_MILLIS) {
            ShadowLooper.idleMainLooper();
            for (long t = 0; t < 100; t += ShadowChoreographer.getFrameDelay().toMillis()) {
                nextFrame();
            }
            if (step()) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        ShadowChoreographer.setPaused(false);
        return top();
    }

    /** Runs the main looper to the next vsync, and the frame it brings. */
    private static void nextFrame() {
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
    }

    /** Closes every screen still open, top first, as the system does when the task ends. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop().controller;
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Turns the device: the top screen is destroyed and built again from its saved state. */
    public Activity rotate() {
        stack.peek().controller.recreate();
        return settle();
    }

    private boolean step() {
        Screen top = stack.peek();
        if (top == null) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return false;
            }
            open(next, null, -1);
            return true;
        }
        ShadowActivity shadow = shadowOf(top.controller.get());
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
            // the system's permission dialog: the user allows what is asked, unless the test has them deny it
            String[] names = started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                if (denies.contains(names[i])) {
                    // denied once, the system lets the app explain why it asks; denied again, it stops asking
                    results[i] = PackageManager.PERMISSION_DENIED;
                    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names[i]);
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                            .setShouldShowRequestPermissionRationale(names[i], deniedOnce.add(names[i]));
                } else {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names[i]);
                }
            }
            top.controller.get().onRequestPermissionsResult(started.requestCode, names, results);
            // the request is answered, as the system's dispatch marks it: the screen may ask again
            org.robolectric.util.ReflectionHelpers.setField(top.controller.get(), "mHasCurrentPermissionsRequest", false);
            return true;
        }
        if (started != null && !ownActivity(started.intent)) {
            // another app's screen (dialler, picker, camera or payment app): kept for the test to see, not opened
            outside.add(started.intent);
            return true;
        }
        if (started != null && (started.intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
            // the new screen answers the opener's caller in its stead, as the system forwards the result
            open(started.intent, null, -1);
            Screen forwarded = stack.pop();
            stack.remove(top);
            stack.push(new Screen(forwarded.controller, top.caller, top.requestCode, top.intent));
            top.controller.pause().stop().destroy();
            return true;
        }
        if (started != null) {
            // a finishing screen gets no result: what is asked for as it finishes, a screen under it
            // asked (a link's handler on the screen below the trampoline)
            boolean forBelow = started.requestCode >= 0 && top.controller.get().isFinishing() && shownScreen() != null;
            open(started.intent, forBelow ? shownScreen() : top, started.requestCode);
            return true;
        }
        for (Screen s : stack) {
            // the top screen that finished, or one that finished as it opened the screen above it
            if (s.controller.get().isFinishing()) {
                stack.remove(s);
                if (s.caller != null && s.requestCode >= 0) {
                    ShadowActivity finished = shadowOf(s.controller.get());
                    shadowOf(s.caller.controller.get()).receiveResult(s.intent, finished.getResultCode(), finished.getResultIntent());
                }
                s.controller.pause().stop().destroy();
                Screen front = stack.peek();
                if (s == top && front != null && !front.controller.get().isFinishing() && state(front, "mStopped")) {
                    // the screen below comes to the front again
                    front.controller.restart().start().resume();
                }
                return true;
            }
        }
        return false;
    }

    /** The topmost screen that is not finishing: the one a user sees once finishing screens are gone. */
    private Screen shownScreen() {
        for (Screen s : stack) {
            if (!s.controller.get().isFinishing()) {
                return s;
            }
        }
        return null;
    }

    private static boolean state(Screen screen, String field) {
        return org.robolectric.util.ReflectionHelpers.getField(screen.controller.get(), field);
    }

    /**
     * Creates and shows a screen. Its first frame comes before the backend's answers, as a device's
     * vsync comes before its network's: LiveData hands values on in asynchronous messages, which a
     * layout's barrier does not hold, and a list handled before it is attached has no handler yet.
     */
    private static ActivityController<? extends Activity> shown(Class<? extends Activity> type, Intent intent) {
        StubServer.hold(true);
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            View decor = controller.get().getWindow().getDecorView();
            for (int frame = 0; frame < 10 && !controller.get().isFinishing() && !decor.isAttachedToWindow(); frame++) {
                nextFrame();
            }
            return controller;
        } finally {
            StubServer.hold(false);
        }
    }

    private void open(Intent intent, Screen caller, int requestCode) {
        intent = delivered(intent);
        Class<? extends Activity> type = activityClass(intent);
        int flags = intent.getFlags();
        int launchMode = launchMode(type);
        boolean single = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || ((launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0)
                && stack.peek() != null && stack.peek().controller.get().getClass() == type);
        if (single && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
            // the running instance takes the intent, and the screens above it close
            for (Screen s : stack) {
                if (s.controller.get().getClass() == type && !s.controller.get().isFinishing()) {
                    boolean covered = stack.peek() != s;
                    while (stack.peek() != s) {
                        stack.pop().controller.pause().stop().destroy();
                    }
                    if (launchMode == ActivityInfo.LAUNCH_MULTIPLE && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                        // a standard screen cleared to the top is finished and made anew with the intent
                        stack.pop();
                        (covered ? s.controller : s.controller.pause().stop()).destroy();
                        opened.add(intent);
                        stack.push(new Screen(shown(type, intent),
                                stack.contains(caller) ? caller : null, requestCode, intent));
                        return;
                    }
                    s.controller.newIntent(intent);
                    if (covered) {
                        // it was stopped under the screens that closed: it comes to the front again
                        s.controller.restart().start().resume();
                    }
                    return;
                }
            }
        }
        // as on a device: the screen below is paused, the new one created and resumed, then the one
        // below stopped (until then it may still commit fragments, as a link's handler does on it)
        Screen below = shownScreen();
        if (below != null && state(below, "mResumed")) {
            below.controller.pause();
        }
        opened.add(intent);
        ActivityController<? extends Activity> controller = shown(type, intent);
        stack.push(new Screen(controller, caller, requestCode, intent));
        if (below != null && !below.controller.get().isFinishing() && !state(below, "mStopped")) {
            below.controller.stop();
        }
    }

    /** The intent as the system hands it over: its extras are copies (written to a parcel and read back). */
    private static Intent delivered(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(AppDriver.class.getClassLoader());
            return copy;
        } catch (RuntimeException e) {
            return intent;
        } finally {
            parcel.recycle();
        }
    }

    private static boolean ownActivity(Intent intent) {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() != null) {
            return app.equals(intent.getComponent().getPackageName());
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info != null && app.equals(info.activityInfo.packageName);
    }

    private static int launchMode(Class<? extends Activity> type) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                throw new IllegalStateException("No activity handles " + intent);
            }
            name = info.activityInfo.name;
        }
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fragments shown by the top activity, innermost last. */
    public List<Fragment> visibleFragments() {
        List<Fragment> out = new ArrayList<>();
        if (top() instanceof FragmentActivity) {
            collect(((FragmentActivity) top()).getSupportFragmentManager().getFragments(), out);
        }
        return out;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> out) {
        for (Fragment f : fragments) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null && f.getView().isShown()) {
                out.add(f);
                collect(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    /** The texts a user can see on the top screen, in layout order. */
    public List<String> visibleTexts() {
        return textsOf(top().getWindow().getDecorView());
    }

    /** The texts shown under a view (a dialog's window, a popup), in layout order. */
    public static List<String> textsOf(View root) {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        return texts;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints which screen shows and its texts, and saves a screenshot; returns the PNG file. */
    public File report(File folder) throws IOException {
        Activity activity = top();
        StringBuilder fragments = new StringBuilder();
        for (Fragment f : visibleFragments()) {
            fragments.append(fragments.length() == 0 ? "" : ", ").append(f.getClass().getName());
        }
        System.out.println("SCREEN   " + activity.getClass().getName());
        System.out.println("FRAGMENT " + (fragments.length() == 0 ? "-" : fragments));
        System.out.println("TEXTS    " + visibleTexts());
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        folder.mkdirs();
        File png = new File(folder, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SHOT     " + png.getPath());
        return png;
    }
}
