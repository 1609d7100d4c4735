// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.OrderRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** The code a payer scans for the caller's order (payType CSCANB). */
public class GetQrCodeAction {
    public static class Request extends OrderRequest {
        public String merOrderId;

        @Override
        public String getFunctionCode() {
            return "71000660";
        }
    }

    public static class Response extends NormalResponse {
        public String billQRCode;
        public String billNo;
        public String billDate;
        public String orderId;
        public String merOrderId;
        public String currencyCode;
        public String billsMercName;
    }
}
