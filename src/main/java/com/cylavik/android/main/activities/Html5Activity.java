/*
 * Shows a web page in an Html5Fragment under an optional title bar, filling both from intent
 * extras. Every lifecycle and input callback is routed the same way: build an AspectJ join point,
 * then either hand a closure to TraceActivity's advice or, when a traced handler is already
 * running, call the matching handle method directly. The handle methods call the base class and
 * then forward to EventTracker for resume and pause, and to the fragment for the back key and
 * activity results. The loading hooks inherited from LoadingActivity have empty bodies; content
 * comes only from the fragment.
 */
package com.cylavik.android.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.main.R;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.biz_common.base.Html5Fragment;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Route(name = "H5页", path = "/hybrid/h5")
public class Html5Activity extends LoadingActivity
{

    /**
     * One static join point per traced callback, built once in initJoinPoints.
     */
    private static JoinPoint.StaticPart onResumeJoinPoint = null;
    private static JoinPoint.StaticPart onPauseJoinPoint = null;
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;
    private static JoinPoint.StaticPart onKeyDownJoinPoint = null;
    private static JoinPoint.StaticPart onActivityResultJoinPoint = null;

    /**
     * Created in initLoadingView during onCreate; back keys and activity results are delivered to
     * it.
     */
    private Html5Fragment webFragment;
    private ImageView backButton;
    private TextView titleView;
    private SuperTitleBar titleBar;
    private View rootView;
    private static String TAG;

    static {
        initJoinPoints();
        TAG = "Html5Activity";
    }

