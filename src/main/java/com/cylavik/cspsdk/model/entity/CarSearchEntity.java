package com.cylavik.cspsdk.model.entity;

/**
 * One row of the local car-name search table: the name, its pinyin and its initials.
 */
public class CarSearchEntity {
    private String text;
    private String pinyin;
    private String firstChar;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }
}
