package com.torsavex.galaxy.upgrade2.network;

import com.torsavex.galaxy.utils.LazyValue;

/**
 * Supplies the instance that UpgradeRequest.getInstance() hands out.
 */
final class UpgradeRequestFactory extends LazyValue<UpgradeRequest> {

    @Override
    protected UpgradeRequest create() {
        return new UpgradeRequest();
    }
}
