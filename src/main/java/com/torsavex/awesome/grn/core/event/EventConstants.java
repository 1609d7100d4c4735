package com.torsavex.awesome.grn.core.event;

/**
 * The GRN pages' events to JS (sent through CHDNativeEvent); JS listens under the event name.
 */
public enum EventConstants {
    LIFECYCLE("LifeCycle"),
    NOTIFY_REACT_NATIVE("NotifyReactNative");

    private final String eventName;

    EventConstants(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
