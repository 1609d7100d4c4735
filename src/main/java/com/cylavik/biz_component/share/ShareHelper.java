/*
 * Builds share data from a detail entity's share bean. It hands the data to ShareDialog through
 * ShareImageCallback once the share image has been fetched.
 */
package com.cylavik.biz_component.share;

import android.app.Activity;

import app.ui.ImageDownloader;

import com.cylavik.cspsdk.model.entity.DetailEntity;

public class ShareHelper {
    /**
     * The holder class builds the single instance on the first getInstance call, and class
     * initialisation makes that happen once even with concurrent callers.
     */
    private static class ShareHelperHolder {
        private static final ShareHelper INSTANCE = new ShareHelper();
    }

    public static ShareHelper getInstance() {
        return ShareHelperHolder.INSTANCE;
    }

    private ShareHelper() {
    }

    public void share(Activity activity, DetailEntity.GenericsBean.ShareBean shareBean, String clueId,
                      String referId, ShareDialog.ShareDialogListener listener) {
        // Without an activity or share bean nothing is shown and the listener hears nothing.
        if (activity == null || shareBean == null) {
            return;
        }

        ShareDialog dialog = new ShareDialog();
        ShareDialog.ShareData shareData = new ShareDialog.ShareData();
        shareData.setUrl(shareBean.url);
        shareData.setTitle(shareBean.title);
        shareData.setImageUrl(shareBean.img);
        shareData.setDescription(shareBean.text);
        shareData.setClueId(clueId);
        shareData.setReferId(referId);
        // The dialog appears only when the downloader calls back, and the same image URL stays in
        // the data for QQ shares.
        ImageDownloader.load(shareBean.img, new ShareImageCallback(this, activity, shareData, dialog, listener));
    }
}
