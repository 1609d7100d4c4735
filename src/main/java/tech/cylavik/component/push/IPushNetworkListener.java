/*
 * Declares a callback for a network result given as state, description and a key/value pair, with
 * a shared no-op instance to use as a default.
 */
package tech.cylavik.component.push;

public interface IPushNetworkListener {

    DefaultPushNetworkListener instance = new DefaultPushNetworkListener();

    void onResult(String state, String desc, String key, String value);

    class DefaultPushNetworkListener implements IPushNetworkListener {

        @Override
        public void onResult(String state, String desc, String key, String value) {

        }
    }
}
