// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

/** A card reader bound to this phone. */
public class DeviceInfo {
    public String deviceId;
    public String bindDate;
    public String state;
}
