package com.cylavik.biz_common.other.event;

/**
 * Posted when a subscription changes: which group, whether the success dialog should show, and the
 * page that made the change.
 */
public class SubscribeStateEvent {

    public String groupId;
    public boolean showDialog;
    public String currentPage;

    public SubscribeStateEvent() {
    }

    public SubscribeStateEvent(String groupId, boolean showDialog, String currentPage) {
        this.groupId = groupId;
        this.showDialog = showDialog;
        this.currentPage = currentPage;
    }
}
