// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

/** One line of an order's details at the UMS host: a key and its value. */
public class TransactionDetailResultInfo {
    public String key;
    public String value;
}
