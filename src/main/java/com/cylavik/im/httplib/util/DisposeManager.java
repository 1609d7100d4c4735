package com.cylavik.im.httplib.util;

import io.reactivex.disposables.a_2;
import io.reactivex.disposables.b_2;

/**
 * DisposeManager: 维护Rxjava的disposable资源
 */
public class DisposeManager {
    /**
     * Static, and set only when the single instance is first created, so every caller adds to,
     * clears and deletes from the same container.
     */
    private volatile static a_2 sDisposable = null;

    private static class Holder {
        private final static DisposeManager INSTANCE = new DisposeManager();
    }

    public static DisposeManager getInstance() {
        return Holder.INSTANCE;
    }

    private DisposeManager() {
        if (sDisposable == null) {
            sDisposable = new a_2();
        }
    }


    public void add(b_2 disposable) {
        if (sDisposable != null) {
            sDisposable.b(disposable);
        }
    }

    public void clear() {
        if (sDisposable != null) {
            sDisposable.a();
        }
    }

    public boolean delete(b_2 disposable) {
        return sDisposable.c(disposable);
    }

}
