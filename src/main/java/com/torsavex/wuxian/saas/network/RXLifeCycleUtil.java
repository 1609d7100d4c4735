/*
 * Reusable RxJava transformers for network calls. threadTransformer moves work to the io scheduler
 * and results to the main thread, convert unwraps BaseResponse and maps every failure to a
 * ServerException, and httpRequestCompose chains both with the lifecycle's bindUntil.
 * CommonObserver then receives either the unwrapped data or the ServerException.
 */
package com.torsavex.wuxian.saas.network;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONException;
import com.torsavex.awesome.network.fastjson.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.HttpException;

public class RXLifeCycleUtil {

    /**
     * 绑定事件来取消RXJAVA
     *
     * @param lifecycle 生命周期实现
     */
    public static <T> ObservableTransformer<T, T> bindUntilTransformer(final RXLifeCycleInterface lifecycle) {
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.compose(lifecycle.bindUntil());
            }
        };
    }

    /**
     * 线程切换并绑定生命周期停止,取出BaseResponse中的数据
     *
     * @return 转换器
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> httpRequestCompose(final RXLifeCycleInterface lifecycle) {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(@NonNull Observable<BaseResponse<T>> upstream) {
                // Binding after convert means the lifecycle event ends the stream after unwrapping
                // and error mapping, so observers get no results that arrive later.
                return convert(upstream, true)
                        .compose(lifecycle.bindUntil());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> threadTransformer() {
        return new ObservableTransformer<T, T>() {
            @NonNull
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // Subscribing on io runs the request off the main thread; observeOn delivers both
                // results and errors on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 将服务器返回的Response中code == 0的数据取出，其余情况及异常统一转换为ServerException
     */
    public static <T> Observable<T> convert(Observable<BaseResponse<T>> observable, boolean isAutoThreadTransformer) {
        if (isAutoThreadTransformer) {
            observable = observable.compose(RXLifeCycleUtil.<BaseResponse<T>>threadTransformer());
        }
        // Runs after the thread switch, so when isAutoThreadTransformer is true, unwrapping and
        // error mapping happen on the main thread.
        return observable.flatMap(response -> {
            if (response.code == 0) {
                // RxJava 3 rejects null items, so a code 0 response with null data throws
                // NullPointerException here, which onErrorResumeNext below turns into code -999.
                return Observable.just(response.data);
            }
            return Observable.error(new ServerException(response.code, response.data, "提示:" + response.message));
        }).onErrorResumeNext(throwable -> {
            ServerException exception;
            if (throwable instanceof JSONException) {
                exception = new ServerException(-2, throwable.getMessage());
            } else if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                int httpCode = httpException.code();
                exception = new ServerException(httpCode, "Http 错误: " + httpCode + ",message:" + throwable.getMessage());
            } else if (throwable instanceof IOException) {
                exception = new ServerException(-1, "网络错误: " + throwable.getClass().getSimpleName() + " " + throwable.getMessage());
            } else if (throwable instanceof ServerException) {
                exception = (ServerException) throwable;
            } else {
                exception = new ServerException(-999, throwable.getClass().getSimpleName() + " " + throwable.getMessage());
            }
            return Observable.error(exception);
        });
    }

    /**
     * Observer that forwards items to success and errors to error. It keeps no Disposable, and
     * onError assumes the error is a ServerException, as convert produces, so any other Throwable
     * makes the cast throw ClassCastException.
     */
    public static abstract class CommonObserver<T> implements Observer<T> {
        public abstract void success(@NonNull T data);

        public abstract void error(ServerException e);

        @Override
        public void onSubscribe(@NonNull Disposable observer) {
        }

        @Override
        public void onNext(@NonNull T value) {
            success(value);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            error((ServerException) e);
        }

        @Override
        public void onComplete() {

        }
    }
}
