// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.model.SignRemarkInfo;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

import java.util.List;

/** A paid order's sale slip at the UMS host, line by line (for the reader's printer). */
public class OrderInquiryAction {
    public static class OrderInquiryRequest extends BaseRequest {
        public String orderId;
        public String signFormat;
        public List<SignRemarkInfo> remarks;

        @Override
        public String getFunctionCode() {
            return "71000750";
        }
    }

    public static class OrderInquiryResponse extends NormalResponse {
        public List<String> paperSalesSlipDetails;
    }
}
