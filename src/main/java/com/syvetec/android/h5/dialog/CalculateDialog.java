/*
 * Web dialog for the car purchase calculator, tagged "calculate", whose page address is the
 * inherited initUrl, returned unchanged by getUrl.
 */
package com.syvetec.android.h5.dialog;

import com.cylavik.biz_common.base.BaseActivity;

public class CalculateDialog extends WebViewDialog {

    public CalculateDialog(BaseActivity context, String url) {
        super(context, url);
    }

    @Override
    public String getDialogTag() {
        return "calculate";
    }

    @Override
    public String getTitle() {
        return "购车计算";
    }

    @Override
    public String getUrl() {
        return initUrl;
    }
}
