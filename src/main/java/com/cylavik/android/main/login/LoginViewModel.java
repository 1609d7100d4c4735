/*
 * Holds the sign-in screen's observable state and runs the phone-and-code login steps.
 * Construction builds the agreement text, starts an asynchronous province load and clears the code
 * result. A captcha outcome is stored with setVerifyParams and sent with the phone by
 * sendLoginRequest. After setLoginModel, completeLogin saves the session and refreshes push,
 * protocol and analytics state. One Handler carries both the countdown ticks and the 60-second
 * cooldown reset, and onCleared empties it.
 */
package com.cylavik.android.main.login;

import androidx.lifecycle.MutableLiveData;
import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.base.init.AppContext;

import com.cylavik.android.flutter.FlutterThreadQueue;
import com.cylavik.android.main.R;
import com.cylavik.android.main.main.MainInitService;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.other.action.JsActionRegistry;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.repository.LoginManager;
import com.cylavik.cspsdk.repository.LoginRepository;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.CodeModel;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.model.gson.ProvinceModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.statistic.StatisticTrack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.push.PushManager;

public class LoginViewModel extends AndroidViewModel implements View.OnClickListener {
    /**
     * Writable backing for codeResult: code in this package can post values, while outside callers
     * only observe the read-only LiveData view.
     */
    final MutableLiveData<CodeModel> codeLiveData = new MutableLiveData<>();
    public LiveData<CodeModel> codeResult = codeLiveData;
    public ObservableField<Boolean> submitEnabled = new ObservableField<>();
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> protocolText = new ObservableField<>();
    public ObservableField<Boolean> agreeChecked = new ObservableField<>();
    public ObservableField<String> errorText = new ObservableField<>();
    public ObservableField<Boolean> countingDown = new ObservableField<>(false);
    public ObservableField<String> codeInput = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();
    public ObservableField<Integer> inputType = new ObservableField<>();
    public ObservableField<Boolean> pwdVisible = new ObservableField<>();

    public ObservableField<String> tipText = new ObservableField<>();
    public ArrayList<ProvinceModel> provinces;

    public ObservableField<String> regionCode = new ObservableField<>();
    public ObservableField<String> message;
    public String sessionKey;

    private LoginModel loginModel;

    /**
     * Posted 60 s after startCooldown, it ends the cooldown and clears the error text.
     * cancelCountdown removes it while it is still pending.
     */
    private final Runnable resetCountdown = () -> {
        countingDown.set(false);
        setErrorText(false, "");
    };

    long startTime = 0;

    /**
     * Built without a Looper argument, so it runs on the Looper of the thread that constructs this
     * view model.
     */
    final Handler handler = new Handler();

    Runnable tickRunnable = new CaptchaCountdownTask(this);

    private final LoginRepository repository;
    public String captcha;
    public String sign;
    public String ticket;


    public LoginViewModel(Application application) {
        super(application);
        this.repository = ComponentHolder.getComponent().getLoginRepository();
        // The agreement text also sets agreeChecked to false, which toggleAgreement later unboxes,
        // so this must run first.
        buildProtocolText();
        loadProvinces();
        clearCodeResult();
    }

    final Resources getAppResources() {
        return AppContext.getContext().getResources();
    }

    private void buildProtocolText() {
        agreeChecked.set(false);
        String carUserProtocolText = "《示例应用用户使用协议》";
        String carPrivacyProtocolText = "《示例应用个人信息保护及隐私政策》";
        // Both titles are passed as format arguments, and their offsets are then looked up in the
        // formatted result. If the resource left one out, indexOf would give -1 and the span range
        // would be invalid.
        String fullText = getAppResources().getString(R.string.has_read_protocol, carUserProtocolText, carPrivacyProtocolText);
        int carUserProtocolPosition = fullText.indexOf(carUserProtocolText);
        int carPrivacyProtocolPosition = fullText.indexOf(carPrivacyProtocolText);

        SpannableStringBuilder clickableSpan = new SpannableStringBuilder(fullText);

        // Each span covers exactly its title: start offset plus trimmed length, which equals the
        // full length because the titles have no edge whitespace. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        clickableSpan.setSpan(new ProtocolSpan(
                "93394709",
                "https://app.example/protocol?path=csp-agreement&businessType=wordTool&platformKey=csp"
        ), carUserProtocolPosition, TextUtils.getTrimmedLength(carUserProtocolText) + carUserProtocolPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        clickableSpan.setSpan(new ProtocolSpan(
                "93538883",
                "https://app.example/protocol?path=csp-privacy&businessType=wordTool&platformKey=csp"
        ), carPrivacyProtocolPosition, TextUtils.getTrimmedLength(carPrivacyProtocolText) + carPrivacyProtocolPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocolText.set(clickableSpan);
    }

    /**
     * Empties the three captcha values that sendLoginRequest forwards, so an earlier verification
     * is not sent again.
     */
    public void clearInputs() {
        ticket = "";
        captcha = "";
        sign = "";
    }

    public void clearCodeResult() {
        codeLiveData.setValue(null);
    }

    public void clearCodeInput() {
        codeInput.set("");
    }

