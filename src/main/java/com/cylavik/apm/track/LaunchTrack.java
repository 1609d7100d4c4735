/*
 * Carries one cold-start time and turns it into a ColdStartEvent message built with the shared
 * event params, reported as EVENT_COLD_START at NORMAL level.
 */
package com.cylavik.apm.track;

import appcommon.BaseParams;

import com.cylavik.apm.EventID;

public class LaunchTrack extends BaseTrack {

    public long mTime;

    /**
     * The time is stored as given, with no unit conversion or check.
     */
    public LaunchTrack(long time){
        mTime = time;
    }

    @Override
    public Object createEvent() {
        BaseParams.ColdStartEvent coldStartEvent = BaseParams.ColdStartEvent.newBuilder()
                .setEventParams(getEventCommParams())
                .setColdStart(mTime)
                .build();
        return coldStartEvent;
    }

    @Override
    public EventID getEventId() {
        return EventID.EVENT_COLD_START;
    }

    @Override
    public BaseParams.EventLevel getEventLevel() {
        return BaseParams.EventLevel.NORMAL;
    }
}
