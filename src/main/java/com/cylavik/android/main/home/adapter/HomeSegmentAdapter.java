/*
 * Builds the top part of the home page from HomePageData: an optional banner row at position 0,
 * then one row per segment, ordered by the segment's numeric position. isBannerAbsent decides
 * whether the banner row exists. toSegmentIndex, getItemCount and getItemViewType all shift
 * positions by that one row. Each segment row uses its segment's template value as view type,
 * holders come from HomeViewHolderFactory.createTopHolder, and the list shows nothing until
 * setHomePageData has been called.
 */
package com.cylavik.android.main.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.main.home2.HomeModuleViewHolder;
import com.cylavik.android.main.home2.BannerViewHolder;
import com.cylavik.android.main.home2.HomeViewHolderFactory;
import com.cylavik.biz_common.list.adapter.BaseListAdapter;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.cylavik.cspsdk.model.gson.Segment;
import app.ui.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeSegmentAdapter extends BaseListAdapter {

    private HomePageData homePageData;
    private List<Segment> segments = new ArrayList<>();

    private void sortSegments() {
        if (CollectionUtils.isEmpty(segments)) {
            return;
        }
        // Positions are parsed as floats, so "10" comes after "9". A position that fails to parse,
        // including null, compares as equal to the other value.
        Collections.sort(segments, (a, b) -> {
            try {
                return Float.compare(Float.valueOf(a.position), Float.valueOf(b.position));
            } catch (Exception e) {
                return 0;
            }
        });
    }

    /**
     * With no segments the new data is still stored, which changes the banner state. The old
     * segments stay and a refresh is still issued.
     */
    public void setHomePageData(HomePageData pageData) {
        homePageData = pageData;
        // pageData must be non-null, because its segments are read directly.
        if (CollectionUtils.isEmpty(pageData.segments)) {
            notifyDataSetChanged();
            return;
        }
        // The segments are copied into the adapter's own list, so sorting does not reorder
        // pageData.segments.
        segments.clear();
        segments.addAll(pageData.segments);
        sortSegments();
        notifyDataSetChanged();
    }

    public int segmentCount() {
        return CollectionUtils.isEmpty(segments) ? 0 : segments.size();
    }

    /**
     * 判断有没有banner，返回true则表示没有banner
     *
     * @return true表示没有banner
     */
    public boolean isBannerAbsent() {
        return homePageData == null || CollectionUtils.isEmpty(homePageData.banner);
    }

    public int toSegmentIndex(int position) {
        // With a banner, adapter position 1 is segment 0.
        return isBannerAbsent() ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        if (homePageData == null) {
            return 0;
        }
        // A banner plus three segments gives 4 rows; without a banner the same data gives 3.
        return (isBannerAbsent() ? 0 : 1) + segmentCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner when one is present. Other rows take their segment's template
        // as view type, and positions past the segments get 300.
        if (!isBannerAbsent() && position == 0) {
            return 1002;
        } else if (toSegmentIndex(position) < segmentCount()) {
            return segments.get(toSegmentIndex(position)).template;
        }
        return 300;
    }

    @Override
    public int getItemPosition(ListSourceModel.SourceItem item) {
        // Always 0, whatever item is passed.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound before page data has been set.
        if (homePageData == null) {
            return;
        }
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(homePageData);
        } else if (holder instanceof HomeModuleViewHolder) {
            ((HomeModuleViewHolder) holder).bind(segments.get(toSegmentIndex(position)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolderFactory().createTopHolder(parent.getContext(), parent, viewType);
    }
}
