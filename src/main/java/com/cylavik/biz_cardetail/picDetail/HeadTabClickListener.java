/*
 * Handles a tap on a group tab by jumping the pager to that group's first picture and reporting
 * the click. It reads the activity's view model and writes its pageSelected flag and pager through
 * package-private fields.
 */
package com.cylavik.biz_cardetail.picDetail;

import android.view.View;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;
import com.cylavik.statistic.StatisticTrack;

class HeadTabClickListener implements HeadTabLayout.OnHeadTabClickListener {
    final PictureDetailActivity activity;

    HeadTabClickListener(PictureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabClick(View v, int index) {
        // Adds up the picture counts of the groups before the tapped one; group sizes 3, 5, 2 and
        // tab 2 give position 8.
        int indexGroup = 0;
        for (int i = 0; i < index; i++) {
            indexGroup += activity.viewModel.getModel().picGroupList.get(i).picInfoList.size();
        }
        // Cleared before the jump so that onPageSelected does not report the picture being left as
        // if it were a swipe.
        activity.pageSelected = false;
        activity.binding.picPager.setCurrentItem(indexGroup);
        StatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, "901545644369");
        statisticTrack.putParam("clue_id", activity.clueId);
        statisticTrack.putParam("type", activity.type + "");
        statisticTrack.putParam("title", activity.viewModel.getModel().title);
        // getPicInfos here yields the tapped group's title, and item_name below uses that group's
        // first picture.
        statisticTrack.putParam("image_sort", activity.viewModel.getPicInfos().get(index));
        statisticTrack.putParam("sort_result", activity.viewModel.getGroupTabs().get(index).text);
        statisticTrack.putParam("total", String.valueOf(activity.viewModel.getGroupTitles().size()));
        statisticTrack.putParam("position", String.valueOf(indexGroup));
        statisticTrack.putParam("item_name", activity.viewModel.getGroupTitles().get(indexGroup).position + "-" + activity.viewModel.getGroupTitles().get(indexGroup).desc);
        statisticTrack.commit();
    }
}
