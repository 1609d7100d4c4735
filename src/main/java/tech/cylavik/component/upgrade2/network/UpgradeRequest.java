/*
 * Holds one shared request object, created on first use by the Singleton helper, that hands out
 * the UpgradeApi service.
 */
package tech.cylavik.component.upgrade2.network;

import tech.cylavik.component.common.utils.Singleton;

import tech.cylavik.component.network.WuxianRequest;

public class UpgradeRequest extends WuxianRequest {

    private static final Singleton<UpgradeRequest> INSTANCE = new Singleton<UpgradeRequest>() {
        @Override
        protected UpgradeRequest create() {
            return new UpgradeRequest();
        }
    };

    private UpgradeApi mStringApi;

    public static UpgradeRequest getInstance() {
        return INSTANCE.get();
    }

    private UpgradeRequest() {
        super();
    }

    public UpgradeApi getUpgradeService() {
        // Builds the service through the inherited createService on the first call and reuses the
        // cached instance afterwards.
        if (mStringApi == null) {
            mStringApi = createService(UpgradeApi.class);
        }
        return mStringApi;
    }

}
