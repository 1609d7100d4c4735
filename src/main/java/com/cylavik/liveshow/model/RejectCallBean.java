/*
 * Plain holder for a reject type code and its message.
 */
package com.cylavik.liveshow.model;

public class RejectCallBean {
    public int type;
    public String message;
}
