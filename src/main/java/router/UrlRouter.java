package router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a link of a live page: a web address in the app's H5 page (/hybrid/h5), anything else as
 * an ARouter path.
 */
public class UrlRouter {

    public static void open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            ARouter.getInstance().build("/hybrid/h5").withString("url", url).navigation(context);
        } else {
            ARouter.getInstance().build(url).navigation(context);
        }
    }

    public static void openUrl(Context context, String url) {
        open(context, url);
    }
}
