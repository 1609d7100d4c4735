/*
 * Scroll listener that dismisses the brand popup on every scroll state change. The per-frame
 * onScroll callback is ignored.
 */
package app.brand.popup;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final BrandOptionPopup outer;

    ListScrollListener(BrandOptionPopup brandOptionPopup) {
        this.outer = brandOptionPopup;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // This runs on each state transition, including the return to idle, so one gesture can
        // call dismissPopup more than once.
        this.outer.dismissPopup();
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
