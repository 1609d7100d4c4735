/*
 * Hosts a shared Flutter SurfaceView inside a native screen, behind a loading state until Flutter
 * reports a route. Each lifecycle callback builds an AspectJ join point and then either passes a
 * closure to TraceActivity's advice or calls the matching handle method directly. The handle
 * methods hold the real work. On create, the view is attached at once or, if FlutterManager has
 * none yet, by polling through the handler and FlutterMessageCallback. For the "selectCity" extra,
 * a FlutterPageLoader with CitySelectPlugin drives the page. Release of Flutter resources runs at
 * most once, from a finishing pause or from destroy.
 */
package com.cylavik.android.main.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.LoadingStateHelper;
import app.ui.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.flutter.FlutterPageLoader;
import com.cylavik.android.main.R;
import com.cylavik.android.main.cityselect.CitySelectPlugin;
import com.cylavik.android.main.cityselect.FlutterChannelManager;
import com.cylavik.apm.capture.hook.TraceActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(name = "Flutter页面", path = "/hybrid/flutter")
public class CSPFlutterActivity extends AppCompatActivity {

    /**
     * Holds the Flutter view; it stays transparent until the route callback raises its alpha.
     */
    private FrameLayout container;
    /**
     * Switches between loading and content over someContainer; while it reports loading, back
     * presses take the normal path instead of going to Flutter.
     */
    private LoadingStateHelper stateLayout;
    /**
     * Timing recorder; it must exist before attachFlutterView runs, since that method calls mark()
     * on it.
     */
    private FlutterManager.StartTimeRecorder flutterManager;
    /**
     * Guards releaseFlutter so that the destroy after a finishing pause does not tear down a
     * second time.
     */
    private boolean released = false;
    /**
     * Set only when the intent asks for "selectCity"; otherwise it stays null, so every use checks
     * it first.
     */
    private FlutterPageLoader flutterDelegate;

    /**
     * Posts and re-posts MSG_ATTACH_VIEW; created with the looper of the constructing thread,
     * which for an activity is the main thread, so attach runs on the UI thread.
     */
    Handler handler = new Handler(new FlutterMessageCallback(this));

