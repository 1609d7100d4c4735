// Stand-in for the Baidu map SDK: marker images from resources. The stand-in map draws no markers,
// so each image is a 1x1 bitmap standing for the resource.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }
}
