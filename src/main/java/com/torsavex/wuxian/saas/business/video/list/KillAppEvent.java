/*
 * Empty event type with no fields and no behavior.
 */
package com.torsavex.wuxian.saas.business.video.list;

public class KillAppEvent {

    public KillAppEvent() {
    }
}
