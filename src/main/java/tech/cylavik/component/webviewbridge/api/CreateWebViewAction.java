/*
 * Opens a new instance of the current activity class on a URL sent from JavaScript. The URL is
 * resolved against the page loaded in the supplied WebView. checkParams requires a non-empty url.
 * execute resolves and launches it, and always replies with null.
 */
package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public class CreateWebViewAction extends BaseJsAction {

    public static final String EXTRA_URL = "url";

    private WebView mWebView;
    private String url;

    public CreateWebViewAction(WebView webView) {
        mWebView = webView;
    }

    private void startH5Act(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Relaunches the same activity class and passes the resolved address under EXTRA_URL.
            Intent intent = new Intent(activity, activity.getClass());
            intent.putExtra(EXTRA_URL, url);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "H5 url is null.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean checkParams(Object param) {
        JSONObject object = (JSONObject) param;
        url = object.optString(EXTRA_URL);
        return !TextUtils.isEmpty(url);
    }

    @Override
    public Object execute(Activity activity) {
        if (mWebView != null) {
            // With no WebView, or with no page loaded in it, nothing is opened.
            String parentUrl = mWebView.getUrl();
            if (!TextUtils.isEmpty(parentUrl)) {
                try {
                    URL url = new URL(parentUrl);
                    // A relative url resolves against the parent page, so a page at /a/b.html with
                    // url c.html gives /a/c.html. An absolute url replaces the parent's address
                    // entirely.
                    URL webViewUrl = new URL(url, this.url);
                    startH5Act(activity, webViewUrl.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public String getActionName() {
        return "createWebView";
    }

}
