/*
 * Holds a card message: card id and name, int template and style ids, and two data strings.
 * Getters and setters copy values straight through. toString prints all six fields, with strings
 * in single quotes.
 */
package com.cylavik.im.model.remote.bean;

public class CardMsgBean {
    private String cardId;
    private String cardName;
    /**
     * templateId and styleId read 0 when never set.
     */
    private int templateId;
    private int styleId;
    /**
     * cardData and buesinessData are stored and returned as given; this class never parses them.
     */
    private String cardData;
    private String buesinessData;

    public String getBuesinessData() {
        return buesinessData;
    }

    public String getCardData() {
        return cardData;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public int getStyleId() {
        return styleId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setBuesinessData(String buesinessData) {
        this.buesinessData = buesinessData;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        return "CardMsgBean{" +
                "cardId='" + cardId + '\'' +
                ", cardName='" + cardName + '\'' +
                ", templateId=" + templateId +
                ", styleId=" + styleId +
                ", cardData='" + cardData + '\'' +
                ", buesinessData='" + buesinessData + '\'' +
                '}';
    }
}
