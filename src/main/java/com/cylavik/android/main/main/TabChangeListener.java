/*
 * Tab host callback for MainActivity that reports login state and names the tabs that require
 * login. onTabChanged always tracks a click event. For a logged-out user on a tab found in
 * activity.tabTitles, it also opens the login route with a tab_index and sends a login-page show
 * statistic.
 */
package com.cylavik.android.main.main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.R;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.GZFragmentTabHost;
import com.cylavik.biz_common.other.analytics.DetailMyTabClickEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.statistic.StatisticTrack;

import java.util.Arrays;

class TabChangeListener implements GZFragmentTabHost.TabCallback {
    final MainActivity activity;

    TabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLogin() {
        return com.cylavik.cspsdk.common.UserSession.getInstance().isLoggedIn();
    }

    @Override
    public void onTabChanged(String tag) {
        EventTracker.track(new DetailMyTabClickEvent());
        // indexOf returns -1 when the tag is not one of the titles. In that case only the click
        // tracking above happens.
        int index = Arrays.asList(activity.tabTitles).indexOf(tag);
        if (!com.cylavik.cspsdk.common.UserSession.getInstance().isLoggedIn() && index != -1) {
            String tabIndex;
            // Found indexes 2, 3 and 4 become "2", "3" and "4". Any other found index, such as 0
            // or 1, also becomes "4".
            switch (index) {
                case 2:
                    tabIndex = "2";
                    break;
                case 3:
                    tabIndex = "3";
                    break;
                case 4:
                    tabIndex = "4";
                    break;
                default:
                    tabIndex = "4";
            }
            ARouter.getInstance()
                    .build("/user/login")
                    .withString("tab_index", tabIndex)
                    .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                    .navigation(activity);

            StatisticTrack subscribeTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.LOGIN, "901545644694");
            subscribeTrack.putParam("login_entrance", "subscribe_tab");
            subscribeTrack.send();
        }
    }

    @Override
    public boolean needLogin(String tag) {
        // The parsed strings give indexes 2, 4 and 3, so only the tabs at those positions need
        // login. tabTitles needs at least five entries, or indexing throws
        // ArrayIndexOutOfBoundsException.
        return activity.tabTitles[Integer.parseInt("2")].equals(tag)
                || activity.tabTitles[Integer.parseInt("4")].equals(tag)
                || activity.tabTitles[Integer.parseInt("3")].equals(tag);
    }
}
