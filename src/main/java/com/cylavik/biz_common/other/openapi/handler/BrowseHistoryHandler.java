/*
 * Opens the browse-history page, sending the user through login first when no session is logged
 * in.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;
import com.cylavik.cspsdk.common.UserSession;
import ui.activityresult.ActivityResultHelper;

public class BrowseHistoryHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void handle(Context context, int requestCode) {
        if (request == null) {
            return;
        }
        if (UserSession.getInstance().isLoggedIn()) {
            openBrowseHistory(context);
        } else {
            Postcard card = ARouter.getInstance()
                    .build("/user/login")
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no);
            // Only a FragmentActivity can get the login result back. With request code 9000,
            // history opens only when login returns RESULT_OK.
            if (context instanceof FragmentActivity) {
                ActivityResultHelper helper = new ActivityResultHelper((FragmentActivity) context, 9000);
                helper.startForResult(card, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        openBrowseHistory(context);
                    }
                });
            } else {
                // Other contexts just open login, and history is not opened afterwards.
                card.navigation(context);
            }
        }
    }

    /**
     * 打开浏览历史页面
     *
     * @param context context
     */
    public void openBrowseHistory(Context context) {
        // Opens without a request code, so no result comes back to the caller and requestCode is
        // never used.
        ARouter.getInstance().build("/carlist/history").navigation(context);
    }
}
