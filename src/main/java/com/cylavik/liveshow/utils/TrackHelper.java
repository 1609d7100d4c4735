/*
 * Keeps one shared tracking session in a process-wide singleton: scene, anchor uid, store, resume
 * flag, live type and business type. It stamps that session onto every StatisticTrack event it
 * sends. startTracking and setBusinessType set the session, and every later event reads whatever
 * was set last. Events sent before startTracking therefore carry empty strings, false and 0. Each
 * trackX method maps to one fixed event name and hands its arguments to send, while the two track
 * overloads send named module steps. Every event is committed asynchronously.
 */
package com.cylavik.liveshow.utils;

import com.cylavik.statistic.StatisticTrack;

/**
 * Tracking of the live pages: keeps the session's scene, anchor and store, and sends each event
 * through StatisticTrack with them.
 */
public class TrackHelper {

    /**
     * Created eagerly, so every page reads and writes the same session values.
     */
    private static final TrackHelper INSTANCE = new TrackHelper();

    /**
     * Session strings start empty rather than null, so events sent before startTracking still
     * carry every session key.
     */
    private String sceneId = "";
    private String uid = "";
    private String storeId = "";
    private boolean isResume;
    /**
     * Sent as live_scene_type; it is a separate value from the liveType string that track sends as
     * live_type.
     */
    private int liveType;
    /**
     * startTracking does not touch this, so a business type stays on the events of later sessions
     * until setBusinessType changes it.
     */
    private String businessType = "";

    public static TrackHelper getInstance() {
        return INSTANCE;
    }

    /** Remembers the session that later events belong to; userSig is not tracked. */
    public void startTracking(String sceneId, String uid, String userSig, String storeId, boolean isResume, int liveType) {
        // Overwrites the whole session except businessType; the userSig argument is dropped.
        this.sceneId = sceneId;
        this.uid = uid;
        this.storeId = storeId;
        this.isResume = isResume;
        this.liveType = liveType;
    }

    /** The end page's "history" button. */
    public void trackHistoryClick() {
        // Carries only the session keys, with no event-specific parameters.
        session(new StatisticTrack("live_history_click")).asyncCommit();
    }

    /** A step without a message. */
    public void track(String module, String liveType, String action, String status) {
        // An empty message still adds the msg key, so each step event has the same set of keys.
        track(module, liveType, action, status, "");
    }

    /** A step of a live module: module, live type, action, status (start/success/error) and message. */
    public void track(String module, String liveType, String action, String status, String msg) {
        // The module name is the event name; the session keys go on first, then the step's own
        // parameters.
        session(new StatisticTrack(module))
                .putParam("live_type", liveType)
                .putParam("action", action)
                .putParam("status", status)
                .putParam("msg", msg)
                .asyncCommit();
    }

    /** An event of the live pages with the values the page gives, in order (v0, v1...). */
    private void send(String event, Object... values) {
        // Values become v0, v1... through String.valueOf: trackCallEnd("hangup", 3, null) sends
        // v0="hangup", v1="3", v2="null".
        StatisticTrack track = session(new StatisticTrack(event));
        // A null array, as from passing (Object[]) null, leaves only the session keys.
        for (int i = 0; values != null && i < values.length; i++) {
            track.putParam("v" + i, String.valueOf(values[i]));
        }
        track.asyncCommit();
    }

    /**
     * The trackX methods below differ only in their fixed event name; what each v-index means is
     * decided by the calling page.
     */
    public void trackAppointmentClick(Object... values) {
        send("live_appointment_click", values);
    }

    public void trackAudioToggle(Object... values) {
        send("live_audio_toggle", values);
    }

    public void trackCalculateClick(Object... values) {
        send("live_calculate_click", values);
    }

    public void trackCallEnd(Object... values) {
        send("live_call_end", values);
    }

    public void trackCallStart(Object... values) {
        send("live_call_start", values);
    }

    public void trackCameraSwitch(Object... values) {
        send("live_camera_switch", values);
    }

    public void trackCameraToggle(Object... values) {
        send("live_camera_toggle", values);
    }

    public void trackCarRecordClick(Object... values) {
        send("live_car_record_click", values);
    }

    public void trackCarShow(Object... values) {
        send("live_car_show", values);
    }

