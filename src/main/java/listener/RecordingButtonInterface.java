package listener;

/** The buttons of the video capture view, handled by the screen that records. */
public interface RecordingButtonInterface {
    /** The record button: starts a take, or ends the one running. */
    void onRecordButtonClicked();

    /** Send the take. */
    void onAcceptButtonClicked();

    /** Drop the take (remake, or a take too short). */
    void onDeclineButtonClicked();

    void onSwitchCamera(boolean frontCamera);

    void onCloseRecordPage();
}
