/*
 * One pay option; isSelect is set on the client, and a positive actualAmount replaces the
 * displayed amount.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class PayModeData {


    public String payType;

    public String slogan;

    public String payUrl;

    public long actualAmount;

    public int recommend;

    public String payDesc;

    public boolean isSelect;

    public int fold;
}
