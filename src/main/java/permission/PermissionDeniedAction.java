package permission;

/** Runs when a permission is refused: the refused ones, then those that could not be granted. */
public interface PermissionDeniedAction<T> {
    void onAction(T denied, T grantFailed);
}
