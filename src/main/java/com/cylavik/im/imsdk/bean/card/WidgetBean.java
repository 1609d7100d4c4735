/*
 * Describes the style of one widget on a card: its size, text size, colours and text style kept as
 * raw values, a type string, and optional nested title and subTitle widgets of the same type. The
 * template card classes are built from these, so one WidgetBean can itself carry a styled title
 * and subtitle.
 */
package com.cylavik.im.imsdk.bean.card;

public class WidgetBean {
    /**
     * Int sizes default to 0 when never set, so a 0 cannot be told apart from an unset value.
     */
    private int width; // 控件宽度
    private int height; // 控件高度
    /**
     * Colours and style stay as unparsed strings, and nothing here checks their format.
     */
    private String textColor; // 控件字体颜色
    private int textSize; // 字体大小
    private String backgroundColor; // 控件背景颜色
    private String textStyle; // 字体样式
    private String type; // 控件类型
    /**
     * Package-private, unlike the fields above, so classes in this package can read title and
     * subTitle directly; either may be null.
     */
    WidgetBean title; // 控件title
    WidgetBean subTitle; // 控件subTitle

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getHeight() {
        return height;
    }

    public WidgetBean getSubTitle() {
        return subTitle;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSubTitle(WidgetBean subTitle) {
        this.subTitle = subTitle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Leaves out title and subTitle, so nested widgets never appear in the output; unset fields
     * print as width=0 or textColor='null'.
     */
    @Override
    public String toString() {
        return "WidgetBean{" +
                "width=" + width +
                ", height=" + height +
                ", textColor='" + textColor + '\'' +
                ", textSize=" + textSize +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", textStyle='" + textStyle + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
