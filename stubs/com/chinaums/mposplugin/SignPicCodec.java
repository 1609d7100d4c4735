// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** The signature picture as the UMS host takes it: PNG in Base64 (null without a picture). */
public class SignPicCodec {
    public static String encode(Bitmap bitmap, String resultFeatures) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64Encoder.encode(out.toByteArray());
    }
}
