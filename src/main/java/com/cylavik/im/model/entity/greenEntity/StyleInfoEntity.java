/*
 * Holds one style value keyed by a style id and a template id, with a nullable row id and a getter
 * and setter for each field. Nothing is validated.
 */
package com.cylavik.im.model.entity.greenEntity;

public class StyleInfoEntity {

    private Long id;
    private int styleId;
    private int templateId;
    private String styleValue;// 样式值
    public StyleInfoEntity( Long id, int styleId, int templateId, String styleValue) {
        this.id = id;
        this.styleId = styleId;
        this.templateId = templateId;
        this.styleValue = styleValue;
    }

    /**
     * Leaves id null, both int ids at 0 and styleValue null.
     */
    public StyleInfoEntity(){
    }

    public Long getId() {
        return this.id;
    }
    public int getStyleId() {
        return this.styleId;
    }
    public String getStyleValue() {
        return this.styleValue;
    }
    public int getTemplateId() {
        return this.templateId;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }
    public void setStyleValue(String styleValue) {
        this.styleValue = styleValue;
    }
    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    /**
     * Prints templateId inside quotes even though it is an int, so the output reads, for example,
     * templateId='3'.
     */
    @Override
    public String toString() {
        return "StyleInfoEntity{" +
                "id=" + id +
                ", styleId=" + styleId +
                ", templateId='" + templateId + '\'' +
                ", styleValue='" + styleValue + '\'' +
                '}';
    }
}
