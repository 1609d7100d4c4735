package nk;

/** EventBus event: the web dialogs of the live room close. */
public class CloseDialogEvent {
}
