/*
 * Shows the live auto-bid state for one car and keeps it current. onCreate reads the car, clue and
 * refer ids from the intent and finishes early when the car or clue id is empty. fetch observes
 * the detail for carId, and onDataLoaded stores each non-null result in viewModel.detail and
 * passes it to bindModel. bindModel sets progress and countdowns and arms a Handler-based refresh,
 * which onStop cancels and onRestart re-arms. Clicks open a stop confirmation, the config page,
 * the back action or a bid-record popup, and trackEvent enriches each event with fields from the
 * stored detail.
 */
package com.cylavik.biz_cardetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_cardetail.bidrecord.BidRecordPopup;
import com.cylavik.biz_cardetail.binding.AutoBidBinding;
import com.cylavik.biz_cardetail.viewmodel.AutoBidDataSource;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.AutoBidDetailModel;
import com.cylavik.statistic.StatisticTrack;

@Route(path = "/detail/carAutoBid", name = "自动出价页面")
public class AutoBidActivity extends LoadingActivity<AutoBidDetailModel> implements CountdownView.OnCountdownEndListener, View.OnClickListener {
    public AutoBidDataSource viewModel;
    private AutoBidBinding binding;
    String carId;
    private String referId;
    private String clueId;
    /**
     * Created on the thread that builds the activity, so posted refresh tasks run on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();
    private Runnable refreshRunnable;
    /**
     * Milliseconds between refreshes; it stays 0 until a model with a positive refreshTime
     * arrives, and while it is 0 no refresh is scheduled.
     */
    private long refreshInterval;
    private BidRecordPopup rankDialog;
    /**
     * Set on every onResume so the show event fires once per resume, on the next bindModel.
     */
    private boolean pendingShowTrack;

    public AutoBidActivity() {
        // One runnable instance is reused so removeCallbacks in initLoadingView and onStop can
        // cancel exactly the pending refresh.
        refreshRunnable = new AutoBidRefreshRunnable(this);
    }

    final void initLoadingView() {
        // Any pending refresh is removed before posting, so repeated binds leave at most one
        // refresh queued.
        if (mHandler != null && refreshInterval > 0) {
            mHandler.removeCallbacks(refreshRunnable);
            mHandler.postDelayed(refreshRunnable, refreshInterval);
        }
    }

    private int getAutoBidStatus() {
        // Returns -1 until a detail is stored; statuses 1 and 2 choose different tracking codes
        // below.
        return viewModel.detail.get() != null ? viewModel.detail.get().status : -1;
    }

    private void bindListeners() {
        binding.backButton.setOnClickListener(this);
        binding.stopButtonView.setOnClickListener(this);
        binding.currentPriceTitleView.setOnClickListener(this);
        binding.bidStatusLayout.setOnClickListener(this);
    }

    final void loadDetail() {
        viewModel.getNormalDetail(carId).observe(this, new AutoBidStopObserver(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch commits its own tracking event, and the chosen code depends on the current
        // auto-bid status.
        if (id == R.id.stop_btn) {
            DialogManager.Builder builder = new DialogManager.Builder(this);
            builder.setType(2)
                    .setTitle("提示")
                    .setMessage("确定要停止自动出价吗？")
                    .setRightButton("停止", new AutoBidStopClickListener(this))
                    .setLeftButton("取消", new AutoBidTrackClickListener(this));
            final Dialog dialog = builder.show();
            dialog.show();
            trackEvent(new PageStatisticTrack(PageType.AUTOBID, getAutoBidStatus() == 1 ? "93065417" : "93977449"));
        } else if (id == R.id.modify_btn) {
            // Navigation needs a non-empty carId, but the tracking event below is sent either way.
            if (!TextUtils.isEmpty(carId)) {
                ARouter.getInstance()
                        .build("/detail/carAutoBidConfig")
                        .withString("car_id", carId)
                        .withString("clue_id", clueId)
                        .withString("refer_id", referId)
                        .withString("source", "auto_bidding")
                        .navigation(AutoBidActivity.this);
            }
            trackEvent(new PageStatisticTrack(PageType.AUTOBID, getAutoBidStatus() == 1 ? "93095976" :
                    getAutoBidStatus() == 2 ? "93003408" : "93192369"));
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.auto_bid_rank) {
            // The popup is created on the first tap and reused on later taps.
            if (rankDialog == null) {
                rankDialog = new BidRecordPopup.BidRecordPopupFactory().create(this, carId, "", referId);
            }
            rankDialog.show(v);
            trackEvent(new PageStatisticTrack(PageType.AUTOBID, getAutoBidStatus() == 1 ? "93128347" : "93221057"));
        }
    }

    @Override
    protected int getLoadingLayoutId() {
        return binding.titleBar.getTitleBarHeight();
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pendingShowTrack = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping cancels the pending refresh so no reloads run while the screen is hidden;
        // onRestart re-arms it.
        mHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!TextUtils.isEmpty(carId)) {
            initLoadingView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_auto_bid);
        viewModel = new AutoBidDataSource(ComponentHolder.getComponent().getAutoBidRepository());
        binding.setViewModel(viewModel);

        // Missing car or clue id ends the screen before listeners are bound or any load starts.
        if (getIntent() != null) {
            carId = getIntent().getStringExtra("key_car_id");
            clueId = getIntent().getStringExtra("clue_id");
            referId = getIntent().getStringExtra("refer_id");

            if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(clueId)) {
                finish();
                return;
            }
        }
        bindListeners();
        loadData();
    }

