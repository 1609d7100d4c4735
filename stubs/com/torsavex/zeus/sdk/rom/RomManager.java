// Stand-in for the zeus ROM-install SDK: nothing initializes it here, so isInitialized() stays false
// and the upgrade code takes its system-installer path.
package com.torsavex.zeus.sdk.rom;

import android.content.Context;

public class RomManager {

    private static final RomManager INSTANCE = new RomManager();

    public static RomManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return false;
    }

    public void install(Context context, String apkPath) {
        throw new IllegalStateException("ROM install is not initialized");
    }
}
