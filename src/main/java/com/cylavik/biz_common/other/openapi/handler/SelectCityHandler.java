/*
 * Handles a request to choose a city. handle builds a target id from fromContainer and callbackId,
 * registers a CityAnswer on the default EventBus and opens the city page. The first
 * CitySelectedEvent, delivered on the main thread, makes that CityAnswer unregister itself and
 * send the city id and name as JSON through MessageCenter to the target.
 */
package com.cylavik.biz_common.other.openapi.handler;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.biz_common.other.SelectCitySwitch;
import com.cylavik.biz_common.other.openapi.OpenApiHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import jg.MessageBean;
import jg.MessageCenter;

/**
 * selectCity?cityId=…&fromContainer=…&callbackId=…: opens the city page as a web page opens it; the
 * city chosen there goes back as a container message to fromContainer + "_" + callbackId.
 */
public class SelectCityHandler extends OpenApiHandler {

    /**
     * Static so that a new request can unregister an answer that is still waiting; at most one
     * CityAnswer listens at a time.
     */
    private static CityAnswer pending;

    @Override
    public boolean isValid() {
        // Without a callbackId there is no target to answer, so the request is not valid.
        return !TextUtils.isEmpty(request.getParams().getString("callbackId"));
    }

    @Override
    public void handle(Context context, int requestCode) {
        String targetId = request.getParams().getString("fromContainer") + "_" + request.getParams().getString("callbackId");
        if (pending != null && EventBus.getDefault().isRegistered(pending)) {
            EventBus.getDefault().unregister(pending);
        }
        pending = new CityAnswer(targetId);
        EventBus.getDefault().register(pending);
        SelectCitySwitch.openCityFromHtml(context, request.getParams().getString("cityId"));
    }

    /** Waits for the one city the page answers with. */
    public static class CityAnswer {
        private final String targetId;

        CityAnswer(String targetId) {
            this.targetId = targetId;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCitySelected(SelectCitySwitch.CitySelectedEvent event) {
            // Unregisters before answering, so a later city event cannot send a second answer.
            EventBus.getDefault().unregister(this);
            JSONObject data = new JSONObject();
            try {
                data.put("cityId", event.cityId).put("cityName", event.cityName);
            } catch (Exception ignored) {
            }
            MessageCenter.send(new MessageBean(targetId, data.toString()));
        }
    }
}
