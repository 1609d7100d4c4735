/*
 * AsyncTask base whose execute() sends every subclass instance to one shared single-thread
 * executor, so background work from all such tasks runs one at a time in submission order; the
 * result reaches onResult through onPostExecute, which subclasses cannot override.
 */
package com.cylavik.tech.permission;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BackgroundTask<T> extends AsyncTask<Void, Void, T> {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final void execute() {
        executeOnExecutor(EXECUTOR);
    }

    @Override
    protected final void onPostExecute(T result) {
        onResult(result);
    }

    protected abstract void onResult(T result);
}
