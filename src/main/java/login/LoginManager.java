package login;

/** The app's sign-in state changes, as events on the app's event bus. */
public final class LoginManager {
    private LoginManager() {
    }

    /** type 0: signed in; 1: signed out. */
    public static class LoginEvent {
        public final int type;

        public LoginEvent(int type) {
            this.type = type;
        }
    }
}
