/*
 * Web dialog titled for buyers' favorites and browsing history, tagged "collectOrScan", whose page
 * address is the inherited initUrl, returned unchanged by getUrl.
 */
package com.syvetec.android.h5.dialog;

import com.cylavik.biz_common.base.BaseActivity;

public class CollectionDialog extends WebViewDialog {

    public CollectionDialog(BaseActivity context, String url) {
        super(context, url);
    }

    @Override
    public String getDialogTag() {
        return "collectOrScan";
    }

    @Override
    public String getTitle() {
        return "买家收藏/浏览记录";
    }

    @Override
    public String getUrl() {
        return initUrl;
    }
}
