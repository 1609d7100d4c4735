/*
 * Exposes native APIs to React Native JavaScript as the CHDNativeAPI module. The constructor finds
 * NativeApi and SyncNativeApi providers through ServiceLoader and builds two registries keyed by
 * API name; when two providers share a name, the ApiPriority annotation decides which one is kept.
 * callNativeAPI looks up an async API, checks its params, hands it the registry and lets it answer
 * through the callback. callNativeAPISync does the same on the blocking path and wraps the result
 * as {code, data}. Code -10001 means the name is unknown, or the API returned no result, and
 * -10002 means the param check failed.
 */
package com.torsavex.awesome.grn.core.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

import nativeapi.ApiPriority;
import nativeapi.NativeApi;
import nativeapi.SyncNativeApi;
import support.ApiCallMonitor;
import support.ApiCallbackHelper;
import support.GrnLogger;

@ReactModule(name = "CHDNativeAPI")
public class CHDNativeApiModule extends ReactContextBaseJavaModule {

    static final String CLASS_NAME = "CHDNativeAPI";

    /**
     * Async APIs keyed by getName(). The map is filled only in the constructor, handed to each
     * invoked API through setApiMap, and returned by getNativeApiInfoMap.
     */
    private final HashMap<String, NativeApi> mNativeApiInfoMap = new HashMap<>();

    private final HashMap<String, SyncNativeApi> mSyncNativeApiInfoHashMap = new HashMap<>();

    private ReactApplicationContext reactContext;

    /**
     * Returned as is by getConstants, so JavaScript sees these entries as the module's constants.
     */
    private Map<String, Object> basicParams;

    public CHDNativeApiModule(ReactApplicationContext reactContext, Map<String, Object> basicParams) {
        super(reactContext);
        this.reactContext = reactContext;
        this.basicParams = basicParams;

        // ServiceLoader reads provider entries under META-INF/services visible to this class's
        // loader and creates each provider lazily while the iterator runs.
        ServiceLoader<NativeApi> serviceLoader = ServiceLoader.load(NativeApi.class, CHDNativeApiModule.class.getClassLoader());
        Iterator<NativeApi> iterator = serviceLoader.iterator();
        while (iterator.hasNext()) {
            NativeApi api = iterator.next();
            // The object returned by create is the one that gets registered, not the object
            // ServiceLoader made.
            api = api.create(reactContext);
            if (mNativeApiInfoMap.containsKey(api.getName())) {
                // 判断优先级
                ApiPriority apiPriority = api.getClass().getAnnotation(ApiPriority.class);
                // A class without ApiPriority counts as priority 0.
                int currentApiPriority = (apiPriority == null ? 0 : apiPriority.value());
                NativeApi lastAPI = mNativeApiInfoMap.get(api.getName());
                ApiPriority lastApiPriority = lastAPI != null ? lastAPI.getClass().getAnnotation(ApiPriority.class) : null;
                int lastApiPriorityV = (lastApiPriority == null ? 0 : lastApiPriority.value());

                // The comparison is >=, so on a tie the provider loaded later wins. Example:
                // existing 0 and new 0 gives the new one; existing 5 and new 3 keeps the existing
                // one.
                if (currentApiPriority >= lastApiPriorityV) {
                    mNativeApiInfoMap.put(api.getName(), api);
                    GrnLogger.log("覆盖-自动注册api+name" + api.getName());
                    GrnLogger.log("覆盖-自动注册api+class name" + api.getClass().getName());
                }
            } else {
                mNativeApiInfoMap.put(api.getName(), api);
                GrnLogger.log("自动注册api+name" + api.getName());
                GrnLogger.log("自动注册api+class name" + api.getClass().getName());
            }
        }

        ServiceLoader<SyncNativeApi> serviceLoaderSync = ServiceLoader.load(SyncNativeApi.class, CHDNativeApiModule.class.getClassLoader());
        Iterator<SyncNativeApi> iteratorSync = serviceLoaderSync.iterator();
        while (iteratorSync.hasNext()) {
            SyncNativeApi api = iteratorSync.next();
            // Sync providers follow the same create-then-priority rules as the async loop above.
            api = api.create(reactContext);
            if (mSyncNativeApiInfoHashMap.containsKey(api.getName())) {
                // 判断优先级
                ApiPriority apiPriority = api.getClass().getAnnotation(ApiPriority.class);
                int currentApiPriority = (apiPriority == null ? 0 : apiPriority.value());
                SyncNativeApi lastAPI  = mSyncNativeApiInfoHashMap.get(api.getName());
                ApiPriority lastApiPriority = lastAPI != null ? lastAPI.getClass().getAnnotation(ApiPriority.class) : null;
                int lastApiPriorityV = (lastApiPriority == null ? 0 : lastApiPriority.value());

                if (currentApiPriority >= lastApiPriorityV) {
                    mSyncNativeApiInfoHashMap.put(api.getName(), api);
                    GrnLogger.log("自动注册同步api+name" + api.getName());
                    GrnLogger.log("自动注册同步api+class name" + api.getClass().getName());
                }
            } else {
                mSyncNativeApiInfoHashMap.put(api.getName(), api);
                GrnLogger.log("自动注册同步api+name" + api.getName());
                GrnLogger.log("自动注册同步api+class name" + api.getClass().getName());
            }

        }
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript reaches the module by this name; it matches the @ReactModule annotation.
        return CLASS_NAME;
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        return basicParams;
    }

