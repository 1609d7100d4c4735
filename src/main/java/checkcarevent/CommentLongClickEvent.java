package checkcarevent;

/** EventBus event: a comment of the inspection room was long-pressed (its sender). */
public class CommentLongClickEvent {
    public String userId;
    public String userName;
}
