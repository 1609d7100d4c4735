// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

import java.util.HashMap;
import java.util.List;

/** The merchant's settings at the UMS host, for the caller's signed arguments. */
public class GetMerchantInfoAction {
    public static class Request extends BaseRequest {
        public String sign;
        public String signValue;
        public String appTypeId;

        @Override
        public String getFunctionCode() {
            return "71000690";
        }
    }

    public static class Response extends NormalResponse {
        public String isSupportSignatureLess;
        public String supportSignatureLessAmount;
        public String paperSign;
        public String secuityCode;
        public List<com.chinaums.mposplugin.model.VerifyElements> verifyElementsList;
        public HashMap<String, Object> qPassPayParams;
        public String isAllowLocNull;
    }
}
