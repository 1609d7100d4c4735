/*
 * Shows the screen after a live stream ends. onCreate reads the scene, store and anchor ids and
 * the start and end times from the launching Intent, starts tracking with those ids, wires the two
 * clickable views and writes the time range and duration. Every way out (back, the close icon, the
 * history link, or a CloseLiveEvent from EventBus) calls finishAndRemoveTask. The activity stays
 * registered on EventBus from onCreate to onDestroy, and on destroy it posts a LiveEndedEvent for
 * other subscribers.
 */
package com.cylavik.liveshow.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cylavik.biz_common.base.BaseCHMActivity;
import com.cylavik.biz_liveshow.R;
import com.cylavik.biz_liveshow.databinding.ActivityLiveCloseBinding;
import com.cylavik.liveshow.utils.ArrayUtils;
import com.cylavik.liveshow.utils.TrackHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.SimpleDateFormat;

import com.cylavik.liveshow.event.CloseLiveEvent;
import com.cylavik.liveshow.event.LiveEndedEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播结束
 */
public class LiveEndActivity extends BaseCHMActivity implements View.OnClickListener {

    private String sceneId;
    private String storeId;
    private String uid;
    private ActivityLiveCloseBinding mBinding;
    private TrackHelper trackHelper;

    /**
     * Turns milliseconds into an hours/minutes/seconds text and drops any part that is zero. For
     * example, 3,725,000 ms is 3725 s, so h=1, m=2, s=5 and the result is "1小时2分5秒", while
     * 3,605,000 ms gives "1小时5秒". Sub-second remainders are truncated, and anything under one
     * second yields an empty string because no part is appended.
     */
    private static String convertLiveDurationFormat(long liveTime) {
        AppMethodBeat.i(71423);
        long seconds = liveTime / 1000;
        long h = (seconds / 3600);
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        StringBuilder sb = new StringBuilder();

        if (h > 0) {
            sb.append(h).append("小时");
        }

        if (m > 0) {
            sb.append(m).append("分");
        }

        if (s > 0) {
            sb.append(s).append("秒");
        }

        String result = sb.toString();
        AppMethodBeat.o(71423);
        return result;
    }

    private void initView() {
        AppMethodBeat.i(71419);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvHistory.setOnClickListener(this);
        AppMethodBeat.o(71419);
    }

    private void setData() {
        AppMethodBeat.i(71417);
        // The end time falls back to the current clock when the extra is absent, and the start
        // time defaults to 0.
        long endTime = getIntent().getLongExtra("live_end_time", System.currentTimeMillis());
        long startTime = getIntent().getLongExtra("live_start_time", 0);

        // Times are shown as hour:minute in the device's default time zone, e.g. "14:05-15:07
        // 共1小时2分".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

        mBinding.tvLiveTime.setText(String.format("%s-%s 共%s",
                simpleDateFormat.format(startTime),
                simpleDateFormat.format(endTime),
                convertLiveDurationFormat(endTime - startTime)));
        AppMethodBeat.o(71417);
    }

    /**
     * Delivered on the main thread, so another screen can close this one by posting a
     * CloseLiveEvent while it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeLive(CloseLiveEvent event) {
        AppMethodBeat.i(71430);
        finishAndRemoveTask();
        AppMethodBeat.o(71430);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(71432);
        finishAndRemoveTask();
        AppMethodBeat.o(71432);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(71426);
        if (v.getId() == R.id.iv_close) {
            finishAndRemoveTask();

        } else if (v.getId() == R.id.tv_history) {
            //跳转历史
            trackHelper.trackHistoryClick();
            // The history click is tracked first, then the history page is opened and this screen
            // is removed together with its task.
            ArrayUtils.openUrl(ArrayUtils.getHistoryUrl());
            finishAndRemoveTask();
        }
        AppMethodBeat.o(71426);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(71414);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_close);

        sceneId = getIntent().getStringExtra("live_sceneId");
        storeId = getIntent().getStringExtra("store_id");
        uid = getIntent().getStringExtra("live_anchor_uid");
        trackHelper = new TrackHelper();
        trackHelper.startTracking(sceneId, uid, "", storeId, false, 0);
        initView();
        setData();
        // Paired with the unregister in onDestroy, so the activity receives CloseLiveEvent only
        // while it is alive.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(71414);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(71427);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 通知直播已结束
        EventBus.getDefault().post(new LiveEndedEvent());
        AppMethodBeat.o(71427);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