    /**
     * Looks up the title bar in rootView, so it must run after handleCreate has inflated rootView.
     */
    private void initLoadingView()
    {

        titleBar = rootView.findViewById(R.id.html_title);
        backButton = rootView.findViewById(R.id.back);
        titleView = rootView.findViewById(R.id.title);

        // The back arrow's clicks are handled by Html5CloseClickListener, which receives this
        // activity.
        backButton.setOnClickListener(new Html5CloseClickListener(this));

        String title = getIntent().getStringExtra("extra_title");
        String showTitle = getIntent().getStringExtra("extra_show_title");

        titleView.setText(title);

        // Only the exact strings "1" and "true" show the bar; null, "0" or "TRUE" hide it together
        // with its shadow.
        if (("1".equals(showTitle) || "true".equals(showTitle)))
        {
            titleBar.getView().setVisibility(View.VISIBLE);
            titleBar.getShadow().setVisibility(View.VISIBLE);

        } else
        {
            titleBar.getView().setVisibility(View.GONE);
            titleBar.getShadow().setVisibility(View.GONE);
        }

        webFragment = new Html5Fragment();
        Bundle arguments = new Bundle();
        String url = getIntent().getStringExtra("url");
        // The url extra is passed on under the same key; a missing extra gives a null value.
        arguments.putString("url", url);
        webFragment.setArguments(arguments);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in h5_layout, for example one the FragmentManager
        // restored after recreation.
        fragmentTransaction.replace(R.id.h5_layout, webFragment);
        // commitAllowingStateLoss does not throw when the state was already saved, at the cost
        // that this transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    protected LoadingView createRootView()
    {
        // Returns no loading view; the layout is set directly in handleCreate.
        return null;
    }

    @Override
    protected void fetch(ResponseObserver observer)
    {

    }

    @Override
    protected void onDataLoaded(Object data)
    {

    }

    @Override
    protected void onLoadError(int errorType, String msg)
    {

    }

    @Override
    protected PageTrackable getTrackInfo()
    {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            JoinPoint localJoinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            // When the trace counter does not report valid, the advice wraps the call and
            // Html5OnCreateClosure later invokes handleCreate; otherwise handleCreate runs
            // directly.
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity.aspectOf().activityOnXXXAdvice(new Html5OnCreateClosure(new Object[] { this, savedInstanceState, localJoinPoint }).linkClosureAndJoinPoint(69648));
                return;
            }
            handleCreate(savedInstanceState, localJoinPoint);
        } catch (Throwable throwable) {
            // Rethrows the throwable unchanged, checked ones included.
            throw rethrow(throwable);
        }

    }

    final void handleCreate(Bundle bundle, JoinPoint localJoinPoint)
    {

        // The counter stays raised while creation runs; the finally block lowers it even on
        // failure.
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            super.onCreate(bundle);
            // Inflated without a parent so that the view can be kept in rootView and searched by
            // initLoadingView.
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_html5, null);
            setContentView(rootView);
            initLoadingView();

        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return;

    }

    @Override
    protected void onResume()
    {
        try
        {
            JoinPoint localJoinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                // On the advice path, resume uses Html5FinishClosure as its closure.
                TraceActivity.aspectOf().activityOnXXXAdvice(new Html5FinishClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
                return;
            }
            handleResume(localJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    final void handleResume(JoinPoint localJoinPoint)
    {

        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {

            super.onResume();
            // Page tracking starts after the base resume, and in handlePause it ends after the
            // base pause.
            EventTracker.onResume(this);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return;

    }

    @Override
    protected void onPause()
    {
        try
        {
            JoinPoint localJoinPoint = Factory.makeJP(onPauseJoinPoint, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity.aspectOf().activityOnXXXAdvice(new Html5PauseClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
                return;
            }
            handlePause(localJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    final void handlePause(JoinPoint localJoinPoint)
    {

        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {

            super.onPause();
            EventTracker.onPause(this);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return;

    }

    @Override
    protected void onDestroy()
    {
        try
        {
            JoinPoint localJoinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity.aspectOf().activityOnXXXAdvice(new Html5DestroyClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
                return;
            }
            handleDestroy(localJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    final void handleDestroy(JoinPoint localJoinPoint)
    {

        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            super.onDestroy();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        try
        {
            // Conversions.intObject boxes the key code so that it fits the join point's Object
            // arguments.
            JoinPoint localJoinPoint = Factory.makeJP(onKeyDownJoinPoint, this, this, Conversions.intObject(keyCode), event);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                // The advice returns an Object, which booleanValue unboxes as this method's
                // result.
                return Conversions.booleanValue(TraceActivity.aspectOf().activityOnXXXAdvice(new Html5KeyEventClosure(new Object[] { this, Conversions.intObject(keyCode), event, localJoinPoint }).linkClosureAndJoinPoint(69648)));
            }
            return handleKeyDown(keyCode, event, localJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    final boolean handleKeyDown(int keyCode, KeyEvent event, JoinPoint localJoinPoint)
    {

        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            // Back is always consumed, and the fragment's onBackPressed decides what happens, so
            // the activity never reaches default back handling here. Other keys go to the base
            // class.
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {

                webFragment.onBackPressed();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            // Three arguments exceed the fixed-arity makeJP forms used elsewhere, so they are
            // passed as an array.
            JoinPoint localJoinPoint = Factory.makeJP(onActivityResultJoinPoint, this, this, new Object[] { Conversions.intObject(requestCode), Conversions.intObject(resultCode), data });
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity.aspectOf().activityOnXXXAdvice(new Html5ActivityStartClosure(new Object[] { this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, localJoinPoint }).linkClosureAndJoinPoint(69648));
                return;
            }
            handleActivityResult(requestCode, resultCode, data, localJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    final void handleActivityResult(int requestCode, int resultCode, Intent data, JoinPoint localJoinPoint)
    {

        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {

            super.onActivityResult(requestCode, resultCode, data);

            // webFragment is assigned only in initLoadingView, so it is null only if a result
            // arrives before that has run.
            if (webFragment != null)
            {
                webFragment.onActivityResult(requestCode, resultCode, data);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return;

    }

    /**
     * Builds the static join point for each of the six traced callbacks. The signature strings
     * give the name, declaring class, colon-separated parameter types and names, and return type.
     */
    private static void initJoinPoints()
    {
        Factory localFactory = new Factory("Html5Activity.java", Html5Activity.class);
        onResumeJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onResume", "com.cylavik.android.main.activities.Html5Activity", "", "", "", "void"), 40);
        onPauseJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onPause", "com.cylavik.android.main.activities.Html5Activity", "", "", "", "void"), 46);
        onCreateJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onCreate", "com.cylavik.android.main.activities.Html5Activity", "android.os.Bundle", "savedInstanceState", "", "void"), 52);
        onDestroyJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onDestroy", "com.cylavik.android.main.activities.Html5Activity", "", "", "", "void"), 92);
        onKeyDownJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onKeyDown", "com.cylavik.android.main.activities.Html5Activity", "int:android.view.KeyEvent", "keyCode:event", "", "boolean"), 121);
        onActivityResultJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onActivityResult", "com.cylavik.android.main.activities.Html5Activity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 132);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast through erasure lets a checked throwable escape; the declared return
        // type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
