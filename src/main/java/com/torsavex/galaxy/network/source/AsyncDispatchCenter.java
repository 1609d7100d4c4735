/*
 * Routes Retrofit responses to RequestListeners that can be detached before the response arrives.
 * Every SafeCallBack or SafeCallBackOnlyModel puts itself into the static callbackMap when
 * constructed. On its first success or failure it looks up its listener, notifies it if still
 * present and removes its own entry. cancelAll removes listeners from the map, so responses that
 * arrive later find nothing and are dropped. All map access goes through the callbackMap lock.
 */
package com.torsavex.galaxy.network.source;

import com.torsavex.galaxy.network.ResponseCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Callback;

import tech.cylavik.component.network.fastjson.BaseResponse;

public class AsyncDispatchCenter {

    private static AsyncDispatchCenter instance;
    /**
     * Keyed by callback object and valued by listener; one listener may sit under several
     * callbacks.
     */
    private static final Map<Callback, RequestListener> callbackMap = new HashMap<>();

    private AsyncDispatchCenter() {

    }

    public static AsyncDispatchCenter getInstance() {
        if (instance == null) {
            synchronized (AsyncDispatchCenter.class) {
                if (instance == null) {
                    instance = new AsyncDispatchCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Removes every map entry for each listener in the set, then empties the caller's set. For
     * example, a set of two listeners, each with three pending callbacks, clears six entries.
     */
    public void cancelAll(Set<RequestListener> requestListeners) {
        synchronized (callbackMap) {
            for (RequestListener listener : requestListeners) {
                removeListener(listener);
            }
            requestListeners.clear();
        }
    }

    private static void register(Callback callback, RequestListener listener) {
        synchronized (callbackMap) {
            callbackMap.put(callback, listener);
        }
    }

    /**
     * Matches by identity, not equals, so only entries holding this exact listener object are
     * removed; callers hold the callbackMap lock.
     */
    private static void removeListener(RequestListener listener) {
        if (!callbackMap.containsValue(listener)) {
            return;
        }
        Iterator iterator = callbackMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            if (pair.getValue() == listener) {
                iterator.remove();
            }
        }
    }


    /**
     * Called only from onFail and onSuccess while the callbackMap lock is held.
     */
    private static void unregister(Callback callback) {
        if (!callbackMap.containsKey(callback)) {
            return;
        }
        callbackMap.remove(callback);
    }

    //只关心data数据的回调
    public static class SafeCallBackOnlyModel<M, T extends BaseResponse<M>> extends ResponseCallback<T> {

        private int requestId;

        /**
         * requestId is -1 when none is given and is passed back unchanged in each listener call.
         */
        public SafeCallBackOnlyModel(RequestListener<M> requestListener) {
            register(this, requestListener);
            this.requestId = -1;
        }

        public SafeCallBackOnlyModel(RequestListener<M> listener, int requestId) {
            register(this, listener);
            this.requestId = requestId;
        }

        private void release() {
            unregister(this);
        }

        @Override
        protected void onFail(int errorCode, String errorMessage) {
            // The listener runs while callbackMap is locked, so registrations and cancelAll on
            // other threads wait until it returns. Releasing afterwards turns any later call on
            // this callback into a no-op.
            synchronized (callbackMap) {
                if (callbackMap.get(this) != null) {
                    ((RequestListener<M>) callbackMap.get(this)).onFail(requestId, errorCode, errorMessage);
                }
                release();
            }
        }

        @Override
        protected void onSuccess(T resp) {
            // Hands the listener only resp.data, not the wrapping response.
            synchronized (callbackMap) {
                if (callbackMap.get(this) != null) {
                    ((RequestListener<M>) callbackMap.get(this)).onSuccess(requestId, resp.data);
                }
                release();
            }
        }
    }


    //需关心完整响应数据的回调
    public static class SafeCallBack<T extends BaseResponse> extends ResponseCallback<T> {
        private int requestId;

        public SafeCallBack(RequestListener<T> requestListener) {
            register(this, requestListener);
            this.requestId = -1;
        }

        public SafeCallBack(RequestListener<T> listener, int requestId) {
            register(this, listener);
            this.requestId = requestId;
        }

        private void release() {
            unregister(this);
        }


        @Override
        protected void onFail(int errorCode, String errorMessage) {
            synchronized (callbackMap) {
                if (callbackMap.get(this) != null) {
                    ((RequestListener<T>) callbackMap.get(this)).onFail(requestId, errorCode, errorMessage);
                }
                release();
            }
        }

        @Override
        protected void onSuccess(T resp) {
            synchronized (callbackMap) {
                // Unlike SafeCallBackOnlyModel, the listener here receives the whole response
                // object.
                if (callbackMap.get(this) != null) {
                    ((RequestListener<T>) callbackMap.get(this)).onSuccess(requestId, resp);
                }
                release();
            }
        }

    }
}
