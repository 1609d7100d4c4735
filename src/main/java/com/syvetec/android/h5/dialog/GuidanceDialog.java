/*
 * Web dialog for online guided car inspection, tagged "car_check", that asks
 * ArrayUtils.getDefaultUrl() for its page address each time getUrl is called.
 */
package com.syvetec.android.h5.dialog;

import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.liveshow.utils.ArrayUtils;

public class GuidanceDialog extends WebViewDialog {
    public GuidanceDialog(BaseActivity context) {
        super(context);
    }

    @Override
    public String getDialogTag() {
        return "car_check";
    }

    @Override
    public String getTitle() {
        return "在线指导验车";
    }

    @Override
    public String getUrl() {
        return ArrayUtils.getDefaultUrl();
    }
}
