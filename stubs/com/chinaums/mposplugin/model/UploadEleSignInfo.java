// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

import java.io.Serializable;
import java.util.List;

/**
 * One piece of a paid order's e-signature that the upload service hands to the UMS host: type 0 the
 * signed sale slip, 1 its sign state, 2 the card's remarks; kept in a file until the host took it.
 */
public class UploadEleSignInfo implements Serializable {
    public int type;
    public String orderId;
    public String orderState;
    public String salesSlip;
    public List<SignRemarkInfo> remarks;
    public String needSendSms;
    public String notUpdateSignState;
    public String operationType;
    public String phoneNumber;
    public String signFile;
    public String signData;
    public boolean hasSignPic;
    public String signAndRandomNumMD5Data;
    public String verifySignNumber;
    public boolean isDisable;
    public int requestCount;
    public long retryDelay = 30_000;

    public UploadEleSignInfo(int type) {
        this.type = type;
    }
}
