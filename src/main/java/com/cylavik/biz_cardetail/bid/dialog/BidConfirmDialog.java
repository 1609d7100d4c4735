/*
 * Fills and shows a bid confirmation sheet, sends the bid through an activity-scoped BidViewModel,
 * and reacts to the status that view model publishes. Callers set the bid with setBidParams, fill
 * the body with renderPriceDetail, then call showConfirmDialog; the confirm button runs submitBid,
 * which logs statistics and starts the request. The status observer registered in the constructor
 * reads the stored response and branches by status. Errors go through handleBidError by server
 * code, and success goes through handleBidSuccess. That method either opens a result page and
 * finishes the activity, or reports the new state and rank back through resultView.
 */
package com.cylavik.biz_cardetail.bid.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.eventbus.EventBusHelper;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.ToastUtil;
import app.obravik.data.ObraVikRequest;
import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.android.view.DialogManager;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.bid.BidViewModel;
import com.cylavik.biz_cardetail.bid.cpatcha.CpatchaDialog;
import com.cylavik.biz_cardetail.popup.InfoDialog;
import com.cylavik.biz_common.dialog.BaseDialog;
import com.cylavik.biz_common.other.analytics.BidConfirmClickEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.BidModel;
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.statistic.StatisticTrack;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirmation dialog for a bid. It shows the price breakdown, submits through BidViewModel and
 * routes the result to the page it bids for (the activity itself unless another view is given).
 */
public class BidConfirmDialog extends BaseDialog {

    /**
     * Logged with the confirm click, sent as the bid's car id, and handed to the captcha dialog
     * and the result page.
     */
    private String carId;

    private BidEntity bidEntity;

    /**
     * Bid price from setBidParams, sent to the server and to every statistic as a decimal string.
     */
    private int bidAmount;

    /**
     * A non-empty token marks a captcha follow-up, and only then are the token and the entity's
     * cityId sent with the bid.
     */
    private String captchaToken;

    /**
     * Created only for server code 1005001. dismissDialog closes it together with this dialog.
     */
    private CpatchaDialog captchaDialog;

    /**
     * Only the sign matters to the request: a negative value sends "0" and zero or more sends "1".
     */
    private int bidType = -1;

    private FragmentActivity activity;

    /**
     * Reported only in statistics, together with isContinue.
     */
    private int addAmount;

    private boolean isContinue;

    /**
     * Scoped to the activity, so any other user of BidViewModel in the same activity gets this
     * instance and its status stream.
     */
    private BidViewModel viewModel;

    /**
     * Receives loading state, refer changes and success data, and supplies the bid_type statistic
     * value.
     */
    private final BidResultView resultView;

    /**
     * Casts the activity to BidResultView, so an activity that does not implement it throws
     * ClassCastException here.
     */
    public BidConfirmDialog(FragmentActivity activity) {
        this(activity, (BidResultView) activity);
    }

    public BidConfirmDialog(FragmentActivity activity, BidResultView resultView) {
        super(activity);
        this.activity = activity;
        this.resultView = resultView;

        viewModel = ViewModelProviders.of(this.activity).get(BidViewModel.class);
        viewModel.init();

        // Confirming does not dismiss the dialog by itself; the dialog stays open until the result
        // observer or an error branch closes it.
        setConfirmButton(this.activity.getString(R.string.bid_confirm),
                view -> submitBid());

        // Registered once per dialog instance with the activity as lifecycle owner, so results
        // stop arriving once the activity is destroyed.
        observeBidResult();
    }

