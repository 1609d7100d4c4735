// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** The exchange rate for a foreign card read, before it pays. */
public class ForeignCardQueryERAction {
    public static class Request extends BaseRequest {
        public String orderId;
        public String amount;
        public String boxId;
        public String authData;
        public String authRandomNum;
        public String trackKsn;
        public String track2DataKsn;
        public String personIdDataKsn;

        @Override
        public String getFunctionCode() {
            return "81010006";
        }
    }

    public static class Response extends NormalResponse {
        public String platformSeqId;
    }
}
