package com.torsavex.awesome.hybrid.nativeapi;

import android.content.Context;

/**
 * One action a page can call by name: the bridge hands it the call's JSON to checkParams, then
 * runs execute; an action that answers later returns an "executing" response and reports through
 * the callback set with setCallback. The bridge fills the providers and views an action declares
 * as public fields (user info, location, web view).
 */
public interface NativeApi {

    String getName();

    default boolean checkParams(String data) {
        return true;
    }

    Response execute(Context context);

    default void setCallback(Callback2<Object> callback) {
    }

    /** True when execute must run off the main thread. */
    default boolean isAsync() {
        return false;
    }

    interface Callback2<T> {
        void onResult(Response<T> response);
    }

    /** The signed-in user as the page sees it; an empty token means signed out. */
    class UserInfo {
        public String token;
    }

    /** The last known position. */
    class LbsInfo {
        public String latitude;
        public String longitude;
    }

    /** Title bar settings a page sends. */
    class TitleBarData {
        public String backgroundColor;
    }

    /** A number a page asks to dial. */
    class PhoneData {
        public String number;
    }

    /** A page a page asks to open in a new web view. */
    class NewWebviewData {
        public String url;
        public String title;
        public boolean hasTitleBar;
    }
}
