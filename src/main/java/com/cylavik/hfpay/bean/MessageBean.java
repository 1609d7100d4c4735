/*
 * Holds a text message tagged with a type; the constructor always sets STRING, the only type.
 */
package com.cylavik.hfpay.bean;

import androidx.annotation.Keep;

@Keep
public class MessageBean {
    public enum TYPE {
        STRING,
    }

    public TYPE mTYPE;
    public String text; // 简单信息
    public MessageBean(String text) {
        this.text = text;
        this.mTYPE = TYPE.STRING;
    }
}
