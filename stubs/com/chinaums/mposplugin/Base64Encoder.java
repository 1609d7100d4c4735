// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.util.Base64;

public class Base64Encoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
