/*
 * Holds fastjson-mapped data for a call popup: IM and user IDs, display texts, a call ID and clue
 * ID, call timing values, an extra string and a page URL. It has no behavior of its own.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ClientDatePopInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds, as long as the
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "imUid")
    public long imUid;
    @JSONField(name = "callingText")
    public String callingText;
    @JSONField(name = "callIvrText")
    public String callIvrText;
    @JSONField(name = "callId")
    public String callId;
    @JSONField(name = "clueId")
    public String clueId;
    @JSONField(name = "buyerNameText")
    public String buyerNameText;
    @JSONField(name = "buyerPhoneText")
    public String buyerPhoneText;
    /**
     * The duration and wait values are ints, while the start timestamp and both IDs are longs.
     */
    @JSONField(name = "callTotalTime")
    public int callTotalTime;
    @JSONField(name = "userCallStartTimestamp")
    public long userCallStartTimestamp; // 服务器时间
    @JSONField(name = "closeWindowWaitTime")
    public int closeWindowWaitTime; // 关闭弹窗时间
    @JSONField(name = "closeCallWindowTime")
    public int closeCallWindowTime; // 调起wps的组件结束时间
    @JSONField(name = "callIvrWaitTime")
    public int callIvrWaitTime;      // 客户没接客户端主动触发调用wps弹窗时间
    @JSONField(name = "extra")
    public String extra;
    @JSONField(name = "callIvrPageUrl")
    public String callIvrPageUrl; // 客户端判断是否调用后端接口营销跳转
    @JSONField(name = "chdUserId")
    public long chdUserId; // wps需要的参数
}
