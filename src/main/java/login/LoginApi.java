package login;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.usercenter.CspLoginImplNormal;
import com.cylavik.biz_common.usercenter.model.QuickLoginModel;
import com.cylavik.biz_common.other.event.BooleanFlagEvent;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.LoginModel;

import ui.activityresult.ActivityResultHelper;

import app.eventbus.EventBusHelper;

import com.torsavex.awesome.uc.LoginResult;
import com.torsavex.awesome.uc.Request;
import com.torsavex.awesome.uc.UserCenter;
import com.torsavex.awesome.uc.ui.cylavik.DefaultUiComponent;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * The app's side of sign-in: opens the sign-in page, hands a quick sign-in to the sign-in SDK (UserCenter,
 * set up on first use with its pages) and keeps the user it signs in as the app's session; signs the dealer
 * out: the session is cleared and the pages are told, as the mine page does.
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

    private Request pendingRequest;

    /** The SDK's results: a user signed in there (10000) becomes the app's session, as the app's own sign-in page saves it. */
    private final Observer<LoginResult> sdkObserver = result -> {
        if (result.code == 10000) {
            UserCenter.UserInfo user = UserCenter.getInstance().getUserInfo();
            UserSession.getInstance().setUserLoginAction(true);
            UserSession.getInstance().saveLogin(user.phone, user.userId, user.token, user.expiresInterval);
            EventBus.getDefault().post(new UserSession.SessionExtras());
        }
    };

    /** Signs in through the sign-in SDK's normal way (phone and code), as the app's normal sign-in request. */
    public void openLogin(Activity activity, QuickLoginModel model) {
        setUpUserCenter(activity.getApplication());
        this.activity = activity;
        pendingRequest = new Request.Builder().mode("normal").phone(model.getReadonlyPhone()).showRetainDialog(true).build();
        new CspLoginImplNormal().sendRequest(activity, pendingRequest, sdkObserver);
    }

    /** CspLoginImplNormal sent the request: the SDK's normal sign-in starts with it. */
    public void onNormalLoginRequest() {
        UserCenter.getInstance().login(activity, pendingRequest, sdkObserver);
    }

    private void setUpUserCenter(Application app) {
        if (configuredFor == app) {
            return;
        }
        UserCenter center = UserCenter.getInstance();
        DefaultUiComponent ui = DefaultUiComponent.Companion.getINSTANCE().withConfig(
                new DefaultUiComponent.Config.Builder(app)
                        .withMainTitle("手机号登录")
                        .withSubTitle("未注册的手机号验证后自动注册")
                        .withLoginBtn(app.getResources().getDrawable(R.drawable.bg_login_btn_clickable, null))
                        .withCheckBox(app.getResources().getDrawable(R.drawable.uc_check_box, null))
                        .withMainColor(0xFF19AC81)
                        .build());
        center.initWithConfig(new UserCenter.Config.Builder(app)
                .appKey(app.getPackageName())
                .appSecret("")
                .deviceId(() -> PhoneInfoHelper.IMEI)
                .versionId(PhoneInfoHelper.versionName)
                .uiComponent(ui)
                .build());
        configuredFor = app;
    }

    private Application configuredFor;

    public void logout() {
        UserSession.getInstance().clear();
        EventBusHelper.getInstance().post(new BooleanFlagEvent(true));
    }
}
