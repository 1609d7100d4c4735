package login;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.biz_common.other.event.BooleanFlagEvent;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.LoginModel;

import ui.activityresult.ActivityResultHelper;

import app.eventbus.EventBusHelper;

/**
 * Signs the dealer out: the session is cleared and the pages are told, as the mine page does.
 */
public class LoginApi {

    private static final LoginApi INSTANCE = new LoginApi();

    public static LoginApi getInstance() {
        return INSTANCE;
    }

    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the sign-in page from the activity set before (as the web pages do); the callback hears
     * whether the dealer came back signed in.
     */
    public void login(ApiCallback<LoginModel> callback) {
        new ActivityResultHelper((FragmentActivity) activity, 9010).startForResult(
                ARouter.getInstance().build("/user/login").withString("extra_type", "extra_type_html"),
                (resultCode, data) -> {
                    UserSession session = UserSession.getInstance();
                    if (session.isLoggedIn()) {
                        LoginModel model = new LoginModel();
                        model.userId = session.getUserId();
                        model.token = session.getToken();
                        callback.onSuccess(model);
                    } else {
                        callback.onError(resultCode, "not signed in");
                    }
                });
    }

    public void logout() {
        UserSession.getInstance().clear();
        EventBusHelper.getInstance().post(new BooleanFlagEvent(true));
    }
}
