/*
 * A mutable box that holds one int in the public field value, set by the constructor.
 */
package com.cylavik.biz_auctioncar.subscription;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