    /**
     * The click event is logged even when no bid data is set, but the request is sent only when
     * bidEntity is present.
     */
    private void submitBid() { // 出价接口
        if (carId != null) {
            EventTracker.track(new BidConfirmClickEvent(), "source_id", carId);
        }

        if (bidEntity == null) { // 空数据 不提交
            return;
        }

        // One statistic per confirm attempt. is_sale is "true" when the entity lists any
        // promotion.
        if (activity != null) {
            PageStatisticTrack track = new PageStatisticTrack(
                    PageType.DETAIL,
                    "150325001000006");
            track.putParam("amount", String.valueOf(bidAmount));
            track.putParam("clue_id", bidEntity.clueId);
            track.putParam("car_city", bidEntity.cityDomain);
            track.putParam("refer_id", bidEntity.referId);
            track.putParam("is_continue", isContinue ? "true" : "false");
            track.putParam("add_amount", String.valueOf(addAmount));
            track.putParam("bid_type", resultView.getBidType());

            track.putParam("auto_button_status", bidEntity.autoBidButtonText);
            track.putParam("current_rank", bidEntity.currentSequence);
            track.putParam("is_sale", CollectionUtils.isEmpty(bidEntity.promotions) ? "false" : "true");
            track.commit();
        }
        // For example, token "" sends "" for both the city and the token fields, while a non-empty
        // token sends bidEntity.cityId and the token itself.
        boolean hasCaptchaTask = !TextUtils.isEmpty(captchaToken);
        // Loading is switched off again only when the observer gets status 0 or 1.
        resultView.showLoading(true);
        // Arguments are car, amount, bid-type flag, captcha city, captcha token, refer id and clue
        // id. For example, bidType -1 and bidAmount 5000 send "5000" and "0".
        viewModel.loadBidInfo(carId,
                String.valueOf(bidAmount),
                bidType < 0 ? "0" : "1",
                hasCaptchaTask ? bidEntity.cityId : "",
                hasCaptchaTask ? captchaToken : "",
                bidEntity.referId,
                bidEntity.clueId);
    }

    private void observeBidResult() {
        // The emitted value carries only the status. The code, message and data are read from
        // viewModel.getBidResponse() when the notification arrives.
        viewModel.getBidStatus().observe(activity, result -> {
            BaseResponse<BidModel> response = viewModel.getBidResponse();
            // 0 出价失败，1 出价成功
            switch (result) {
                // Status 0 is a failure. It is handled only with a stored response and a live
                // activity; otherwise only the loading state is cleared.
                case 0:
                    resultView.showLoading(false);
                    if (response != null && isActivityAlive(activity)) {
                        handleBidError(response.code, response.message);
                    }
                    break;
                // Status 1 is a success. Without data.state, or with a dead activity, the dialog
                // stays open and only loading is hidden.
                case 1:
                    resultView.showLoading(false);
                    if (response != null && response.data != null
                            && response.data.state != null) {
                        if (isActivityAlive(activity)) {
                            // Dismissal happens before handleBidSuccess, so the dialog and any
                            // captcha dialog are gone before navigation or finish.
                            dismissDialog();
                            handleBidSuccess(response.data, response.message);
                        }
                    }
                    break;
                // Any other status is ignored and the loading indicator stays as it was.
                default:
                    break;
            }
        });
    }

    /**
     * Shown for server code -104 after the confirm dialog is dismissed. Its single right button
     * has an empty listener.
     */
    private void showAccountViolationDialog() {
        if (!isActivityAlive(activity)) {
            return;
        }
        DialogManager.Builder builder = new DialogManager.Builder(activity);
        builder.setType(1);
        builder.setMessageLeftAligned(true);
        builder.setTitle(activity.getString(R.string.account_violation));
        builder.setMessage(activity.getString(R.string.account_violation_detail));
        builder.setRightButton(activity.getString(R.string.account_violation_sure), v -> {
        });
        builder.show().show();
    }

    /**
     * Needs bidEntity.rechargeTip. Without it, error 9000 closes the dialog and shows nothing
     * further.
     */
    private void showRechargeTip() {
        if (bidEntity == null || bidEntity.rechargeTip == null) {
            return;
        }

        if (!isActivityAlive(activity)) {
            return;
        }

        InfoDialog infoDialog = new InfoDialog(activity);
        infoDialog.setTitle(bidEntity.rechargeTip.title);
        infoDialog.setInfo(bidEntity.rechargeTip.content);
        infoDialog.setOkButton(bidEntity.rechargeTip.confirmText, v -> {
            // The link opens only when it is non-empty and the clicked view's context is an
            // Activity.
            if (!TextUtils.isEmpty(bidEntity.rechargeTip.linkUrl) && v.getContext() instanceof Activity) {
                new UrlOpener(bidEntity.rechargeTip.linkUrl).open((Activity) v.getContext());
            }
        });
        infoDialog.showDialog();
    }

