package com.cylavik.im.httplib.util;

import io.reactivex.a.b.b_2;
import io.reactivex.f.a_2;
import io.reactivex.l;
import io.reactivex.p;
import io.reactivex.q;

/**
 * SchedulerHelper: 切换线程
 */


public class SchedulerHelper {
    /**
     * Transformer form for compose; applyThread applies the same three schedulers directly, so
     * keep both in step.
     */
    public static <T> q<T, T> applySchedulers() {
        return new q<T, T>() {
            @Override
            public p<T> apply(l<T> upstream) {
                return upstream
                        .subscribeOn(a_2.b())
                        .unsubscribeOn(a_2.b())
                        .observeOn(b_2.a());
            }
        };
    }
    public static <T> l<T> applyThread(l<T> upstream) {
        return upstream
                .subscribeOn(a_2.b())
                .unsubscribeOn(a_2.b())
                .observeOn(b_2.a());
    }
}
