/*
 * Groups a list of StyleInfo entries with three int header values (clientAppId, clientType and
 * version) and has no logic beyond toString.
 */
package com.cylavik.im.model.remote.bean;

import java.util.List;

public class StyleData {
    private int clientAppId;
    private int clientType;
    private List<StyleInfo> styleList;
    private int version;

    public int getClientAppId() {
        return this.clientAppId;
    }

    public int getClientType() {
        return this.clientType;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through the result change
     * this object.
     */
    public List<StyleInfo> getStyleList() {
        return this.styleList;
    }

    public int getVersion() {
        return this.version;
    }

    public void setClientAppId(int clientAppId) {
        this.clientAppId = clientAppId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setStyleList(List<StyleInfo> styleList) {
        this.styleList = styleList;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * styleList is printed through List.toString, which calls StyleInfo.toString on each entry,
     * and a null list prints as null.
     */
    public String toString() {
        return "StyleData{clientAppId=" + this.clientAppId + ", clientType=" + this.clientType + ", version=" + this.version + ", styleList=" + this.styleList + '}';
    }
}
