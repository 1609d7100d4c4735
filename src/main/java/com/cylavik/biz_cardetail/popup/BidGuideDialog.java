/*
 * Bottom sheet showing a bid guide: data-bound header content, a row of icon labels split by
 * dividers, and an optional OK action. bindData stores the guide, binds it to the layout, rebuilds
 * the labels and, for an Activity context with a button URL, makes OK log a click statistic, open
 * the URL with a stage code and close. setStageAndPage supplies the stage used for that code and
 * the page logged with the click. The stage must be set before OK is tapped.
 */
package com.cylavik.biz_cardetail.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.BidGuideBaseBinding;
import com.cylavik.biz_cardetail.binding.StringBaseBinding;
import com.cylavik.biz_cardetail.binding.ViewBindingBase;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

import java.util.List;

public class BidGuideDialog extends BaseBottomDialog {

    /**
     * Assigned only after the base constructor, which is why createContentView uses its own
     * parameter instead of this field.
     */
    private Context context;

    private BidGuideBaseBinding bidGuideBinding;

    /**
     * Switched on by getBidStageCode when OK is tapped. A null stage there throws
     * NullPointerException, so setStageAndPage must come first.
     */
    private String bidStage;
    private String currentPage;

    private DetailEntity.GenericsBean guideBean;
    private DetailEntity.GenericsBean.BidGuideBean bidGuideBean;

    public BidGuideDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Weight 1 and width 0 share free row width among dividers, with 13 dp above and below each
     * one.
     */
    private View createDividerView() {
        ViewBindingBase base =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.dialog_bid_guide_label_divider, null, false);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        int margin = (int) DisplayUtils.dpToPx(13);
        params.setMargins(0, margin, 0, margin);
        base.getRoot().setLayoutParams(params);
        return base.getRoot();
    }

    /**
     * "before_bid" gives 2001, "bid" gives 2002, and any other stage gives -1. The code is passed
     * as the second argument to UrlOpener.open.
     */
    private int getBidStageCode() {
        int type = -1;
        switch (bidStage) {
            case "before_bid":
                type = 2001;
                break;
            case "bid":
                type = 2002;
                break;
            default:
                break;
        }
        return type;
    }

    @Override
    public View createContentView(Context context) {

        bidGuideBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.dialog_bid_guide, null, false);
        return bidGuideBinding.getRoot();
    }

    public void bindData(DetailEntity.GenericsBean generics) {
        // A null guide leaves the sheet as built, with default OK behaviour and no labels.
        if (generics == null || generics.bidGuideBO == null) {
            return;
        }

        guideBean = generics;
        bidGuideBean = generics.bidGuideBO;
        bidGuideBinding.setBidGuide(bidGuideBean);
        // Without an Activity context or a button URL, OK keeps its default dismiss.
        if (context instanceof Activity && !TextUtils.isEmpty(bidGuideBean.buttonUrl)) {
            setOkButton(bidGuideBean.buttonText,
                    v -> {
                        PageStatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.CLICK,
                                PageType.DETAIL, "901577072059");
                        track.putParam("clue_id", guideBean.clueId);
                        track.putParam("refer_id", guideBean.referId);
                        track.putParam("button_name", bidGuideBean.buttonText);
                        track.putParam("jump_url", bidGuideBean.buttonUrl);
                        track.putParam("current_page", currentPage);
                        track.commit();

                        new UrlOpener(bidGuideBean.buttonUrl).open(
                                (Activity) context, getBidStageCode());
                        dismiss();
                    });
        }
        addLabels(bidGuideBinding.guideLayout, bidGuideBean.labels);
    }

    private void addLabels(LinearLayout layout, List<DetailEntity.GenericsBean.BidGuideLabelBean> labels) {
        // Cleared first, so binding again replaces the labels instead of adding to them.
        layout.removeAllViews();
        if (CollectionUtils.isEmpty(labels)) {
            return;
        }
        int size = labels.size();
        for (int i = 0; i < size; i++) {
            DetailEntity.GenericsBean.BidGuideLabelBean item = labels.get(i);
            StringBaseBinding base = DataBindingUtil.
                    inflate(LayoutInflater.from(context), R.layout.dialog_bid_guide_label, null, false);
            base.setText(item.name);
            base.setImageUrl(item.icon);
            layout.addView(base.getRoot());
            // Dividers go only between labels. For example, three labels give label, divider,
            // label, divider, label: five children.
            if (i != size -1) {
                layout.addView(createDividerView());
            }
        }
    }

    public void setStageAndPage(String bidStage, String currentPage) {
        this.bidStage = bidStage;
        this.currentPage = currentPage;
    }
}
