/*
 * Groups extra data attached to a message: a business type, a custom title, a nested display
 * payload and a nested sender description, all behind plain getters and setters.
 */
package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance also serializes msg and from, so their classes must be
 * serializable too; ImExtraMsgBean is.
 */
public class ImExtraBean implements Serializable{
    private String businessType;
    private String customTitle;

    private ImExtraMsgBean msg;
    private ImExtraUserBean from;

    public String getBusinessType() {
        return businessType;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public ImExtraUserBean getFrom() {
        return from;
    }

    public ImExtraMsgBean getMsg() {
        return msg;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setFrom(ImExtraUserBean from) {
        this.from = from;
    }

    public void setMsg(ImExtraMsgBean msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Prints customTitle, msg and from, with the nested parts rendered by their own toString.
        return "ImExtraBean{" +
                "customTitle='" + customTitle + '\'' +
                ", msg=" + msg +
                ", from=" + from +
                '}';
    }
}
