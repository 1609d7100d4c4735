package title;

/** A chat's new title (the dealer's remark for the customer), posted on the app's event bus. */
public class TitleChangeEvent {
    private final String chatId;
    private final String title;

    public TitleChangeEvent(String chatId, String title) {
        this.chatId = chatId;
        this.title = title;
    }

    public String getChatId() {
        return chatId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "TitleChangeEvent{" + chatId + ", " + title + "}";
    }
}
