/*
 * Answers the web page's share request. checkParams keeps the share id and lets the base class
 * parse the rest. createAndShowShareDialog records a click event, copies the parsed fields into
 * ShareDialog data and shows the dialog with either a page-content screenshot or a downloaded
 * image. The page learns through sendObjectToJS whether a dialog was started.
 */
package com.cylavik.biz_component.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.cylavik.biz_common.other.analytics.DetailShareClickEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;

import java.util.HashMap;

import org.json.JSONObject;

import app.ui.ImageDownloader;
import app.ui.ViewScreenshot;
import app.init.ExtensionMarker;
import tech.cylavik.component.webviewbridge.api.BaseShowShareDialogAction;

public class ShowShareDialogAction extends BaseShowShareDialogAction implements ExtensionMarker {

    @Override
    public void createAndShowShareDialog(Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("clue_id", shareId);
        EventTracker.track(new DetailShareClickEvent(), map);
        final ShareDialog dialog = new ShareDialog();
        final ShareDialog.ShareData data = new ShareDialog.ShareData();
        data.setUrl(shareData.getmDetailUrl());
        data.setTitle(shareData.getmTittle());
        data.setType(1);
        data.setImageUrl(shareData.getImageUrl());

        data.setDescription(shareData.getmDescription());
        // On the screenshot path, a failed capture sends false and shows nothing. The download
        // path reports true from ImageShareCallback.
        if (shareData.getmCaptureScreen()) {
            Bitmap bmp = ViewScreenshot.captureView(activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content), 480, 800);
            if (bmp != null) {
                data.setBitmap(bmp);
                activity.runOnUiThread(new ShareDialogRunnable(this, dialog, activity, data));
                sendObjectToJS(true);
            } else {
                sendObjectToJS(false);
            }
        } else {
            ImageDownloader.load(shareData.getImageUrl(), new ImageShareCallback(this, activity, data, dialog));
        }
    }

    @Override
    public boolean checkParams(Object readOnceValue) {
        JSONObject data = (JSONObject) readOnceValue;
        // optString gives an empty string when share_id is absent, and that value is tracked as
        // clue_id.
        shareId = data.optString(SHARE_ID);
        return super.checkParams(readOnceValue);
    }

    private String shareId;
    private static final String SHARE_ID = "share_id";
}
