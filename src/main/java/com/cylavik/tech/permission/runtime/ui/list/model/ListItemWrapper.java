/*
 * Generic list row holder: a plain int type tag, a label, and an untyped payload that any reader
 * has to cast.
 */
package com.cylavik.tech.permission.runtime.ui.list.model;

public class ListItemWrapper {

    public int type;
    public String label;
    public Object payload;

    public ListItemWrapper(int type, String label, Object payload) {
        this.type = type;
        this.label = label;
        this.payload = payload;
    }

}
