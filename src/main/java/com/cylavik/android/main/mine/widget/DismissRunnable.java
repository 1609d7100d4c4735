/*
 * Runnable that dismisses the NoticePopupWindow it holds; NoticePopupWindow.show posts it to close
 * the popup 5 seconds after it appears.
 */
package com.cylavik.android.main.mine.widget;

class DismissRunnable implements Runnable {

    final NoticePopupWindow popup;

    DismissRunnable(NoticePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}
