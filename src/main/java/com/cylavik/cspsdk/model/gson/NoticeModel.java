/*
 * Holds one notice with its display duration.
 */
package com.cylavik.cspsdk.model.gson;

public class NoticeModel {

    private static final int DEFAULT_DURATION_SECOND = 30;

    public int id;

    public String text;

    public int duration;

    public int type;

    public String url;

    public String auctionUser;          //得到此条公告的用户


    /**
     * Converts to milliseconds, using 30 seconds when duration is zero or negative: 5 gives 5000,
     * 0 gives 30000.
     */
    public long getDuration() {
        return (duration <= 0 ? DEFAULT_DURATION_SECOND : duration) * 1000L;
    }


}
