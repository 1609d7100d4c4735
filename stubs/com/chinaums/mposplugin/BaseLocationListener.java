// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/** Keeps the location the location service reports for the plug-in's requests. */
public class BaseLocationListener implements BDLocationListener {
    @Override
    public void onReceiveLocation(BDLocation location) {
        LocationManager.update(location);
    }
}
