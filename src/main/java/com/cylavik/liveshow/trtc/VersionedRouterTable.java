package com.cylavik.liveshow.trtc;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cylavik.liveshow.model.PopCallModel;
import com.cylavik.liveshow.utils.LiveLog;

import app.base.init.AppContext;
import app.ui.ActivityTracker;
import router.UrlRouter;

/**
 * Routes the live calls that reach the app outside a room: a pop-call (its page opened from a
 * notification), and the poll of the foreground service for a call that waits.
 */
public class VersionedRouterTable {

    public static final Holder ROUTER_HOLDER = new Holder();

    public static VersionedRouterTable getInstance() {
        return ROUTER_HOLDER.get();
    }

    /** Opens the pop-call's page over the app. */
    public void handlePopCall(PopCallModel model) {
        if (model == null || TextUtils.isEmpty(model.showUrl)) {
            return;
        }
        Activity top = ActivityTracker.getInstance().getTopActivity();
        Context context = top != null ? top : AppContext.getContext();
        UrlRouter.open(context, model.showUrl);
    }

    /** True while a call is answered and its room open. */
    public boolean haveCall() {
        boolean inCall = TrtcManager.INSTANCE.isInCall();
        LiveLog.d("haveCall " + inCall);
        return inCall;
    }

    public static class Holder {
        private final VersionedRouterTable table = new VersionedRouterTable();

        public VersionedRouterTable get() {
            return table;
        }
    }
}
