/*
 * Builds ObservableTransformers that move upstream work to the io scheduler and delivery to the
 * Android main thread, optionally ending the stream when a LifecycleOwner reaches ON_DESTROY. Most
 * public methods are aliases of schedulers() or transformer(owner). RequestCallback is the
 * matching Observer for BaseResponse envelopes: it turns each envelope either into onSuccess data
 * or into a ServerException passed down a chain of overridable error hooks.
 */
package com.cylavik.biz_common.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * Rx plumbing for screens: requests run on io and deliver on the main thread, and stop when the
 * screen is destroyed; RequestCallback unwraps the server envelope.
 */
public class RxHelper {

    public static <T> ObservableTransformer<T, T> schedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner owner) {
        // When the owner is destroyed, takeUntil ends the stream with onComplete, not onError, and
        // disposes the upstream, which cuts off a pending request.
        return upstream -> upstream.takeUntil(destroyed(owner));
    }

    /**
     * io to main thread, ended when the owner is destroyed.
     */
    public static <T> ObservableTransformer<T, T> transformer(LifecycleOwner owner) {
        return upstream -> upstream.compose(RxHelper.<T>schedulers()).compose(RxHelper.<T>bindLifecycle(owner));
    }

    public static <T> ObservableTransformer<T, T> bindActivity(LifecycleOwner owner) {
        return transformer(owner);
    }

    /** Without an owner: io to main thread only. */
    public static <T> ObservableTransformer<T, T> transformer() {
        return schedulers();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return schedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return schedulers();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(LifecycleOwner owner) {
        return transformer(owner);
    }

    public static <T> ObservableTransformer<T, T> applyLoading(LifecycleOwner owner) {
        return transformer(owner);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleOwner owner) {
        return transformer(owner);
    }

    public static <T> ObservableTransformer<T, T> composeWith(LifecycleOwner owner) {
        return transformer(owner);
    }

    /** The request, delivered on the main thread when ioToMain. */
    public static <T> Observable<T> request(Observable<T> request, boolean ioToMain) {
        // With ioToMain false the request comes back unchanged and runs on whatever thread
        // subscribes.
        return ioToMain ? request.compose(RxHelper.<T>schedulers()) : request;
    }

    /**
     * Subscribed and unsubscribed on the main thread, because Lifecycle observers are added and
     * removed there.
     */
    private static Observable<Lifecycle.Event> destroyed(LifecycleOwner owner) {
        // Emits only on ON_DESTROY and ignores other lifecycle events; the emitter never completes
        // on its own.
        return Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            // When takeUntil disposes this stream the observer is removed, so none is left on the
            // owner's lifecycle.
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Observer of a server envelope: code 0 hands data to onSuccess, any other code or a failed
     * request goes to onError(ServerException), which by default calls onFailure.
     */
    public abstract static class RequestCallback<T> implements Observer<BaseResponse<T>> {
        /**
         * Stored on subscribe so a subclass can dispose the request.
         */
        protected Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(BaseResponse<T> response) {
            // Only code 0 counts as success; the data may still be null and is passed on as is.
            if (response != null && response.code == 0) {
                onSuccess(response.data);
            } else {
                // Calls the ServerException overload directly, not onError(Throwable). Example:
                // code 401 with message m gives onError(ServerException(401, m)), then onFail,
                // then onFailure. A null envelope gives code -1 with no message.
                onError(new ServerException(response == null ? -1 : response.code,
                        response == null ? null : response.message));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Transport failures keep their message under code -1; a ServerException passes
            // through unchanged.
            onError(e instanceof ServerException ? (ServerException) e : new ServerException(-1, e.getMessage()));
        }

        @Override
        public void onComplete() {
        }

        public abstract void onSuccess(T data);

        /**
         * Each hook forwards to the next, so a subclass overrides whichever level it needs; by
         * default the end of the chain does nothing.
         */
        public void onError(ServerException exception) {
            onFail(exception);
        }

        public void onFail(ServerException exception) {
            onFailure(exception);
        }

        public void onFailure(ServerException exception) {
        }
    }
}
