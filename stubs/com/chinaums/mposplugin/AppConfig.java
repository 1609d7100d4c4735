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
    /** The UMS host the plug-in's requests go to: a setting, pointed at this machine. */
    public static String serverHost = "localhost";
    public static int serverPort = 18801;
}
