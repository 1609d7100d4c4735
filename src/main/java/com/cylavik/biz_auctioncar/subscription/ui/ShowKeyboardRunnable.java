/*
 * Posted by SubscribeTitleDialog.show() with a 10 ms delay to show the soft keyboard for the title
 * field.
 */
package com.cylavik.biz_auctioncar.subscription.ui;

class ShowKeyboardRunnable implements Runnable {

    final SubscribeTitleDialog owner;

    ShowKeyboardRunnable(SubscribeTitleDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.toggleKeyboard(owner.titleEdit.getContext(), true);
    }
}
