package com.cylavik.biz_common.utils;

/**
 * The car detail page opened from a list position (its source, clue, index among total): while it
 * shows it is the current visit; a visit that ended with the page's result OK is kept as the last
 * one done.
 */
public class AuctionReminder {

    private static final AuctionReminder INSTANCE = new AuctionReminder();

    /** The visit showing: source, clue id, index, total; null when none shows. */
    private Object[] current;
    private Object[] lastDone;

    public static AuctionReminder getInstance() {
        return INSTANCE;
    }

    public void onPageShow(String source, String clueId, int index, int total) {
        current = new Object[]{source, clueId, index, total};
    }

    public void onPageHide(String source, String clueId, int index, boolean done) {
        current = null;
    }

    public void onActivityResultOk(String source, String clueId, int index, boolean done, int total) {
        lastDone = new Object[]{source, clueId, index, total};
    }
}
