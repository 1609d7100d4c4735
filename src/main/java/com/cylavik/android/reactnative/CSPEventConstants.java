package com.cylavik.android.reactnative;

/**
 * The app's events to the React Native pages (sent through CHDNativeEvent); JS listens under the
 * event name.
 */
public enum CSPEventConstants {
    LOCATION_CITY_CHANGED("LocationCityChanged"),
    LLC_KICKOUT_EVENT("LLCKickOut"),
    UPDATE_COMPONENT_DATA("UpdateComponentData"),
    APP_FOR_BACKGROUND_LIVE("AppForBackgroundLive");

    private final String eventName;

    CSPEventConstants(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
