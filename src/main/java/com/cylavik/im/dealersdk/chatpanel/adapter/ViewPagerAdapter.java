/*
 * Shows a fixed list of Views as ViewPager pages: instantiateItem attaches the view at a position
 * and returns it as its page key, isViewFromObject compares by identity, and destroyItem detaches
 * it. BasePanelBuilder fills it with one grid per page.
 */
package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public ViewPagerAdapter(List<View> pageViews) {
        super();
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(174993);
        // The count is read from the list on each call, so a list changed elsewhere is only seen
        // after notifyDataSetChanged.
        int pages = pageViews.size();
        AppMethodBeat.o(174993);
        return pages;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        AppMethodBeat.i(174996);
        int position = super.getItemPosition(object);
        AppMethodBeat.o(174996);
        return position;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(175002);
        container.removeView((View) object);
        AppMethodBeat.o(175002);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(174999);
        container.addView(pageViews.get(position));
        Object page = pageViews.get(position);
        AppMethodBeat.o(174999);
        return page;
    }

}
