/*
 * Shows a bottom-anchored popup that lists the bid records for one record id. The factory inflates
 * the layout and builds the popup, and show starts the API load and slides the window in.
 * BidRecordCallback later passes the response to showRecord, which fills the title and list and
 * may start a hidden-price countdown. When that countdown ends, the records are reloaded and
 * showRecord runs again. dismiss plays an exit animation, and the window is removed in
 * superDismiss once that animation ends.
 */
package com.cylavik.biz_cardetail.bidrecord;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.util.ScreenUtils;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.BidListBinding;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.other.openapi.OpenApiUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.gson.BidRecordModel;

/**
 * 出价列表弹窗
 */
public class BidRecordPopup extends PopupWindow {

    /**
     * Id, source and extra are sent as-is to getBidRecords; an empty id makes loadBidRecord do
     * nothing.
     */
    private String bidRecordId;
    private String bidSource;
    private String bidExtra;
    private final Context context;
    /**
     * Gap kept below the popup, from 54dp converted to pixels. It is used for both the height and
     * the y offset in show.
     */
    private int bottomMargin;
    /**
     * Package-visible so the countdown timer can write into statusText.
     */
    final BidListBinding binding;
    /**
     * Latest response model. It is null until the first successful load, which the amount click
     * checks.
     */
    private BidRecordModel bidRecord;
    private BidRecordAdapter adapter;
    //隐价类型
    int hiddenBidType;
    //定时器
    private CustomCountDownTimer countDownTimer;

    private BidRecordPopup(String bidRecordId, String bidSource, String bidExtra, BidListBinding binding) {
        super(binding.getRoot());
        this.bidRecordId = bidRecordId;
        this.bidSource = bidSource;
        this.bidExtra = bidExtra;
        this.context = binding.getRoot().getContext();
        this.binding = binding;
        initViews();
    }

    private void initViews() {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        binding.recordList.setLayoutManager(llm);
        setFocusable(false);
        setOutsideTouchable(true);
        // The record container is painted white while the window itself gets a transparent
        // background drawable.
        binding.recordContainer.setBackgroundColor(Color.WHITE);
          setBackgroundDrawable(new ColorDrawable(0));
        // Tapping the amount opens the bid rule page only when the view sits in an Activity and a
        // loaded model carries a non-empty rule URL.
        binding.amountText.setOnClickListener((view) -> {
            Context context = view.getContext();
            if(!(context instanceof Activity)) {
                return;
            }
            if(bidRecord == null || TextUtils.isEmpty(bidRecord.bidRuleUrl)) {
                return;
            }
            OpenApiUtils.open((Activity)context, bidRecord.bidRuleUrl);
        });

        binding.moreButton.setOnClickListener((view)->{
            dismiss();
        });

        // A tap on the root that no child consumes also dismisses the popup.
        binding.getRoot().setOnClickListener((View v)->{
            dismiss();
        });
        adapter = new BidRecordAdapter();
        binding.recordList.setAdapter(adapter);
        // The width spans the screen; the height is set on each show call.
        setWidth(DisplayUtils.getScreenWidth(context));
        this.bottomMargin = (int) DisplayUtils.dpToPx(54.0F);
    }

    /**
     * The load is asynchronous; its result reaches showRecord through BidRecordCallback. A null
     * extra is sent as an empty string.
     */
    final void loadBidRecord() {
        if(TextUtils.isEmpty(bidRecordId)) {
            return;
        }
        ApiClient.getInstance().getBidRecords(bidRecordId, bidSource, bidExtra == null ? "" : bidExtra,
                new BidRecordCallback(this));
    }

