/*
 * A plain holder with only getters and setters. Nothing here parses, checks or trims a value, so
 * each string stays null and width and height stay 0 until they are set. Callers fill it from a
 * push and read it when they draw the card or send reports.
 */
package inhouse;

/**
 * One in-app push card: what the card shows (title, content, icon, button), where a tap leads
 * (actionJson: {"action": ..., "params": {...}}, the push form of an open-api link) and the ids its
 * tracking and reports carry.
 */
public class InHousePushModel {
    /**
     * The text fields are stored exactly as given, and a null can be set and will come back as
     * null.
     */
    private String title;
    private String content;
    private String iconUrl;
    private String buttonText;
    private String buttonName;
    /**
     * Kept as raw text. Nothing in this class parses it, so a malformed value only shows up where
     * a caller reads it.
     */
    private String actionJson;
    private String wordName;
    private String clueId;
    private String referId;
    private String templateId;
    private String messageId;
    private String reporterKey;
    /**
     * Width and height carry no unit here, and 0 is returned until a setter runs.
     */
    private int width;
    private int height;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    /**
     * Returns the stored text as it is, which can be null.
     */
    public String getActionJson() {
        return actionJson;
    }

    public void setActionJson(String actionJson) {
        this.actionJson = actionJson;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public String getReferId() {
        return referId;
    }

    public void setReferId(String referId) {
        this.referId = referId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getReporterKey() {
        return reporterKey;
    }

    public void setReporterKey(String reporterKey) {
        this.reporterKey = reporterKey;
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

    /**
     * No range check is made, so a negative value is kept as given.
     */
    public void setHeight(int height) {
        this.height = height;
    }
}
