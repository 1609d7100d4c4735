/*
 * Phone-entry step of sign-in. The login button, guarded against fast repeat clicks and requiring
 * the agreement box to be checked, requests a code. The shared codeResult then either opens the
 * captcha dialog or sends the request straight through subscribe. A successful response switches
 * the activity to step 1 and starts the countdown. Errors clear the inputs, start a cooldown for
 * code 1001001, and show an inline error or a network toast. The countdown is cancelled when the
 * view is destroyed.
 */
package com.cylavik.android.main.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.LoginBaseBinding2;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.network.base.BaseResponse;

import app.ui.ToastUtil;
import app.util.SingleClickGuard;

public class SigninPhoneFragment extends BaseSigninFragment<String> {
    private LoginBaseBinding2 binding;
    public LoginViewModel viewModel;

    @Override
    protected void onCaptchaSkipped() {
        viewModel.clearInputs();
    }

    /**
     * 设置默认数据
     */
    private void initViews() {
        binding.signinTitle.titleText.setText(getResources().getString(R.string.biz_main_signin_phone_title));
        binding.signinTitle.subtitleText.setText(getResources().getString(R.string.biz_main_signin_phone_subtitle));
        binding.registerText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.registerText.setHighlightColor(getResources().getColor(R.color.transparent));
        binding.signinTitle.setModel(viewModel);
        // The keyboard is scheduled as soon as the views are set up; showKeyboard delays it by 400
        // ms.
        showKeyboard();
        // 设置按钮点击
        binding.loginButton.setOnClickListener(v -> {
            // Fast repeat clicks are dropped, and an unchecked agreement box only shows a hint
            // toast without requesting a code.
            if (!SingleClickGuard.getInstance().isFastClick()) {
                if (!viewModel.agreeChecked.get()) {
                    ToastUtil.makeSimpleToast(v.getContext(), getString(R.string.biz_common_check_protocol_hint)).show();
                } else {
                    new PageStatisticTrack(PageType.LOGIN, "901545644696").send();
                    viewModel.requestCode();
                }
            }
        });
        viewModel.codeResult.observe(this, codeModel -> {
            // Only the visible step reacts, because the code step observes the same
            // activity-scoped codeResult.
            if (codeModel != null && isVisible()) {
                viewModel.clearInputs();
                if (codeModel.bizCode == 0) {
                    // 验证
                    if (codeModel.captchaCode == 901) {
                        showCaptcha(codeModel);
                    } else {
                        // This calls subscribe directly instead of requestData, so showLoading
                        // does not run here; the observer still calls setSubmitEnabled(false) when
                        // the response arrives.
                        subscribe(createResponseObserver());
                    }
                } else {
                    String msg = TextUtils.isEmpty(codeModel.bizMsg) ? getString(R.string.biz_main_signin_code_fail) : codeModel.bizMsg;
                    ToastUtil.makeSimpleToast(getContext(), msg).show();
                }
            }
        });
        binding.passwordInput.addTextChangedListener(new PhoneTextWatcher(this));
    }


    private void showKeyboard() {
        // binding and context are checked again inside the delayed action because the view may be
        // gone after the 400 ms wait.
        binding.passwordInput.postDelayed(() -> {
            // 延迟跳出键盘
            if (binding != null && getContext() != null) {
                binding.passwordInput.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(binding.passwordInput, 0);
                }
            }
        }, 400);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the other steps, this one does not call clearCodeResult before binding.
        if (binding == null) {
            viewModel = ViewModelProviders.of(getActivity()).get(LoginViewModel.class);
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin_phone, container, false);
            binding.setModel(viewModel);
            initViews();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops any running countdown from continuing once this view is gone.
        viewModel.cancelCountdown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The binding check matters because onHiddenChanged can arrive before onCreateView has
        // built the view.
        if (!hidden && binding != null) {
            //弹键盘
            showKeyboard();
        }
    }

    @Override
    protected void subscribe(Observer<BaseResponse<String>> observer) {
        viewModel.sendLoginRequest().observe(this, observer);
    }

    @Override
    protected void onCaptchaVerified(String result, String randstr, String appid) {
        // The captcha output is stored first, so the request that follows carries it.
        viewModel.setVerifyParams(appid, randstr, result);
        subscribe(createResponseObserver());
    }

    @Override
    protected void onSuccess(String data) {
        // The countdown starts only when the host is a SigninActivity, right after it switches to
        // step 1, the code step.
        if (getActivity() instanceof SigninActivity) {
            ((SigninActivity) getActivity()).showFragment(1);
            viewModel.startCountdown();
        }
    }

    @Override
    protected void onError(int code, String message) {
        // Inputs are cleared on every error. 1001001 additionally starts the cooldown, and the
        // message is shown too.
        viewModel.clearInputs();
        if (code == 1001001) {
            viewModel.startCooldown();
        }
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            viewModel.setErrorText(true, message);
        } else {
            ToastUtil.makeSimpleToast(getContext(), getString(R.string.network_error)).show();
        }
    }

}
