/*
 * Carries one public int code, set at construction and mutable afterwards.
 */
package com.cylavik.biz_common.other.event;

public class CodeEvent {

    public int code;

    public CodeEvent(int code) {
        this.code = code;
    }
}
