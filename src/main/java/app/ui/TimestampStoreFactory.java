/*
 * Singleton subclass whose create method builds a new TimestampStore.
 */
package app.ui;

import tech.cylavik.component.common.utils.Singleton;

final class TimestampStoreFactory extends Singleton<TimestampStore> {

    @Override
    protected TimestampStore create() {
        return new TimestampStore();
    }
}
