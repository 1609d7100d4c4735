/*
 * LiveData observer base that skips null values and passes the rest to onChangedImpl. An exception
 * thrown there becomes an onError call plus a crash report, unless the debug flag is set.
 */
package com.torsavex.awesome.common.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.torsavex.awesome.common.base.ActivityCallback;
import com.torsavex.awesome.common.base.Common;
import com.torsavex.awesome.common.base.CrashReporter;

/**
 调用方常见写法：
 <pre>
 {@code
 class MyObserver extends BaseObserver<Boolean> {
     public void onChangedImpl(@NonNull Boolean result) {
         // Deal with result here.
     }
 }
 }
 </pre>
 */
public abstract class BaseObserver<T> implements Observer<T>, ActivityCallback {
    private static final String TAG = "mvvm.viewmodel.BaseObserver";
    /**
     * Read once, when the class loads, from the Common singleton.
     */
    private static final boolean DEBUG = Common.getInstance().isDebug();
    private boolean mCatchError = true;

    @Override
    public final void onChanged(@Nullable T t) {
        if (t == null) {
            return;
        }
        try {
            onChangedImpl(t);
        } catch (Throwable r) {
            // && binds tighter than ||, so it rethrows in debug, or when not verbose and
            // mCatchError is false; otherwise onError gets code 0 before the report.
            if (DEBUG || !Common.getInstance().isVerbose() && !mCatchError) {
                throw r;
            }
            onError(0, r);
            CrashReporter.report(TAG, r);
        }
    }

    @Override
    public void onError(int code, Throwable e) {
    }

    public abstract void onChangedImpl(@NonNull T t);
}
