/*
 * Declares an event type carrying one public, mutable visibility flag.
 */
package com.cylavik.biz_common.other.event;

public class VisibilityEvent {

    /**
     * Defaults to false until a caller assigns it.
     */
    public boolean visible;
}
