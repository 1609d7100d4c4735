package event;

/** EventBus event: the buyer operation dialog must close. */
public class CloseDialogEvent2 {
}
