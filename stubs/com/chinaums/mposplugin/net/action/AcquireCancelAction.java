// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.PayRequest;
import com.chinaums.mposplugin.net.base.PayResponse;

/** Voids a paid order by its voucher number (same day, no card): the host answers the voided trade. */
public class AcquireCancelAction {
    public static class Request extends PayRequest {
        public String amount;
        public String voucherNo;

        @Override
        public boolean validate() {
            return (orderId != null || merOrderId != null) && voucherNo != null;
        }
    }

    public static class Response extends PayResponse {
    }
}
