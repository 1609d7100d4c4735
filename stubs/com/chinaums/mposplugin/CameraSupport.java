// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.content.pm.PackageManager;

import com.chinaums.mposplugin.app.MyApplication;

public class CameraSupport {
    public static boolean hasCamera() {
        return MyApplication.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
