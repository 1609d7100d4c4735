/*
 * Builds a SUBMIT tracking record of a video call's local and remote quality figures, each passed
 * in as a string. The page is named from the class given.
 */
package com.cylavik.im.livevideo.statics;

import com.cylavik.im.livevideo.baseStatic.CustomStatisticTrack;
import com.cylavik.im.livevideo.baseStatic.PageType;

/** Tracking of a video call's quality figures. */
public class RtcVideoQualityTrack extends CustomStatisticTrack {
    public RtcVideoQualityTrack(Class<?> page, String upLoss, String downLoss, String appCpu, String rtt, String receiveBytes, String sendBytes, String localWidth, String localHeight, String localFrameRate, String localVideoBitrate, String localAudioSampleRate, String localAudioBitrate, String roomId, String userId, String remoteUserId, String remoteFinalLoss, String remoteWidth, String remoteHeight, String remoteFrameRate, String remoteVideoBitrate, String remoteAudioSampleRate, String remoteAudioBitrate) {
        // The page is a Class, so its simple name is read without an instance; it must not be
        // null.
        super(StatisticTrackType.SUBMIT, PageType.CHAT, 0, page.getSimpleName());
        // Unlike the snake_case keys in the live tracks, these keys match the parameter names
        // exactly.
        putParams("upLoss", upLoss);
        putParams("downLoss", downLoss);
        putParams("appCpu", appCpu);
        putParams("rtt", rtt);
        putParams("receiveBytes", receiveBytes);
        putParams("sendBytes", sendBytes);
        putParams("localWidth", localWidth);
        putParams("localHeight", localHeight);
        putParams("localFrameRate", localFrameRate);
        putParams("localVideoBitrate", localVideoBitrate);
        putParams("localAudioSampleRate", localAudioSampleRate);
        putParams("localAudioBitrate", localAudioBitrate);
        // The room and user ids come after the local figures in the argument list, and the remote
        // figures follow them, so callers must keep this order.
        putParams("roomId", roomId);
        putParams("userId", userId);
        putParams("remoteUserId", remoteUserId);
        putParams("remoteFinalLoss", remoteFinalLoss);
        putParams("remoteWidth", remoteWidth);
        putParams("remoteHeight", remoteHeight);
        putParams("remoteFrameRate", remoteFrameRate);
        putParams("remoteVideoBitrate", remoteVideoBitrate);
        putParams("remoteAudioSampleRate", remoteAudioSampleRate);
        putParams("remoteAudioBitrate", remoteAudioBitrate);
    }
}
