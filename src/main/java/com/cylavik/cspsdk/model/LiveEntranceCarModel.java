/*
 * One car in a live entrance list, filled by fastjson from snake_case keys, together with its
 * label layers. getLabelIcon exposes only the first label's icon.
 */
package com.cylavik.cspsdk.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveEntranceCarModel implements Serializable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "image_url")
    public String imageUrl;

    /**
     * Filled from the sub_title key, not a title key.
     */
    @JSONField(name = "sub_title")
    public String title;

    @JSONField(name = "quick_status")
    public int quickStatus;

    @JSONField(name = "clue_id")
    public String clueId;

    @JSONField(name = "refer_id")
    public String referId;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "hidden_bid_time")
    public String hiddenBidTime;

    @JSONField(name = "label_layer")
    public ArrayList<LabelModel> labelModels;

    /**
     * Returns an empty string when there are no labels, otherwise the first label's icon, which
     * may itself be null. Labels after the first are ignored.
     */
    public String getLabelIcon() {
        if (labelModels == null || labelModels.isEmpty()) {
            return "";
        }

        return labelModels.get(0).icon;
    }

    public static class LabelModel implements Serializable {
        @JSONField(name = "icon")
        public String icon;

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "text")
        public String text;

    }
}
