/*
 * Serializable request that carries only the merged transaction number.
 */
package com.cylavik.paysdk.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AcceptRequest implements Serializable {

    public String requestSn;//合单交易号
}
