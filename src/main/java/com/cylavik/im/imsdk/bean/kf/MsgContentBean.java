/*
 * Carries one card message: a card id and name, int template and style ids, and the card body as
 * an unparsed cardData string. The ids are stored as given, and nothing here checks them against
 * any template.
 */
package com.cylavik.im.imsdk.bean.kf;

public class MsgContentBean {
    private String cardId;
    private String cardName;
    /**
     * Both ids are ints, so each reads as 0 until a setter runs.
     */
    private int templateId;
    private int styleId;
    private String cardData;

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
        // Here cardData is printed without quotes, unlike cardId and cardName, so a null body
        // shows as a bare null.
        return "MsgContentBean{" +
                "cardId='" + cardId + '\'' +
                ", cardName='" + cardName + '\'' +
                ", templateId=" + templateId +
                ", styleId=" + styleId +
                ", cardData=" + cardData +
                '}';
    }
}
