/*
 * Shared requestSn field of the request beans; @Keep protects members from shrinking.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class BaseReqData {

    public String requestSn;
}
