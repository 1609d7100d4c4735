// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin;

import java.util.HashMap;
import java.util.Map;

/** What one call of the plug-in keeps until its result is returned. */
public class PluginSession {
    private static final PluginSession INSTANCE = new PluginSession();
    private final Map<String, Object> values = new HashMap<>();

    public static PluginSession getInstance() {
        return INSTANCE;
    }

    public void clear() {
        values.clear();
    }
}
