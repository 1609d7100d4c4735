/*
 * Keeps the six-template indicator in step with the banner by selecting the dot for the page being
 * shown.
 */
package com.cylavik.android.main.template;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    PageChangeListener(SixTemplateHolder boundView, List items) {
        this.boundView = boundView;
        this.items = items;
    }
    final SixTemplateHolder boundView;
    final List items;

    @Override
    public void onPageSelected(int position) {
        // items is the holder's own list, so the modulo uses its current size; with three items,
        // page 7 selects dot 1.
        boundView.binding.indicator.setSelectIndex(position%items.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
