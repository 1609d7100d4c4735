/*
 * Provides one shared UpgradeRequest through a Singleton factory. The Retrofit UpgradeApi service
 * is built on the first getService call and the same instance is returned afterwards.
 */
package com.torsavex.galaxy.upgrade2.network;

import tech.cylavik.component.common.utils.Singleton;

import tech.cylavik.component.network.WuxianRequest;

public class UpgradeRequest extends WuxianRequest {
    private static final Singleton<UpgradeRequest> factory = new UpgradeRequestFactory();
    private UpgradeApi service;

    public static UpgradeRequest getInstance() {
        return factory.get();
    }

    public UpgradeApi getService() {
        if (service == null) {
            service = createService(UpgradeApi.class);
        }

        return service;
    }

    /** 禁止外部实例化 */
    UpgradeRequest() {
        super();
    }
}
