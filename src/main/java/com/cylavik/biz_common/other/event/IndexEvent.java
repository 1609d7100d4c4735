/*
 * Has no constructor, so its public index starts at 0 until assigned.
 */
package com.cylavik.biz_common.other.event;

public class IndexEvent {
    public int index;
}
