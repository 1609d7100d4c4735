package login;

import com.cylavik.biz_common.other.event.BooleanFlagEvent;
import com.cylavik.cspsdk.common.UserSession;

import app.eventbus.EventBusHelper;

/**
 * Signs the dealer out: the session is cleared and the pages are told, as the mine page does.
 */
public class LoginApi {

    private static final LoginApi INSTANCE = new LoginApi();

    public static LoginApi getInstance() {
        return INSTANCE;
    }

    public void logout() {
        UserSession.getInstance().clear();
        EventBusHelper.getInstance().post(new BooleanFlagEvent(true));
    }
}
