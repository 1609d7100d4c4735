// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.PayRequest;

/** Voids a foreign card's payment with the card read again (a pay request of the void's message type): answered as AcquireCancelAction's. */
public class ForeignCardCancelAction {
    public static class Request extends PayRequest {
        public String amount;
    }
}
