// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

import java.util.HashMap;
import java.util.List;

/** The merchant and terminal the plug-in pays for, with what the UMS host allows them. */
public class MerchantInfo {
    public String merchantId;
    public String termId;
    public String isSupportSignatureLess;
    public String supportSignatureLessAmount;
    public String paperSign;
    public String secuityCode;
    public List<VerifyElements> verifyElementsList;
    public HashMap<String, String> verifyElementsMap = new HashMap<>();
    public boolean isNeedPIN = true;
    public boolean isUseCDCVM;
    public boolean isUseBINA;
    public boolean isUseBINB;
    public int qpsLimit;
}
