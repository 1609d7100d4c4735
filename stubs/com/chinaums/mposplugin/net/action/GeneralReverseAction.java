// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** Reverses a card trade of an order whose outcome the plug-in did not learn. */
public class GeneralReverseAction {
    public static class Request extends BaseRequest {
        public String orderId;

        @Override
        public String getFunctionCode() {
            return "81010004";
        }
    }

    public static class Response extends NormalResponse {
    }
}
