// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.PayRequest;

/** Cancels a pre-authorisation without a card. */
public class PreAuthCancelAction {
    public static class PreAuthCancelRequest extends PayRequest {
        public PreAuthCancelRequest() {
            msgType = "29905543";
            saleType = "25";
        }

        @Override
        public boolean validate() {
            return orderId != null || merOrderId != null;
        }
    }
}
