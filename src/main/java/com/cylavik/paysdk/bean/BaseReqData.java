/*
 * Base class for request beans that supplies the shared merged transaction number.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

@Keep
public class BaseReqData {
    /**
     * 合并交易号
     */
    public String requestSn;
}
