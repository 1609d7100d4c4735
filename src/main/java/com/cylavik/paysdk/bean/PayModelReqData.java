/*
 * Pay mode request that adds the terminal type and SDK version to the transaction number.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class PayModelReqData extends BaseReqData {
    /**
     * 终端类型  商户的终端类型  H5、IOS、AND、WCH
     */
    public String terminalType;
    /**
     * 版本号
     */
    public String sdkVersion;
}
