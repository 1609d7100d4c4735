/*
 * Moves an Observable's subscription and disposal onto the IO scheduler and its downstream
 * emissions onto the Android main thread. applySchedulers gives this as a transformer for
 * compose(), and applyThread applies the same chain directly.
 */
package com.cylavik.im.httplib.util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * SchedulerHelper: 切换线程
 */


public class SchedulerHelper {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Only the first subscribeOn in a chain takes effect, so one placed further
                // upstream wins over Schedulers.io().
                return upstream
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
    public static <T> Observable<T> applyThread(Observable<T> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
