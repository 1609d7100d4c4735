/*
 * Verification-code step of sign-in. Finishing the code input calls requestData, whose subscribe
 * sends repository.login with the phone, the code, the current city id and the stored location. On
 * success the LoginModel is saved, and isChooseCity decides between completing login and switching
 * the activity to step 2. The resend hint requests a new code. Its result arrives on the shared
 * codeResult, where it may open the captcha dialog before observeVerifyResult sends the code
 * request and restarts the countdown. onError reports to the activity, clears the token for code
 * -104, and otherwise shows a tip or a network toast.
 */
package com.cylavik.android.main.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylavik.android.flutter.FlutterThreadQueue;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.SigninFormBinding;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.LocationStore;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import app.ui.ToastUtil;

public class SigninCodeFragment extends BaseSigninFragment<LoginModel> {
    private SigninFormBinding binding;
    public LoginViewModel viewModel;

    private void focusCodeInput() {
        if (binding != null && binding.codeInput != null) {
            // Delayed by 100 ms before focusing; binding and context are checked again inside
            // because the fragment may have lost its view or context by then.
            binding.codeInput.postDelayed(() -> {
                // 延迟跳出键盘
                if (binding != null && binding.codeInput != null && getContext() != null) {
                    binding.codeInput.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(binding.codeInput, 0);
                    }
                }
            }, 100);
        }
    }

    /**
     * 设置默认数据
     */
    private void initViews() {
        binding.signinTitle.titleText.setText(getResources().getString(R.string.biz_main_signin_code_title));
        binding.signinTitle.subtitleText.setText(getResources().getString(R.string.biz_main_signin_code_subtitle));
        binding.signinTitle.setModel(viewModel);
        binding.signinTitle.hintContainer.setVisibility(View.VISIBLE);
        // Resend: requests a new code, empties the code field and sends a statistic event.
        binding.hintView.setOnClickListener(v -> {
            viewModel.requestCode();
            viewModel.clearCodeInput();
            new PageStatisticTrack(PageType.LOGIN, "901545644698").send();
        });
        binding.codeInput.addTextChangedListener(new CodeTextWatcher(this));
        // Completing the code input triggers the login request through requestData.
        binding.codeInput.setOnTextFinishListener((s, b) -> requestData());
        viewModel.codeResult.observe(this, codeModel -> {
            // isVisible limits the reaction to the visible step, because the phone step observes
            // the same activity-scoped codeResult.
            if (codeModel != null && isVisible()) {
                viewModel.clearInputs();
                // bizCode 0 means the code request was accepted. A captchaCode of 901 opens the
                // captcha first; any other value continues straight to the verify request. A
                // non-zero bizCode shows bizMsg, or the fallback string when bizMsg is empty.
                if (codeModel.bizCode == 0) {
                    // 验证
                    if (codeModel.captchaCode == 901) {
                        showCaptcha(codeModel);
                    } else {
                        observeVerifyResult();
                    }
                } else {
                    String msg = TextUtils.isEmpty(codeModel.bizMsg) ? getString(R.string.biz_main_signin_code_fail) : codeModel.bizMsg;
                    ToastUtil.makeSimpleToast(getContext(), msg).show();
                }
            }
        });
    }

    /**
     * Each call observes a new LiveData from sendLoginRequest. A null or non-zero response shows
     * its message, or the fallback string; a success toasts and restarts the countdown.
     */
    private void observeVerifyResult() {
        viewModel.sendLoginRequest().observe(this, new Observer<BaseResponse<String>>() {
            @Override
            public void onChanged(BaseResponse<String> responseBase) {
                if (responseBase == null || responseBase.code != 0) {
                    String msg = responseBase == null || TextUtils.isEmpty(responseBase.message) ? getString(R.string.biz_main_signin_code_fail) : responseBase.message;
                    ToastUtil.makeSimpleToast(getContext(), msg).show();
                } else {
                    ToastUtil.makeSimpleToast(getContext(), getString(R.string.biz_main_signin_code_success)).show();
                    viewModel.startCountdown();
                }
            }
        });
    }

    @Override
    protected void onCaptchaSkipped() {
        viewModel.clearInputs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is fetched, its code result cleared and the layout inflated only on the
        // first call; later calls reuse the binding.
        if (binding == null) {
            viewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
            viewModel.clearCodeResult();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin_code, container, false);
            binding.setModel(viewModel);
            initViews();
        }
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When shown again, the old code is cleared and the keyboard is raised before the show
        // event is sent.
        if (!hidden) {
            viewModel.clearCodeInput();
            //弹键盘
            focusCodeInput();
            new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.LOGIN, "901545644697").send();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        focusCodeInput();
    }

    @Override
    protected void onCaptchaVerified(String result, String randstr, String appid) {
        viewModel.setVerifyParams(appid, randstr, result);
        observeVerifyResult();
    }

    @Override
    protected void onSuccess(LoginModel loginModel) {
        // A null payload under code 0 is ignored, leaving the keyboard as it is.
        if (loginModel == null) {
            return;
        }
        viewModel.setLoginModel(loginModel);
        new PageStatisticTrack(PageType.LOGIN, "901545644699").send();
        // A city already chosen completes login and finishes the activity; if completeLogin fails,
        // the method returns with a toast before hiding the keyboard.
        if (loginModel.isChooseCity == LoginModel.CITY_HAS_BEEN_CHOSEN) {
            // 完成登录
            if (!viewModel.completeLogin()) {
                ToastUtil.makeSimpleToast(getContext(), getResources().getString(R.string.biz_main_signin_failed)).show();
                return;
            }
            if (getActivity() instanceof SigninActivity) {
                ((SigninActivity) getActivity()).finishLoginSuccess();
            }
        }
        // No city chosen yet: the activity switches to step 2, the region step. If isChooseCity
        // matches neither constant, only the keyboard is hidden.
        if (loginModel.isChooseCity == LoginModel.CITY_HAS_NOT_BEEN_CHOSEN) {
            // 选择所在地
            if (getActivity() instanceof SigninActivity) {
                ((SigninActivity) getActivity()).showFragment(2);
            }
        }
        // getActivity is not null-checked here, unlike the casts above.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

    }

    @Override
    protected void onError(int code, String message) {
        // The activity is told the code before any other handling, including for -104.
        if (getActivity() instanceof SigninActivity) {
            ((SigninActivity) getActivity()).onLoginError(code);
        }
        // For -104 the analytics queue is flushed and the stored token is cleared, and no tip or
        // toast is shown.
        if (code == -104) {
            FlutterThreadQueue.getInstance().enqueueAnalytics();
            UserSession.getInstance().setToken("");
            return;
        }
        // A network that is up shows the server message as an inline tip; without a network, a
        // generic toast is shown instead.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            viewModel.setTip(true, message);
        } else {
            ToastUtil.makeSimpleToast(getContext(), getString(R.string.network_error)).show();
        }
    }

    @Override
    protected void subscribe(Observer<BaseResponse<LoginModel>> observer) {
        // Location and city id are read at request time, so the login always carries the current
        // values.
        String lat = LocationStore.getInstance().getLatitude();
        String lng = LocationStore.getInstance().getLongitude();
        int cityId = CityManager.getInstance().getCityId();
        viewModel.getRepository().login(viewModel.phone.get(), viewModel.codeInput.get(), 1, cityId, lat, lng).observe(this, observer);
    }
}
