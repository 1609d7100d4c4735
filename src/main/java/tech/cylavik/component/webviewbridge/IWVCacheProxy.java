package tech.cylavik.component.webviewbridge;

/**
 * The offline web-package cache, as the JS bridge actions drive it.
 */
public interface IWVCacheProxy {

    /** Name of the offline package that serves the url, or empty. */
    String getCurrentPackageName(String url);

    /** Version of the installed offline package, or empty. */
    String getCurrentVersion(String packageName);

    /** Starts the offline update task; immediately when asked to. */
    void startByJsBridge(boolean immediately);

    void stopByJsBridge();

    /** The offline package's copy of the page or file at url, or null to load it from the network. */
    android.webkit.WebResourceResponse load(String url);
}
