/*
 * fastjson target for a virtual bid, holding a link URL and an integer bid id.
 */
package com.cylavik.cspsdk.model;

import com.alibaba.fastjson.annotation.JSONField;

public class VirtualBidModel {
    @JSONField(name = "linkUrl")
    public String linkUrl;
    @JSONField(name = "bidId")
    public int bidId;
}
