// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.QueryRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** Whether the payer has paid the bill's QR code (C scans B): the bill's and the payment's details. */
public class QueryQrCodeStatusAction {
    public static class Request extends QueryRequest {
        public String billNo;
        public String billDate;

        @Override
        public String getFunctionCode() {
            return "71000670";
        }
    }

    public static class Response extends NormalResponse {
        public String merchantOrderId;
        public String transactionCode;
        public String totalAmount;
        public String userId;
        public String payDetails;
        public String payTime;
        public String transactionStatus;
        public String billStatus;
        public String targetSys;
        public String merchantId;
        public String billsMercName;
        public String authNo;
        public String batchNo;
        public String billsMID;
        public String billsTID;
        public String liqDate;
        public String pAccount;
        public String refId;
        public String termId;
        public String voucherDate;
        public String voucherNo;
        public String voucherTime;
    }
}
