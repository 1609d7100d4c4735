/*
 * Runs the car bid screen: it loads a bid entity for the clue given in the launching intent, binds
 * it to a BidViewModel2, and lets the user enter an amount and pick at most one of four option
 * check boxes. Submitting checks any protocol the chosen option needs and any missing city, then
 * fetches a price breakdown and shows it in a BidConfirmDialog. Bid results arrive through
 * onBidSuccess, which refreshes the rank after a server-given wait, updates remarks and may load a
 * subscription guide. The activity and the view model share state such as selectedIndex,
 * bidEntity, the amount fields and the isContinue and isSubmitting flags. Most user actions also
 * commit a page statistics event tagged with referId, clueId and the bid type.
 */
package com.cylavik.biz_cardetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;
import app.ui.TypefaceHelper;
import app.html.HtmlFormatter;
import app.link.UrlOpener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.component.glide.GlideImageLoader;
import com.cylavik.android.component.glide.ImageRequest;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_cardetail.bidrecord.BidRecordPopup;
import com.cylavik.biz_cardetail.bid.dialog.BidConfirmDialog;
import com.cylavik.biz_cardetail.bid.dialog.BidResultView;
import com.cylavik.biz_cardetail.binding.SettingsBindingBase;
import com.cylavik.biz_cardetail.popup.ProtocolDialog;
import com.cylavik.biz_cardetail.viewmodel.BidViewModel2;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.dialog.CouponsDialog;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.BidModel;
import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.cspsdk.model.gson.CollectionSubscribeModel;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.statistic.StatisticTrack;

@Route(path = "/detail/carBid", name = "出价页")
public class BidActivity extends LoadingActivity<BidEntity> implements View.OnClickListener, BidResultView {
    public BidViewModel2 bidViewModel;
    SettingsBindingBase binding;
    String referId;
    private String carId;
    private String clueId;
    private BidConfirmDialog confirmDialog;
    private BidRecordPopup sequenceDialog;
    /**
     * Index of the chosen option, used both in bidEntity.optionButtons.buttons and for check boxes
     * 0 to 3; -1 means no option is chosen.
     */
    private int selectedIndex = -1;
    private Handler mHandler;
    BidEntity bidEntity;
    /**
     * Delay in milliseconds before the rank is reloaded. It is 0 until the first onBidSuccess,
     * which sets it to the server's waitingtime or to 2000 when that value is not a number.
     */
    private int waitingTime;
    private Dialog autoBidDialog;
    /**
     * Makes sure only one BidInputWatcher is attached to the input, even when the data is loaded
     * more than once.
     */
    private boolean firstBind = true;
    /**
     * Makes sure only one RankRefreshObserver is registered on loadFailed, even across repeated
     * bid results.
     */
    private boolean rankObserverAdded;
    BidActivity activity;
    /**
     * Starts as the intent's bid_type_model extra, is replaced by onReferChanged, and is returned
     * by getBidType for every tracking event.
     */
    private String bidTypeModel;
    private Dialog loadingDialog;

