package com.cylavik.liveshow.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.cylavik.android.longconn.LongConnConfig;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.ObraVikItem;

/** Urls and shared values of the live pages. */
public class ArrayUtils {

    /** The live video host (the release host of im UrlHelper.getVideoLookUrl). */
    private static final String LIVE_HOST = "https://im.example/video/";

    /** The seller's live history page, on the live video host. */
    public static String getHistoryUrl() {
        return LIVE_HOST + "history";
    }

    /** The guidance page that the live-room guidance dialogs load by default, on the live video host. */
    public static String getDefaultUrl() {
        return LIVE_HOST + "guidance";
    }

    /** The inspection room's SOP page, on the live video host. */
    public static String getSopUrl() {
        return LIVE_HOST + "sop";
    }

    /** Opens an http(s) url in the h5 page, as app.link.UrlOpener does; other urls are ignored. */
    public static void openUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        ARouter.getInstance().build("/hybrid/h5").withString("url", url).navigation();
    }

    /**
     * The explaining mark of a car row: a car being explained (car_status 1) or one waiting, as
     * the car info dialog shows it. The list mode does not change the mark; null without a
     * context or item.
     */
    public static Drawable getExplainDrawable(Context context, int mode, ObraVikItem item) {
        if (context == null || item == null) {
            return null;
        }
        return AppCompatResources.getDrawable(context, item.type == 1 ? R.drawable.iv_explaining : R.drawable.iv_wait_explain);
    }

    /** The store of the signed-in dealer. */
    public static String getStoreId() {
        return LongConnConfig.getDealerId();
    }

    /** The anchor's IM uid. */
    public static String getUid() {
        String uid = LongConnConfig.getUid();
        return uid == null ? "" : uid;
    }

    /** The url with key=value added to its query (the value URL-encoded). */
    public static String appendUrlParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value == null ? "" : value).build().toString();
    }

    /** The query of the send-coupon page: the room, the buyer on the mic and the car explained. */
    public static String buildCouponParams(String sceneId, String uid, String clueId) {
        return "sceneId=" + Uri.encode(sceneId) + "&uid=" + Uri.encode(uid) + "&clueId=" + Uri.encode(clueId);
    }

    /** The SOP page of the room's panel; none before an inspection opens it. */
    public static String getSopPopContent() {
        return "";
    }

    /** The items of the cloud room's SOP panel; none before an inspection opens it. */
    public static java.util.List<Object> getItems() {
        return java.util.Collections.emptyList();
    }
}
