package app.list.promo;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.biz_common.other.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs when the countdown reaches zero. The LoginEvent is posted before the countdown is stopped,
 * reset and hidden.
 */
class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    final ObraVikViewHolder countdownHolder;

    CountdownEndListener(ObraVikViewHolder holder) {
        this.countdownHolder = holder;
    }

    @Override
    public void onEnd(CountdownView cv) {
        EventBus.getDefault().post(new LoginEvent());
        countdownHolder.binding.countDownView.stop();
        countdownHolder.binding.countDownView.allShowZero();
        // Both the countdown view and its caption are hidden, so a later bind must make both
        // visible again.
        countdownHolder.binding.countDownView.setVisibility(View.GONE);
        countdownHolder.binding.countDescView.setVisibility(View.GONE);
    }
}
