// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

/** Writes an error the plug-in caught to its log. */
public class ErrorReporter {
    public static void report(Throwable e) {
        LogUtil.error("error", e);
    }
}
