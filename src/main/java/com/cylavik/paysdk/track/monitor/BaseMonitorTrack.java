/*
 * Abstract monitor event sent under a fixed event id. setTrack collects the pMti and incident id
 * live from PayManagerInner. It also takes the category, status and app data from a subclass,
 * together with the caller's request serial and pay mode. The abstract getters are
 * package-private, so only classes in this package can implement them.
 */
package com.cylavik.paysdk.track.monitor;

import android.app.Activity;

import com.cylavik.paysdk.PayManagerInner;
import com.cylavik.paysdk.track.BaseStatisticTrack;
import com.cylavik.paysdk.track.PageType;

public abstract class BaseMonitorTrack extends BaseStatisticTrack {

    public BaseMonitorTrack(Activity activity) {
        super(StatisticTrackType.MONITOR, PageType.PAY, activity.hashCode(), activity.getClass().getName());
    }

    @Override
    public String getEventId() {
        return "901628757800";
    }

    public static final String MONITOR_CATEGORY_KEY = "category";
    public static final String MONITOR_STATUS_KEY = "status";
    public static final String MONITOR_APP_DATA_KEY = "appData";
    public static final String MONITOR_PAY_MODE_KEY = "payMode";

    abstract String getCategory();

    abstract String getStatus();

    abstract String getAppData();

    /**
     * WeixinMonitorTrack.commitRecord calls this before asyncCommit, so every monitor param is set
     * before the commit.
     */
    public void setTrack(String requestSn, String payMode) {
        putParams(P_MTI_KEY, PayManagerInner.getInstance().getPMti());
        putParams(REQUEST_SN_KEY, requestSn);
        putParams(INCIDENT_ID_KEY, PayManagerInner.getInstance().getIncidentId());
        putParams(MONITOR_CATEGORY_KEY, getCategory());
        putParams(MONITOR_STATUS_KEY, getStatus());
        putParams(MONITOR_APP_DATA_KEY, getAppData());
        putParams(MONITOR_PAY_MODE_KEY, payMode);
    }
}
