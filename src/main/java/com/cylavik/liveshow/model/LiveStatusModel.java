/*
 * Fastjson-mapped live status for the current user: switch, name, id, disable reason, sign data
 * and the create-live flag.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LiveStatusModel implements Serializable {
    @JSONField(name = "status")
    public int status;//当前用户直播开关
    @JSONField(name = "userName")
    public String userName;//用户名
    @JSONField(name = "anchorOplUserId")
    public String oplUserId;//用户id
    @JSONField(name = "disableLiveReason")
    public String disableReason;//不可直播的提示文案
    @JSONField(name = "signData")
    public SignData signData;//开直播所需的IMsdk的token
    @JSONField(name = "enableCreateLive")
    public int enableCreateLive = 0; // 是否存在全局入口
    /**
     * True only when enableCreateLive is exactly 1; the default 0, a missing key, or any other
     * value such as 2 gives false.
     */
    public boolean enableLive() {
        return enableCreateLive == 1;
    }
}
