package router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an app link (syvetec://...) or a web address as Android delivers a link: a VIEW intent for
 * the address, inside this app, from any context. A link that no screen of the app takes is not
 * started (Android would throw ActivityNotFoundException).
 */
public class ActionRouter {

    public void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void navigate(Context context, String url) {
        openUrl(context, url);
    }

    /** An action link of a live page. */
    public void route(Context context, String schema) {
        openUrl(context, schema);
    }
}
