/*
 * Holds a fastjson-mapped clue summary: title, description, thumbnail, first payment, price, tag,
 * icon, status, link and clue ID. Two derived getters build a prefixed ID and a four-character
 * tail from clueId. Both getters are marked serialize=false for fastjson.
 */
package com.cylavik.liveshow.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ClueInfo implements Serializable {
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "desc")
    public String desc;

    @JSONField(name = "thumbImg")
    public String thumbImg;

    @JSONField(name = "firstPay")
    public String firstPay;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "clueTag")
    public String clueTag;

    @JSONField(name = "carIcon")
    public String carIcon;

    @JSONField(name = "carStatusDesc")
    public String carStatusDesc;

    @JSONField(name = "clueId")
    public String clueId;

    @JSONField(name = "linkUrl")
    public String linkUrl;

    @JSONField(name = "car_status")
    public int carStatus;

    @JSONField(serialize = false)
    public String getClueId() {
        AppMethodBeat.i(66738);
        // Always adds the prefix, so "1234" becomes "HC-1234" and a null clueId becomes "HC-null".
        String clue_id = "HC-" + this.clueId;
        AppMethodBeat.o(66738);
        return clue_id;
    }

    @JSONField(serialize = false)
    public String getLastClueId() {
        AppMethodBeat.i(66742);
        // Needs more than four characters: "987654" gives "7654", while four or fewer, empty or
        // null give "".
        if (!TextUtils.isEmpty(clueId) && clueId.length() > 4) {
            String cluePxx = clueId.substring(clueId.length() - 4);
            AppMethodBeat.o(66742);
            return cluePxx;
        }
        AppMethodBeat.o(66742);
        return "";
    }
}
