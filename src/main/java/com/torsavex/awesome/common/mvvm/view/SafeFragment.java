/*
 * Wraps every Fragment lifecycle callback, plus click and refresh, in a final method that logs the
 * call in debug builds and forwards it to a matching overridable *Impl hook inside a try/catch.
 * When an exception escapes a hook, the build mode and mCatchError decide the outcome: either
 * onError(0, e) runs and CrashReporter records the exception, or the exception is rethrown. Apart
 * from onAttach(Context), each wrapper calls super before its hook, so subclasses never call super
 * themselves. View creation first asks internalCreateView and only falls back to onCreateViewImpl
 * when that returns null.
 */
package com.torsavex.awesome.common.mvvm.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.torsavex.awesome.common.base.ActivityCallback;
import com.torsavex.awesome.common.base.Common;
import com.torsavex.awesome.common.base.CrashReporter;
import com.torsavex.awesome.common.base.Logger;

//base class fragment for avoid crash(develop test /release log)
public class SafeFragment extends Fragment implements ActivityCallback, View.OnClickListener {
    /**
     * Tag passed to CrashReporter with each swallowed exception; the lifecycle logs use FORMAT
     * instead, giving "ClassName:callback".
     */
    private static final String TAG = "mvvm.fragment.base";
    private static final String FORMAT = "%s:%s";
    /**
     * Read once when the class loads; while it is true every wrapper rethrows, so
     * enableCatchError(true) has no effect in a debug build.
     */
    private static final boolean DEBUG = Common.getInstance().isDebug();
    private static final boolean DEBUG_LIFE_CYCLE = DEBUG;
    /**
     * Lets a build that is neither debug nor release swallow hook exceptions; release builds
     * swallow them even when this stays false.
     */
    private boolean mCatchError = false;

    public void enableCatchError(boolean enable){
        mCatchError = enable;
    }

    /**
     * Hook for subclasses that wrap or replace the content view; onCreateView always passes null
     * for view, and a non-null result stops onCreateViewImpl from being called.
     */
    public View internalCreateView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onActivityCreated");
        try {
            onActivityCreatedImpl(savedInstanceState);
        } catch (final Exception e) {
            // Example: with DEBUG false, isRelease() false and mCatchError true, the exception
            // goes to onError(0, e) and then to CrashReporter, and the callback returns normally;
            // with DEBUG true it is thrown again whatever the other two values are.
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                // Because e is final and the hooks declare no checked exceptions, only unchecked
                // ones can reach this rethrow, so the method needs no throws clause.
                throw e;
            }
        }
    }

    public void onActivityCreatedImpl(Bundle savedInstanceState) {

    }

    @Override
    public final void onAttach(final Context context) {
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onAttach");
        try {
            onAttachImpl(context);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
        // Here super runs after the hook, so onAttachImpl(Context) runs before Fragment's own
        // attach work; a rethrown exception skips super entirely.
        super.onAttach(context);
    }

    public void onAttachImpl(Context context) {
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onAttach Activity");
        try {
            // Separate overload of onAttachImpl, so a subclass overrides whichever attach variant
            // it needs.
            onAttachImpl(activity);
        } catch (Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Deprecated
    public void onAttachImpl(Activity activity) {

    }

    @Override
    public final void onClick(View v) {
        // Clicks on views given this fragment as their listener end up in onClickImpl; its boolean
        // result is ignored here.
        try {
            onClickImpl(v);
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public boolean onClickImpl(View v) {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onCreate");
        try {
            onCreateImpl(savedInstanceState);
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onCreateAnimation");
        try {
            // Super is not called; on a swallowed error the method falls through to return null,
            // the same as the default hook, so no custom Animation is used.
            return onCreateAnimationImpl(transit, enter, nextAnim);
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
        return null;
    }

    public Animation onCreateAnimationImpl(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onCreateImpl(Bundle savedInstanceState) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onCreateView");
        try {
            // internalCreateView gets the first chance; onCreateViewImpl is only used when it
            // returns null.
            final View view = internalCreateView(null, inflater, container, savedInstanceState);
            return view != null ? view : onCreateViewImpl(inflater, container, savedInstanceState);
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
        // A swallowed error during view creation leaves the fragment with no view.
        return null;
    }

    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onDestroy");
        try {
            onDestroyImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onDestroyImpl() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onDestroyView");
        try {
            onDestroyViewImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onDestroyViewImpl() {
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onDetach");
        try {
            onDetachImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onDetachImpl() {
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onHiddenChanged " + hidden);
        try {
            onHiddenChangedImpl(hidden);
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onHiddenChangedImpl(boolean hidden) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onPause");
        try {
            onPauseImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onPauseImpl() {
    }

    /**
     * Not a framework callback and not final: callers trigger it directly, it logs nothing, and it
     * guards onRefreshImpl the same way the lifecycle wrappers guard their hooks.
     */
    public void onRefresh() {
        try {
            onRefreshImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onRefreshImpl() {

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onResume");
        try {
            onResumeImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onResumeImpl() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onStart");
        try {
            onStartImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onStartImpl() {
    }


    @Override
    public final void onStop() {
        super.onStop();
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onStop");
        try {
            onStopImpl();
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onStopImpl() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "onViewCreated");
        try {
            onViewCreatedImpl(view, savedInstanceState);
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {

    }

    /**
     * Default is a no-op; the wrappers always pass code 0, and because they call this before
     * CrashReporter.report, an override that throws skips the report and the exception leaves the
     * wrapper.
     */
    @Override
    public void onError(int code, Throwable throwable) {

    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (DEBUG_LIFE_CYCLE) Logger.debug(FORMAT, getClass().getSimpleName(), "setUserVisibleHint " + isVisibleToUser);
        try {
            setUserVisibleHintImpl(isVisibleToUser);
        } catch (final Exception e) {
            if (!DEBUG && (Common.getInstance().isRelease() || mCatchError)) {
                onError(0, e);
                CrashReporter.report(TAG, e);
            } else {
                throw e;
            }
        }
    }

    public void setUserVisibleHintImpl(boolean isVisibleToUser) {

    }
}
