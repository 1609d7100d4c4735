/*
 * Builds one statistic event as a JSON object before it is queued on StatisticHelper. Built-in
 * values enter through putField or straight into params, while caller values go through putParam,
 * which refuses reserved keys. Fields wait in a concurrent map and are copied into params only by
 * toJson. send hands the track to StatisticHelper, whose worker adds session, user, location and
 * Wi-Fi fields, then calls toJson and stores the result.
 */
package com.cylavik.statistic;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计实体类
 */
public class StatisticTrack {

    /**
     * JSON built up for this track; toJson writes the fields into it and returns this same object.
     */
    private JSONObject params = new JSONObject();

    protected String eventId;
    private String eventIdKey = "eventid";

    private String sessionIdKey = "sessionid";


    private String trackingTypeKey = "tracking_type";

    private String userIdKey = "userid";

    private String cityKey = "city";

    private String latLngKey = "latlng";

    private String wifiSsidKey = "wifissid";

    private String pageKey = "page";

    private String pageIdKey = "pageid";

    private String pageTypeKey = "pagetype";

    private String timestampKey = "local_timestamp";

    private String networkKey = "network";

    private String logTag = "StatisticTrack";

    protected String defaultEventId = "0";

    private Long recordId;

    /**
     * Because this is a ConcurrentHashMap, the worker thread can iterate it in toJson while values
     * are still being put, without a ConcurrentModificationException.
     */
    private final Map<String, String> fields = new ConcurrentHashMap<>();


    public StatisticTrack(String eventId) {
        this.eventId = eventId;
        try {
            // Event id and tracking type go straight into params, and this constructor always uses
            // the monitor type.
            params.put(eventIdKey, eventId);
            params.put(trackingTypeKey, StatisticTrackType.MONITOR.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putField(timestampKey, "" + System.currentTimeMillis());
        // Timestamp and network type are taken at creation; before StatisticHelper.init, the
        // network type reads "none".
        putField(networkKey, StatisticHelper.getInstance().getNetworkType());
    }

    public StatisticTrack(StatisticTrackType statisticTrackType, PageTypeProvider provider, int pageId, String pageName) {
        try {
            // eventid is written only when getEventId returns a non-empty value other than
            // defaultEventId; this constructor assigns no eventId itself.
            if (!isDefaultEventId() && !TextUtils.isEmpty(eventIdKey) && !TextUtils.isEmpty(getEventId())) {
                params.put(eventIdKey, getEventId());
            }
            params.put(trackingTypeKey, statisticTrackType.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putField(timestampKey, "" + System.currentTimeMillis());
        // putField skips empty values, so a null provider, a pageId of 0 or an empty page name
        // leaves that key out.
        putField(pageTypeKey, provider == null ? "" : provider.getPageType());
        putField(pageIdKey, pageId == 0 ? "" : pageId + "");
        putField(pageKey, pageName);
        putField(networkKey, StatisticHelper.getInstance().getNetworkType());
    }

    public StatisticTrack putParam(String key, String value) {
        // Empty keys or values are ignored, and reserved keys are refused with an error log; this
        // is returned either way so calls still chain.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || !isCustomKey(key)) {
            return this;
        }

        fields.put(key, value);
        return this;
    }


    public interface PageTypeProvider {

        String getPageType();
    }


    public enum StatisticTrackType {
        CLICK("click"),

        SHOW("show"),

        SUBMIT("submit"),

        PAGE_LOAD("pageload"),

        INPUT("input"),

        STARTUP("startup"),

        ACTIVATE("activate"),

        MONITOR("monitor"),

        BESEEN("beseen");

        StatisticTrackType(String name) {
            this.name = name;
        }

        private String name = "";

        public String getName() {
            return this.name;
        }


        /**
         * Returns null when no type has the given name.
         */
        public static StatisticTrackType getStatisticTrackType(String type) {
            StatisticTrackType[] values = StatisticTrackType.values();
            for (StatisticTrackType value : values) {
                if (TextUtils.equals(value.getName(), type)) {
                    return value;
                }
            }
            return null;
        }

        /**
         * Names come out in declaration order.
         */
        public static List<String> getTrackTypesList() {
            List<String> list = new ArrayList<>();
            StatisticTrackType[] values = StatisticTrackType.values();
            if (values == null || values.length == 0) {
                return list;
            }
            for (StatisticTrackType value : values) {
                list.add(value.getName());
            }

            return list;
        }
    }

    StatisticTrack setCity(String city) {
        putField(cityKey, city);
        return this;
    }

    StatisticTrack putField(String key, String value) {
        // Empty values are skipped, so a stored field never holds an empty or null string.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }
        fields.put(key, value);
        return this;
    }

    StatisticTrack setSessionId(String sessionId) {
        putField(sessionIdKey, sessionId);
        return this;
    }

    StatisticTrack setUserId(String userId) {
        putField(userIdKey, userId);
        return this;
    }


    StatisticTrack setWifiSsid(String wifiSsid) {
        putField(wifiSsidKey, wifiSsid);
        return this;
    }


    StatisticTrack setLatLng(String lat, String ln) {
        // Always stores a value: lat 31.2 and ln 121.4 give "31.2,121.4", and two empty strings
        // give ",".
        putField(latLngKey, lat + "," + ln);
        return this;
    }

    /**
     * 是否是默认传的EventId
     */
    public boolean isDefaultEventId() {
        return TextUtils.equals(getEventId(), defaultEventId);
    }

    public String getEventId() {
        return eventId;
    }

    public StatisticTrack setEventId(String id) {
        // Stores the id as the eventid field, which toJson writes over any eventid put into params
        // at construction; the eventId field and getEventId stay unchanged.
        putField(eventIdKey, id);
        return this;
    }


    /**
     * 过滤内置传参数
     */
    public boolean isCustomKey(String key) {
        // Keys used by the built-in fields, plus the common parameter names line and app_version,
        // cannot be set through putParam.
        if (TextUtils.equals(key, eventIdKey) ||
                TextUtils.equals(key, trackingTypeKey) ||
                TextUtils.equals(key, sessionIdKey) ||
                TextUtils.equals(key, trackingTypeKey) ||
                TextUtils.equals(key, userIdKey) ||
                TextUtils.equals(key, cityKey) ||
                TextUtils.equals(key, latLngKey) ||
                TextUtils.equals(key, wifiSsidKey) ||
                TextUtils.equals(key, pageKey) ||
                TextUtils.equals(key, pageIdKey) ||
                TextUtils.equals(key, pageTypeKey) ||
                TextUtils.equals(key, timestampKey) || TextUtils.equals(key, networkKey) ||
                TextUtils.equals(key, "line") || TextUtils.equals(key, "app_version")) {

            Log.e(logTag, key + " 是内置统计key，不能使用," + "统计参数添加失败");

            return false;
        }
        return true;
    }


    public JSONObject toJson() {

        // Each call copies every field into params and overwrites keys of the same name. Values
        // already in params stay, so repeated calls give the same result plus any newly added
        // fields.
        Iterator<String> iterator = fields.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = fields.get(key);
            try {
                params.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        return params;
    }

    void setRecordId(Long trackId) {
        recordId = trackId;
    }

    public void send() {
        // Before StatisticHelper.init, this only logs a warning and the track is dropped.
        StatisticHelper.getInstance().enqueue(this);
    }

    /** Same as putParam, under the name many callers use. */
    public StatisticTrack putParams(String key, String value) {
        return putParam(key, value);
    }

    /** Same as send: the track is queued and stored on the worker thread. */
    public void commit() {
        send();
    }

    /** Same as send. */
    public void asyncCommit() {
        send();
    }
}
