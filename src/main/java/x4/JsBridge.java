package x4;

import androidx.core.util.Consumer;

import com.torsavex.awesome.hybrid.nativeapi.NativeApi;

/**
 * The link between a page and the app: events the page sends reach the consumers registered for
 * them, send posts an event with its data to the page, and page calls are served by the named
 * NativeApi.
 */
public interface JsBridge {
    void register(String event, Consumer consumer);

    void unregister(String event, Consumer consumer);

    void send(String event, Object data);

    NativeApi getNativeApi(String name);
}
