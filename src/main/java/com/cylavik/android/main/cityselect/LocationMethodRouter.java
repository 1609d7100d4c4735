/*
 * Handles city-selection calls from Flutter for CitySelectPlugin. It forwards a chosen city, shows
 * toasts, returns request parameters, opens settings screens, and restarts locating. Only
 * "enter_select_city_info" answers Flutter; every other branch leaves result unanswered.
 */
package com.cylavik.android.main.cityselect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import app.ui.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

class LocationMethodRouter implements io.flutter.plugin.common.MethodChannel.MethodCallHandler {
    final CitySelectPlugin host;

    LocationMethodRouter(CitySelectPlugin plugin) {
        host = plugin;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call != null && !TextUtils.isEmpty(call.method)) {
            // Every branch needs the activity, so once its referent is cleared the call is dropped
            // and gets no reply.
            if (host.activityRef.get() == null) {
                return;
            }
            switch (call.method) {
                case "select_city_result":
                    //选择城市后的返回结果
                    Map selectCityResult = call.argument("selectCityResult");
                    // selectCityResult may be null if the argument is absent; it is passed on as
                    // is, together with the plugin's current page type.
                    host.handleCitySelectResult((Activity) host.activityRef.get(), host.pageType, selectCityResult);
                    break;
                case "show_toast":
                    String msg = call.argument("msg");
                    ToastUtil.makeSimpleToast(host.activityRef.get(), msg).show();
                    break;
                case "enter_select_city_info":
                    HashMap params = new HashMap();
                    // putRequestParams fills the empty map from the page type and the launch
                    // intent. The filled map then becomes the call's result in Flutter.
                    host.putRequestParams(host.pageType, host.launchIntent, params);
                    result.success(params);
                    break;
                case "enable_location":
                    // When isLocationEnabled is true, this app's details settings screen opens in
                    // a new task. Otherwise the system location source settings screen opens.
                    if (host.isLocationEnabled()) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", host.activityRef.get().getPackageName(), null);
                        intent.setData(uri);
                        host.activityRef.get().startActivity(intent);
                    } else {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        host.activityRef.get().startActivity(intent);
                    }
                    // Runs as soon as startActivity returns, not when the user comes back from
                    // settings.
                    host.locateCity(false);
                    break;
                case "start_location":
                    host.locateCity(false);
                    break;
            }
        }
    }
}
