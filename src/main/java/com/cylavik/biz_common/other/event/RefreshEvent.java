/*
 * Carries no data; a receiver can react only to its type.
 */
package com.cylavik.biz_common.other.event;

public class RefreshEvent {
}
