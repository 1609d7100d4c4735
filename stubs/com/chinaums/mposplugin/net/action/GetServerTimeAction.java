// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** The UMS host's time, which a reader signs to prove itself. */
public class GetServerTimeAction {
    public static class GetServerTimeRequest extends BaseRequest {
        @Override
        public String getFunctionCode() {
            return "71000010";
        }
    }

    public static class GetServerTimeResponse extends NormalResponse {
        public String ServerTime;
    }
}
