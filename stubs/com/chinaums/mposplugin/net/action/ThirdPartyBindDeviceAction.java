// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.model.CardPublicKeyDetail;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

import java.util.ArrayList;
import java.util.List;

/** Binds a reader to the merchant at the UMS host; the answer holds the card keys to load into it. */
public class ThirdPartyBindDeviceAction {
    public static class Request extends BaseRequest {
        public String deviceId;
        public String randNum;
        public String authNum;

        @Override
        public String getFunctionCode() {
            return "71000020";
        }
    }

    public static class Response extends NormalResponse {
        public List<CardPublicKeyDetail> keyList = new ArrayList<>();
    }
}
