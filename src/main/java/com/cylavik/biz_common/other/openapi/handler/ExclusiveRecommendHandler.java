/*
 * Opens the exclusive recommendation list for a logged-in user. Otherwise it opens login and
 * records a login page view, and the list is not opened afterwards.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.biz_common.R;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.statistic.StatisticTrack;

public class ExclusiveRecommendHandler extends OpenApiHandler {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void handle(Context context, int requestCode) {
        if (context == null) {
            return;
        }
        if (!UserSession.getInstance().isLoggedIn()) {
            ARouter.getInstance()
                    .build("/user/login")
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                    .navigation(context);
            // Committed right after navigation is requested, whether or not the user finishes
            // logging in.
            StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.LOGIN, "901545644694");
            track.putParam("login_entrance", "exclusive_recommended");
            track.commit();
        } else {
            // A positive requestCode opens the list for a result, but only from an Activity; from
            // any other context nothing opens. Zero or negative codes use plain navigation.
            if (requestCode > 0) {
                if (context instanceof Activity) {
                    ARouter.getInstance().build("/carlist/carExclusive").navigation((Activity) context, requestCode);
                }
            } else {
                ARouter.getInstance().build("/carlist/carExclusive").navigation(context);
            }
        }

    }
}
