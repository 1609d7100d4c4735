/*
 * Report event built on TableResultCallback and keyed by a session id. At construction it is
 * filled with common fields taken from LiveMosaicService's current filter config, frame rate and
 * room id. Callers chain putParams or putParamsMap and finish with asyncCommit.
 */
package com.gz.livemosaic.track;

import com.torsavex.awesome.growing2.TableResultCallback;
import com.torsavex.awesome.growing2.Tracker;
import com.gz.livemosaic.FilterConfig;
import com.gz.livemosaic.LiveMosaicService;

import app.ui.CollectionUtils;

import java.util.Map;

public class BaseTrack extends TableResultCallback {

    public BaseTrack(Tracker tracker, String accessToken, String sessionId) {
        super(tracker, accessToken, sessionId);
        putCommonParams();
    }



    /**
     * Also adds the roomId, guid and bizExtra saved in TrackUtils, after the common fields.
     */
    public BaseTrack(String sessionId) {
        super(sessionId);
        putCommonParams();
        putParamsMap(TrackUtils.getInstance().getParams());
    }

    /**
     * Skipped entirely when no filter config is set, so fps and room id are then left out too.
     */
    private void putCommonParams() {
        FilterConfig filterConfig = LiveMosaicService.getInstance().getFilterConfig();
        int currentFps = LiveMosaicService.getInstance().getVideoFps();
        String roomId = LiveMosaicService.getInstance().getRoomId();
        if (filterConfig != null){
            // 通用的配置
            putParams("appid", String.valueOf(filterConfig.getAppId()));
            putParams("needlog", filterConfig.enableLog() ? "1" : "0");
            putParams("isdebug", filterConfig.isDebug() ? "1" : "0");
            putParams("trtcFps", String.valueOf(currentFps));
            putParams("roomId", roomId);
        }
    }

    @Override
    public void asyncCommit() {
        super.asyncCommit();
    }


    /**
     * Copies each entry through putParams and returns this for chaining; a map that
     * CollectionUtils reports as empty adds nothing.
     */
    public BaseTrack putParamsMap(Map<String, String> paramsMap) {
        if (CollectionUtils.isEmpty(paramsMap)) {
            return this;
        }
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            putParams(entry.getKey(), entry.getValue());
        }
        return this;
    }



}
