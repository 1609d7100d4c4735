/*
 * Opens a stored link from an Activity, choosing the target by the link's form.
 */
package app.link;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.cylavik.biz_common.other.openapi.OpenApiLauncher;
import com.cylavik.biz_common.other.openapi.OpenApiRequest;

/**
 * 负责openapi跳转和h5跳转
 *
 */
public class UrlOpener {
    private String url;

    public UrlOpener(String url) {
        this.url = url;
    }

    public void open(Activity activity) {
        // A requestCode of -1 is passed through to the launcher or router.
        open(activity, -1);
    }

    public void open(Activity activity, int requestCode) {
        // 链接或页面为空时不跳转
        if (TextUtils.isEmpty(url)
                || activity == null) {
            return;
        }
        // app内跳转规范
        if (OpenApiRequest.isOpenApiUrl(url)) {
            OpenApiLauncher launcher = new OpenApiLauncher();
            launcher.open(activity, url, requestCode);
        } else if (url.startsWith("http")) {
            // 加载h5
            ARouter.getInstance()
                    .build("/hybrid/h5")
                    .withString("url", url)
                    .navigation(activity, requestCode);
        }
    }
}
