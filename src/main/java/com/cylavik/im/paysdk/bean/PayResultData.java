/*
 * searchPayResult reply; only requestSn is mapped.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class PayResultData {


    public String requestSn;

}