    /**
     * Dismisses the loading dialog 200 ms after the call, but only if it exists and is showing. It
     * relies on mHandler, which is created in onCreate.
     */
    protected void initLoadingView() {
        mHandler.postDelayed(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }, 200);
    }

    @Override
    public String getBidType() {
        return bidTypeModel;
    }

    /**
     * Builds the loading dialog on first use and reuses it afterwards. The dialog sits at the top
     * of the window, pushed 160 dp down, has no title and cannot be closed by tapping outside it.
     */
    protected void showLoadingDialog() {
        if (loadingDialog == null) {
            final View progressBar = LayoutInflater.from(this).inflate(R.layout.progress_bar_loading, null);
            progressBar
                    .findViewById(R.id.loadingDialogLayout)
                    .setBackgroundColor(getResources().getColor(R.color.biz_common_progress_bar_bg));
            loadingDialog = new Dialog(this);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.TOP);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.y = (int) DisplayUtils.dpToPx(160.0F);
            }
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(progressBar);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void onReferChanged(String bidTypeModel) {
        this.bidTypeModel = bidTypeModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before the view model is attached to it. The view model and bid
        // type must be set before listeners are bound and data is loaded, because fetch and the
        // listeners read them.
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_bid);
        Intent intent = getIntent();
        carId = intent.getStringExtra("car_id");
        clueId = intent.getStringExtra("clue_id");
        referId = intent.getStringExtra("refer_id");
        bidViewModel = new BidViewModel2(ComponentHolder.getComponent().repository());
        binding.setPresenter(bidViewModel);
        bidTypeModel = getIntent().getStringExtra("bid_type_model");
        bidViewModel.setBidType(bidTypeModel);
        bindListeners();
        loadData();
        // Changes to cityPicked, set through showLoading, are forwarded to BidLoadingObserver.
        bidViewModel.cityPicked.addOnPropertyChangedCallback(new BidLoadingObserver(this));
        activity = this;
    }

    /**
     * Creates the confirm dialog once, and only when the root context is a FragmentActivity. With
     * userAction false, the call only prepares the dialog. With userAction true, bidEntity must
     * already be loaded. The option id and city id stay empty strings unless an option is
     * selected, and the city id is sent only when that option has a city and one has been picked.
     * The difference passed in is the amount over the minimum; for example, amount 5000 and
     * minAmount 4800 give 200.
     */
    public void requestBidPrice(boolean userAction) {
        if (confirmDialog == null && binding.getRoot().getContext() instanceof FragmentActivity) {
            confirmDialog = new BidConfirmDialog ((FragmentActivity) binding.getRoot().getContext());
        }
        if (!userAction) return;
        String id = "";
        String cityId = "";
        if (selectedIndex >= 0 && selectedIndex < bidEntity.optionButtons.buttons.size()) {
            id = bidEntity.optionButtons.buttons.get(selectedIndex).id;
            if (bidEntity.optionButtons.buttons.get(selectedIndex).hasCity() && bidViewModel.selectedCity.get() != null) {
                cityId = bidViewModel.selectedCity.get().id;
            }
        }
        confirmDialog.setBidParams(carId, bidEntity, selectedIndex, cityId,
                bidViewModel.amount.get(), bidViewModel.amount.get() - bidViewModel.minAmount.get(), bidViewModel.isContinue.get());
        // The server price detail is shown in the confirm dialog. A response without data shows
        // its message as a toast instead.
        bidViewModel.fetchBuyPrices(String.valueOf(bidViewModel.amount.get()), clueId, cityId, id).observe(this, response -> {
            if (response.data != null) {
                confirmDialog.renderPriceDetail(response.data);
                confirmDialog.showConfirmDialog();
            } else {
                ToastUtil.makeSimpleToast(getApplicationContext(), response.message).show();
            }
        });
    }

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    private void bindListeners() {
        binding.firstImage.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        // Each check box is tied to the option button at the same position, from 0 to 3.
        binding.checkBoxFirst.setOnCheckedChangeListener(createCheckListener(0));
        binding.checkBoxSecond.setOnCheckedChangeListener(createCheckListener(1));
        binding.checkBoxThird.setOnCheckedChangeListener(createCheckListener(2));
        binding.checkBoxFourth.setOnCheckedChangeListener(createCheckListener(3));
        binding.bottomLayout.setOnClickListener(this);
        binding.fourthImage.setOnClickListener(this);
    }

    @Override
    protected void fetch(ResponseObserver callback) {
        // Requests the bid entity with type "2". A null referId is sent as an empty string.
        bidViewModel.getRepository().getBidEntity(clueId, "2", referId == null ? "" : referId).observe(this, callback);
    }

    @Override
    protected void onDataLoaded(BidEntity bidEntity) {
        // A null entity is ignored, so the screen keeps any earlier data.
        if (bidEntity == null) return;
        bidEntity.referId = referId;
        bidViewModel.bindEntity(this, bidEntity);
        setRecommendPrice(bidEntity.recommendPriceText, bidEntity.recommendPrice);
        // The field is stored before renderPromotions and showAutoBidDialog run, because both read
        // this.bidEntity instead of the parameter.
        this.bidEntity = bidEntity;
        renderPromotions();
        showAutoBidDialog();
        if (firstBind) {
            firstBind = false;
            binding.inputText.addTextChangedListener(new BidInputWatcher(this));
        }
        PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
        PageType.DETAIL, "93943576");
        track.putParam("bid_type", getBidType());
        track.putParam("refer_id", referId);
        track.putParam("clue_id", this.bidEntity.clueId);
        track.putParam("amount", this.bidEntity.amount);
        track.putParam("add_amount", "0");
        // is_continue is reported as true when the entity has no amount.
        track.putParam("is_continue", TextUtils.isEmpty(this.bidEntity.amount) ? "true" : "false");
        track.putParam("auto_button_status", this.bidEntity.autoBidButtonText);
        track.putParam("current_rank", bidViewModel.currentSequence.get());
        track.putParam("is_sale", this.bidEntity.promotions != null && this.bidEntity.promotions.size() > 0 ? "true" : "false");
        track.commit();
        if (!TextUtils.isEmpty(bidEntity.currentSequenceText)) {
            binding.sixthText.setText("继续出价");
        }
        binding.fifthText.setTypeface(TypefaceHelper.loadTypeface(this, "fonts/fzrh.OTF"));
    }

    /**
     * On a check, an option with a protocol URL may need consent first. In that case the box is
     * unchecked again, and only a positive answer re-checks it. Setting the box to unchecked calls
     * this listener again on the unchecked path.
     */
    public CompoundButton.OnCheckedChangeListener createCheckListener(int index) {
        return (buttonView, isChecked) -> {
            if (bidEntity == null || bidEntity.optionButtons == null || bidEntity.optionButtons.buttons == null) return;
            if (isChecked) {
                if (ProtocolDialog.isProtocolRequired() && !bidViewModel.isChosen && !TextUtils.isEmpty(bidEntity.optionButtons.buttons.get(index).protocolUrl)) {
                    toggleSoftInput(false);
                    ProtocolDialog protocolDialog = new ProtocolDialog(binding.getRoot().getContext(), isConsent -> {
                        if (isConsent) buttonView.setChecked(true);
                    });
                    protocolDialog.bind(bidEntity.optionButtons.buttons.get(index).protocolTitle,
                            bidEntity.optionButtons.buttons.get(index).protocolUrl, "");
                    binding.inputText.post(() -> protocolDialog.showDialog());
                    // Reverting the check makes the box unchecked until the protocol dialog's
                    // callback sets it again. The early return skips the selectedIndex update for
                    // this call.
                    buttonView.setChecked(false);
                    bidViewModel.isChosen = false;
                    return;
                }
                bidViewModel.isChosen = false;
                PageStatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901545644385");
                track.putParam("refer_id", referId);
                track.putParam("clue_id", bidEntity.clueId);
                track.putParam("title", bidEntity.optionButtons.buttons.get(index).text);
                track.putParam("bid_type", getBidType());
                track.putParam("is_continue", bidViewModel.isContinue.get() ? "true" : "false");
                track.commit();
                // Clearing the other boxes fires their listeners with isChecked false before
                // selectedIndex is updated below. For example, with box 2 selected and box 1
                // checked, box 2's listener sets selectedIndex to -1, and then this call sets it
                // to 1.
                uncheckOtherOptions(index);
            } else if (!ProtocolDialog.isProtocolRequired()) {
                PageStatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93266069");
                track.putParam("refer_id", referId);
                track.putParam("clue_id", bidEntity.clueId);
                track.putParam("id", bidEntity.optionButtons.buttons.get(index).id);
                track.putParam("name", bidEntity.optionButtons.buttons.get(index).key);
                track.putParam("position", String.valueOf(index));
                track.putParam("bid_type", getBidType());
                track.putParam("is_continue", bidViewModel.isContinue.get() ? "true" : "false");
                track.putParam("auto_button_status", bidEntity.autoBidButtonText);
                track.commit();
            }
            // A check selects this index. An uncheck clears the selection only if this box was the
            // selected one. For example, selectedIndex 2 stays 2 when box 0 is unchecked and
            // becomes -1 when box 2 is unchecked.
            selectedIndex = isChecked ? index : (index == selectedIndex ? -1 : selectedIndex);
            // Logistics is enabled only while the selected option has a city.
            bidViewModel.logisticEnabled.set(selectedIndex >= 0 && bidEntity.optionButtons.buttons.get(selectedIndex).hasCity());
        };
    }

    /**
     * Unchecks the three boxes other than index, which keeps the four boxes mutually exclusive.
     * Indexes outside the loaded button list change nothing.
     */
    private void uncheckOtherOptions(int index) {
        if (index >= 0 && index < bidEntity.optionButtons.buttons.size()) {
            if (index == 0) {
                binding.checkBoxSecond.setChecked(false);
                binding.checkBoxThird.setChecked(false);
                binding.checkBoxFourth.setChecked(false);
            } else if (index == 1) {
                binding.checkBoxFirst.setChecked(false);
                binding.checkBoxThird.setChecked(false);
                binding.checkBoxFourth.setChecked(false);
            } else if (index == 2) {
                binding.checkBoxSecond.setChecked(false);
                binding.checkBoxFirst.setChecked(false);
                binding.checkBoxFourth.setChecked(false);
            } else if (index == 3) {
                binding.checkBoxSecond.setChecked(false);
                binding.checkBoxThird.setChecked(false);
                binding.checkBoxFirst.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_back) {
            finish();
        } else if (vid == R.id.tv_ok_btn) {
            // Only proceeds while the bottom button is enabled. Otherwise the tap is ignored and
            // nothing is tracked.
            if (!bidViewModel.bottomButtonEnabled.get()) return;
            if (bidEntity != null) {
                PageStatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93093054");
                track.putParam("refer_id", referId);
                track.putParam("clue_id", bidEntity.clueId);
                track.putParam("bid_type", getBidType());
                track.putParam("amount", String.valueOf(bidViewModel.amount.get()));
                track.putParam("add_amount", String.valueOf(bidViewModel.amount.get() - bidViewModel.minAmount.get()));
                track.putParam("is_continue", bidViewModel.isContinue.get() ? "true" : "false");
                track.putParam("auto_button_status", bidEntity.autoBidButtonText);
                track.putParam("current_rank", bidViewModel.currentSequence.get());
                track.commit();
            }
            // Tracking is skipped when no entity is loaded, but the submit still runs.
            submitBid();
        } else if (vid == R.id.rl_bid_sequence) {
            // The bid record popup is created on first use and reused on later taps.
            if (sequenceDialog == null) {
                BidRecordPopup.BidRecordPopupFactory factory = new BidRecordPopup.BidRecordPopupFactory();
                sequenceDialog = factory.create(this, carId, "", referId);
            }
            if (bidEntity != null) {
                PageStatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93399798");
                track.putParam("refer_id", referId);
                track.putParam("clue_id", bidEntity.clueId);
                track.putParam("bid_type", getBidType());
                track.putParam("amount", String.valueOf(bidViewModel.amount.get()));
                track.putParam("add_amount", String.valueOf(bidViewModel.amount.get() - bidViewModel.minAmount.get()));
                track.putParam("is_continue", bidViewModel.isContinue.get() ? "true" : "false");
                track.putParam("auto_button_status", bidEntity.autoBidButtonText);
                track.putParam("current_rank", bidViewModel.currentSequence.get());
                track.commit();
            }
            sequenceDialog.show(v);
        } else if (vid == R.id.sdv_rank_refresh && !TextUtils.isEmpty(carId)) {
            bidViewModel.loadFailed.set(false);
            bidViewModel.loading.set(true);

            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            builder.setAnimate();
            builder.setWidthPx(R.drawable.bid_rank_loading);
            builder.setTarget(binding.thirdImage);
            GlideImageLoader.load(BidActivity.this, builder.build());

            mHandler.postDelayed(() -> bidViewModel.loadSequence(carId), waitingTime);
        }
    }

    /**
     * When the selected option has a protocol URL and protocols are required, the price request
     * runs only after consent. In every case the request also waits until requireCityIfMissing
     * returns false.
     */
    private void submitBid() {
        // The selected option may require accepting its protocol before bidding
        if (selectedIndex >= 0 && ProtocolDialog.isProtocolRequired() && bidEntity.optionButtons != null && bidEntity.optionButtons.buttons != null
                && selectedIndex < bidEntity.optionButtons.buttons.size()
                && !TextUtils.isEmpty(bidEntity.optionButtons.buttons.get(selectedIndex).protocolUrl)) {
            toggleSoftInput(false);
            ProtocolDialog protocolDialog = new ProtocolDialog(binding.getRoot().getContext(), isConsent -> {
                if (!isConsent) return;
                if (!bidViewModel.requireCityIfMissing()) {
                    toggleSoftInput(false);
                    requestBidPrice(true); // 出价
                }
            });
            protocolDialog.bind(bidEntity.optionButtons.buttons.get(selectedIndex).protocolTitle,
                    bidEntity.optionButtons.buttons.get(selectedIndex).protocolUrl, "");
            binding.inputText.post(() -> protocolDialog.showDialog());
        } else if (!bidViewModel.requireCityIfMissing()) {
            toggleSoftInput(false);
            requestBidPrice(true); // 出价
        }
    }

    @Override
    public void showLoading(boolean enabled) {
        // The loading state is passed on through cityPicked, which the observer registered in
        // onCreate listens to.
        bidViewModel.cityPicked.set(enabled);
    }

    /**
     * Appends four spaces and the price to the label, then colours only the price orange. For
     * example, a 9-character label gives a span from 13 to the end. A null label or price becomes
     * the text "null" through string concatenation.
     */
    public void setRecommendPrice(String label, String price) {
        final String labelAlign = label + "    ";
        SpannableString priceText = new SpannableString(labelAlign + price);
        priceText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cylavik_orange)),
                labelAlign.length(), priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.firstText.setText(priceText);
    }

    /**
     * Opening the keyboard moves focus to the amount input first. Closing it uses the input's
     * window token.
     */
    private void toggleSoftInput(boolean open) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (open) {
                binding.inputText.requestFocus();
                imm.showSoftInput(binding.inputText, 0);
            } else {
                imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the owned dialogs so they do not outlive the activity.
        if (loadingDialog != null) loadingDialog.dismiss();
        if (confirmDialog != null) confirmDialog.dismissDialog();
    }

    @Override
    public void onBidSuccess(BidModel model, int rank) {
        // Resets the rank display to the loading state and shows the state's recommended price.
        // isSubmitting becomes true only when user_bid_status is "2".
        if (model.state != null) {
            bidViewModel.currentSequenceText.set(model.state.current_sequence_text);
            bidViewModel.currentSequence.set(null);
            setRecommendPrice(model.state.recommend_price_text, model.state.recommend_price);
            bidViewModel.sequenceText.set(null);
            bidViewModel.loading.set(true);
            bidViewModel.loadFailed.set(false);
            // Nothing more to do once the page is closing
            if (isFinishing() || isDestroyed()) {
                return;
            }
            ImageRequest.ImageRequestBuilder builder = ImageRequest.builder();
            builder.setAnimate();
            builder.setWidthPx(R.drawable.bid_rank_loading);
            builder.setTarget(binding.thirdImage);
            GlideImageLoader.load(BidActivity.this, builder.build());
            bidViewModel.isSubmitting = "2".equals(model.state.user_bid_status);
        }
        try {
            // A null or non-numeric waitingtime throws NumberFormatException and falls back to
            // 2000 ms.
            waitingTime = Integer.parseInt(model.waitingtime);
        } catch (NumberFormatException e) {
            waitingTime = 2000;
        }
        bidViewModel.setContinue(true);
        bidViewModel.bidTip.set(model.bidIconLink);
        bidViewModel.helpUrl.set(model.bidGoToLink);
        // bidReminderText is preferred over display. If both are empty, bidRemark keeps its
        // previous value.
        if (!TextUtils.isEmpty(model.bidReminderText)) {
            bidViewModel.bidRemark.set(HtmlFormatter.fromHtml(model.bidReminderText));
        } else if (!TextUtils.isEmpty(model.display)) {
            bidViewModel.bidRemark.set(HtmlFormatter.fromHtml(model.display));
        }
        // The auto-bid area is shown only when a remark is present.
        bidViewModel.autoBid.set(!TextUtils.isEmpty(bidViewModel.bidRemark.get()));
        if (!rankObserverAdded) {
            rankObserverAdded = true;
            bidViewModel.loadFailed.addOnPropertyChangedCallback(new RankRefreshObserver(this));
        }
        new Handler().postDelayed(() -> bidViewModel.loadSequence(carId), waitingTime);
        binding.sixthText.setText("继续出价");
        binding.thirdContainer.setVisibility(View.GONE);
        // The subscription guide is requested only while the flow layout is empty, so after chips
        // are shown it is not fetched again.
        if (binding.flowLayout.getChildCount() <= 0) {
            loadSubscribe();
        }
    }

    /**
     * Replaces the promotion list with one titled row per promotion, each holding one sub-row per
     * item. An empty or missing list leaves the existing views unchanged.
     */
    private void renderPromotions() {
        if (bidEntity == null || CollectionUtils.isEmpty(bidEntity.promotions)) return;
        binding.secondContainer.removeAllViews();
        for (BidEntity.Promotions promotion : bidEntity.promotions) {
            View promotionView = LayoutInflater.from(this).inflate(R.layout.item_bid_coupon, binding.secondContainer, false);
            TextView name = promotionView.findViewById(R.id.tvName);
            name.setText(promotion.title);
            binding.secondContainer.addView(promotionView);
            LinearLayout subContainer = promotionView.findViewById(R.id.llContent);
            for (BidEntity.PromotionsList item : promotion.list) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_sub_bid_coupon, subContainer, false);
                TextView text = view.findViewById(R.id.tvSubName);
                text.setText(item.text);
                // The arrow is shown only for items that open a link or the coupon dialog.
                if (!TextUtils.isEmpty(item.linkAppUrl) || item.isOpenCouponDialog ) {
                    view.findViewById(R.id.imgGo).setVisibility(View.VISIBLE);
                }
                view.setOnClickListener(v -> {
                    // The coupon dialog takes priority over the item's link when both are set.
                    if (item.isOpenCouponDialog) {
                        new CouponsDialog(this).showCoupon(this, clueId, CouponsDialog.Status.NO_USE, referId == null ? "" : referId);
                    } else {
                        new UrlOpener(item.linkAppUrl).open(this);
                    }
                    // The page id depends on whether this is a continued bid. bid_type reports
                    // whether the last result reached the price.
                    String pageId = bidViewModel.isContinue.get() ? "901545646181" : "901545646180";
                    PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK,
                            PageType.BIDRESULT, pageId);
                    track.putParam("refer_id", referId);
                    track.putParam("clue_id", bidEntity.clueId);
                    track.putParam("bid_type", bidViewModel.isSubmitting ? "bid_reach_price" : "bid_miss_price");
                    track.commit();
                });
                subContainer.addView(view);
            }
        }
    }

    private void loadSubscribe() {
        // Null responses or responses without data are ignored, so no guide is shown.
        ApiClient.getInstance().getService().getSubscribeGuide(clueId, referId == null ? "" : referId).observe(this, response -> {
            if (response != null && response.data != null) {
                showSubscribe(response.data);
            }
        });
    }

    private void showSubscribe(CollectionSubscribeModel model) {
        // The guide appears only for status 0 with at least one condition and a loaded entity.
        // Each condition becomes one chip in the flow layout.
        if (model.status != 0 || CollectionUtils.isEmpty(model.conditionList) || bidEntity == null) return;
        bidViewModel.tipVisible.set(true);
        binding.thirdText.setText(model.title);
        binding.flowLayout.removeAllViews();
        for (HomeSubscribeModel.ConditionItem item : model.conditionList) {
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_bid_subscribe, binding.flowLayout, false);
            view.setText(item.desc);
            binding.flowLayout.addView(view);
        }
        PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL, "901545647343");
        track.putParam("refer_id", referId);
        track.putParam("clue_id", bidEntity.clueId);
        track.putParam("bid_type", getBidType());
        track.commit();
        // Setting the listener replaces any earlier one, so a tap sends the latest model's JSON to
        // updateSubscribe.
        binding.secondText.setOnClickListener(v -> {
            PageStatisticTrack subCTrack = new PageStatisticTrack(PageType.DETAIL, "901545647344");
            subCTrack.putParam("refer_id", referId);
            subCTrack.putParam("clue_id", bidEntity.clueId);
            subCTrack.putParam("bid_type", getBidType());
            subCTrack.commit();

            ApiClient.getInstance().getService().updateSubscribe("", model.toJsonString()).observe(this, new SubscribeCallback(this));
        });
    }

    @Override
    protected void onLoadError(int errorCode, String message) {

    }

    private void showAutoBidDialog() {
        // The switch-to-manual dialog appears only when autoStatus is "1" or "2". Its message
        // falls back to a string resource when the entity gives none.
        if (TextUtils.equals(bidEntity.autoStatus, "1") || TextUtils.equals(bidEntity.autoStatus, "2")) {
            DialogManager.Builder builder = new DialogManager.Builder(this);
            builder.setType(2);
            builder.setMessage(TextUtils.isEmpty(bidEntity.stopAutoBidReminder) ? getString(R.string.bid_switch_to_manual) : bidEntity.stopAutoBidReminder);
            builder.setMessageLeftAligned(true);
            builder.setRightButton(getString(R.string.bid_switch_to_manual_ok), v -> {
                PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK,
                        PageType.DETAIL, "93497536");
                track.putParam("bid_type", getBidType());
                track.putParam("refer_id", referId);
                track.putParam("clue_id", clueId);
                track.commit();
            });
            // Cancelling leaves the bid page after tracking the tap. Confirming only tracks the
            // tap.
            builder.setLeftButton(getString(R.string.logout_cancle), v -> {
                PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK,
                        PageType.DETAIL, "93604007");
                track.putParam("bid_type", getBidType());
                track.putParam("refer_id", referId);
                track.putParam("clue_id", clueId);
                track.commit();
                finish();
            });
            autoBidDialog = builder.show();
            autoBidDialog.show();
            PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                    PageType.DETAIL, "93408536");
            track.putParam("bid_type", getBidType());
            track.putParam("refer_id", referId);
            track.putParam("clue_id", clueId);
            track.commit();
        }
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 1001 that carries data stores its city extra.
        // requestBidPrice later uses it when the selected option needs a city.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (data != null) {
                bidViewModel.selectedCity.set((CityModel) data.getSerializableExtra("city"));
            }
        }
    }
}
