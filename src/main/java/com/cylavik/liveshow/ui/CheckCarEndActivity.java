/*
 * Shows a summary screen when an inspection ends. open packs the start time, end time and result
 * into the intent, and setData reads them back to choose a description and, when a start time
 * exists, a time range with duration. A LiveEndedEvent is posted both when the page is created and
 * when it is destroyed. Every close path, the two close buttons, back, and a CloseLiveEvent,
 * finishes the activity and removes its task.
 */
package com.cylavik.liveshow.ui;

import com.cylavik.biz_liveshow.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_common.base.BaseCHMActivity;
import com.cylavik.biz_liveshow.databinding.ActivityCheckCarCloseBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;

import com.cylavik.liveshow.event.CloseLiveEvent;
import com.cylavik.liveshow.event.LiveEndedEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CheckCarEndActivity extends BaseCHMActivity implements View.OnClickListener {
    private ActivityCheckCarCloseBinding mBinding;

    /**
     * Truncates to whole seconds and appends only the nonzero parts; 3,725,000 ms gives 3725 s,
     * which is 1 h, 2 min, 5 s, so "1小时2分5秒", while 60,000 ms gives "1分". Under 1000 ms, or a
     * negative duration, gives an empty string.
     */
    private static String convertLiveDurationFormat(long durationMillis) {
        AppMethodBeat.i(71341);
        long totalSeconds = durationMillis / 1000;
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours);
            sb.append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes);
            sb.append("分");
        }
        if (seconds > 0) {
            sb.append(seconds);
            sb.append("秒");
        }
        String result = sb.toString();
        AppMethodBeat.o(71341);
        return result;
    }

    private String getDesc(int result) {
        // Only a result of 1 gets the completed text; 0, the default, and every other value get
        // the not-completed text.
        if (result == 1) {
            return "本次验车结束，验车已完成";
        }
        return "本次验车结束，验车未完成";
    }

    private void initView() {
        AppMethodBeat.i(71339);
        this.mBinding.ivClose.setOnClickListener(this);
        this.mBinding.tvClose.setOnClickListener(this);
        AppMethodBeat.o(71339);
    }

    public static void open(Context context, long startTime, long endTime, int result) {
        AppMethodBeat.i(71333);
        Intent intent = new Intent(context, CheckCarEndActivity.class);
        intent.putExtra("live_start_time", startTime);
        intent.putExtra("live_end_time", endTime);
        intent.putExtra("check_car_result", result);
        // Needed because the context may not be an activity; the extras' keys must match those
        // read in setData.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        AppMethodBeat.o(71333);
    }

    private void setData() {
        AppMethodBeat.i(71338);
        // A missing end time falls back to now and a missing start time to 0, which hides the time
        // line below.
        long endTime = getIntent().getLongExtra("live_end_time", System.currentTimeMillis());
        long startTime = getIntent().getLongExtra("live_start_time", 0);
        int result = getIntent().getIntExtra("check_car_result", 0);
        long duration = endTime - startTime;
        this.mBinding.tvDesc.setText(getDesc(result));
        if (startTime != 0) {
            // HH:mm formats only the hour and minute of each epoch-millisecond value, in the
            // default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            this.mBinding.tvLiveTime.setVisibility(View.VISIBLE);
            // Start 10:00 and end 10:30 give a duration of 1,800,000 ms, shown as "10:00-10:30
            // 共30分".
            this.mBinding.tvLiveTime.setText(String.format("%s-%s 共%s", simpleDateFormat.format(startTime), simpleDateFormat.format(endTime), convertLiveDurationFormat(duration)));
        }
        AppMethodBeat.o(71338);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeLive(CloseLiveEvent closeLiveEvent) {
        AppMethodBeat.i(71347);
        // Like every other close path here, this finishes the page and removes its whole task.
        finishAndRemoveTask();
        AppMethodBeat.o(71347);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(71348);
        finishAndRemoveTask();
        AppMethodBeat.o(71348);
    }

    @Override
    public void onClick(View view) {
        AppMethodBeat.i(71343);
        // Both close views lead to the same action.
        if (view.getId() == R.id.iv_close) {
            finishAndRemoveTask();
        } else if (view.getId() == R.id.tv_close) {
            finishAndRemoveTask();
        }
        AppMethodBeat.o(71343);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AppMethodBeat.i(71331);
        super.onCreate(bundle);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_car_close);
        initView();
        setData();
        // Registered only after the layout and data are set, so closeLive cannot run on an unbuilt
        // page.
        EventBus.getDefault().register(this);
        // This class has no LiveEndedEvent subscriber, so the event reaches only other
        // subscribers. It is posted again from onDestroy, so they hear it both when the page opens
        // and when it closes.
        EventBus.getDefault().post(new LiveEndedEvent());
        AppMethodBeat.o(71331);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(71345);
        super.onDestroy();
        // Unregistered before the final post, so this page gets no further events while it is torn
        // down.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new LiveEndedEvent());
        AppMethodBeat.o(71345);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
