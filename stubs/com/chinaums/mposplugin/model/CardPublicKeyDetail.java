// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

/** A card key the UMS host gives a reader: type "1" a RID, else an AID. */
public class CardPublicKeyDetail {
    public String type;
    public String value;
}
