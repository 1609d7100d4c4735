package app.brand.popup;

import android.view.View;

class StickyHeaderListener implements View.OnAttachStateChangeListener {
    final BrandOptionPopup outer;

    StickyHeaderListener(BrandOptionPopup brandOptionPopup) {
        this.outer = brandOptionPopup;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Whenever the list view is detached, the popup is dismissed and reset.
        this.outer.dismissAndReset();
    }
}
