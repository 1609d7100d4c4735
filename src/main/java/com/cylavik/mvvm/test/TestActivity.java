/*
 * Runs the activity's onCreate either directly or through TraceActivity's activityOnXXXAdvice,
 * which receives a TestActivityOnCreateClosure holding this activity, the bundle and the join
 * point. Both paths end in performOnCreate, which runs the superclass onCreate, then obtains a
 * TestViewModel and starts its test load with the activity as host. The join point's static part
 * is built once in the static initializer and reused by every onCreate call.
 */
package com.cylavik.mvvm.test;

import android.os.Bundle;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.mvvm.base.AbsBaseActivity;

import common.mvvm.core.viewmodel.ViewModelFactory;
import g.a.a.b.b_2;
import org.aspectj.lang.JoinPoint;

public class TestActivity extends AbsBaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    TestViewModel viewModel;

    /**
     * Runs from the static initializer, so ajc$tjp_0 is set before any onCreate builds a join
     * point from it.
     */
    private static void ajc$preClinit() {
        b_2 factory = new b_2("TestActivity.java", TestActivity.class);
        ajc$tjp_0 = factory.a("method-execution", factory.a("4", "onCreate", "com.cylavik.mvvm.test.TestActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 20);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = b_2.a(ajc$tjp_0, this, this, bundle);
            // The trace advice is skipped while the trace flow counter reports an active flow
            if (TraceActivity.ajc$cflowCounter$0.c()) {
                performOnCreate(this, bundle, joinPoint);
                return;
            }
            TraceActivity aspectOf = TraceActivity.aspectOf();
            aspectOf.activityOnXXXAdvice(new TestActivityOnCreateClosure(new Object[]{this, bundle, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Static so both the direct path and the closure can call it; the finally pairs the counter's
     * closing call with its opening call even when super.onCreate or loadTest throws.
     */
    static final void performOnCreate(TestActivity activity, Bundle bundle, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.b();
        try {
            // Goes first so the superclass setup is done before the view model is created and
            // loading starts.
            activity.super$onCreate(bundle);
            activity.viewModel = ViewModelFactory.of(activity).get(TestViewModel.class);
            activity.viewModel.loadTest(activity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.a();
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, leaves unwrapped; the
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so this instance helper gives performOnCreate access to
     * the superclass onCreate.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    static {
        ajc$preClinit();
    }
}
