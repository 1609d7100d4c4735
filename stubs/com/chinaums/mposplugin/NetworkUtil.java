// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the phone has a network. */
public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