    @ReactMethod
    public void callNativeAPI(String name, ReadableMap data, Callback callback) {
        // data may be null; the log and the error messages then use an empty string in place of
        // its contents.
        GrnLogger.log("callNativeAPI：name:" + name + "data:" + (data != null ? data.toHashMap().toString() : ""));
        // Counted before the lookup, so calls to unknown names are counted too.
        ApiCallMonitor.onApiCall();
        NativeApi api = mNativeApiInfoMap.get(name);
        if (api == null) {
            // On an unknown name the callback gets -10001 and invoke is never reached.
            ApiCallbackHelper.callbackError(callback, -10001, "ApiIsNull(" + name + "), data:" + (data != null ? data.toHashMap()
                    .toString() : ""));
            return;
        }
        boolean checkResult = api.checkParams(data);
        if (!checkResult) {
            ApiCallbackHelper.callbackError(callback, -10002, "ApiCheckParamsFail(" + name + "), data:" + (data != null ? data.toHashMap()
                    .toString() : ""));
            return;
        }
        // 将native api集合传递给api
        api.setApiMap(mNativeApiInfoMap);

        // The API answers through the callback itself; this method sends no success reply.
        api.invoke(data, callback);
    }

    /**
     * Runs synchronously and blocks the JavaScript caller until it returns.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap callNativeAPISync(String name, ReadableMap data) {
        GrnLogger.log("callNativeAPISync：name:" + name + "data:" + (data != null ? data.toHashMap().toString() : ""));
        WritableMap respMap = null;
        SyncNativeApi api = mSyncNativeApiInfoHashMap.get(name);
        if(api != null) {
            boolean checkResult = api.checkParams(data);
            if (!checkResult) {
               // Returns the helper's error map directly, without the code/data wrapper built
               // below.
               return ApiCallbackHelper.buildErrorResult(-10002, "ApiCheckParamsFail(" + name + "), data:" + (data != null ? data.toHashMap()
                        .toString() : ""), null);
            }
            // 将native api集合传递给api
            api.setApiMap(mSyncNativeApiInfoHashMap);

            respMap = api.invoke(data);
        }

        // A null here covers both an unknown name and an API whose invoke returned null; both are
        // reported as -10001 with an ApiIsNull message.
        if(respMap == null){
            respMap = Arguments.createMap();
            respMap.putInt("code", -10001);
            respMap.putString("msg", "ApiIsNull(" + name + "), data:" + (data != null ? data.toHashMap()
                    .toString() : ""));

            return respMap;
        }

        // On success the API's map goes under "data" with code 0.
        WritableMap map = Arguments.createMap();
        map.putInt("code", 0);
        map.putMap("data", respMap);
        return map;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getSDKVersion() {
        return "1.0.1-csp-beta7";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableArray getNativeAPINames() {
        GrnLogger.log("getNativeAPINames");
        // The set merges the two registries, so a name that is both async and sync is listed once.
        // HashSet gives no defined order.
        Set<String> result = new HashSet<>();
        result.addAll(mNativeApiInfoMap.keySet());
        result.addAll(mSyncNativeApiInfoHashMap.keySet());
        return Arguments.fromList(new ArrayList<>(result));
    }
    public HashMap<String, NativeApi> getNativeApiInfoMap(){
        // Returns the live registry itself, so changes made by a caller affect later callNativeAPI
        // lookups.
        return mNativeApiInfoMap;
    }
}