    public void trackChangeCar(Object... values) {
        send("live_change_car", values);
    }

    public void trackCheckCarToolClick(Object... values) {
        send("live_check_car_tool_click", values);
    }

    public void trackClick(Object... values) {
        send("live_click", values);
    }

    public void trackClickSmall(Object... values) {
        send("live_click_small", values);
    }

    public void trackCloseStatus(Object... values) {
        send("live_close_status", values);
    }

    public void trackCollectionClick(Object... values) {
        send("live_collection_click", values);
    }

    public void trackCouponClick(Object... values) {
        send("live_coupon_click", values);
    }

    public void trackDialogExposure(Object... values) {
        send("live_dialog_exposure", values);
    }

    public void trackEnter(Object... values) {
        send("live_enter", values);
    }

    public void trackEnterLiveClick(Object... values) {
        send("live_enter_live_click", values);
    }

    public void trackEnterRoom(Object... values) {
        send("live_enter_room", values);
    }

    public void trackGuideClick(Object... values) {
        send("live_guide_click", values);
    }

    public void trackGuideShow(Object... values) {
        send("live_guide_show", values);
    }

    public void trackInterface2(Object... values) {
        send("live_interface_2", values);
    }

    public void trackLiveStep(Object... values) {
        send("live_live_step", values);
    }

    public void trackLiveStepResult(Object... values) {
        send("live_live_step_result", values);
    }

    public void trackLivingFlow(Object... values) {
        send("live_living_flow", values);
    }

    public void trackNotification(Object... values) {
        send("live_notification", values);
    }

    public void trackNotificationEnter(Object... values) {
        send("live_notification_enter", values);
    }

    public void trackObraVikOperation(Object... values) {
        send("live_obra_vik_operation", values);
    }

    public void trackPageLoad(Object... values) {
        send("live_page_load", values);
    }

    public void trackPageShow(Object... values) {
        send("live_page_show", values);
    }

    public void trackQueryLiveInfo(Object... values) {
        send("live_query_live_info", values);
    }

    public void trackQueryLiveInfoResult(Object... values) {
        send("live_query_live_info_result", values);
    }

    public void trackQuotationClick(Object... values) {
        send("live_quotation_click", values);
    }

    public void trackReceive(Object... values) {
        send("live_receive", values);
    }

    public void trackReject(Object... values) {
        send("live_reject", values);
    }

    public void trackSendCoupon(Object... values) {
        send("live_send_coupon", values);
    }

    public void trackSmallWindowClick(Object... values) {
        send("live_small_window_click", values);
    }

    public void trackStartLive(Object... values) {
        send("live_start_live", values);
    }

    public void trackStartLiveResult(Object... values) {
        send("live_start_live_result", values);
    }

    public void trackStopLive(Object... values) {
        send("live_stop_live", values);
    }

    public void trackStow(Object... values) {
        send("live_stow", values);
    }

    public void trackSwitchSmall(Object... values) {
        send("live_switch_small", values);
    }

    public void trackSyncClick(Object... values) {
        send("live_sync_click", values);
    }

    public void trackUserAppealClick(Object... values) {
        send("live_user_appeal_click", values);
    }

    public void trackGptButtonClick(Object... values) {
        send("live_gpt_button_click", values);
    }

    public void trackTopComment(Object... values) {
        send("live_top_comment", values);
    }

    public void trackTopUser(Object... values) {
        send("live_top_user", values);
    }

    /**
     * Like the rest, a call with no arguments still sends the event with the session keys alone.
     */
    public void trackBuyerClick(Object... values) {
        send("live_buyer_click", values);
    }

    private StatisticTrack session(StatisticTrack track) {
        // Non-string values are sent as text: isResume true gives "true", liveType 1 gives "1".
        return track.putParam("scene_id", sceneId)
                .putParam("uid", uid)
                .putParam("store_id", storeId)
                .putParam("is_resume", String.valueOf(isResume))
                .putParam("live_scene_type", String.valueOf(liveType))
                .putParam("business_type", businessType);
    }

    /** The business of the chat open now (set by the dealer chat screen), sent with later events. */
    public void setBusinessType(String businessType) {
        // Null becomes "" so that business_type is never sent as null.
        this.businessType = businessType == null ? "" : businessType;
    }
}
