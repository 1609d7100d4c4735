package permission;

/** Runs once every asked permission is granted. */
public interface PermissionGrantedAction<T> {
    void onAction(T permissions);
}
