/*
 * Opens the order list, filtered by an optional type param, and goes through login first when the
 * user is not logged in.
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

/**
 * 订单列表
 */

public class OrderListHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return true;
    }

    private void openOrderList(Context context) {
        String type = "";
        if (request != null && request.getParams() != null) {
            // type defaults to an empty string when the request, its params or the key is missing.
            type = request.getParams().getString("type", "");
        }
        ARouter.getInstance().build("/order/orderList").withString("type", type).navigation(context);
    }

    @Override
    public void handle(Context context, int requestCode) {
        // Unlike the browse-history and collection handlers, there is no early return on a null
        // request; openOrderList handles a null request itself.
        if (UserSession.getInstance().isLoggedIn()) {
            openOrderList(context);
        } else {
            Postcard card = ARouter.getInstance()
                    .build("/user/login")
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no);
            // Login runs with result code 8100, and the order list opens only when login returns
            // RESULT_OK to a FragmentActivity.
            if (context instanceof FragmentActivity) {
                ActivityResultHelper helper = new ActivityResultHelper((FragmentActivity) context, 8100);
                helper.startForResult(card, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        openOrderList(context);
                    }
                });
            } else {
                // From other contexts, only login opens and the order list does not follow.
                card.navigation(context);
            }
        }

    }

}
