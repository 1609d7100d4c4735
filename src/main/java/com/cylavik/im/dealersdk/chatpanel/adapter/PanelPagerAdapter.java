/*
 * Pages a ViewPager through a list of ready-made Views that can grow at runtime. instantiateItem
 * attaches the view at a position and returns that same view as the page key, isViewFromObject
 * matches by identity, and destroyItem detaches it again. appendView adds a page and notifies the
 * pager so getCount sees the new size.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PanelPagerAdapter extends PagerAdapter {
    private List<View> pageViews = new ArrayList<>();

    public PanelPagerAdapter() {
        AppMethodBeat.i(174967);
        pageViews = new ArrayList<>();
        AppMethodBeat.o(174967);
    }

    public PanelPagerAdapter(List<View> pageViews) {
        super();
        AppMethodBeat.i(174966);
        // The caller's list is kept as is, so later appendView calls add to that same list.
        this.pageViews = pageViews;
        AppMethodBeat.o(174966);
    }

    public void appendView(View v) {
        AppMethodBeat.i(174977);
        pageViews.add(v);
        notifyDataSetChanged();
        AppMethodBeat.o(174977);
    }


    @Override
    public int getCount() {
        AppMethodBeat.i(174968);
        int pages = pageViews.size();
        AppMethodBeat.o(174968);
        return pages;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        AppMethodBeat.i(174972);
        // Defers to the PagerAdapter default, which reports positions as unchanged, so existing
        // pages are not recreated on notifyDataSetChanged.
        int position = super.getItemPosition(object);
        AppMethodBeat.o(174972);
        return position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(174975);
        container.removeView((View) object);
        AppMethodBeat.o(174975);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(174973);
        // A view that still has a parent cannot be added again, so destroyItem must have detached
        // it before its position is instantiated once more.
        container.addView(pageViews.get(position));
        Object page = pageViews.get(position);
        AppMethodBeat.o(174973);
        return page;
    }

}
