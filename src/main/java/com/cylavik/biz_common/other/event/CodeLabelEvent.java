/*
 * Pairs a public int code with a label string; both are set at construction and stay mutable.
 */
package com.cylavik.biz_common.other.event;

public class CodeLabelEvent {

    public int code;

    public String label;

    public CodeLabelEvent(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
