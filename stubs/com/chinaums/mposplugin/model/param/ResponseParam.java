// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model.param;

/** The parts of an answer beside its codes. */
public class ResponseParam {
    public static class Data {
        public String deviceId;
        public String cardNum;
        public String balance;
    }

    public String sub_code_platform;
    public Data data = new Data();
}
