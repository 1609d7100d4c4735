/*
 * Backs the verification-code sign-in screen, and data binding reads and writes its observable
 * fields. Construction starts two asynchronous loads: the init config, which builds the clickable
 * protocol text, and the province list. The code countdown is a handler task that reposts itself
 * and is timed from lastCodeTime. Once a caller stores a LoginModel with setLoginModel, login
 * saves the session and passes the new user to the other modules.
 */
package com.cylavik.android.main.login;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.base.init.AppContext;
import app.ui.ToastUtil;
import com.cylavik.android.flutter.FlutterThreadQueue;
import com.cylavik.android.main.R;
import com.cylavik.android.main.main.MainInitService;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.CodeModel;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.model.gson.ProvinceAndCityModel;
import com.cylavik.cspsdk.model.gson.ProvinceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.ResponseCallback;
import com.cylavik.cspsdk.repository.InitRepository;
import com.cylavik.cspsdk.repository.LoginManager;
import com.cylavik.cspsdk.repository.LoginRepository;
import com.cylavik.cspsdk.repository.ResultCallback;
import com.cylavik.statistic.StatisticHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.push.PushManager;

public class SigninViewModel extends AndroidViewModel implements View.OnClickListener {
    private LoginRepository loginRepository;
    public ObservableField<Boolean> protocolChecked = new ObservableField<>();
    public ObservableField<String> phoneText = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> protocolText = new ObservableField<>();
    public ObservableField<Boolean> loading = new ObservableField<>();
    public ObservableField<String> phoneError = new ObservableField<>();
    public ObservableField<String> codeText = new ObservableField<>();
    public ObservableField<String> countdownText = new ObservableField<>();
    public ObservableField<Integer> countdownColor = new ObservableField<>();
    public ObservableField<Boolean> countdownEnabled = new ObservableField<>();
    public ObservableField<String> passwordError = new ObservableField<>();
    public ObservableField<String> passwordText = new ObservableField<>();
    public ObservableField<String> mobile;
    public String areaCode;


    /**
     * Null until the province request succeeds, then replaced by the response list.
     */
    public ArrayList<ProvinceModel> provinceList;
    /**
     * Elapsed-realtime stamp of the last code request, so wall-clock changes do not shift the
     * countdown.
     */
    long lastCodeTime = 0;
    private LoginModel loginModel;
    /**
     * Created without a looper argument, so countdown ticks run on the looper of the thread that
     * builds the view model.
     */
    private Handler handler = new Handler();

    public SigninViewModel(@NonNull Application application) {
        super(application);
        loginRepository = ComponentHolder.getComponent().getLoginRepository();
        loadInitConfig();
        loadProvinces();
    }

    /**
     * 加载初始化数据
     */
    private void loadInitConfig() {
        loading.set(true);

        InitRepository.getInstance().loadInitModel(new ResultCallback<InitModel>() {
            @Override
            public void onSuccess(InitModel model) {
                loading.set(false);
                // protocolText is only built on success; on failure it stays unset.
                setProtocolSpan(model.url.userProtocolName, model.url.privacyProtocolName);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                loading.set(false);
            }
        });
    }