    /**
     * Sends the current phone with the ticket, random string and sign stored by setVerifyParams.
     * Before that call, or after clearInputs, these are null or empty.
     */
    public LiveData<BaseResponse<String>> sendLoginRequest() {
        return repository.getMessage(phone.get(),ticket,captcha,sign);
    }

    public void loadProvinces() {
        ApiClient.getInstance().getProvinceAndCity(new ProvinceCallback(this));
    }

    public LoginRepository getRepository() {
        return repository;
    }


    /**
     * Requires setLoginModel to have been called first. It returns an empty string when the model
     * carries no token.
     */
    public String getToken() {
        return (loginModel.token != null) ? loginModel.token : "";
    }


    /**
     * Agreement link: a click logs its event id for the login page, then opens the URL only when
     * the view's context is an Activity.
     */
    class ProtocolSpan extends ClickableSpan {
        private final String eventId;
        private final String url;

        public ProtocolSpan(String eventId, String url) {
            this.eventId = eventId;
            this.url = url;
        }

        @Override
        public void onClick(@androidx.annotation.NonNull View view) {
            PageStatisticTrack statistic = new PageStatisticTrack(PageType.LOGIN, eventId);
            statistic.send();
            if (view.getContext() instanceof Activity) {
                OpenApiUtils.open((Activity) view.getContext(), url);
            }
        }

        @Override
        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
            ds.setColor(getAppResources().getColor(R.color.biz_common_green));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }


    /**
     * Returns false and changes nothing when no LoginModel was set. Otherwise it sets the
     * session's login-action flag and saves phone, id, token and expiry. It then notifies
     * statistics, JS actions, push, protocol, EventBus subscribers, the analytics queue and the
     * subscription check, in that order.
     */
    public boolean completeLogin(){
        if (loginModel==null){
            return false;
        }
        UserSession.getInstance().setUserLoginAction(true);
        UserSession.getInstance().saveLogin(phone.get(), loginModel.userId, loginModel.token, loginModel.expiresIn);
        //保存userid

        StatisticHelper.getInstance().setUserId(loginModel.userId);
        JsActionRegistry.getInstance().refreshUserInfo();


        // An empty user id unregisters push instead of registering under a blank id.
        if (TextUtils.isEmpty(loginModel.userId)) {
            PushManager.getInstance().unRegistPush();
        } else {
            PushManager.getInstance().registPush(loginModel.userId, null);
        }
        LoginManager.getInstance().refreshProtocol();

        EventBus.getDefault().post(new UserSession.SessionExtras());

        FlutterThreadQueue.getInstance().enqueueAnalytics();

        MainInitService.getInstance().requestSubscribeCheck();
        return true;

    }

    /**
     * Ends the cooldown early: it clears the flag and drops the pending resetCountdown, so that
     * runnable cannot fire later and wipe the error text.
     */
    void cancelCountdown(){
        countingDown.set(false);
        handler.removeCallbacks(resetCountdown);
    }

    public void stopCountdown(){
        if (handler == null) {
            return;
        }
        // Drops any queued tick before cancelling the cooldown, so no queued tick runs after this
        // call.
        handler.removeCallbacks(tickRunnable);
        cancelCountdown();
    }

    @Override
    protected void onCleared() {
        // A null token removes every callback and message, including the tick and reset runnables,
        // so neither runs after the view model is cleared.
        handler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            phone.set("");
            return;
        }
    }

    public void requestCode() {
        repository.enqueueCode(phone.get(), new CaptchaResponseCallback(this));
    }

    public void startCountdown() {
        // Records the start time first. stopCountdown then drops any earlier tick, so only the
        // newly posted one stays queued.
        startTime = SystemClock.elapsedRealtime();
        stopCountdown();
        handler.post(tickRunnable);
    }

    public static boolean isValidPhone(String phone, boolean usePwdLogin) {
        // True only for code login with a non-empty 11-character string: 10 or 12 characters fail,
        // and every value fails when usePwdLogin is true. The characters themselves are not
        // checked.
        return !usePwdLogin && !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    public void setErrorText(boolean show, String text) {
        errorText.set(text);
    }

    void startCooldown() {
        countingDown.set(true);
        // 60 * 1000 = 60 000 ms after this call, resetCountdown sets countingDown back to false.
        handler.postDelayed(resetCountdown, 60 * 1000);
    }

    public void toggleAgreement() {
        // get() is non-null here because buildProtocolText set it to false in the constructor.
        agreeChecked.set(!agreeChecked.get());
        StatisticTrack stat = new PageStatisticTrack(PageType.LOGIN, "93181141");
        stat.putParam("is_check", String.valueOf(agreeChecked.get() ? 1 : 0));
        stat.send();
    }

    public void setRegion(String region,String sessionKey){
        this.regionCode.set(region);
        this.sessionKey=sessionKey;

    }
    public void setTip(boolean show, String text) {
        tipText.set(text);
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * The argument order differs from the fields: randstr is stored as captcha, which
     * sendLoginRequest passes between ticket and sign.
     */
    public void setVerifyParams(String ticket, String randstr, String sign) {
        this.captcha = randstr;
        this.sign = sign;
        this.ticket = ticket;
    }
}
