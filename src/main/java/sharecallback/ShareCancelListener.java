package sharecallback;

/** The action sheet was closed without a choice. */
public interface ShareCancelListener {
    void onCancel();
}
