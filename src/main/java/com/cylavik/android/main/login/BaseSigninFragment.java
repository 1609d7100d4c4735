/*
 * Base for the sign-in step fragments, typed by the data each step's request returns. requestData
 * calls showLoading, which calls setSubmitEnabled(true) on a hosting SigninActivity, and then
 * passes a fresh observer to the subclass's subscribe. That observer sends the response to
 * onSuccess or onError and then calls setSubmitEnabled(false). The class also owns the captcha
 * dialog: showCaptcha builds it lazily, and onDestroyView dismisses it.
 */
package com.cylavik.android.main.login;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.cylavik.android.main.captcha.CaptchaDialogFragment;
import com.cylavik.cspsdk.model.gson.CodeModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.mvvm.base.PermissionFragment;

public abstract class BaseSigninFragment<T> extends PermissionFragment {

    /**
     * Built on the first showCaptcha call and kept for the fragment's life; its URL and callback
     * are set only then, so later calls reuse the first URL.
     */
    protected CaptchaDialogFragment captchaDialog;


    /**
     * 请求响应的处理
     */
    public Observer<BaseResponse<T>> createResponseObserver() {
        return responseBase -> {
            // Only code 0 counts as success. A null response becomes onError(-1, "") and any other
            // code passes the server's code and message through.
            if (responseBase != null && responseBase.code == 0) {
                onSuccess(responseBase.data);
            } else {
                if (responseBase == null) {
                    onError(-1, "");
                } else {
                    onError(responseBase.code, responseBase.message);
                }
            }
            // Runs after both branches, so the submit state is reset to false whatever the
            // outcome.
            if (getActivity() instanceof SigninActivity) {
                ((SigninActivity) getActivity()).setSubmitEnabled(false);
            }
        };
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(int code, String message);

    /**
     * 请求订阅
     */
    protected abstract void subscribe(Observer<BaseResponse<T>> observer);

    /**
     * 请求数据
     */
    public void requestData() {
        showLoading();
        subscribe(createResponseObserver());
    }


    public void showLoading() {
        if (getActivity() instanceof SigninActivity) {
            ((SigninActivity) getActivity()).setSubmitEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (captchaDialog != null && captchaDialog.isAdded()) {
            captchaDialog.dismiss();
        }
    }

    protected void showCaptcha(CodeModel codeModel) {
        if (!TextUtils.isEmpty(codeModel.captchaUrl)) {
            if (captchaDialog == null) {
                captchaDialog = new CaptchaDialogFragment();
                captchaDialog.setUrl(codeModel.captchaUrl);
                captchaDialog.setCallback(new ListenerDelegate(this));
            }
            // The isAdded check keeps a repeated call from showing a dialog that is already
            // attached.
            if (!captchaDialog.isAdded()) {
                captchaDialog.show(getChildFragmentManager(), CaptchaDialogFragment.class.getSimpleName());
            }
        } else {
            onCaptchaSkipped();
        }
    }

    protected void onCaptchaSkipped() {
        // 子类处理
    }

    protected void onCaptchaVerified(String result, String randstr, String appid) {
        // 子类处理
    }
}
