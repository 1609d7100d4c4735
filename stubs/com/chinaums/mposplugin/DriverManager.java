// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import com.chinaums.mposplugin.model.DriverInfo;

/** The reader the plug-in works with (none until one is connected). */
public class DriverManager {
    private static DriverInfo current = new DriverInfo();

    public static DriverInfo getCurrentDriver() {
        return current;
    }

    public static void setCurrentDriver(DriverInfo driverInfo) {
        current = driverInfo;
    }
}
