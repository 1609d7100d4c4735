// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.model.SignRemarkInfo;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.NormalResponse;

import java.util.List;

/** Hands the UMS host the chip card's remarks for a paid order's sale slip. */
public class UploadICRemarksAction {
    public static class Request extends BaseRequest {
        public String orderId;
        public List<SignRemarkInfo> remarks;

        @Override
        public String getFunctionCode() {
            return "71000740";
        }
    }

    public static class Response extends NormalResponse {
    }
}
