package app.brand.popup;

import com.cylavik.android.view.SideBar;

class SideBarLetterListener implements SideBar.OnLetterChangedListener {
    final BrandOptionPopup outer;

    SideBarLetterListener(BrandOptionPopup brandOptionPopup) {
        this.outer = brandOptionPopup;
    }

    @Override
    public void onLetterChanged(String letter) {
        int position = BrandOptionPopup.access$30400(this.outer, letter);
        // -1 means the letter has no list position, so the list stays where it is.
        if (position != -1) {
            this.outer.listView.setSelection(position);
        }
    }
}
