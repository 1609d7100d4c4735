/*
 * Collects RxJava disposables in one shared CompositeDisposable so they can be disposed together.
 * clear disposes every held item, and the container still accepts later adds.
 */
package com.cylavik.im.httplib.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * DisposeManager: 维护Rxjava的disposable资源
 */
public class DisposeManager {
    private volatile static CompositeDisposable sDisposable = null;

    private static class Holder {
        private final static DisposeManager INSTANCE = new DisposeManager();
    }

    public static DisposeManager getInstance() {
        return Holder.INSTANCE;
    }

    private DisposeManager() {
        if (sDisposable == null) {
            sDisposable = new CompositeDisposable();
        }
    }


    public void add(Disposable disposable) {
        if (sDisposable != null) {
            sDisposable.add(disposable);
        }
    }

    public void clear() {
        if (sDisposable != null) {
            sDisposable.clear();
        }
    }

    /**
     * Removes the disposable without disposing it and returns whether it was held.
     */
    public boolean delete(Disposable disposable) {
        return sDisposable.delete(disposable);
    }

}
