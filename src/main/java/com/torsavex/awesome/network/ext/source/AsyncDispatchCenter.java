/*
 * Keeps a static map from Retrofit callbacks to the NetCallback2 listeners behind them, so a
 * request's result reaches a listener only while its entry is still in the map. Each SafeCallBack
 * or SafeCallBackOnlyModel adds itself in its constructor. When its result arrives it looks itself
 * up under the map's lock, forwards to the listener if found, and deletes its own entry. Removing
 * entries earlier, by callback through removeCallback or by listener through removeCallbacksOf and
 * releaseAll, makes a later result go nowhere. SafeCallBack forwards the whole response body;
 * SafeCallBackOnlyModel forwards only its data field.
 */
package com.torsavex.awesome.network.ext.source;

import callback.NetCallback2;

import androidx.annotation.NonNull;

import com.torsavex.awesome.network.ext.ResponseCallback;
import com.torsavex.awesome.network.fastjson.BaseResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Callback;

/**
 *  根据调用者注册的回调接口(list)，维护回调列表。
 *  对于所有的回调均为包裹式回调，调用了就从维护的列表中remove掉
 */
public class AsyncDispatchCenter {
    /**
     * Holds no state of its own; all data is static, and only releaseAll needs an instance.
     */
    public static AsyncDispatchCenter instance;

    /**
     * 维护一个回调对映表
     * key为内部定义的回调类（持有没有被强转之前的 callback）
     * value为注册进来的 callback
     */
    public final static Map<Callback, NetCallback2> callbacks = new HashMap<>();

    /**
     * Lazily creates the single instance, checking again inside the class lock so two threads
     * racing on the first call create only one.
     */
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
     * Returns the live map, which the callback classes also use as their lock object.
     */
    public static Map getCallbacks() {
        return callbacks;
    }

    /**
     * 根据 key 删除 <key, value>
     * @param callback callback 是 key
     */
    public static void removeCallback(Callback callback) {
        // An absent key returns with nothing changed.
        if (!callbacks.containsKey(callback)) {
            return;
        }
        callbacks.remove(callback);
    }

    public static void releaseCallback(Callback callback) {
        removeCallback(callback);
    }

    /**
     * 存储入参，后边做移除
     */
    public static void attachCallback(Callback callback, NetCallback2 netCallback2) {
        registerCallback(callback, netCallback2);
    }

    public static  void removeCallbacksOf(NetCallback2 netCallback2){
        // Skips the full scan when this listener is in no entry.
        if (!callbacks.containsValue(netCallback2)){
            return;
        }
        Iterator iterator = callbacks.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry entry = (Map.Entry) iterator.next();
            // Compares by identity, so one listener registered with several requests loses every
            // one of its entries; removal goes through the iterator so the scan can continue.
            if(entry.getValue() == netCallback2){
                iterator.remove();
            }
        }
    }

    public static void registerCallback(Callback callback, NetCallback2 netCallback2){
        synchronized (callbacks) {
            callbacks.put(callback, netCallback2);
        }
    }

    /**
     * Holds the map lock for the whole loop, then empties the given set, so a caller passing its
     * own set loses its contents.
     */
    public void releaseAll(Set<NetCallback2> netObservers) {
        synchronized (callbacks){
            Iterator<NetCallback2> it = netObservers.iterator();
            NetCallback2 next;
            while (it.hasNext()){
                 next = it.next();
                removeCallbacksOf(next);
            }
            netObservers.clear();
        }
    }


    /**
     * 只把响应中的 data 字段回调给注册进来的 callback
     */
    public static class SafeCallBackOnlyModel<M, T extends BaseResponse<M>> extends ResponseCallback<T> {
        /**
         * -1 when no id is given; passed back unchanged in every listener call.
         */
        private int requestId;

        public SafeCallBackOnlyModel(NetCallback2<M> netCallback) {
            // Registration happens in construction, so the entry exists before any result for this
            // callback can arrive.
            attachCallback(this, netCallback);
            requestId = -1;
        }

        public SafeCallBackOnlyModel(NetCallback2<M> netCallback, int requestId) {
            attachCallback(this, netCallback);
            this.requestId = requestId;
        }

        // 如果请求成功，就会回调这个 callback
        @Override
        public void onSuccess(@NonNull T data) {
            // Lookup, delivery and removal run under one lock, so a release on another thread
            // either removes the entry first and nothing is delivered, or waits until delivery
            // ends.
            synchronized ((AsyncDispatchCenter.getCallbacks())) {
                // 通过此处的 key-value 对，找到注册进来的 callback
                NetCallback2<M> netCallback2 = (NetCallback2<M>) AsyncDispatchCenter.getCallbacks().get(this);
                if (netCallback2 != null) {
                    // Passes only the body's data field, not the whole response.
                    netCallback2.onSuccess(requestId, data.data);
                }
                // Deleting the entry after delivery means each registration is used at most once;
                // a second result for the same callback finds nothing.
                release();
            }
        }

        @Override
        public void onFail(int errno, @NonNull String errmsg) {
            synchronized ((AsyncDispatchCenter.getCallbacks())) {
                NetCallback2 netCallback2 = (NetCallback2) AsyncDispatchCenter.getCallbacks().get(this);
                if (netCallback2 != null) {
                    netCallback2.onFail(requestId, errno, errmsg);
                }
                release();
            }
        }

        private void release() {
            releaseCallback(this);
        }
    }

    /**
     * 若继承，请实现 corresponding constructor，外部调用泛型+callback， 内部也可以
     */
    public static class SafeCallBack<T extends BaseResponse> extends ResponseCallback<T> {
        private int requestId;

        public SafeCallBack(NetCallback2<T> netCallback2) {
            // 保存 < SafeCallBack, netCallback2 >
            attachCallback(this, netCallback2);
            requestId = -1;
        }

        public SafeCallBack(NetCallback2<T> netCallback, int requestId) {
            attachCallback(this, netCallback);
            this.requestId = requestId;
        }

        @Override
        public void onSuccess(@NonNull T data) {
            synchronized ((AsyncDispatchCenter.getCallbacks())) {
                // 通过此处的 key-value 对，找到注册进来的 callback
                NetCallback2<T> netCallback2 = (NetCallback2<T>) AsyncDispatchCenter.getCallbacks().get(this);
                if (netCallback2 != null) {
                    // Unlike SafeCallBackOnlyModel, the listener gets the whole response body.
                    netCallback2.onSuccess(requestId, data);
                }
                // 删除包裹式回调
                this.release();
            }
        }

        @Override
        public void onFail(int errno, @NonNull String errmsg) {
            synchronized ((AsyncDispatchCenter.getCallbacks())) {
                NetCallback2 netCallback2 = (NetCallback2) AsyncDispatchCenter.getCallbacks().get(this);
                if (netCallback2 != null) {
                    netCallback2.onFail(requestId, errno, errmsg);
                }
                release();
            }
        }

        private void release() {
            releaseCallback(this);
        }
    }
}
