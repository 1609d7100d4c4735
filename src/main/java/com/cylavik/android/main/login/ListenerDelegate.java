/*
 * Forwards captcha dialog outcomes to a sign-in fragment: a passed check hands token, random
 * string and ticket to onCaptchaVerified, and a failure calls onCaptchaSkipped.
 */
package com.cylavik.android.main.login;

import com.cylavik.android.main.captcha.CaptchaDialogFragment;

class ListenerDelegate implements CaptchaDialogFragment.CaptchaCallback {

    final BaseSigninFragment delegate;

    ListenerDelegate(BaseSigninFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String token, String randStr, String ticket) {

        delegate.onCaptchaVerified(token,randStr,ticket);
    }

    @Override
    public void onFailure() {
        delegate.onCaptchaSkipped();
    }
}
