/*
 * Holds the given list of Integer ids by reference; the constructor does not copy it.
 */
package com.cylavik.biz_common.other.event;

import java.util.List;

public class IdListEvent {

    public List<Integer> ids;

    public IdListEvent(List<Integer> ids) {
        this.ids = ids;
    }
}