    /**
     * The stopped timer object stays referenced until startCountDown replaces it.
     */
    private void cancelCountDown() {
        if(countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    /**
     * Ticks once per second; duration is in milliseconds.
     */
    private void startCountDown(long duration) {
        countDownTimer = new BidCountDownTimer(this, duration, 1000L);
        countDownTimer.start();
    }

    /**
     * 显示弹窗
     */
    public void show(View parent) {
        // Only an Activity context can host the window; with any other context, nothing is loaded
        // or shown.
        Context context = parent.getContext();
        if(!(context instanceof Activity)) {
            return;
        }
        // The load runs even when the window is already showing, so a repeat call refreshes the
        // data.
        loadBidRecord();
        Activity activity = (Activity) context;
        // The window is skipped if it is already showing or the Activity is finishing.
        if (!isShowing() && !activity.isFinishing()) {
            int screenHeight = ScreenUtils.getScreenHeight(activity);
            int softBtnHeight = ScreenUtils.getNavigationBarHeight(activity);
            int hasSoftKeys = ScreenUtils.getStatusBarHeight(activity);
            // The height leaves room for the bottom margin, the navigation bar and the value named
            // hasSoftKeys. For example, a 2000px screen with a 162px margin, a 120px navigation
            // bar and 60px in hasSoftKeys gives 1658px, placed 282px above the bottom.
            setHeight(screenHeight - bottomMargin - softBtnHeight - hasSoftKeys);
            showAtLocation(parent, Gravity.BOTTOM, 0, softBtnHeight+bottomMargin);
            Animation anim = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.bottom_pop_in);
            binding.recordContainer.startAnimation(anim);
        }
    }

    @Override
    public void dismiss() {
        // Stops the timer at once, then animates out. PopupAnimationListener calls superDismiss
        // when the animation ends, and that call does the real removal.
        cancelCountDown();
        Animation anim = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.bottom_pop_out);
        anim.setAnimationListener(new PopupAnimationListener(this));
        binding.recordContainer.startAnimation(anim);
    }

    /**
     * Stops the timer and then removes the window through PopupWindow's own dismiss; it runs after
     * the exit animation.
     */
    void superDismiss() {
        cancelCountDown();
        super.dismiss();
    }

    /**
     * 显示出价列表
     */
    void showRecord(BidRecordModel model) {
        // Runs from BidRecordCallback on success. The model is stored for the rule-link click and
        // bound to the layout.
        bidRecord = model;
        binding.setBidRecord(bidRecord);
        binding.titleText.setText(model.explainText);
            // The separator shows only when the explain text is non-empty.
            ViewBindings.setVisible(binding.separator, !TextUtils.isEmpty(model.explainText));
        // An empty list only hides the list view; the adapter keeps its old rows because setItems
        // ignores empty input.
        if(CollectionUtils.isEmpty(model.list)) {
            binding.recordList.setVisibility(View.GONE);
        } else {
            adapter.setItems(model.list);
            binding.recordList.setVisibility(View.VISIBLE);
        }
        hiddenBidType = model.hidden_bid_type;

        // The countdown runs only while showing, for types 2 and 3 with a positive time. Any running
        // timer is stopped first, so only one ever ticks.
        if (isShowing() && model.hidden_bid_time > 0L && (hiddenBidType == 2 || hiddenBidType == 3)) {
            binding.statusText.setVisibility(View.VISIBLE);
            cancelCountDown();
            // The server time is in seconds. For example, 90 gives a 90,000 ms timer whose first
            // tick shows minute 1 and second 30.
            startCountDown(model.hidden_bid_time * 1000L);
           return;
        }
        // Otherwise the status line is hidden and any timer is stopped, for example when the popup
        // is not yet showing at callback time.
        binding.statusText.setVisibility(View.GONE);
        cancelCountDown();
    }

    /**
     * Inflates bid_record_pop without a parent and builds the popup around it. The constructor is
     * private, so code outside BidRecordPopup must go through this factory.
     */
    public static class BidRecordPopupFactory {
        public BidRecordPopup create(Context context, String recordId, String bidSource, String bidExtra) {
            BidListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bid_record_pop, null, false);
            return new BidRecordPopup(recordId, bidSource, bidExtra, binding);
        }
    }
}
