/*
 * Keeps the page indicator of an EightTemplateViewHolder in step with its banner by moving the
 * selected dot whenever a page is selected.
 */
package com.cylavik.android.main.template;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final EightTemplateViewHolder owner;
    final List pages;

    BannerPageChangeListener(EightTemplateViewHolder owner, List pages) {
        this.owner = owner;
        this.pages = pages;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is reduced modulo the page count, so with 3 pages position 4 selects dot 1;
        // pages must not be empty.
        owner.binding.indicatorView.setSelectIndex(position % pages.size());
    }
}
