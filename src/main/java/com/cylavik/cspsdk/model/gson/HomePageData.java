/*
 * Holds the home page payload that fastjson maps from JSON: segments, banners, version and refresh
 * fields, message icons, phone details and a subscribe status. The one piece of logic,
 * getSegmentById, scans the segment list for a matching id.
 */
package com.cylavik.cspsdk.model.gson;

import app.ui.CollectionUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.BannerModel;

import java.util.List;

public class HomePageData {

    @JSONField(name = "segment")
    public List<Segment> segments;

    @JSONField(name = "protocolVersion")
    public String protocolVersion;

    @JSONField(name = "banner")
    public List<BannerModel> banner;

    @JSONField(name = "dataVersion")
    public String dataVersion;

    @JSONField(name = "discardLocalCache")
    public boolean discardLocalCache;

    @JSONField(name = "refreshFrequency")
    public String refreshFreq;

    @JSONField(name = "timestamp")
    public String timestamp;

    @JSONField(name = "refreshAuctionTypes")
    public List<Integer> refreshAuctionTypes;

    @JSONField(name = "messageIcon")
    public String messageIcon;

    @JSONField(name = "messageIconDark")
    public String messageIconDark;

    //电话拨打渠道

    //后台配置的电话号
    @JSONField(name = "phone")
    public String phone;
    //后台的名称，用于展示
    @JSONField(name = "phoneName")
    public String phoneName;


    /**
     * 电话
     */
    @JSONField(name = "callPhone")
    public String call_phone;

    /**
     * 电话名称
     */
    @JSONField(name = "callPhoneName")
    public String callPhoneName;

    @JSONField(name = "subscribeStatus")
    public int subscribeStatus;

    /**
     * Returns the first segment whose id equals the argument, or null when the list is null or
     * empty or no entry matches; the scan stops at the first match, so with duplicate ids the
     * earliest one wins.
     */
    public Segment getSegmentById(int id) {
        if (CollectionUtils.isEmpty(segments)) {
            return null;
        }
        for (Segment segment : segments) {
            // Skips null elements so a gap in the list does not throw while comparing ids.
            if (segment != null && segment.id == id) {
                return segment;
            }
        }
        return null;
    }

    /**
     * The user agreement the server asks the user to accept: its version and its text.
     */
    public static class UserAgreementModel {
        @JSONField(name = "version")
        public String version;

        @JSONField(name = "text")
        public String text;
    }
}
