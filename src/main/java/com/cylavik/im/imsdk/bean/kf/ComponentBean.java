package com.cylavik.im.imsdk.bean.kf;

/**
 * One piece of a card template (text, image or button): its content and how it is drawn. Values
 * left unset are filled from the template's widget (BaseCardRow.mergeWidget2Component).
 */
public class ComponentBean {
    private String text;
    private String url;
    private String type;
    private int width;
    private int height;
    private String textColor;
    private int textSize;
    private String textStyle;
    private String backgroundColor;
    // what a tap on the component does
    private ActionBean action;
    // a component made of a title and a subtitle (a consultant's detail)
    private ComponentBean title;
    private ComponentBean subTitle;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(ComponentBean subTitle) {
        this.subTitle = subTitle;
    }
}
