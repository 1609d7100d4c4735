/*
 * Base activity whose onCreate runs a fixed startup sequence: super.onCreate, the default status
 * bar style, setContentView with the subclass's layout id, then the subclass's init. onCreate
 * wraps the call in an AspectJ join point. It either hands the call to TraceActivity's around
 * advice, which reaches onCreateBody through OnCreateClosure, or calls onCreateBody directly, so
 * both paths run the same body.
 */
package com.cylavik.im.paysdk.paybase.baseui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.im.paysdk.paybase.baseui.systembar.SystemBarStyleCompat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <b>封装了{@link AppCompatActivity}的基类，主要有以下功能：</b>
 * <ul>
 * <li></li>子类只需要在{@link #getLayoutResource()}方法中返回CONTENT VIEW ID，在{@link #init()}方法中初始化
 * </ul>
 */

public abstract class BaseUIActivity extends AppCompatActivity {

    static {
        // Must run before any onCreate, because onCreate passes the static join point part built
        // here to Factory.makeJP.
        initJoinPoints();
    }

    static final void onCreateBody(BaseUIActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The counter is raised for the whole body and lowered in finally, so it stays balanced
        // even when the body throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(savedInstanceState);
            try {
                // A failure to style the status bar is logged and ignored, so the content view and
                // init still run.
                SystemBarStyleCompat.applyDefaultStyle(activity);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(activity.getClass().getName(), "set systemBar style error");
            }

            // init runs after setContentView, so subclasses can look up their views there.
            activity.setContentView(activity.getLayoutResource());
            activity.init();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            // Outside the traced control flow the body runs through the TraceActivity advice
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] args = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreateBody(this, savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 函数名 : getLayoutResource()
     * <p>
     * 函数功能描述 :这边只返回Layout的resource ID。  子类继承Activity之后。应该在此方法返回Layout 的resource ID。 并在setContentView方法调用之前，将含有Layout的resource传递给该函数，该方法仅限子类实现，不允许外部调用
     * </p>
     */
    protected abstract int getLayoutResource();

    /**
     * 抽象方法 : init() 函数功能描述 : 为配合getLayoutResource方法，这边在Activity的OnCreate方法调用了setContentView那边，代替了原来的OnCreate方法中执行其他操作
     */
    protected abstract void init();


    private static JoinPoint.StaticPart onCreateJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseUIActivity.java", BaseUIActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylavik.im.paysdk.paybase.baseui.BaseUIActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 13);
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included; the unchecked cast to T lets it
     * escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
