/*
 * Carries a public boolean enabled flag, set at construction.
 */
package com.cylavik.biz_common.other.event;

public class EnabledEvent {

    public boolean enabled;

    public EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

}
