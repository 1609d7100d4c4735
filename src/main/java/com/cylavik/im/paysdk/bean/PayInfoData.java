/*
 * searchPayMode reply; PayInfoConsumer treats excessTime <= 0 as expired and filters payMode by
 * registry.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PayInfoData {


    public String product;

    public String userName;
    public long amount;
    public List<PayModeData> payMode;

    public long excessTime;
}
