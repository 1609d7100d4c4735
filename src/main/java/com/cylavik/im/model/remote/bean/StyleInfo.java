/*
 * Describes one style entry with two int ids, a name, a string value and an untyped styleInfo
 * payload, all stored and returned exactly as set.
 */
package com.cylavik.im.model.remote.bean;

public class StyleInfo {
    private int styleId;
    /**
     * Typed as Object, so it holds whatever the caller or deserializer supplies, and users must
     * check its runtime type before casting.
     */
    private Object styleInfo;
    private String styleName;
    private String styleValue;
    private int templateId;

    public int getStyleId() {
        return this.styleId;
    }

    public Object getStyleInfo() {
        return this.styleInfo;
    }

    public String getStyleName() {
        return this.styleName;
    }

    public String getStyleValue() {
        return this.styleValue;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setStyleInfo(Object styleInfo) {
        this.styleInfo = styleInfo;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setStyleValue(String styleValue) {
        this.styleValue = styleValue;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    /**
     * styleInfo is rendered with its own toString and is not quoted, while styleName and
     * styleValue are single-quoted.
     */
    public String toString() {
        return "StyleInfo{styleId=" + this.styleId + ", templateId=" + this.templateId + ", styleName='" + this.styleName + '\'' + ", styleValue='" + this.styleValue + '\'' + ", styleInfo=" + this.styleInfo + '}';
    }
}