    /**
     * Static join point descriptions, one per traced callback, built once in initJoinPoints and
     * shared by every call.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onResumeJoinPoint = null;
    private static JoinPoint.StaticPart onPauseJoinPoint = null;
    private static JoinPoint.StaticPart onBackPressedJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;

    private static final String TAG;

    static {
        // The join points must exist before any instance callback runs, so they are built in the
        // static initializer.
        initJoinPoints();
        TAG = CSPFlutterActivity.class.getSimpleName();
    }

    private static void initJoinPoints()
    {
        // Each signature gives the method name, declaring class, parameter types and names, and
        // return type, so the trace advice can tell which callback ran.
        Factory localFactory = new Factory("CSPFlutterActivity.java", CSPFlutterActivity.class);
        onCreateJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onCreate", "com.cylavik.android.main.activities.CSPFlutterActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 61);
        onResumeJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onResume", "com.cylavik.android.main.activities.CSPFlutterActivity", "", "", "", "void"), 113);
        onPauseJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onPause", "com.cylavik.android.main.activities.CSPFlutterActivity", "", "", "", "void"), 121);
        onBackPressedJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onBackPressed", "com.cylavik.android.main.activities.CSPFlutterActivity", "", "", "", "void"), 143);
        onDestroyJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "onDestroy", "com.cylavik.android.main.activities.CSPFlutterActivity", "", "", "", "void"), 166);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // The join point captures this activity and the saved state so the advice can report
            // them.
            JoinPoint localJoinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            // The handle methods raise this counter while they run. When it does not report valid,
            // no traced handler is active, and the call goes through the advice, whose closure
            // later calls handleCreate with the same arguments. Otherwise the nested call runs
            // directly and is not traced again.
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity.aspectOf().activityOnXXXAdvice(new OnCreateClosure(new Object[] { this, savedInstanceState, localJoinPoint }).linkClosureAndJoinPoint(69648));
                return;
            }
            handleCreate(savedInstanceState, localJoinPoint);
        } catch (Throwable throwable) {
            // Any throwable from the advice or handler, checked ones included, is rethrown
            // unchanged through the unchecked rethrow helper.
            throw rethrow(throwable);
        }

    }

    /**
     * Holds the real creation work; it is package-visible and final so that OnCreateClosure can
     * call it.
     */
    final void handleCreate(Bundle savedInstanceState, JoinPoint localJoinPoint)
    {

        // Raised before super.onCreate so that callbacks reached from inside it see a running
        // handler; the finally block lowers it even if creation throws.
        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {

            super.onCreate(savedInstanceState);
            StatusBarUtils.setTranslucent(this);
            setContentView(R.layout.activity_csp_flutter);
            // Created before initViews because attachFlutterView, which initViews may call right
            // away, marks this recorder.
            flutterManager = new FlutterManager.StartTimeRecorder();
            initViews();
            Intent intent = getIntent();
            if (intent != null) {
                // Only the value "selectCity" loads a page. A missing extra or any other value
                // leaves flutterDelegate null, with just the loading view and the attached Flutter
                // view.
                String value = intent.getStringExtra("intent_key_flutter");
                if ("selectCity".equals(value)) {
                    flutterDelegate = new FlutterPageLoader(new CitySelectPlugin());
                    flutterDelegate.load(this, intent, value);
                }
            }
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
                TraceActivity.aspectOf().activityOnXXXAdvice(new CspFlutterResumeClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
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
            // The page loader is null unless the intent asked for "selectCity".
            if (flutterDelegate != null)
            {
                flutterDelegate.onResume();
            }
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
                TraceActivity.aspectOf().activityOnXXXAdvice(new CspFlutterPauseClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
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
            // A finishing pause releases Flutter early; the released flag then turns the later
            // destroy-time release into a no-op.
            if (isFinishing()) {
                releaseFlutter();
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return;

    }

    /**
     * Asks Flutter to pop its page and finishes this activity only if the answer is null or false.
     * The LiveData is observed with this activity as lifecycle owner, so its callback fires only
     * while the activity is at least started and is removed on destroy. If FlutterManager has no
     * view, nothing is requested and the back press has no effect.
     */
    private void observeFinishSignal() {
        SurfaceView flutterView = FlutterManager.getInstance().getFlutterView();
        if (flutterView != null) {
            MutableLiveData<Boolean> finishSignal = new MutableLiveData<>();
            finishSignal.observe(CSPFlutterActivity.this, (Observer<Boolean>) finished -> {
                if (finished == null || !finished) {
                    finish();
                }
            });
            // FlutterChannelManager posts its answer into finishSignal; a true value keeps the
            // activity open.
            FlutterChannelManager.getInstance().popPage(finishSignal);
        }
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            JoinPoint localJoinPoint = Factory.makeJP(onBackPressedJoinPoint, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid())
            {
                TraceActivity.aspectOf().activityOnXXXAdvice(new CspFlutterBackPressedClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
                return;
            }
            handleBackPressed(localJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    final void handleBackPressed(JoinPoint localJoinPoint)
    {

        TraceActivity.ajc$cflowCounter$0.inc();
        try
        {
            // While the loading view shows, ordinary back handling runs; once content shows, the
            // press goes to Flutter first.
            if (stateLayout.isLoading()) {
                super.onBackPressed();
            } else {
                observeFinishSignal();
            }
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
                TraceActivity.aspectOf().activityOnXXXAdvice(new CspFlutterDestroyClosure(new Object[] { this, localJoinPoint }).linkClosureAndJoinPoint(69648));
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

            // Release runs before the base destroy; if a finishing pause already released, it is a
            // no-op.
            releaseFlutter();
            super.onDestroy();

        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
        return;

    }



    /**
     * Tears down at most once. It destroys the page loader if one exists, stops pending attach
     * polling, and detaches the route callback so that it no longer touches this activity's views.
     */
    private void releaseFlutter() {
        if (released) {
            return;
        }
        if (flutterDelegate != null) {
            flutterDelegate.destroy();
        }
        // Removing queued attach messages stops the 50 ms poll in FlutterMessageCallback, so it
        // cannot attach the view to a finished screen.
        handler.removeMessages(FlutterMessageCallback.MSG_ATTACH_VIEW);
        released = true;
        // Clearing the callback drops the lambda that captured container and stateLayout.
        FlutterManager.getInstance().setRouteCallback(null);
    }






    /**
     * Moves the shared Flutter view, hidden, into this screen's container and registers the
     * callback that reveals it. It is called from initViews when the view already exists, or from
     * FlutterMessageCallback once polling finds it, and returns early while the view is still
     * null.
     */
    final void attachFlutterView() {
        SurfaceView flutterView = FlutterManager.getInstance().getFlutterView();
        if (flutterView == null) {
            return;
        }
        ViewParent parent = flutterView.getParent();
        // The view may still sit in another FrameLayout. removeAllViews clears every child of that
        // parent, not only the Flutter view, so that addView below does not fail on a child that
        // already has a parent.
        if (parent != null && (parent instanceof FrameLayout)) {
            ((FrameLayout) parent).removeAllViews();
        }
        // FlutterManager runs this once Flutter reports a route; it makes the container opaque and
        // swaps the loading view for content.
        FlutterManager.getInstance().setRouteCallback(() -> {
            container.setAlpha(1f);
            stateLayout.showContent();
        });
        flutterManager.mark();

        // Both views start fully transparent so that nothing of the Flutter surface shows before
        // the route callback.
        flutterView.setAlpha(0f);
        container.setAlpha(0f);
        container.setVisibility(View.VISIBLE);
        container.addView(flutterView);
    }


    /**
     * Shows loading first, then attaches the Flutter view now or starts polling for it.
     */
    private void initViews() {
        View root =  findViewById(R.id.root);
        // The helper switches among someContainer, the error layout and the loading layout under
        // root.
        stateLayout = new LoadingStateHelper(root, R.id.someContainer, R.id.error_layout, R.id.loading_layout);
        stateLayout.showLoading();

        container = findViewById(R.id.someContainer);
        SurfaceView flutterView = FlutterManager.getInstance().getFlutterView();
        if (flutterView == null) {
            // With no view yet, this starts the poll; FlutterMessageCallback re-sends the message
            // every 50 ms until a view appears or release removes it.
            handler.sendEmptyMessage(FlutterMessageCallback.MSG_ATTACH_VIEW);
        } else {
            attachFlutterView();
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable leaves as it is while callers
        // see T inferred as RuntimeException; the RuntimeException return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }


}
