package com.torsavex.crm.tech.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the technical switches of the app, seeded at start with local defaults (none when null).
 */
public class TechConfigManager {

    private static final TechConfigManager INSTANCE = new TechConfigManager();

    private Context context;
    private final Map<String, String> config = new HashMap<>();

    public static TechConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Map<String, String> defaults) {
        this.context = context.getApplicationContext();
        if (defaults != null) {
            config.putAll(defaults);
        }
    }
}
