/*
 * Holds a generated integer resource identifier for the application name string.
 */
package com.cylavik.proto;

public final class R$string {
    public static final int app_name = 0x7f10003d;

    private R$string() {
    }
}
