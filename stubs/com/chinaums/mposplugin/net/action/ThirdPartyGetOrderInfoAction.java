// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.NormalResponse;

/** An order's state at the UMS host, as a calling app's order is answered. */
public class ThirdPartyGetOrderInfoAction {
    public static class Response extends NormalResponse {
        public String orderState;
    }
}
