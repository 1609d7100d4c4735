package app.brand.popup;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

class StickyHeaderListener implements StickyListHeadersListView.c_2 {
    final BrandOptionPopup outer;

    StickyHeaderListener(BrandOptionPopup brandOptionPopup) {
        this.outer = brandOptionPopup;
    }

    @Override
    public void a() {
        // Whenever the list view fires this callback, the popup is dismissed and reset.
        this.outer.dismissAndReset();
    }
}
