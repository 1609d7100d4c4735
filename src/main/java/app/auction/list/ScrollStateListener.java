/*
 * Relays each RecyclerView scroll-state change, after the base class has handled it, to the owning
 * AuctionListFragment's onScrolled with only the new state constant.
 */
package app.auction.list;

import androidx.recyclerview.widget.RecyclerView;

class ScrollStateListener extends RecyclerView.OnScrollListener {

    final AuctionListFragment outer;

    ScrollStateListener(AuctionListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        outer.onScrolled(newState);
    }
}
