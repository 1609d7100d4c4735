package com.cylavik.cspsdk.di;

/**
 * Holds the app component set by AppInitializer at start-up, for code that cannot be injected.
 */
public class ComponentHolder {

    private static AppComponent component;

    public static void setComponent(AppComponent appComponent) {
        component = appComponent;
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static AppComponent getAppComponent() {
        return component;
    }

    public static AppComponent getInstance() {
        return component;
    }
}
