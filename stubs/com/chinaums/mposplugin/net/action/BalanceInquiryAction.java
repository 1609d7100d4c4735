// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.PayRequest;
import com.chinaums.mposplugin.net.base.PayResponse;

/** The balance of the card read. */
public class BalanceInquiryAction {
    public static class BalanceInquiryRequest extends PayRequest {
        @Override
        public String getFunctionCode() {
            return "81010005";
        }
    }

    public static class BalanceInquiryResponse extends PayResponse {
    }
}
