// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** Hands the UMS host what a chip card wrote after the trade (its certificate, script result or reversal data). */
public class ICUploadAction {
    public static class Request extends BaseRequest {
        public String orderId;
        public String boxId;
        public String icCardDataKsn;
        public String tcIcData;
        public String scrRstIcData;
        public String reversalIcData;

        @Override
        public String getFunctionCode() {
            return "81010003";
        }
    }

    public static class Response extends NormalResponse {
    }
}
