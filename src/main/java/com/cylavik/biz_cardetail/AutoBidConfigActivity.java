/*
 * Screen where the user sets up an automatic bid for one car: it reads the car, clue and refer ids
 * from the launching intent, loads a BidEntity through the LoadingActivity fetch and onDataLoaded
 * cycle, and lets the user check at most one of four option boxes, enter a price and optionally
 * choose a city. The option boxes report to BidOptionCheckListener, which writes selectedIndex
 * back here. The confirm click may first show a ProtocolDialog, and its ProtocolConfirmCallback
 * then resumes the submit. submitBid sends the bid through ApiClient, and AutoBidResponseCallback
 * handles the reply, reading bidEntity, the ids and self from this class.
 */
package com.cylavik.biz_cardetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageTrackable;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.binding.CarDetailBinding;
import com.cylavik.biz_cardetail.popup.AutoBidRulesDialog;
import com.cylavik.biz_cardetail.popup.ProtocolDialog;
import com.cylavik.biz_cardetail.viewmodel.BidViewModel;
import com.cylavik.biz_common.base.LoadingActivity;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.CityModel;
import com.cylavik.statistic.StatisticTrack;

/**
 * 自动出价配置界面
 */
@Route(path = "/detail/carAutoBidConfig", name = "自动出价配置页")
public class AutoBidConfigActivity extends LoadingActivity<BidEntity> implements View.OnClickListener {

    CarDetailBinding binding;
    public BidViewModel viewModel;
    /**
     * Reference to this activity, set in onCreate; AutoBidResponseCallback reaches the activity
     * through it.
     */
    AutoBidConfigActivity self;

    /**
     * Index of the checked option box, 0 to 3, or -1 when none is checked; it starts from the
     * intent extra, and BidOptionCheckListener then keeps it in step with the boxes.
     */
    int selectedIndex = -1;
    String carId;
    String clueId;
    String referId;
    private String source;
    /**
     * Last loaded response; null until onDataLoaded receives a non-null result.
     */
    BidEntity bidEntity;
    /**
     * One rules dialog, reused by every showRules call.
     */
    AutoBidRulesDialog spanHelper;

