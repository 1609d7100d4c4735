// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** The newest plug-in version at the UMS host for the caller's (status "0" none newer, "1" offered, "2" required). */
public class CheckVersionUpdateAction {
    public static class Request extends BaseRequest {
        @Override
        public String getFunctionCode() {
            return "71000040";
        }
    }

    public static class Response extends NormalResponse {
        public String status;
        public String majorVersion;
        public String subVersion;
        public String minVersion;
        public String versionInfo;
        public String downloadPath;
    }
}
