// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.model.SignRemarkInfo;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

import java.util.List;

/** Hands the UMS host a paid order's signed sale slip (the signature picture) and where to send it. */
public class SendReceiptSignAction {
    public static class Request extends BaseRequest {
        public String orderId;
        public String salesSlip;
        public String signData;
        public String signAndRandomNumMD5Data;
        public List<SignRemarkInfo> remarks;
        public String needSendSms;
        public String notUpdateSignState;
        public String phoneNumber;
        public String email;

        @Override
        public String getFunctionCode() {
            return "71000720";
        }
    }

    public static class Response extends NormalResponse {
    }
}
