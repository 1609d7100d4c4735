/*
 * Represents one apply entry. Fastjson maps its connection, user, time and clue fields, and
 * convert copies the same seven fields from an IM QueryVoiceConnBean.ConnListBean. The getters
 * derive display text from those fields. Their serialize=false annotations keep them out of
 * fastjson output, so only the raw fields are written.
 */
package com.cylavik.liveshow.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.im.model.remote.bean.QueryVoiceConnBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ApplyReceiveItem implements Serializable {

    @JSONField(name = "connId")
    public String connId;

    /**
     * The JSON key is uid while the field is userId. convert fills this field from the bean's
     * userId instead.
     */
    @JSONField(name = "uid")
    public String userId;

    @JSONField(name = "userNickname")
    public String userNickname;

    @JSONField(name = "userAvatar")
    public String userAvatar;

    @JSONField(name = "applyTime")
    public String applyTime;

    @JSONField(name = "clueId")
    public String clueId;

    @JSONField(name = "clueTitle")
    public String clueTitle;

    /**
     * Overwrites this instance's fields in place and returns this, so calls can be chained. A null
     * bean leaves every field as it was and still returns this.
     */
    public ApplyReceiveItem convert(QueryVoiceConnBean.ConnListBean bean) {
        if (bean != null) {
            this.connId = bean.connId;
            this.userId = bean.userId;
            this.userNickname = bean.userNickname;
            this.userAvatar = bean.userAvatar;
            this.applyTime = bean.applyTime;
            this.clueId = bean.clueId;
            this.clueTitle = bean.clueTitle;
        }
        return this;
    }

    @JSONField(serialize = false)
    public String getUserName() {
        return userNickname;
    }

    @JSONField(serialize = false)
    public String getCarInfo() {
        return clueTitle;
    }

    @JSONField(serialize = false)
    public String getSendTime() {
        AppMethodBeat.i(66651);
        // The prefix is always added, so a null applyTime gives the prefix followed by "null".
        String sendTime = "发起时间 " + applyTime;
        AppMethodBeat.o(66651);
        return sendTime;
    }

    @JSONField(serialize = false)
    public String getLastClueId() {
        AppMethodBeat.i(66656);
        // Takes the last four characters only when clueId is longer than four. "12345" gives
        // "2345", while "1234", empty or null give "".
        if (!TextUtils.isEmpty(clueId) && clueId.length() > 4) {
            String cluePxx = clueId.substring(clueId.length() - 4);
            AppMethodBeat.o(66656);
            return cluePxx;
        }
        AppMethodBeat.o(66656);
        return "";
    }

}
