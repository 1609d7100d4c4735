package x4;

import androidx.core.util.Consumer;

import com.torsavex.awesome.hybrid.nativeapi.NativeApi;

/**
 * The link between a page and the app: events the page sends reach the consumers registered for
 * them, send hands an event with its data to the consumers in the app, triggerEvent raises an
 * event for both the consumers and the page, callHandler calls a handler the page registered, and
 * page calls are served by the named NativeApi.
 */
public interface JsBridge {
    void register(String event, Consumer consumer);

    void unregister(String event, Consumer consumer);

    void send(String event, Object data);

    void triggerEvent(String event, Object data);

    /** An event for the page (and the app's consumers of it). */
    default void sendEvent(String event, Object data) {
        triggerEvent(event, data);
    }

    void callHandler(String name, String data, JsValueCallback<String> callback);

    NativeApi getNativeApi(String name);
}
