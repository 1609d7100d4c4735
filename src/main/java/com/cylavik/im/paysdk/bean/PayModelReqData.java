/*
 * Request body for searchPayMode, adding SDK version and terminal type to requestSn.
 */
package com.cylavik.im.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class PayModelReqData extends BaseReqData {


    public String sdkVersion;
    public String terminalType;
}
