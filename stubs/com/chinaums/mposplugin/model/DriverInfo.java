// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.model;

import com.chinaums.umsswipe.api.UMSSwipeICC;

/** The card reader in use and its driver; driverId -1 while none is. */
public class DriverInfo {
    public int driverId = -1;
    public String driverName;
    public String driverIdentifier;
    public UMSSwipeICC driver;
    public boolean driverSupportPrinter;
    public boolean isSupportedRFID;
}
