/*
 * Builds a monitoring record for live-room message sending errors, filed under the VIDEO page type
 * and keyed by the caller's hash code and class name. It attaches six string parameters under
 * fixed keys, and getEventId returns the record's fixed event id.
 */
package com.cylavik.im.imsdk.statics;

import com.torsavex.awesome.growing.StatisticTrack;
import com.cylavik.im.model.commstatic.CustomStatisticTrack;
import com.cylavik.im.model.commstatic.PageType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveSendMsgTrack extends CustomStatisticTrack {

    /**
     * @param sceneId      场景id
     * @param errorType    异常类型
     * @param groupId      直播间groupid
     * @param role         发送者身份
     * @param errorMessage 错误信息
     * @param imUid        im用户id
     */
    public LiveSendMsgTrack(Object fromObject,  String sceneId, String errorType,
                            String groupId, String role, String errorMessage, String imUid) {
        // fromObject must be non-null, because its hash code and class name are read first.
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.VIDEO, fromObject.hashCode(), fromObject.getClass().getName());
        AppMethodBeat.i(170217);
        putParams("SCENEID", sceneId);
        // The errorType argument is stored under the errorCode key, so whatever the caller passes
        // as the type is reported as the code.
        putParams("Guagua_live_errorCode", errorType);
        putParams("Guagua_live_groupId", groupId);
        putParams("Guagua_live_userType", role);
        putParams("Guagua_live_errorMessage", errorMessage);
        putParams("Guagua_live_IMUid", imUid);
        AppMethodBeat.o(170217);
    }

    @Override
    public String getEventId() {
        return "901545644546";
    }
}
