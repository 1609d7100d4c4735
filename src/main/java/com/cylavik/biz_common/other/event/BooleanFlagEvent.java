/*
 * Carries one boolean that cannot change after construction; the no-argument constructor leaves it
 * false.
 */
package com.cylavik.biz_common.other.event;

public class BooleanFlagEvent {
    private boolean enabled = false;

    public BooleanFlagEvent() {

    }

    public boolean getEnabled() {
        return enabled;
    }

    public BooleanFlagEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
