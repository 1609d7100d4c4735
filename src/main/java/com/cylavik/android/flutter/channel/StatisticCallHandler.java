/*
 * Receives Dart calls on the statistics channel and turns "sendClick" and "sendShow" into page
 * tracking events built from the call's eventId and params. Each handled call then replies success
 * with no value. Calls with a null or empty method name return without any reply.
 */
package com.cylavik.android.flutter.channel;

import android.text.TextUtils;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.statistic.StatisticTrack;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

class StatisticCallHandler implements MethodChannel.MethodCallHandler {
    final StatisticPlugin plugin;

    StatisticCallHandler(final StatisticPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if (methodCall == null || TextUtils.isEmpty(methodCall.method)) {
            return;
        }

        // Each argument is null when Dart did not send it. params is read as a raw Map and handed
        // to the tracker unchanged.
        String eventId = methodCall.argument("eventId");
        String pageName = methodCall.argument("pageName");
        Map params = methodCall.argument("params");
        switch (methodCall.method) {
            // 点击事件
            case "sendClick": {
                // The two cases differ only in the track type, CLICK here and SHOW below. Both use
                // the TRACK_PLUGIN page type.
                PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK, PageType.TRACK_PLUGIN, eventId);
                pageStatisticTrack.addParams(params);
                pageStatisticTrack.send();
                result.success(null);
                break;
            }
            // 曝光事件
            case "sendShow": {
                PageStatisticTrack pageStatisticTrack = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.TRACK_PLUGIN, eventId);
                pageStatisticTrack.addParams(params);
                pageStatisticTrack.send();
                result.success(null);
                break;
            }
        }
    }
}
