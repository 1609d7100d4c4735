/*
 * Builds a monitoring record for IM authentication, filed under the IMAUTH page type and keyed by
 * the caller's hash code and class name. The record carries the success flag, IM user id, network
 * status and error code, and getEventId supplies its fixed event id.
 */
package com.cylavik.im.imsdk.statics;

import com.torsavex.awesome.growing.StatisticTrack;
import com.cylavik.im.model.commstatic.CustomStatisticTrack;
import com.cylavik.im.model.commstatic.PageType;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AuthTrack extends CustomStatisticTrack {
    /**
     * @param isSuccess     是否成功
     * @param imUserId      imUserId
     * @param netWorkStatus 网络环境
     * @param errcode       错误码
     */
    public AuthTrack(Object fromObject, String isSuccess, String imUserId, String netWorkStatus,
                     String errcode) {
        // fromObject must be non-null, because its hash code and class are read before anything
        // else.
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.IMAUTH, fromObject.hashCode(),
                fromObject.getClass().getName());
        AppMethodBeat.i(170211);
        putParams("is_success", isSuccess);
        putParams("im_userid", imUserId);
        putParams("net_status", netWorkStatus);
        // The same error code is stored under both errcode and im_errcode.
        putParams("errcode", errcode);
        putParams("im_errcode", errcode);
        AppMethodBeat.o(170211);
    }

    @Override
    public String getEventId() {
        return "901545644826";
    }
}
