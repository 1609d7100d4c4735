package x4;

/**
 * Receives the value a script evaluated in the page returned.
 */
public interface JsValueCallback<T> {
    void onReceiveValue(T value);
}
