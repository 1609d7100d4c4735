/*
 * Holds a card definition: business and line ids, card code, name, content type and content, a
 * wideHighRatio string, int style and callback-open types, open URLs for Android, iOS and web, and
 * three extension-config strings. All fields are package-private. Each has one getter and one
 * setter that store and return the value unchanged. Nothing is parsed, so wideHighRatio and the
 * config strings stay raw text.
 */
package com.cylavik.im.model.remote.bean;

public class CardInfo {
    String businessId;
    String cardCode;
    String cardName;
    String contentType;
    String cardContent;
    String wideHighRatio;
    /**
     * styleType and callbackOpenType are plain ints with no range check here, and both read 0
     * until set.
     */
    int styleType;
    int callbackOpenType;
    String openUrlAndroid;
    String openUrlIos;
    String openUrlWeb;
    /**
     * The three config strings are kept separate and returned as given. This class never merges or
     * parses them.
     */
    String ext_config;
    String bs_ext_config;
    String business_ext_config;
    String businessLineId;

    public String getBs_ext_config() {
        return bs_ext_config;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessLineId() {
        return businessLineId;
    }

    public String getBusiness_ext_config() {
        return business_ext_config;
    }

    public String getCardCode() {
        return cardCode;
    }

    public String getCardContent() {
        return cardContent;
    }

    public String getCardName() {
        return cardName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExt_config() {
        return ext_config;
    }

    /**
     * Returns callbackOpenType. This accessor pair drops the callback prefix, so search for
     * getOpenType and setOpenType when tracing the field.
     */
    public int getOpenType() {
        return callbackOpenType;
    }

    public String getOpenUrlAndroid() {
        return openUrlAndroid;
    }

    public String getOpenUrlIos() {
        return openUrlIos;
    }

    public String getOpenUrlWeb() {
        return openUrlWeb;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getWideHighRatio() {
        return wideHighRatio;
    }

    public void setBs_ext_config(String bs_ext_config) {
        this.bs_ext_config = bs_ext_config;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessLineId(String businessLineId) {
        this.businessLineId = businessLineId;
    }

    public void setBusiness_ext_config(String business_ext_config) {
        this.business_ext_config = business_ext_config;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setExt_config(String ext_config) {
        this.ext_config = ext_config;
    }

    /**
     * Writes callbackOpenType, the field that getOpenType reads.
     */
    public void setOpenType(int callbackOpenType) {
        this.callbackOpenType = callbackOpenType;
    }

    public void setOpenUrlAndroid(String openUrlAndroid) {
        this.openUrlAndroid = openUrlAndroid;
    }

    public void setOpenUrlIos(String openUrlIos) {
        this.openUrlIos = openUrlIos;
    }

    public void setOpenUrlWeb(String openUrlWeb) {
        this.openUrlWeb = openUrlWeb;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setWideHighRatio(String wideHighRatio) {
        this.wideHighRatio = wideHighRatio;
    }
}
