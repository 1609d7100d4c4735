/*
 * Integer flags in which 1 means yes and 0 means no.
 */
package com.cylavik.paysdk;

public interface Constants {

    public static final int YES = 1;

    public static final int NO = 0;
}
