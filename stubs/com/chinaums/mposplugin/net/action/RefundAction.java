// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.PayRequest;

/** Refunds an order to the card read (answered as a PayResponse). */
public class RefundAction {
    public static class RefundRequest extends PayRequest {
        @Override
        public String getFunctionCode() {
            return "81010002";
        }
    }
}
