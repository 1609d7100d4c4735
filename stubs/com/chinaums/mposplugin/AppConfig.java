// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** The plug-in's settings. */
public class AppConfig {
    /** Pages in landscape (else portrait). */
    public static boolean landscape = false;
    public static boolean allowLocationNull = false;
    public static boolean disableLocation = true;
    public static boolean largeLogEnabled = false;
    public static String channel = Const.ChannelConst.PRODUCTION;
    /** The UMS host the plug-in's requests go to: the setting "cylavik.ums.host" (host:port) on this machine. */
    public static String serverHost = System.getProperty("cylavik.ums.host", "localhost:18801").split(":")[0];
    public static int serverPort = Integer.parseInt(System.getProperty("cylavik.ums.host", "localhost:18801").split(":")[1]);

    /** A pad build (the landscape scanner). */
    public static boolean isPadVersion = false;
}
