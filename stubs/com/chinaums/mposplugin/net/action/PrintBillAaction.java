// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.QueryRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** The terminal's trade summary (查询打印): the paid trades' count and amount and the slip's text. */
public class PrintBillAaction {
    public static class Request extends QueryRequest {
        public String employee;
        public String signFormat;

        @Override
        public String getFunctionCode() {
            return "71000760";
        }
    }

    public static class Response extends NormalResponse {
        public String paperSalesSlipDetail;
        public String totalCountSuccess;
        public String totalAmountSuccess;
    }
}
