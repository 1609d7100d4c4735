// Stand-in for the statistics server (the tracking component's batch upload, StatisticRequest): keeps the
// tracks of each batch it receives, in order, and answers the batch as taken.
package com.cylavik.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackingApi {

    /** The tracks received, each as the JSON text of the object the app sent. */
    public static final List<String> tracks = new CopyOnWriteArrayList<>();

    static Object route(StubServer.Request r) {
        if (!"/api/tracking/upload".equals(r.path)) {
            return null;
        }
        JSONArray batch = JSON.parseObject(r.body).getJSONArray("trackings");
        for (int i = 0; batch != null && i < batch.size(); i++) {
            tracks.add(batch.getJSONObject(i).toJSONString());
        }
        return StubServer.NO_DATA;
    }
}
