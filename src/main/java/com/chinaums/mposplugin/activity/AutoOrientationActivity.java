/*
 * Abstract activity that passes the screen orientation to a subclass hook at most once per
 * instance. Its onCreate, onConfigurationChanged and onDestroy each build a join point, pack this,
 * the argument and the join point into an array, and hand a matching closure to TraceActivity's
 * advice. The closure runs the static *_aroundBody method, which calls BaseActivity through a
 * private super$ bridge and then does this class's work. The orientationApplied flag is shared by
 * the onCreate and onConfigurationChanged bodies. Once onCreate's body has run, later
 * configuration changes on the same instance do not reach applyOrientation.
 */
package com.chinaums.mposplugin.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import com.chinaums.mposplugin.LogUtil;
import com.cylavik.apm.capture.hook.TraceActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class AutoOrientationActivity extends BaseActivity {
    /**
     * Static descriptors for onCreate, onConfigurationChanged and onDestroy. The static
     * initializer fills them before any instance exists, and each override passes its own to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Per-instance and not written to the Bundle, so an instance the system recreates starts at
     * false and applies orientation again.
     */
    private boolean orientationApplied = false;

    static {
        // Must run during class initialization so the descriptors are non-null before the first
        // callback builds a join point from them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each descriptor records the intercepted method's name, declaring type, parameter types
        // and names, and return type.
        Factory factory = new Factory("AutoOrientationActivity.java", AutoOrientationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.chinaums.mposplugin.activity.AutoOrientationActivity",
                "android.os.Bundle", "arg0", "", "void"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onConfigurationChanged",
                "com.chinaums.mposplugin.activity.AutoOrientationActivity", "android.content.res.Configuration",
                "arg0", "", "void"), 39);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.chinaums.mposplugin.activity.AutoOrientationActivity",
                "", "", "", "void"), 60);
    }

    /**
     * Called at most once per instance. From onCreate it receives the current configuration's
     * orientation; from onConfigurationChanged it receives the new configuration's orientation.
     */
    protected abstract void applyOrientation(int orientation);

    // Only the first reported orientation is applied.
    private void applyOrientationOnce(final int orientation) {
        // The flag is set only after the hook returns. If applyOrientation throws, it stays false
        // and the next onCreate or onConfigurationChanged body tries again.
        if (!this.orientationApplied) {
            this.applyOrientation(orientation);
            this.orientationApplied = true;
        }
    }

    static final void onCreate_aroundBody0(AutoOrientationActivity activity, Bundle arg0, JoinPoint joinPoint) {
        // BaseActivity's onCreate runs first, so its readiness check and state reset come before
        // the hook. onCreate gets no Configuration, so the orientation is read from the current
        // resources.
        activity.super$onCreate(arg0);
        LogUtil.log("baseactivity onCreate");
        activity.applyOrientationOnce(activity.getResources().getConfiguration().orientation);
    }

    static final void onConfigurationChanged_aroundBody2(AutoOrientationActivity activity, Configuration arg0,
            JoinPoint joinPoint) {
        activity.super$onConfigurationChanged(arg0);
        // Uses the delivered Configuration rather than getResources(). Nothing happens if an
        // orientation was already applied.
        activity.applyOrientationOnce(arg0.orientation);
    }

    static final void onDestroy_aroundBody4(AutoOrientationActivity activity, JoinPoint joinPoint) {
        // The flag is not reset, so it stays true for the rest of this instance's life.
        activity.super$onDestroy();
        LogUtil.log("baseactivity onDestroy");
    }

    // Lifecycle callbacks run through the TraceActivity aspect; the bodies are the *_aroundBody methods.
    @Override
    protected void onCreate(Bundle arg0) {
        try {
            // The join point carries this as both this and target, plus the Bundle. The state
            // order (activity, Bundle, join point) must match the casts in
            // AutoOrientationActivity$AjcClosure1.run.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
            TraceActivity traceActivity = TraceActivity.aspectOf();
            Object[] state = {this, arg0, joinPoint};
            traceActivity.activityOnXXXAdvice(
                    new AutoOrientationActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the body, checked or not, is rethrown unchanged
            // rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration arg0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, arg0);
            TraceActivity traceActivity = TraceActivity.aspectOf();
            // The order (activity, Configuration, join point) must match
            // AutoOrientationActivity$AjcClosure3.run.
            Object[] state = {this, arg0, joinPoint};
            traceActivity.activityOnXXXAdvice(
                    new AutoOrientationActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceActivity traceActivity = TraceActivity.aspectOf();
            // There is no argument, so the join point sits at index 1, matching
            // AutoOrientationActivity$AjcClosure5.run.
            Object[] state = {this, joinPoint};
            traceActivity.activityOnXXXAdvice(
                    new AutoOrientationActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the original throwable escapes as is.
     * The declared RuntimeException return lets callers write throw rethrow$(...) so their catch
     * block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges let the static *_aroundBody methods reach the superclass implementations,
     * since super cannot be used from a static context.
     */
    private void super$onConfigurationChanged(Configuration arg0) {
        super.onConfigurationChanged(arg0);
    }

    private void super$onCreate(Bundle arg0) {
        super.onCreate(arg0);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
