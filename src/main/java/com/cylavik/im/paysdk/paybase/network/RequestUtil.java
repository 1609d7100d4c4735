/*
 * Runs RxJava requests and turns their results into callbacks. request subscribes upstream on the
 * io scheduler, delivers on the main thread, and unwraps each RemoteResponse into its data,
 * turning a nonzero code into an HttpRuntimeException. A CommonObserver then gets the data in
 * success, or in error an HttpRuntimeException that errorInfo builds from whatever failed.
 * IgnoreObserver discards all events.
 */
package com.cylavik.im.paysdk.paybase.network;

import com.alibaba.fastjson.JSONException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

import tech.cylavik.component.network.JGZMonitorRequest;

public class RequestUtil {
    public static <T> Observable<T> request(Observable<RemoteResponse<T>> observable) {
        // map comes after observeOn, so CommonFilter runs on the main thread; a null data value
        // makes RxJava's map fail with a NullPointerException, which errorInfo turns into code
        // -999.
        return observable.compose(threadTransformer()).map(new CommonFilter<T>());
    }

    public static <T> ObservableTransformer<T, T> threadTransformer() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static class HttpRuntimeException extends RuntimeException {
        private int code;

        HttpRuntimeException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static class CommonFilter<T> implements Function<RemoteResponse<T>, T> {
        @Override
        public T apply(RemoteResponse<T> remoteResponse) throws HttpRuntimeException {
            // Any code other than 0 fails the stream, and the code and message (msg when message
            // is empty) travel in the exception.
            if (remoteResponse.code != 0) {
                throw new HttpRuntimeException(remoteResponse.code, remoteResponse.getMessage());
            }
            return remoteResponse.data;
        }
    }

    /**
     * Exceptions from CommonFilter pass through unlogged. Every other throwable is reported to
     * JGZMonitorRequest and then mapped by type: a Retrofit HttpException with status 404 becomes
     * code 404 with the status in its message, and types not listed get -999.
     */
    private static HttpRuntimeException errorInfo(Throwable throwable) {
        if (throwable instanceof HttpRuntimeException) {
            return (HttpRuntimeException) throwable;
        } else {
            JGZMonitorRequest.getInstance().postErrorLog("zc_request","RequestUtil errorInfo",throwable.getMessage());
            if (throwable instanceof HttpException) {
                int code = ((HttpException) throwable).code();
                return new HttpRuntimeException(code, "网络请求Http错误(" + code + ")");
            } else if (throwable instanceof UnknownHostException) {
                return new HttpRuntimeException(-1, "网络请求域名解析异常(-1)");
            } else if (throwable instanceof JSONException) {
                return new HttpRuntimeException(-2, "网络请求数据解析异常(-2)");
            } else if (throwable instanceof SocketTimeoutException) {
                return new HttpRuntimeException(-1, "网络请求超时(-3)");
            } else if (throwable instanceof SSLException) {
                return new HttpRuntimeException(-1, "网络请求安全校验异常(-5)");
            } else if (throwable instanceof ConnectException) {
                return new HttpRuntimeException(-1, "网络请求连接异常(-6)");
            } else {
                return new HttpRuntimeException(-999, "网络请求未知错误(-9)");
            }
        }
    }

    public abstract static class CommonObserver<T> implements Observer<T> {
        public abstract void success(T t);

        public abstract void error(HttpRuntimeException e);

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(T t) {
            success(t);
        }

        @Override
        public void onError(Throwable e) {
            // Every failure, whether from the network or the server code, reaches error as an
            // HttpRuntimeException.
            error(errorInfo(e));
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Drops every event, errors included.
     */
    public static class IgnoreObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(T t) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
