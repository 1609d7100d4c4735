/*
 * Result bean that holds only the merged transaction number.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class PayResultData {

    public String requestSn;
}
