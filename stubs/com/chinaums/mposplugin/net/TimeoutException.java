// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net;

/** The UMS host did not answer in time. */
public class TimeoutException extends Exception {
    public TimeoutException(String message) {
        super(message);
    }
}
