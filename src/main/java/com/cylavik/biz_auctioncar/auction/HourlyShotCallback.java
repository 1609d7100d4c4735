/*
 * Delivers a list response or error to the fragment together with the pager index read when the
 * callback was created, so results reach the page that requested them. Creating it reads the
 * fragment's binding, so the view must already exist.
 */
package com.cylavik.biz_auctioncar.auction;

import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.gson.HourlyShotModel;

class HourlyShotCallback extends ResponseObserver<HourlyShotModel> {
    final HourlyShotFragment fragment;
    /**
     * 加载的页面不一定是你当前看到的页面 所以需要用这个变量记录
     */
    private int tabIndex;

    HourlyShotCallback(HourlyShotFragment fragment) {
        this.fragment = fragment;
        this.tabIndex = fragment.binding.carPager.getCurrentItem();
    }

    @Override
    public void onSuccess(HourlyShotModel hourlyShotModel, String fromCache) {
        fragment.onShotLoaded(hourlyShotModel, tabIndex);
    }

    @Override
    public void onError(int errno, String errmsg) {
        fragment.onLoadError(errno, errmsg,  tabIndex);
    }
}
