/*
 * Models one analytics event as a JSON object: a constructor fills the tracking type (and, for
 * monitor events, the event id), then stores a local timestamp, page fields and network type in a
 * parameter map. Callers add custom values with putParams, which refuses built-in keys, while
 * package-level setters write built-in keys such as city, session or location directly. getTrace
 * copies the map into the JSON object, and asyncCommit hands the whole track to StatisticManager.
 */
package com.torsavex.awesome.growing;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点数据模型
 */
public class StatisticTrack {
    private Long id;
    //实体对象，用与拼接统计
    private JSONObject jsonObject;
    private String eventIdKey = "eventid";
    private String sessionIdKey = "sessionid";
    private String trackingTypeKey = "tracking_type";
    private String userIdKey = "userid";
    private String cityKey = "city";
    private String locationKey = "latlng";
    private String ssidKey = "wifissid";
    private String pageKey = "page";
    private String pageIdKey = "pageid";
    private String pageTypeKey = "pagetype";
    private String timestampKey = "local_timestamp";
    private String netWork = "network";
    private String TAG = "StatisticTrack";
    //预留的页面加载id，对页面统计进行特殊处理。
    protected String pageLoadEventId = "0";
    //预留的事件id
    protected String eventId;
    //添加的值
    private final Map<String, String> params = new ConcurrentHashMap<>();

