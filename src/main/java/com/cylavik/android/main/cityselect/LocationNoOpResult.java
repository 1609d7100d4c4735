/*
 * Receives a reply to a Flutter call made by the city-select plugin and discards it. error,
 * notImplemented and success are all empty.
 */
package com.cylavik.android.main.cityselect;

class LocationNoOpResult implements io.flutter.plugin.common.MethodChannel.Result {
    final CitySelectPlugin host;

    LocationNoOpResult(CitySelectPlugin plugin) {
        host = plugin;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {

    }

    @Override
    public void notImplemented() {
    }

    @Override
    public void success(Object result) {
    }
}
