package com.cylavik.liveshow.event;

/** Posted on EventBus when a live session's end page closes or opens. */
public class LiveEndedEvent {
}
