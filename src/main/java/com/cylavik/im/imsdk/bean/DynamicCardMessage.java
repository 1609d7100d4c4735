/*
 * Gson-mapped card message made of a content block of components plus card-level lists of
 * resources and styles. applyStyleResource must run after parsing and before the derived data is
 * read. It indexes both lists by id into maps, gives every component the resource map, and lets
 * each component fill its unset style attributes from the card style its importStyle names.
 * Components and their styles are changed in place. The map getters stay null until that call
 * builds them.
 */
package com.cylavik.im.imsdk.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicCardMessage {
    @SerializedName("cardId")
    private int cardId;
    @SerializedName("content")
    private MessageContent messageContent;
    /**
     * Raw lists as parsed from JSON. They are read only by applyStyleResource and are left
     * unchanged by it.
     */
    private List<Res> res;
    private List<Style> style;
    /**
     * Derived id lookups, rebuilt on each applyStyleResource call rather than read from the short
     * JSON keys.
     */
    private Map<String,Res> resMap;
    private Map<String,Style> styleMap;
    private int ver;

    /**
     * Requires messageContent to be set, because its component list is read first.
     */
    public void applyStyleResource() {
        // With no components the method returns before building maps, so the maps keep their
        // earlier values, which are null on a fresh object.
        if (CollectionUtils.isEmpty(messageContent.components)) {
            return;
        }
        resMap = new HashMap<>();
        styleMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(res)) {
            for (Res re : res) {
                // With duplicate ids the later list entry wins. A null id is stored under the null
                // key.
                resMap.put(re.id, re);
            }
        }
        if (!CollectionUtils.isEmpty(style)) {
            for (Style style : style) {
                styleMap.put(style.id, style);
            }
        }

        // Every component receives the same two map instances, so later changes to either map are
        // seen by all of them.
        for (Component component : messageContent.components) {
            component.applyStyle(styleMap,resMap);
        }

    }


    public int getCardId() {
        return cardId;
    }


    public MessageContent getMessageContent() {
        return messageContent;
    }

    public List<Res> getRes() {
        return res;
    }

    public Map<String, Res> getResMap() {
        return resMap;
    }

    public List<Style> getStyle() {
        return style;
    }

    public Map<String,Style> getStyleMap() {
        return styleMap;
    }

    public int getVer() {
        return ver;
    }



    public void setCardId(int cardId) {
        this.cardId = cardId;
    }



    public void setMessageContent(MessageContent messageContent) {
        this.messageContent = messageContent;
    }

    public void setRes(List<Res> res) {
        this.res = res;
    }

    public void setResMap(Map<String, Res> resMap) {
        this.resMap = resMap;
    }

    public void setStyle(List<Style> style) {
        this.style = style;
    }

    public void setStyleMap(Map<String,Style> styleMap) {
        this.styleMap = styleMap;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    /**
     * Non-static inner class, so each instance belongs to one enclosing card and can read that
     * card's fields.
     */
    public class MessageContent {


        private int bg;
        /**
         * The list applyStyleResource walks. When it is null or empty, no styles are resolved.
         */
        private List<Component> components;

        public int getBg() {
            return bg;
        }

        public List<Component> getComponents() {
            return components;
        }

        // Resources of the enclosing card message
        public List<Res> getRes() {
            return res;
        }


        public void setBg(int bg) {
            this.bg = bg;
        }

        public void setComponents(List<Component> components) {
            this.components = components;
        }



    }
    /**
     * One card element, read from the compact JSON keys t, s, e and c. Its content is typed
     * Object, so its parsed shape depends on the JSON.
     */
    public static class Component {
        @SerializedName("t")
        private String type;
        @SerializedName("s")
        private Style style;
        @SerializedName("e")
        private List<Event> events;
        @SerializedName("c")
        private Object content;

        /**
         * Not bound to a short JSON key; applyStyle fills it from the card-level map.
         */
        private Map<String,Res> resMap;



        /**
         * Merges the imported card style into this component's own style, one level deep. The
         * imported style's own importStyle is not followed.
         */
        public void applyStyle(Map<String,Style> styleMap, Map<String,Res> resMap) {
                // Stored before the early return, so components without a style still get the
                // resource map.
                setResMap(resMap);
                // Returns when there is nothing to merge into or nothing to merge from.
                if (getStyle() == null || CollectionUtils.isEmpty(styleMap)) {
                    return;
                }

                // Fill unset attributes from the imported style
                if (!TextUtils.isEmpty(getStyle().getImportStyle())) {
                    // An importStyle that names no known id leaves the style untouched.
                    Style style = styleMap.get(getStyle().getImportStyle());
                    if (style != null) {
                        // Null and "" both count as unset. For example, own {is=title, fc=""} with
                        // title {fc=red, fs=14} ends as {fc=red, fs=14}, and a field already set
                        // keeps its value. Only these ten fields are merged: height, model, id and
                        // importStyle are not copied. Calling this again changes nothing already
                        // filled.
                        if (this.style.getFontSize() == null || this.style.getFontSize().isEmpty()) {
                            this.style.setFontSize(style.getFontSize());
                        }
                        if (this.style.getFontColor() == null || this.style.getFontColor().isEmpty()) {
                            this.style.setFontColor(style.getFontColor());
                        }
                        if (this.style.getBgColor() == null || this.style.getBgColor().isEmpty()) {
                            this.style.setBgColor(style.getBgColor());
                        }
                        if (this.style.getMaxLines() == null || this.style.getMaxLines().isEmpty()) {
                            this.style.setMaxLines(style.getMaxLines());
                        }
                        if (this.style.getMarginTop() == null || this.style.getMarginTop().isEmpty()) {
                            this.style.setMarginTop(style.getMarginTop());
                        }
                        if (this.style.getMarginBottom() == null || this.style.getMarginBottom().isEmpty()) {
                            this.style.setMarginBottom(style.getMarginBottom());
                        }
                        if (this.style.getMarginLeft() == null || this.style.getMarginLeft().isEmpty()) {
                            this.style.setMarginLeft(style.getMarginLeft());
                        }
                        if (this.style.getMarginRight() == null || this.style.getMarginRight().isEmpty()) {
                            this.style.setMarginRight(style.getMarginRight());
                        }
                        if (this.style.getTextAlign() == null || this.style.getTextAlign().isEmpty()) {
                            this.style.setTextAlign(style.getTextAlign());
                        }
                        if (this.style.getTruncateMode() == null || this.style.getTruncateMode().isEmpty()) {
                            this.style.setTruncateMode(style.getTruncateMode());
                        }
                    }
                }
        }


        public Object getContent() {
            return content;
        }

        public List<Event> getEvents() {
            return events;
        }

        public Map<String, Res> getResMap() {
            return resMap;
        }

        public Style getStyle() {
            return style;
        }

        public String getType() {
            return type;
        }



        public void setContent(Object content) {
            this.content = content;
        }

        public void setEvents(List<Event> events) {
            this.events = events;
        }

        public void setResMap(Map<String, Res> resMap) {
            this.resMap = resMap;
        }

        public void setStyle(Style style) {
            this.style = style;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
    /**
     * Style attributes kept as raw strings under short JSON keys. No units or numbers are parsed
     * here, so sizes and margins stay exactly as sent.
     */
    public static class Style {
        @SerializedName("is")
        private String importStyle;
        @SerializedName("fc")
        private String fontColor;
        @SerializedName("fs")
        private String fontSize;
        @SerializedName("bc")
        private String bgColor;
        @SerializedName("h")
        private String height;
        @SerializedName("ml")
        private String marginLeft;
        @SerializedName("mr")
        private String marginRight;
        @SerializedName("mt")
        private String marginTop;
        @SerializedName("mb")
        private String marginBottom;
        @SerializedName("mod")
        private String model;
        @SerializedName("lm")
        private String maxLines;
        @SerializedName("tm")
        private String truncateMode;
        /**
         * Has no SerializedName, so it maps to the JSON key id. It is the key under which
         * applyStyleResource indexes the style and the name an importStyle refers to.
         */
        private String id;
        @SerializedName("ta")
        private String textAlign;

        public String getBgColor() {
            return bgColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getFontSize() {
            return fontSize;
        }

        public String getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getImportStyle() {
            return importStyle;
        }

        public String getMarginBottom() {
            return marginBottom;
        }

        public String getMarginLeft() {
            return marginLeft;
        }

        public String getMarginRight() {
            return marginRight;
        }

        public String getMarginTop() {
            return marginTop;
        }

        public String getMaxLines() {
            return maxLines;
        }

        public String getModel() {
            return model;
        }

        public String getTextAlign() {
            return textAlign;
        }

        public String getTruncateMode() {
            return truncateMode;
        }



        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }



        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImportStyle(String importStyle) {
            this.importStyle = importStyle;
        }

        public void setMarginBottom(String marginBottom) {
            this.marginBottom = marginBottom;
        }

        public void setMarginLeft(String marginLeft) {
            this.marginLeft = marginLeft;
        }

        public void setMarginRight(String marginRight) {
            this.marginRight = marginRight;
        }

        public void setMarginTop(String marginTop) {
            this.marginTop = marginTop;
        }

        public void setMaxLines(String maxLines) {
            this.maxLines = maxLines;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setTextAlign(String textAlign) {
            this.textAlign = textAlign;
        }

        public void setTruncateMode(String truncateMode) {
            this.truncateMode = truncateMode;
        }
    }
    /**
     * Non-static inner class like MessageContent. applyStyleResource indexes instances by id into
     * resMap.
     */
    public class Res {
        private String c;
        private String id;


        public String getC() {
            return c;
        }

        public String getId() {
            return id;
        }



        public void setC(String c) {
            this.c = c;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Fields read from the short JSON keys t, a and r. Only id keeps its own name.
     */
    public static class Event {
        @SerializedName("t")
        private int type;
        @SerializedName("a")
        private String action;
        private String id;
        @SerializedName("r")
        private String importRes;

        public String getAction() {
            return action;
        }


        public String getId() {
            return id;
        }

        public String getImportRes() {
            return importRes;
        }

        public int getType() {
            return type;
        }





        public void setAction(String action) {
            this.action = action;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImportRes(String importRes) {
            this.importRes = importRes;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
