package com.torsavex.wuxian.saas.track;

/**
 * Holds the tracking configuration the host gives with SaasSDK.initMti.
 */
public class Mti {

    private static final Mti INSTANCE = new Mti();

    private MtiConfig config;

    public static Mti getInstance() {
        return INSTANCE;
    }

    public void init(MtiConfig config) {
        this.config = config;
    }

    public MtiConfig getConfig() {
        return config;
    }
}
