// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net.action;

import com.chinaums.mposplugin.model.CardPublicKeyDetail;
import com.chinaums.mposplugin.net.base.BaseRequest;

import java.util.List;

/** Tells the UMS host which card keys a reader now holds. */
public class UpdateDeviceRidOrAidAction {
    public static class Request extends BaseRequest {
        public String boxId;
        public String isUpdated;
        public List<CardPublicKeyDetail> keyList;

        @Override
        public String getFunctionCode() {
            return "71000030";
        }
    }
}
