/*
 * Ticks a 60-second resend countdown held in a LoginViewModel, measured from viewModel.startTime
 * on the elapsed-realtime clock. While time remains, it sets the hint to the seconds left, sets
 * pwdVisible to false and the grey colour, and reposts viewModel.tickRunnable one second later.
 * Once 60 seconds have passed, it removes that runnable and restores the regain hint, the primary
 * colour and pwdVisible true.
 */
package com.cylavik.android.main.login;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.cylavik.android.main.R;

class CaptchaCountdownTask implements Runnable {
    final LoginViewModel viewModel;

    CaptchaCountdownTask(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void run() {
        long elapsed = SystemClock.elapsedRealtime() - viewModel.startTime;
        if (elapsed < 60000L) {
            // Integer division rounds down: 12,500 ms elapsed gives (60000 - 12500) / 1000 = 47,
            // shown as 47s.
            viewModel.hint.set(String.format("%ds 后重新获取验证码", (60000L - elapsed) / 1000L));
            viewModel.pwdVisible.set(false);
            viewModel.inputType.set(viewModel.getAppResources().getColor(R.color.cylavik_grey_03_a));
            viewModel.handler.postDelayed(viewModel.tickRunnable, 1000);
        } else {
            viewModel.handler.removeCallbacks(viewModel.tickRunnable);
            viewModel.hint.set(viewModel.getAppResources().getString(R.string.biz_main_signin_code_regain));
            viewModel.inputType.set(viewModel.getAppResources().getColor(R.color.biz_common_primary));
            viewModel.pwdVisible.set(true);
        }
    }
}
