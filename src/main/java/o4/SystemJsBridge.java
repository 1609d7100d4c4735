package o4;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;
import com.torsavex.awesome.hybrid.webview.expend.BridgeWebView;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import x4.JsBridge;
import x4.JsValueCallback;

/**
 * The JsBridge of the system WebView. The page reaches it through the JS object "JsBridge" (set up
 * by BridgeWebViewClient.BRIDGE_JS over the interface "JsBridgeNative"):
 * invoke(name, data, callbackId) runs the NativeApi of that name (registered through
 * META-INF/services), whose Response is answered with JsBridge._onResult(callbackId, response);
 * emit(event, data) hands a page event to the consumers registered for it. Before an action runs,
 * its public fields of the types the host provides (providers, the web view) are filled.
 */
public class SystemJsBridge implements JsBridge {

    private static final String TAG = "SystemJsBridge";
    public static final String INTERFACE_NAME = "JsBridgeNative";
    /** No action of that name; the call's data failed the action's check. */
    public static final int API_MISSING = -10001;
    public static final int PARAMS_FAILED = -10002;

    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private final BridgeWebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, NativeApi> apis = new HashMap<>();
    private final Map<String, List<Consumer>> consumers = new HashMap<>();
    private final Map<Class<?>, Provider<?>> providers = new HashMap<>();

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public SystemJsBridge(android.webkit.WebView webView) {
        this.webView = (BridgeWebView) webView;
        for (NativeApi api : ServiceLoader.load(NativeApi.class, SystemJsBridge.class.getClassLoader())) {
            // a later provider of a name replaces an earlier one
            apis.put(api.getName(), api);
        }
        webView.addJavascriptInterface(new PageInterface(), INTERFACE_NAME);
    }

    /** What the host gives the actions that declare a public Provider of this type. */
    public <T> void provide(Class<T> type, Provider<T> provider) {
        providers.put(type, provider);
    }

    @Override
    public void register(String event, Consumer consumer) {
        List<Consumer> list = consumers.get(event);
        if (list == null) {
            list = new ArrayList<>();
            consumers.put(event, list);
        }
        if (!list.contains(consumer)) {
            list.add(consumer);
        }
    }

    @Override
    public void unregister(String event, Consumer consumer) {
        List<Consumer> list = consumers.get(event);
        if (list != null) {
            list.remove(consumer);
        }
    }

    @Override
    public void send(String event, Object data) {
        deliver(event, data);
    }

    @Override
    public void triggerEvent(String event, Object data) {
        deliver(event, data);
        webView.evaluateJs("window.JsBridge&&JsBridge._onEvent(" + JSONObject.quote(event) + ","
                + JSON.toJSONString(data) + ")", value -> { });
    }

    @Override
    public void callHandler(String name, String data, JsValueCallback<String> callback) {
        webView.evaluateJs("window.JsBridge&&JsBridge._callHandler(" + JSONObject.quote(name) + ","
                + JSONObject.quote(data == null ? "" : data) + ")", value -> {
            if (callback != null) {
                callback.onReceiveValue(value);
            }
        });
    }

    @Override
    public NativeApi getNativeApi(String name) {
        NativeApi api = apis.get(name);
        if (api != null) {
            inject(api);
        }
        return api;
    }

    /** Runs one call of the page on the main thread; the answer goes back under callbackId. */
    void invoke(String name, String data, String callbackId) {
        NativeApi api = newCall(getNativeApi(name));
        if (api == null) {
            answer(callbackId, Response.error(API_MISSING, "ApiIsNull(" + name + ")"));
            return;
        }
        api.setCallback(response -> answer(callbackId, response));
        if (!api.checkParams(data == null ? "{}" : data)) {
            answer(callbackId, Response.error(PARAMS_FAILED, "ApiCheckParamsFail(" + name + ")"));
            return;
        }
        android.content.Context context = ((android.view.View) webView).getContext();
        if (api.isAsync()) {
            WORKER.execute(() -> {
                Response response = api.execute(context);
                main.post(() -> answerNow(callbackId, response));
            });
        } else {
            answerNow(callbackId, api.execute(context));
        }
    }

    /** An instance of an async action for one call only, so its callback and data are its own. */
    private NativeApi newCall(NativeApi api) {
        if (api == null || !api.isAsync()) {
            return api;
        }
        try {
            NativeApi fresh = api.getClass().getDeclaredConstructor().newInstance();
            inject(fresh);
            return fresh;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "new " + api.getClass(), e);
            return api;
        }
    }

    private void answerNow(String callbackId, Response response) {
        // code 1: the action answers later through its callback
        if (response != null && response.code != 1) {
            answer(callbackId, response);
        }
    }

    private void answer(String callbackId, Response response) {
        String script = "window.JsBridge&&JsBridge._onResult(" + JSONObject.quote(callbackId) + ","
                + JSON.toJSONString(response) + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJs(script, value -> { });
        } else {
            main.post(() -> webView.evaluateJs(script, value -> { }));
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(String event, Object data) {
        List<Consumer> list = consumers.get(event);
        if (list == null) {
            return;
        }
        for (Consumer consumer : new ArrayList<>(list)) {
            try {
                consumer.accept(convert(data, consumedType(consumer)));
            } catch (Exception e) {
                Log.e(TAG, "event " + event, e);
            }
        }
    }

    /** data as the type a consumer takes: a page's JSON text is parsed into it. */
    private static Object convert(Object data, Type type) throws Exception {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (data == null || raw.isInstance(data)) {
            return data;
        }
        String json = data instanceof String ? (String) data : JSON.toJSONString(data);
        if (raw == JSONObject.class) {
            return new JSONObject(json);
        }
        if (raw == String.class) {
            return json;
        }
        return JSON.parseObject(json, type);
    }

    private static Type consumedType(Consumer consumer) {
        for (Class<?> c = consumer.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Consumer.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    /**
     * Fills the action's public fields (or, for Kotlin properties, setters) of the web view's type
     * and of the provided types.
     */
    private void inject(NativeApi api) {
        for (java.lang.reflect.Method setter : api.getClass().getMethods()) {
            if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1
                    && setter.getParameterTypes()[0] != Object.class && setter.getParameterTypes()[0].isInstance(webView)) {
                try {
                    setter.invoke(api, webView);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "inject " + setter, e);
                }
            }
        }
        for (Field field : api.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            try {
                if (field.getType().isInstance(webView)) {
                    field.set(api, webView);
                } else if (field.getType() == Provider.class && field.getGenericType() instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    Provider<?> provider = arg instanceof Class ? providers.get(arg) : null;
                    if (provider != null) {
                        field.set(api, provider);
                    }
                }
            } catch (IllegalAccessException e) {
                Log.e(TAG, "inject " + field, e);
            }
        }
    }

    /** Called by the page's script on a WebView thread; calls run on the main thread. */
    private class PageInterface {
        @JavascriptInterface
        public void invoke(String name, String data, String callbackId) {
            main.post(() -> SystemJsBridge.this.invoke(name, data, callbackId));
        }

        @JavascriptInterface
        public void emit(String event, String data) {
            main.post(() -> deliver(event, data));
        }
    }
}
