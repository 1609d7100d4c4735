// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

/** An order at the UMS host. */
public class GetOrderInfoAction {
    public static class Request extends BaseRequest {
        public String orderId;
        public String merOrderId;
        public String noDetailInfo;

        @Override
        public String getFunctionCode() {
            return "71000650";
        }
    }

    public static class Response extends NormalResponse {
        public String orderId;
        public String orderState;
        public String orderAmt;
        public String totalAmount;
        public String serverTime;
        public java.util.List<com.chinaums.mposplugin.model.TransactionDetailResultInfo> resultSet = new java.util.ArrayList<>();
    }
}
