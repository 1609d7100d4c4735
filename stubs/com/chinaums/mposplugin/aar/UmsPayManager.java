// Stand-in for the China UMS mPOS plug-in entry point: set up with the app's context; card payment
// itself needs a UMS card reader, which this build does not have.
package com.chinaums.mposplugin.aar;

import android.content.Context;

public class UmsPayManager {
    private static final UmsPayManager INSTANCE = new UmsPayManager();
    private Context context;

    public static UmsPayManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
