// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** Books the caller's order at the UMS host for the merchant's terminal: the host's order id and time. */
public class ThirdPartyBookOrderAction {
    public static class Request extends BaseRequest {
        public String originOrderId;
        public String operatorId;
        public String merOrderId;
        public String merOrderDesc;
        public String billsMID;
        public String billsTID;
        public String operator;
        public String phoneNumber;
        public String email;
        public String remark;
        public String couponNo;
        public String couponType;
        public String amount;
        public String hg1;
        public String hg2;
        public String hg3;
        public String msgType;
        public String orgCode;
        public String extension;

        @Override
        public String getFunctionCode() {
            return "71000620";
        }
    }

    public static class Response extends NormalResponse {
        public String orderId;
        public String orderTime;
    }
}
