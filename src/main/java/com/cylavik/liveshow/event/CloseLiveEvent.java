package com.cylavik.liveshow.event;

/** Posted on EventBus to close the live pages that are open. */
public class CloseLiveEvent {
}