    @Override
    protected LoadingView createRootView() {
        return binding.loadingView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_bid_config);
        // A missing key_help_buy_index extra leaves no option selected (-1).
        selectedIndex = getIntent().getIntExtra("key_help_buy_index", -1);
        carId = getIntent().getStringExtra("car_id");
        clueId = getIntent().getStringExtra("clue_id");
        referId = getIntent().getStringExtra("refer_id");
        source = getIntent().getStringExtra("source");
        // fetch reads viewModel.getRepository(), so the view model must exist before loadData runs
        // below.
        viewModel = new BidViewModel(ComponentHolder.getComponent().provideRepository());
        binding.setViewModel(viewModel);
        viewModel.setActivity(this);
        initLoadingView();
        self = this;
        spanHelper = new AutoBidRulesDialog(this);
        loadData();
    }

    private void initLoadingView() {
        binding.iconView.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        // Each box gets its own listener carrying a fixed index 0 to 3, which is used as the
        // position in optionButtons.buttons.
        binding.checkBoxFirst.setOnCheckedChangeListener(createCheckedListener(0));
        binding.checkBoxSecond.setOnCheckedChangeListener(createCheckedListener(1));
        binding.checkBoxThird.setOnCheckedChangeListener(createCheckedListener(2));
        binding.checkBoxFourth.setOnCheckedChangeListener(createCheckedListener(3));
        binding.containerRelative.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1001 that carries data updates the city; the
        // extra is cast to CityModel.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            setCity((CityModel) data.getSerializableExtra("city"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        if (id == R.id.tv_ok_btn) {
            // When an option is selected, protocols are required and that option has a protocol
            // URL, the submit waits for the user to accept the protocol; the bounds check keeps
            // selectedIndex inside the loaded button list.
            if (selectedIndex >= 0 && ProtocolDialog.isProtocolRequired() &&
                    bidEntity != null && bidEntity.optionButtons != null && bidEntity.optionButtons.buttons != null &&
                    selectedIndex < bidEntity.optionButtons.buttons.size() &&
                    !TextUtils.isEmpty(bidEntity.optionButtons.buttons.get(selectedIndex).protocolUrl)) {
                toggleKeyboard(false);
                ProtocolDialog dialog = new ProtocolDialog(binding.getRoot().getContext(), new ProtocolConfirmCallback(this));
                dialog.bind(bidEntity.optionButtons.buttons.get(selectedIndex).protocolTitle,
                        bidEntity.optionButtons.buttons.get(selectedIndex).protocolUrl, "");
                // The dialog is shown in a later turn of the message queue through post, not
                // directly from this click.
                binding.searchInput.post(new BidProtocolDialogRunnable(this, dialog));
                return;
            }
            if (bidEntity != null) {
                StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93872089");
                track.putParams("refer_id", referId);
                track.putParams("clue_id", bidEntity.clueId);
                track.putParams("source", source);
                track.putParams("max_bid_amount", viewModel.getPriceText());
                track.putParams("auto_button_status", bidEntity.autoStatus);
                track.commit();
            }
            // submitBid runs only when validate() returns false; ProtocolConfirmCallback repeats
            // the same check on the protocol path.
            if (!viewModel.validate()) {
                submitBid(carId, viewModel.getPriceText());
            }
            return;
        }
        // A rules click opens the rules dialog and, once data is loaded, also records a tracking
        // event.
        if (id == R.id.rl_bid_auto_rules) {
            showRules(viewModel.bidRulesText);
        }
        if (id == R.id.rl_bid_auto_rules && bidEntity != null) {
            StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93900146");
            track.putParams("refer_id", referId);
            track.putParams("clue_id", bidEntity.clueId);
            track.putParams("source", source);
            track.putParams("auto_button_status", bidEntity.autoStatus);
            track.commit();
        }
    }

    /**
     * Clears the three boxes other than index, so at most one option stays checked; an index
     * outside the loaded button list does nothing. For index 2 the first, second and fourth boxes
     * are cleared, and each setChecked(false) fires that box's BidOptionCheckListener with
     * isChecked false. The listener calls this only after checking bidEntity and its button list.
     */
    final void uncheckOthers(int index) {
        if (index < 0 || index >= bidEntity.optionButtons.buttons.size()) {
            return;
        }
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


    /**
     * Builds the listener for one box; index is that box's position in the option list.
     */
    public CompoundButton.OnCheckedChangeListener createCheckedListener(int index) {
        return new BidOptionCheckListener(this, index);
    }

    @Override
    protected void fetch(ResponseObserver observer) {
        // Requests the bid data for clueId with a fixed "1" argument, and a null referId is sent
        // as an empty string; the observer is tied to this activity's lifecycle.
        viewModel.getRepository().getBidEntity(clueId, "1", referId == null ? "" : referId).observe(this, observer);
    }

    @Override
    protected void onDataLoaded(BidEntity response) {
        // A null response leaves the page unchanged and bidEntity null.
        if (response == null) {
            return;
        }
        // The view model receives the entity before bidEntity is set here; the show event then
        // reports the loaded auto status.
        viewModel.setBidEntity(response);
        bidEntity = response;
        // 页面展示埋点
        StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL, "93823122");
        track.putParams("source", source);
        track.putParams("refer_id", referId);
        track.putParams("clue_id", response.clueId);
        track.putParams("auto_button_status", bidEntity.autoStatus);
        track.commit();
    }

    @Override
    protected void onLoadError(int errorType, String msg) {
    }

    @Override
    protected PageTrackable getTrackInfo() {
        return null;
    }

    /**
     * A city is sent only when an option is selected, that option has a city and the user picked
     * one. For example, selectedIndex -1 sends "0" as the selection flag with empty city fields,
     * while a selected option with a chosen city sends "1", bidEntity.cityId and the chosen city's
     * id.
     */
    void submitBid(String carId, String price) {
        String city = "";
        if (selectedIndex >= 0 && bidEntity != null && bidEntity.optionButtons != null &&
                bidEntity.optionButtons.buttons != null && selectedIndex < bidEntity.optionButtons.buttons.size() &&
                bidEntity.optionButtons.buttons.get(selectedIndex).hasCity() && viewModel.selectedCity.get() != null) {
            city = viewModel.selectedCity.get().id;
        }
        boolean hasCity = !TextUtils.isEmpty(city);
        // An autoStatus of "-1" sends "create"; any other value, or no loaded data, sends
        // "update".
        String openType = bidEntity != null && TextUtils.equals(bidEntity.autoStatus, "-1") ? "create" : "update";
        ApiClient.getInstance()
                .placeBid(carId, String.valueOf(price), selectedIndex < 0 ? "0" : "1",
                        hasCity ? bidEntity.cityId : "", hasCity ? city : "", referId, openType,
                        new AutoBidResponseCallback(this));
    }

    public void setCity(CityModel city) {
        viewModel.selectedCity.set(city);
    }

    // 打开或隐藏键盘
    final void toggleKeyboard(boolean show) {
        // Both directions act on searchInput; if the input method service is unavailable, nothing
        // happens.
        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            if (show) {
                imm.showSoftInput(binding.searchInput, 0);
            } else {
                imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
            }
        }
    }

    /**
     * Sets the autoBidEnabled flag; AutoBidResponseCallback clears it on every reply, success or
     * failure.
     */
    public void setAutoRulesChecked(boolean checked) {
        viewModel.autoBidEnabled.set(checked);
    }

    /**
     * Hides the keyboard first and shows the rules only when text is present, so a null rules text
     * just hides the keyboard.
     */
    public void showRules(Spanned rules) {
        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        if (rules != null) {
            spanHelper.setRulesText(rules);
            spanHelper.showDialog();
        }
    }

}
