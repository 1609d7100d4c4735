/*
 * Binds the price-ranking segment. It keeps the converted PriceRanking, the generics bean and the
 * binding as fields so the countdown, the two click areas, the tip dialog and ReservePriceCallback
 * can all use them after bind returns. The countdown runs while bidTime is positive, and when it
 * ends bidTime is reset to 0 so a later rebind shows zeros. One area opens the bid-record popup;
 * the other shows a tip dialog whose confirm button either opens a link or requests a reserve
 * price.
 */
package com.cylavik.biz_cardetail.main.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import app.eventbus.EventBusHelper;
import app.link.UrlOpener;
import com.cylavik.biz_cardetail.bidrecord.BidRecordPopup;
import com.cylavik.biz_cardetail.binding.PriceRankingBinding;
import com.cylavik.biz_cardetail.main.entity.PriceRanking;
import com.cylavik.biz_cardetail.main.helpers.CountdownHelper;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_cardetail.popup.InfoDialog;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.TipBean;

import java.util.HashMap;

public class PriceRankingDelegate implements ItemDelegate<PriceRankingBinding, DetailEntity.SegmentBean>, CountdownView.OnCountdownEndListener {

    /**
     * Package-private so ReservePriceCallback can reach the context and post work on the root
     * view.
     */
    PriceRankingBinding binding;
    private PriceRanking ranking;
    private DetailEntity.GenericsBean detailBean;

    private BidRecordPopup popup;

    @Override
    public boolean bind(PriceRankingBinding binding, DetailEntity.SegmentBean bean, DetailEntity.GenericsBean genericsBean) {
        PriceRanking priceRanking = JsonUtil.convert(bean.data, PriceRanking.class);
        if (priceRanking == null || genericsBean == null) {
            return false;
        }

        bean.data = priceRanking;
        this.ranking = priceRanking;
        this.detailBean = genericsBean;
        this.binding = binding;
        binding.setPriceRanking(priceRanking);

        refreshCountdown();
        bindClicks();
        return true;
    }

    private void refreshCountdown() {
        // With no network the countdown is given 0 instead of the stored time. Otherwise the value
        // reaches updateCountdown scaled by 1000, so a bidTime of 90 becomes 90000.
        if (ranking.bidTime > 0) {
            if (!NetworkUtils.isNetworkAvailable(binding.getRoot().getContext())) {
                ranking.bidTime = 0;
            }
            CountdownHelper.bind(binding.countdownView, ranking.bidTime);
            CountdownHelper.updateCountdown(binding.countdownView, ranking.bidTime * 1000);
            binding.countdownView.setOnCountdownEndListener(this);
        } else {
            binding.countdownView.stop();
            binding.countdownView.allShowZero();
        }
    }

    private void bindClicks() {
        binding.layout3.setOnClickListener(this::showPopup);
        binding.layout2.setOnClickListener(view -> {
            showTip(ranking.tips);
            DetailTrackingHelper.trackGenericsClick(detailBean, "901545645053");
        });
    }

    private void showPopup(View anchorView) {
        // Created on the first tap only, from the detailBean bound at that time; later taps and
        // rebinds reuse the same popup.
        if (popup == null) {
            popup = new BidRecordPopup.BidRecordPopupFactory().create(
                    anchorView.getContext(), detailBean.carId, detailBean.clueId, detailBean.referId == null ? "" : detailBean.referId
            );
        }
        popup.show(anchorView);

        HashMap<String, String> map = new HashMap<>();
        map.put("position", "middle_area");
        DetailTrackingHelper.trackClickWithParams(detailBean, "901545644327", map);
    }

    void showTip(TipBean tip) {
        if (tip == null) {
            return;
        }
        final InfoDialog infoDialog = new InfoDialog(binding.getRoot().getContext());
        infoDialog.setTitle(tip.title);
        infoDialog.setInfo(tip.content);
        // The dialog is dismissed after either action. The reserve request reports back through
        // ReservePriceCallback, which may open another tip.
        infoDialog.setOkButton(tip.confirmText, view -> {
            if (tip.isConfirmTypeH5()) {
                if (!TextUtils.isEmpty(tip.linkUrl)) {
                    new UrlOpener(tip.linkUrl).open((Activity) binding.getRoot().getContext());
                }
            } else {
                String referId = detailBean.referId == null ? "" : detailBean.referId;
                requestReserve(detailBean.clueId, referId);
            }
            infoDialog.dismiss();
        });
        infoDialog.showDialog();
    }

    private void requestReserve(String clueId, String referId) {
        ApiClient.getInstance().getReservePrice(clueId, referId, new ReservePriceCallback(this));
    }

    @Override
    public void onEnd(CountdownView countdownView) {
        EventBusHelper.getInstance().register(DetailUpdateEvent.CountDownEndEvent);

        countdownView.stop();
        countdownView.allShowZero();
        // Setting bidTime to 0 and removing the listener make a rebind take the stopped, all-zero
        // branch of refreshCountdown and stop further end callbacks.
        ranking.bidTime = 0;
        binding.countdownView.setOnCountdownEndListener(null);
    }
}
