// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;

/** Tells the UMS host how a paid order's sale slip was signed (answered as SendReceiptSignAction.Response). */
public class ReceiptSignStateUpdateAction {
    public static class Request extends BaseRequest {
        public String orderId;
        public String signState;

        @Override
        public String getFunctionCode() {
            return "71000730";
        }
    }
}