    @Override
    public View createContentView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.dialog_bid_confirm_style, null);
    }

    /**
     * Does nothing when the activity is finishing or dead, or when BaseDialog has built no dialog.
     */
    public void showConfirmDialog() {
        if (!isActivityAlive(activity)) {
            return;
        }
        setTitle(activity.getString(R.string.bid_confirm));
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Also closes the captcha dialog, so one call clears both windows on every success and error
     * path.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
    }

    private void handleBidError(int errorCode, String errorMessage) {
        resultView.showLoading(false);
        // Codes: 9000 shows the recharge tip, 1005001 asks for a captcha, -104 shows the account
        // notice, and any other code toasts the server message. Only the captcha case keeps this
        // dialog open.
        switch (errorCode) {
            case 9000:
                dismissDialog();
                // Runs 500 ms later on the activity's decor view. showRechargeTip checks again
                // that the activity is alive, because it may be gone by then.
                activity.getWindow().getDecorView().postDelayed(this::showRechargeTip, 500);
                break;
            case 1005001:
                if (isActivityAlive(activity)) {
                    // A new captcha dialog replaces the stored one on each 1005001 reply, and only
                    // the newest is closed by dismissDialog.
                    captchaDialog = new CpatchaDialog(activity, carId);
                    captchaDialog.show();
                }
                break;
            case -104:
                dismissDialog();
                showAccountViolationDialog();
                break;
            default:
                dismissDialog();
                ToastUtil.makeSimpleToast(activity, errorMessage).show();
                break;
        }
    }

    private void handleBidSuccess(BidModel bidModel, String message) {
        String bidType;
        String id;
        // Both events are posted before any branching, so every successful bid triggers them
        // whatever state the server returns.
        EventBus.getDefault().post(new ObraVikRequest(carId));

        EventBusHelper.getInstance().post(DetailUpdateEvent.ReloadData);
        // equals on the literal also handles a null status, which falls through to the else
        // branch.
        if ("3".equals(bidModel.state.user_bid_status)) {
            try {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/detail/bidResult")
                        .withString("refer_id", bidEntity == null ? "" : bidEntity.referId)
                        .withString("result", message)
                        .withString("carId", carId)
                        .withString("sequence_text", bidModel.state.current_sequence)
                        .withSerializable("waiting time", bidModel.waitingtime)
                        .withString("link_text", bidModel.bidReminderText)
                        .withString("link_icon", bidModel.bidIconLink)
                        .withString("link_result", bidModel.bidGoToLink)
                        .navigation(activity);
            } catch (Exception e) {
                // A failed route lookup is only printed, and the activity is still finished below.
                e.printStackTrace();
            }
            if (bidEntity != null) {
                PageStatisticTrack track = new PageStatisticTrack(
                        StatisticTrack.StatisticTrackType.SHOW,
                        PageType.DETAIL,
                        "93288312");
                track.putParam("clue_id", bidEntity.clueId);
                track.putParam("refer_id", bidEntity.referId);
                track.putParam("amount", String.valueOf(bidAmount));
                track.putParam("car_city", bidEntity.cityDomain);
                track.putParam("is_continue", isContinue ? "true" : "false");
                track.putParam("add_amount", String.valueOf(addAmount));
                track.putParam("bid_type", resultView.getBidType());
                track.putParam("current_rank", bidModel.state.current_sequence);
                track.putParam("auto_button_status", bidEntity.autoBidButtonText);
                track.commit();
            }
            // State "3" always ends the page whether or not navigation succeeded.
            activity.finish();
        } else {
            // State "1" reports bid_miss_price with event 93973500. Any other non-"3" state
            // reports bid_reach_price with event 93222264.
            if ("1".equals(bidModel.state.user_bid_status)) {
                resultView.onReferChanged("bid_miss_price");
                bidType = "93973500";
                id = "false";
            } else {
                resultView.onReferChanged("bid_reach_price");
                bidType = "93222264";
                id = "false";
            }
            // The rank comes from rankOf, so a missing or non-numeric sequence reaches the page as
            // 0.
            resultView.onBidSuccess(bidModel, rankOf(bidModel));
            PageStatisticTrack successTrack = new PageStatisticTrack(
                    StatisticTrack.StatisticTrackType.SHOW,
                    PageType.DETAIL,
                    bidType
            );
            successTrack.putParam("clue_id", bidEntity.clueId);
            successTrack.putParam("refer_id", bidEntity.referId);
            successTrack.putParam("amount", String.valueOf(bidAmount));
            successTrack.putParam("car_city", bidEntity.cityDomain);
            successTrack.putParam("is_continue", isContinue ? "true" : "false");
            successTrack.putParam("add_amount", String.valueOf(addAmount));
            successTrack.putParam("bid_type", resultView.getBidType());
            successTrack.putParam("current_rank", bidModel.state.current_sequence);
            successTrack.putParam("auto_button_status", bidEntity.autoBidButtonText);
            // id is "false" in both branches, so is_sale is "true" only when promotions exist.
            successTrack.putParam("is_sale", !CollectionUtils.isEmpty(bidEntity.promotions) ? "true" : id);
            successTrack.commit();
        }
    }

    /** The rank the bid's answer gives, or 0 when it gives none. */
    private static int rankOf(BidModel bidModel) {
        // For example, "12" gives 12. null, "", "1st" or a null state throw a RuntimeException
        // subtype that is caught, giving 0.
        try {
            return Integer.parseInt(bidModel.state.current_sequence);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Must be called before the user confirms; bidPrice becomes bidAmount. Calling it again
     * overwrites every field, and the next submit uses the new values.
     */
    public void setBidParams(String carId, BidEntity bidEntity,
                             int bidType, String captchaToken, int bidPrice, int addAmount, boolean isContinue) {
        this.bidEntity = bidEntity;
        this.carId = carId;
        this.bidType = bidType;
        this.bidAmount = bidPrice;
        this.captchaToken = captchaToken;
        this.addAmount = addAmount;
        this.isContinue = isContinue;
    }

    @SuppressLint("SetTextI18n")
    public void renderPriceDetail(BuyPricesDetailModel detail) {
        // contentView comes from BaseDialog, and without it nothing is drawn.
        View contentView = this.contentView;
        if (contentView == null)
            return;
        // The whole content view is drawn on a software layer.
        contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TextView tipTextView = contentView.findViewById(R.id.tipsView);
        tipTextView.setText(detail.title);

        TextView ddTotalPrice = contentView.findViewById(R.id.tvTotalPrice);
        ddTotalPrice.setTextColor(detail.amount.getColor());
        // Name and value are joined by five spaces in one view, and the total's colour comes from
        // the model.
        ddTotalPrice.setText(detail.amount.name + "     " + detail.amount.value);

        LinearLayout contentLayouts = contentView.findViewById(R.id.llShowContent);
        // Cleared first, so calling this again replaces the rows instead of appending them.
        contentLayouts.removeAllViews();

        for (BuyPricesDetailModel.ItemPrice item : detail.pricesItems) {
            View child = LayoutInflater.from(activity).inflate(R.layout.dialog_bid_confirm_style_item, contentLayouts, false);
            contentLayouts.addView(child);
            TextView name = child.findViewById(R.id.tvName);
            name.setText(item.name);
            LinearLayout contentLayout = child.findViewById(R.id.llContent);
            // An empty value adds no 14 sp main line, but the item name row and its sub-lines
            // still appear.
            if (!TextUtils.isEmpty(item.value)) {
                contentLayout.addView(createPriceTextView(item.value, item.getColor(), 14));
            }

            if (item.sublist == null) {
                continue;
            }

            int index = 0;
            for (String sub : item.sublist) {
                TextView subView = createPriceTextView(sub, activity.getResources().getColor(R.color.biz_common_grey1), 12);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first sub-line has no top margin. For example, three sub-lines get 0,
                // 12 dp and 12 dp.
                layoutParams.setMargins(0, index == 0 ? 0 : (int) DisplayUtils.dpToPx(12), 0, 0);
                contentLayout.addView(subView, layoutParams);
                index++;
            }
        }
    }

    private TextView createPriceTextView(String text, int textColor, int textSize) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        // A colour of 0 means "use grey0", so a fully transparent colour cannot be requested. The
        // size is in sp, the default unit of setTextSize(float).
        textView.setTextColor(textColor == 0 ? activity.getResources().getColor(R.color.biz_common_grey0) : textColor);
        textView.setTextSize(textSize);
        return textView;
    }
}