    /**
     * 通过统计类型、页面类型、页面id以及页面构造
     *
     * @param trackTypeName     统计类型名称
     * @param pageTypeProvider  页面类型
     * @param pageProvider      页面id
     * @param referPageProvider 页面
     */
    public StatisticTrack(StatisticTrackType trackTypeName, PageTypeProvider pageTypeProvider,
                          int pageProvider, String referPageProvider) {
        // superPutParams never stores empty values, so a null pageTypeProvider, a page id of 0 or
        // an empty page leaves that key out instead of writing an empty string; for example
        // pageProvider 0 produces no pageid field.
        jsonObject = new JSONObject();
        try {
            if (!isPageStatisticTrack() && !TextUtils.isEmpty(eventIdKey)
                    && !TextUtils.isEmpty(getEventId())) {
                jsonObject.put(eventIdKey, getEventId());
            }
            // trackTypeName must be non-null; a NullPointerException here is not caught by the
            // JSONException handler.
            jsonObject.put(trackingTypeKey, trackTypeName.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //本地时间戳
        superPutParams(timestampKey, System.currentTimeMillis() + "");
        //添加页面类型
        superPutParams(pageTypeKey, null != pageTypeProvider ? pageTypeProvider.getPageType() : "");
        //添加页面id
        superPutParams(pageIdKey, pageProvider != 0 ? pageProvider + "" : "");
        //添加页面
        superPutParams(pageKey, referPageProvider);
        //添加网络情况
        superPutParams(netWork, StatisticManager.getInstance().getNetworkType());
    }

    /**
     * 此方法是用于处理监控类型预留，id统计
     */
    public StatisticTrack(String eventId) {
        // The field is set as well as the JSON entry, so getEventId and isPageStatisticTrack see
        // this id.
        jsonObject = new JSONObject();
        this.eventId = eventId;
        try {
            jsonObject.put(eventIdKey, eventId);
            //添加统计类型
            jsonObject.put(trackingTypeKey, StatisticTrackType.MONITOR.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //本地时间戳
        superPutParams(timestampKey, System.currentTimeMillis() + "");
        //添加网络情况
        superPutParams(netWork, StatisticManager.getInstance().getNetworkType());
    }

    /**
     * 校验key值，内置key不能使用
     */
    public boolean checkKey(String key) {
        // Returns false for any reserved name, including line and app_version, which nothing here
        // writes but which are still refused; the comparison is exact and case-sensitive, so
        // EventId would pass.
        if (TextUtils.equals(key, eventIdKey) || TextUtils.equals(key, trackingTypeKey) || TextUtils.equals(key, sessionIdKey)
                || TextUtils.equals(key, trackingTypeKey) || TextUtils.equals(key, userIdKey)
                || TextUtils.equals(key, cityKey) || TextUtils.equals(key, locationKey) || TextUtils.equals(key, ssidKey)
                || TextUtils.equals(key, pageKey) || TextUtils.equals(key, pageIdKey) || TextUtils.equals(key, pageTypeKey)
                || TextUtils.equals(key, timestampKey) || TextUtils.equals(key, netWork) || TextUtils.equals(key, "line")
                || TextUtils.equals(key, "app_version")) {
            Log.e(TAG, key + " 是内置统计key，不能使用,统计参数添加失败");
            return false;
        }
        return true;
    }

    /**
     * 统计对象添加值
     */
    public StatisticTrack putParams(String key, String value) {
        // Null or empty keys and values are ignored, a reserved key is logged and dropped, and a
        // repeated key overwrites the earlier value; this is returned for chaining even when
        // nothing is stored.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value) && checkKey(key)) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 添加内置统计参数
     */
    StatisticTrack superPutParams(String key, String value) {
        // Skips the reserved-key check that putParams applies; filtering out empty values also
        // keeps nulls out of the ConcurrentHashMap, which rejects them.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 获取统计值，放在对象里面
     */
    public JSONObject getTrace() {
        // Parameters are copied into the same JSON object on every call, so repeated calls
        // overwrite keys rather than duplicating them, and a parameter named like a constructor
        // entry, such as eventid from setEventId, replaces that entry.
        for (String key : params.keySet()) {
            String value = params.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    StatisticTrack setCityDomain(String cityDomain) {
        superPutParams(cityKey, cityDomain);
        return this;
    }

    /**
     * Writes only to the parameter map and not the eventId field, so getEventId and
     * isPageStatisticTrack are unchanged by this call.
     */
    public StatisticTrack setEventId(String eventId) {
        superPutParams(eventIdKey, eventId);
        return this;
    }

    void setId(Long id) {
        this.id = id;
    }

    StatisticTrack setLocation(String latitude, String longitude) {
        // Joined as latitude then longitude, for example 31.2 and 121.5 give 31.2,121.5; a null
        // part becomes the text null.
        superPutParams(locationKey, latitude + "," + longitude);
        return this;
    }

    public StatisticTrack setPage(String page) {
        superPutParams(pageKey, page);
        return this;
    }

    public StatisticTrack setPageId(Object pageId) {
        // Stores the object's hashCode, not its value: an Integer 42 gives 42, but other objects
        // give their hash; a null pageId throws.
        superPutParams(pageIdKey, pageId.hashCode() + "");
        return this;
    }

    public StatisticTrack setPageType(PageTypeProvider pageType) {
        superPutParams(pageTypeKey, pageType.getPageType());
        return this;
    }

    StatisticTrack setSessionId(String sessionId) {
        superPutParams(sessionIdKey, sessionId);
        return this;
    }

    StatisticTrack setUserId(String userId) {
        superPutParams(userIdKey, userId);
        return this;
    }

    public Long getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public void asyncCommit() {
        StatisticManager.getInstance().commit(this);
    }

    @Deprecated
    public void commit() {
        asyncCommit();
    }

    StatisticTrack setWifiSSID(String ssid) {
        superPutParams(ssidKey, ssid);
        return this;
    }

    //  是否是页面统计打点
    public boolean isPageStatisticTrack() {
        // True only when the event id equals the reserved pageLoadEventId 0; a null event id gives
        // false.
        return TextUtils.equals(getEventId(), pageLoadEventId);
    }

    public interface PageTypeProvider {
        String getPageType();
    }

    public enum StatisticTrackType {
        //点击

        CLICK("click"),
        //曝光
        SHOW("show"),
        //提交
        SUBMIT("submit"),
        //页面加载
        PAGE_LOAD("pageload"),
        //输入
        INPUT("input"),
        //启动
        STARTUP("startup"),
        //激活
        ACTIVATE("activate"),
        //监控类型标签
        MONITOR("monitor"),
        //看过

        BESEEN("beseen"),

        //页面停留时长
        TIME_ON_PAGE("timeOnPage");
        private String name;

        StatisticTrackType(String name) {
            this.name = name;
        }

        /**
         * 根据name拿到type
         */
        public static StatisticTrackType getStatisticTrackType(String name) {
            StatisticTrackType[] types = values();
            for (StatisticTrackType type : types) {
                if (TextUtils.equals(type.getName(), name)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * 获取所有的type
         */
        public static List<String> getTrackTypesList() {
            // Returns a new list of the ten names in declaration order, from click through
            // timeOnPage.
            List<String> list = new ArrayList<>();
            StatisticTrackType[] types = values();
            if (null == types || types.length == 0) {
                return list;
            }
            for (StatisticTrackType type : types) {
                list.add(type.getName());
            }
            return list;
        }

        public String getName() {
            return name;
        }
    }
}
