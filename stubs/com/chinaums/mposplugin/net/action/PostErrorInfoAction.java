// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** A crash report sent to the UMS host. */
public class PostErrorInfoAction {
    public static class PostErrorInfoRequest extends BaseRequest {
        public String phoneModel;
        public String manufacturer;
        public String appVersion;
        public String osVersion;
        public String errType;
        public String log;
        public String imei;

        @Override
        public String getFunctionCode() {
            return "71000900";
        }
    }

    public static class PostErrorInfoResponse extends NormalResponse {
    }
}
