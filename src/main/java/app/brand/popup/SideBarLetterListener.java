/*
 * Jumps the popup's sticky list to the section for the letter touched on the side bar. A
 * findHeaderIndex result of -1 means there is no such section, and the list stays where it is.
 */
package app.brand.popup;

import com.cylavik.android.view.SideBar;

class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
    final BrandOptionPopup outer;

    SideBarLetterListener(BrandOptionPopup brandOptionPopup) {
        this.outer = brandOptionPopup;
    }

    public void onLetterChanged(String letter) {
        int position = this.outer.findHeaderIndex(letter);
        if (position != -1) {
            this.outer.stickyListView.setSelection(position);
        }
    }
}
