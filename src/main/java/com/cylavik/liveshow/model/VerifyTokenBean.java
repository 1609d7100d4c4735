/*
 * Holds one login status flag, false until set.
 */
package com.cylavik.liveshow.model;

public class VerifyTokenBean {
    public boolean loginStatus;
}
