// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

/** One element the merchant's UMS host has a card payer verify ("1" in isVaild: verified). */
public class VerifyElements {
    public String name;
    public String isVaild;
}
