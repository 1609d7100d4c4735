package session;

import android.text.TextUtils;

import com.cylavik.cspsdk.common.UserSession;

/**
 * The signed-in dealer as the live and IM pages see it: the session's token and user id, and the
 * dealer account (chm) that the user id stands for.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static LoginManager get() {
        return INSTANCE;
    }

    /** The signed-in dealer, or null when nobody is signed in. */
    public LoginModel getLoginModel() {
        UserSession session = UserSession.getInstance();
        if (TextUtils.isEmpty(session.getToken())) {
            return null;
        }
        LoginModel model = new LoginModel();
        model.token = session.getToken();
        model.chm = new Chm();
        model.chm.dealerId = session.getUserId();
        model.chm.oplUserId = session.getUserId();
        return model;
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public String getUserId() {
        return UserSession.getInstance().getUserId();
    }

    public String getDealerId() {
        return getUserId();
    }

    public String oplUserId() {
        return getUserId();
    }

    public String dealerId() {
        return getDealerId();
    }

    public static class LoginModel {
        public String token;
        public Chm chm;
    }

    /** The dealer account. */
    public static class Chm {
        public String dealerId;
        public String oplUserId;
    }
}