    /**
     * Appends the header, the user protocol name, an optional connector and the privacy name, and
     * puts a clickable span over each name using running offsets. For example, a 5-char header and
     * a 4-char user name give a span over [5, 9). A 1-char connector and a 4-char privacy name
     * then give a second span over [10, 14).
     */
    private void setProtocolSpan(String userProtocolName, String privacyProtocolName) {
        String protocolHeader = getAppResources().getString(R.string.has_read_protocol);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(protocolHeader);
        // The user name is always appended and spanned; only the privacy part is optional.
        ssb.append(userProtocolName);
        ClickableSpan userClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 用户协议
                openProtocol(widget, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getAppResources().getColor(R.color.cylavik_green_00));
                ds.setUnderlineText(false);     // 去掉下划线
                ds.clearShadowLayer();
            }
        };

        ssb.setSpan(userClick,
                protocolHeader.length(), protocolHeader.length() + userProtocolName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // If the privacy name is empty, neither the connector nor a second span is added, so the
        // text ends after the user name.
        if(!TextUtils.isEmpty(privacyProtocolName)){
            String protocolMid = getAppResources().getString(R.string.word_and);
            ssb.append(protocolMid);
            ssb.append(privacyProtocolName);

            ClickableSpan policyClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 隐私协议
                    openProtocol(widget, 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getAppResources().getColor(R.color.cylavik_green_00));
                    ds.setUnderlineText(false);     // 去掉下划线
                }
            };

            ssb.setSpan(policyClick,
                    protocolHeader.length() + userProtocolName.length() + protocolMid.length(), protocolHeader.length() + userProtocolName.length() + protocolMid.length() + privacyProtocolName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        protocolText.set(ssb);
    }

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    /**
     * Stamps the start time, clears any queued tick, then posts at once so 60S appears without a
     * one-second wait. Calling it again restarts the count from 60 and leaves only one repost
     * chain.
     */
    public void startCountdown() {
        // 验证码倒计时
        lastCodeTime = SystemClock.elapsedRealtime();
        stopCountdown();
        handler.post(countdownRunnable);
    }

    /**
     * Removing the runnable ends the repost chain, and the shown text and enabled state stay as
     * last set.
     */
    public void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
    }

    public void clearCode() {
        codeText.set("");
    }

    public LiveData<BaseResponse<CodeModel>> requestCode() {
        // This screen sends no scene.
        return loginRepository.requestCode(phoneText.get(), null);
    }

    /**
     * Each tick recomputes the time left from lastCodeTime rather than counting down, so late
     * ticks do not drift. Integer division truncates: after 1500 ms, (60000 - 1500) / 1000 = 58.
     * At 59999 ms it shows 0S. From 60000 ms it restores the regain text and re-enables the
     * button.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            long codeElapsed = SystemClock.elapsedRealtime() - lastCodeTime;
            if (codeElapsed < 60 * 1000) {
                long left = (60 * 1000 - codeElapsed) / 1000;
                countdownText.set(left + "S 后重新获取验证码");
                countdownEnabled.set(false);
                countdownColor.set(getAppResources().getColor(R.color.cylavik_grey_03_a));
                // This is the only place the chain continues, once per second while the button is
                // disabled.
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                handler.removeCallbacks(countdownRunnable);
                countdownText.set(getAppResources().getString(R.string.biz_main_signin_code_regain));
                countdownColor.set(Color.parseColor("#00AE78"));
                countdownEnabled.set(true);
            }
        }
    };

    /**
     * 加载省市区
     */
    public void loadProvinces() {

        // The callback gets an untyped object and casts it to BaseResponse with an unchecked
        // generic type.
        ApiClient.getInstance().getProvinceAndCity(new ResponseCallback() {
            @Override
            protected void onSuccess(@NonNull Object data) {
                handleProvinces((BaseResponse<ProvinceAndCityModel>) data);
            }

            protected void handleProvinces(@NonNull BaseResponse<ProvinceAndCityModel> response) {
                provinceList = response.data.provinceArrayList;
            }

            @Override
            protected void onFail(@NonNull int code, String message) {
                // After a failure, provinceList keeps its previous value, which is null if nothing
                // has loaded yet.
                ToastUtil.makeSimpleToast(AppContext.getContext(), getAppResources().getString(R.string.register_get_province_error)).show();
            }
        });
    }

    /**
     * Puts the chosen area text into passwordText and keeps its code in areaCode.
     */
    public void setAreaInfo(String areaLevelTxt, String areaLevelCode) {

        passwordText.set(areaLevelTxt);
        areaCode = areaLevelCode;
    }

    /**
     * Only a non-empty phone of exactly 11 characters with checked true passes. Digits are not
     * checked, and an unchecked box rejects even an 11-character number.
     */
    public static boolean isValidPhone(String phone, boolean checked) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11 && checked;
    }

    public void setPhoneError(boolean error, String msg) {
        phoneError.set(msg);
    }

    public void setPasswordError(boolean error, String msg) {
        passwordError.set(msg);

    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * setLoginModel must run first; with no model this does nothing and returns false. Otherwise
     * it saves the session with the current phone text and passes the user id to statistics, the
     * JS bridge, push, protocol state, event bus subscribers, Flutter analytics and the init
     * service, then returns true.
     */
    public boolean login() {
        if (loginModel == null) {
            return false;
        }
        UserSession.getInstance().setUserLoginAction(true);
        UserSession.getInstance().saveLogin(phoneText.get(), loginModel.userId, loginModel.token, loginModel.expiresIn);
        StatisticHelper.getInstance().setUserId(loginModel.userId);

        JsActionRegistry.getInstance().refreshUserInfo();
        // An empty user id unregisters push rather than registering with a blank id.
        if (TextUtils.isEmpty(loginModel.userId)) {
            PushManager.getInstance().unRegistPush();
        } else {
            PushManager.getInstance().registPush(loginModel.userId, null);
        }

        LoginManager.getInstance().refreshProtocol();

        EventBus.getDefault().post(new UserSession.SessionExtras());
        FlutterThreadQueue.getInstance().enqueueAnalytics();

        // 启动MainInitService
        MainInitService.getInstance().requestSubscribeCheck();

        return true;
    }

    /**
     * Returns an empty string for a null token. loginModel must already be set, or this throws a
     * NullPointerException.
     */
    public String getToken() {
        if (loginModel.token == null) {
            return "";
        }
        return loginModel.token;
    }

    private Resources getAppResources() {
        return AppContext.getContext().getResources();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_delete) {
            phoneText.set("");
        }
        if (id == R.id.tvChange) {
        }
    }

    /**
     * Reloads the init model on each tap to get the URLs. Type 0 opens the user protocol and type
     * 1 the privacy protocol, each after a login-page tracking event; other types do nothing.
     */
    private void openProtocol(View v, int type){
         InitRepository.getInstance().loadInitModel(new ResultCallback<InitModel>() {
            @Override
            public void onSuccess(InitModel model) {
                // Opening needs an Activity context, so a missing url block or a non-Activity
                // context makes the tap do nothing.
                if(model!=null && model.url != null && v.getContext() instanceof Activity){
                      if(type == 0){
                          new PageStatisticTrack(PageType.LOGIN, "93394709").send();
                          OpenApiUtils.open((Activity)v.getContext(), model.url.userProtocol);
                      }else if(type == 1){
                          new PageStatisticTrack(PageType.LOGIN, "93538883").send();
                          OpenApiUtils.open((Activity)v.getContext(), model.url.privacyProtocol);
                      }
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

}
