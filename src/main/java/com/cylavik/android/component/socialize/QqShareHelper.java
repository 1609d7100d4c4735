/*
 * Shares a web page to QQ or to Qzone through the Tencent SDK. Each share method first calls
 * initTencent, which creates the Tencent instance on the first call and keeps the first context it
 * gets. Later calls reuse that instance. The method then puts the share fields into a Bundle under
 * the SDK's keys and hands the Bundle to the SDK together with the caller's IUiListener.
 */
package com.cylavik.android.component.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QqShareHelper {

    private String appId = "";

    Tencent tencent;
    Context context;

    /**
     * The guard checks context, not tencent, so the first activity passed stays held by this
     * helper for its lifetime.
     */
    private void initTencent(Context context) {
        if (this.context == null) {
            this.context = context;
            tencent = Tencent.createInstance(appId, this.context);
        }
    }

    public void shareWebpageToQq(Activity activity, String title, String description, String thumb, String url,
                                 IUiListener icv) {
        initTencent(activity);
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        params.putString("imageUrl", thumb);
        tencent.shareToQQ(activity, params, icv);
    }

    public void shareToQzone(Activity activity, String title, String thumb, String url, IUiListener icv) {
        initTencent(activity);
        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("targetUrl", url);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(thumb);
        // req_type is set to 1 only when a thumb is given. The list is created before this check
        // either way.
        if (thumb != null) {
            params.putInt("req_type", 1);
            imageUrls.add(thumb);
        }
        params.putStringArrayList("imageUrl", imageUrls);
        tencent.shareToQzone(activity, params, icv);
    }

}