    @Override
    protected void onLoadError(int paramInt, String paramString) {
    }

    @Override
    protected void fetch(ResponseObserver<AutoBidDetailModel> observer) {
        viewModel.getAutoBidDetail(carId).observe(this, observer);
    }

    @Override
    protected void onDataLoaded(AutoBidDetailModel model) {
        // A null result is ignored, so the previously stored detail and views stay as they were.
        if (model != null) {
            viewModel.detail.set(model);
            bindModel(model);
        }
    }

    AutoBidDetailModel currentModel() {
        return viewModel.detail.get();
    }

    void bindModel(AutoBidDetailModel model) {
        if (model == null) {
            return;
        }
        // refreshTime is scaled by 1000, so refreshTime 10 gives a 10000 ms interval; a
        // non-positive value keeps the previous interval.
        if (model.refreshTime > 0) {
            refreshInterval = model.refreshTime * 1000L;
        }
        // Runs on every bind, so each successful load schedules the next refresh.
        initLoadingView();
        binding.autoBidProgress.setProgress(model.ratio);
        int status = model.status;

        if (1 == status) {
            // Status 1 counts down to expiry and status 2 to the start, each value scaled by 1000
            // (expireTime 90 gives 90000 ms); other statuses start neither countdown.
            binding.stopCountdownView.start(model.expireTime * 1000L);
            binding.stopCountdownView.setOnCountdownEndListener(this);
        } else if (2 == status) {
            binding.startCountdownView.start(model.startTime * 1000L);
            binding.startCountdownView.setOnCountdownEndListener(this);
        }
        // The flag is cleared before tracking so later refreshes in the same resume don't repeat
        // the show event.
        if (pendingShowTrack) {
            pendingShowTrack = false;
            trackEvent(new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.AUTOBID, getAutoBidStatus() == 1 ? "93039938" :
                    getAutoBidStatus() == 2 ? "93950001" : "93166744"));
        }
    }

    @Override
    public void onEnd(CountdownView cv) {
        // Stopping the finished countdown and fetching again with a fresh callback reloads the
        // detail so the new status gets bound.
        if (cv != null) {
            cv.stop();
            fetch(createCallback());
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    void trackEvent(PageStatisticTrack track) {
        // Without a stored detail the event is committed with no extra fields.
        if (track == null) {
            return;
        }
        if (viewModel.detail.get() != null) {
            // countdown_time uses the stop countdown's remaining time when it is positive, and
            // otherwise the model's unscaled expireTime.
            track.putParams("refer_id", referId)
                    .putParams("clue_id", clueId)
                    .putParams("max_bid_amount", viewModel.detail.get().endPrice)
                    .putParams("bid_start_amount", viewModel.detail.get().startPrice)
                    .putParams("auto_button_status", getAutoBidStatus() == 1 ? "auto_bidding" : (getAutoBidStatus() == 2 ? "auto_bid_unstart" : ""))
                    .putParams("countdown_time", binding.stopCountdownView.getRemainTime() > 0 ?
                            String.valueOf(binding.stopCountdownView.getRemainTime()) : String.valueOf(viewModel.detail.get().expireTime));

            // current_bid_amount is added only when the model has a non-empty current price.
            if (!TextUtils.isEmpty(viewModel.detail.get().currentPrice)) {
                track.putParams("current_bid_amount", viewModel.detail.get().currentPrice);
            }
        }
        track.commit();
    }
}
