/*
 * Serializable payload for a live call that pairs incoming-call details (CallInData) with stream
 * and room sign-in details (LivingData). Both nested classes are inner classes rather than static
 * ones, so each instance holds a reference to an enclosing LiveCallData, and serializing a nested
 * object writes that outer object too. The outer toString concatenates both nested toString
 * results.
 */
package com.cylavik.im.model.remote.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class LiveCallData implements Serializable {
    /**
     * Both fields start as null and are printed as "null" by toString until they are assigned.
     */
    public CallInData callData;
    public LivingData signData;

    @Override
    public String toString() {
        AppMethodBeat.i(184353);
        String string = "LiveCallData{" +
                "callData=" + callData +
                ", signData=" + signData +
                '}';
        AppMethodBeat.o(184353);
        return string;
    }

    public class LivingData implements Serializable {
        public String streamId;
        public String roomId;
        public String userSig;
        public String userUid;
        public String startType;

        @Override
        public String toString() {
            AppMethodBeat.i(184349);
            String string = "LivingData{" +
                    "roomId='" + roomId + '\'' +
                    ", userSig='" + userSig + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", streamId='" + streamId + '\'' +
                    ", startType='" + startType + '\'' +
                    '}';
            AppMethodBeat.o(184349);
            return string;
        }
    }

    /**
     * The two second counters are long values that default to 0 when unset, while callTime is a
     * String.
     */
    public class CallInData implements Serializable {
        public String callTime;
        public String roomId;
        public String clueId;
        public String callUid;
        public String storeId;
        public long nowAlreadyCallSecond;
        public long callTimeOutWaitSecond;
        public String voiceConnId;

        @Override
        public String toString() {
            AppMethodBeat.i(184341);
            // voiceConnId is not included in this string, and the two numeric counters are printed
            // inside quotes.
            String string = "CallInData{" +
                    "clueId='" + clueId + '\'' +
                    ", callUid='" + callUid + '\'' +
                    ", storeId='" + storeId + '\'' +
                    ", callTime='" + callTime + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", nowAlreadyCallSecond='" + nowAlreadyCallSecond + '\'' +
                    ", callTimeOutWaitSecond='" + callTimeOutWaitSecond + '}';
            AppMethodBeat.o(184341);
            return string;
        }
    }

}
