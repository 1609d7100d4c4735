/*
 * Shows picture groups in a RecyclerView under a tab row with one tab per group, and keeps the two
 * in step. Arguments are read into the model, tab titles and counts, and initViews then wires the
 * tab row, builds the adapter and layout manager, and installs the listeners. Tapping a tab
 * scrolls to that group's title and pauses scroll-driven tab syncing until scrolling stops.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DisplayUtils;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.PictureBrowersBinding;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;
import java.util.List;

public class PictureBrowserFragment extends Fragment {

    /**
     * While false, onScrolled leaves the tab selection alone; a tab tap clears it and the list
     * going idle sets it again.
     */
    boolean autoScroll = true;
    List<String> titles;
    List<TabItem> tabItems;
    /**
     * Group index from the "section" argument, applied on the first layout pass and then reset to
     * 0.
     */
    int initialPosition;

    PictureBrowserModel.ImageData imageData;
    PictureBrowersBinding binding;

    private void initViews() {
        binding.headTab.setData(titles, tabItems, 0);
        binding.headTab.setOnHeadTabClickListener(new HeadTabLayout.OnHeadTabClickListener() {
            @Override
            public void onTabClick(View view, final int position) {
                // Cleared first so the smooth scroll, which passes through other groups, does not
                // move the selection away from the tapped tab.
                autoScroll = false;
                scrollToGroup(position);
                StatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, getTrackingCode(imageData.type));
                statisticTrack.putParam("refer_id", referId);
                statisticTrack.putParam("clue_id", clueId);
                statisticTrack.putParam("image_sort", titles.get(position));
                statisticTrack.putParam("sort_result", tabItems.get(position).text);
                statisticTrack.commit();
            }
        });
        binding.pictureList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass but acts only once, because resetting initialPosition
                // to 0 makes later passes do nothing. Index 0 is skipped since the tab row starts
                // on tab 0.
                if (initialPosition > 0 && initialPosition < titles.size()) {
                    binding.headTab.setSelectedItem(initialPosition);
                    scrollToGroup(initialPosition);
                    initialPosition = 0;
                }
            }
        });
        adapter = new PictureBrowserAdapter();
        adapter.setData(imageData, clueId);
        // Stable ids are set before setAdapter, since RecyclerView rejects this change once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        adapter.setReferId(referId);
        binding.pictureList.setItemAnimator(null);
        binding.pictureList.setLayoutManager(new PictureBrowserLayoutManager(adapter,
                (int) DisplayUtils.dpToPx(18.0F), (int) DisplayUtils.dpToPx(4.0F)));
        binding.pictureList.setAdapter(adapter);

        binding.pictureList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !autoScroll) {
                    autoScroll = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(!autoScroll) return;
                syncTabWithScroll(recyclerView);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read and views are built only once per instance; later calls return the
        // kept root view with its adapter.
        if (imageData == null) {
            readArguments();
        }
        if (binding == null) {
            binding = PictureBrowersBinding.inflate(inflater, container, false);
            initViews();
        }
        return binding.getRoot();
    }

    private void selectTab(int position) {
        if (position >= 0 && position < imageData.picGroupList.size()) {
            binding.headTab.setSelectedItem(position);
        }
    }

    PictureBrowserAdapter adapter;

    String clueId;

    String referId;

    final void scrollToGroup(int postion) {
        // The target is the group's title position, for example 5 for the second group when the
        // first group holds 3 pictures.
        int top = adapter.getGroupStartCount(postion);
        binding.pictureList.smoothScrollToPosition(top);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Arguments must be set; a missing "imageData" or group list leaves titles and tabItems
        // empty, which gives no tabs.
        imageData = (PictureBrowserModel.ImageData) bundle.getSerializable("imageData");
        initialPosition = bundle.getInt("section", 0);
        clueId = bundle.getString("clueId");
        referId = bundle.getString("referId");

        titles = new ArrayList<>();
        tabItems = new ArrayList<>();
        if(imageData != null)
        {
            List<PictureBrowserModel.ImageData.PicGroup> picGroupList = imageData.picGroupList;
            if(picGroupList != null)
            {
                for (PictureBrowserModel.ImageData.PicGroup itemData : picGroupList)
                {
                    titles.add(itemData.picTitle);
                    // The tab text is the group's picture count followed by the picture_count
                    // string.
                    tabItems.add(new TabItem(itemData.picList.size() + getResources().getString(R.string.picture_count)));
                }
            }
        }

    }

    final void syncTabWithScroll(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View v = layoutManager.getChildAt(0);
        // With no laid-out child there is nothing to sync.
        if (v == null) {
            return;
        }
        int groupIndex = recyclerView.getLayoutManager().getPosition(v);
        for (int i = 0; i < imageData.picGroupList.size(); i++) {
            // A group's range runs from its title to its last picture, so its footer maps to the
            // next group: with groups of 3 and 2, position 4 selects tab 1.
            if (groupIndex <= imageData.picGroupList.get(i).startCount + imageData.picGroupList.get(i).picList.size()) {
                selectTab(i);
                break;
            }
        }
    }

    /**
     * Event code for tab taps, chosen by type 2 against any other type; these codes differ from
     * the adapter's picture-tap codes.
     */
    static String getTrackingCode(int type){
        if(type == 2)
        {
            return "901545644364";
        } else {
            return "901545644366";
        }
    }

    class TabItem implements com.cylavik.biz_cardetail.examreport.ui.TabItem
    {

        String text;

        public TabItem(String text)
        {
            this.text = text;
        }

        /**
         * The default and selected colors are the same, so selecting a tab does not change its
         * text color.
         */
        @Override
        public int getDefaultColor()
        {
            return Color.parseColor("#939DA6");
        }

        @Override
        public int getSelectedColor()
        {
            return Color.parseColor("#939DA6");
        }

        @Override
        public String getText()
        {
            return text;
        }
    }
}
