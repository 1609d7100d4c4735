/*
 * Dismiss listener that sets the anchor view's background color to 0, fully transparent, when the
 * popup closes. With a null anchor it does nothing.
 */
package app.brand.popup;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final BrandPopup host;
    final View anchor;

    PopupDismissListener(BrandPopup brandPopup, View view) {
        this.host = brandPopup;
        this.anchor = view;
    }

    @Override
    public void onDismiss() {
        if (this.anchor != null) {
            this.anchor.setBackgroundColor(0);
        }
    }
}
