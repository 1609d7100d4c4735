/*
 * Opens the saved-collection list and requires login first. After a successful login started from
 * a FragmentActivity, the list opens automatically.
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

public class CollectionListHandler extends OpenApiHandler {

    /**
     * Shared by the logged-in path and the login result callback.
     */
    private void openCollection(Context context) {
        ARouter.getInstance()
                .build("/carlist/collection")
                .navigation(context);
    }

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
            openCollection(context);
        } else {
            Postcard card = ARouter.getInstance()
                    .build("/user/login")
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no);
            // Result code 8000 identifies this login request. Any result other than RESULT_OK,
            // such as backing out, leaves the list closed.
            if (context instanceof FragmentActivity) {
                ActivityResultHelper helper = new ActivityResultHelper((FragmentActivity) context, 8000);
                helper.startForResult(card, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        openCollection(context);
                    }
                });
            } else {
                // Without a FragmentActivity there is no result to wait for, so only the login
                // page opens.
                card.navigation(context);
            }
        }
    }
}
