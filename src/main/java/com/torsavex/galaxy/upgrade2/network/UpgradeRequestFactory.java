/*
 * Supplies the Singleton with new UpgradeRequest instances through the package-private
 * constructor.
 */
package com.torsavex.galaxy.upgrade2.network;

import tech.cylavik.component.common.utils.Singleton;

final class UpgradeRequestFactory extends Singleton<UpgradeRequest> {

    @Override
    protected UpgradeRequest create() {
        return new UpgradeRequest();
    }
}
