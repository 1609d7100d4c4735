package com.cylavik.biz_auctioncar.auction;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageType;

/**
 * The "auction" tab of the auction screen: the any-time auction list with its header bar.
 */
public class AuctionFragment extends AbstractAuctionListFragment {

    /**
     * The list's bar model leaves the box unfocusable (as the home page's bar): a tap on it opens
     * the search page for the auction tab, where the keyword is typed and its results listed.
     */
    @Override
    protected void bindHeaderView(View headerView) {
        binding.searchHeader.searchView.editText.setOnClickListener(v ->
                ARouter.getInstance().build("/bizauctioncar/search")
                        .withString("tab_index", "1")
                        .navigation(v.getContext()));
    }

    @Override
    protected PageType getPageType() {
        return PageType.AUCTION;
    }
}
