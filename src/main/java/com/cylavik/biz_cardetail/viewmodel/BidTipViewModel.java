/*
 * Holds the observable state of a bid tip and the click handlers that receive the clicked View.
 * bindHint stores the refer and clue ids, which the link tracking and rank fetches read later, so
 * it should run first. setTipAndRetry shows the tip, and when no sequence is known yet it fetches
 * the rank again after three seconds through BidRankCallback. That callback writes its result back
 * into these same fields.
 */
package com.cylavik.biz_cardetail.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.html.HtmlFormatter;
import app.link.UrlOpener;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.statistic.StatisticTrack;

public class BidTipViewModel {

    public ObservableField<Spanned> hintSpanned = new ObservableField<>();

    public ObservableField<String> hintText = new ObservableField<>();

    public ObservableField<String> hintTitle = new ObservableField<>();

    public ObservableBoolean showTip = new ObservableBoolean();

    public ObservableBoolean loading = new ObservableBoolean();

    public ObservableField<String> linkText = new ObservableField<>();

    public ObservableField<String> linkLabel = new ObservableField<>();

    public ObservableField<String> linkUrl = new ObservableField<>();

    private String clueId;

    private String referId;

    public void bindHint(String text, String referId, String clueId) {
        this.clueId = clueId;
        this.referId = referId;
        hintSpanned.set(HtmlFormatter.fromHtml(text));
    }

    /**
     * The URL opens only when linkText is non-empty and the context is an Activity, but the
     * tracking event is sent on every click.
     */
    public void onLinkClick(View view) {
        if (view.getContext() != null && view.getContext() instanceof Activity
                && !TextUtils.isEmpty(linkText.get())) {
            new UrlOpener(linkUrl.get()).open((Activity)view.getContext());
        }
        StatisticTrack statisticTrack = new PageStatisticTrack(PageType.DETAIL, "901545642963");
        statisticTrack.putParam("refer_id", referId);
        statisticTrack.putParam("clue_id", clueId);
        statisticTrack.send();
    }

    public void setTipAndRetry(String tip, String sequence) {
        hintText.set(sequence);
        hintTitle.set(tip);

        // An empty sequence means no rank yet. A single delayed fetch is scheduled with the
        // referId from bindHint, and nothing here schedules another.
        if (TextUtils.isEmpty(sequence)) {
            loading.set(false);
            showTip.set(true);
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {
                fetchRankData(referId);
            }, 3_000);
        }
    }

    public void setLinkInfo(String linkText, String linkLabel, String linkUrl) {
        this.linkText.set(linkText);
        this.linkLabel.set(linkLabel);
        this.linkUrl.set(linkUrl);

        // Only a non-empty link text replaces the hint; otherwise the hint rendered by bindHint
        // stays.
        if (!TextUtils.isEmpty(linkText)) {
            hintSpanned.set(HtmlFormatter.fromHtml(this.linkText.get()));
        }
    }

    public void onCloseClick(View view) {
        if (view != null && view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }
    }

    public void fetchRankData(String referId) {
        // An empty referId sends no request; a null clueId is sent as "".
        if (!TextUtils.isEmpty(referId)) {
            ApiClient.getInstance().getBidRank(referId,
                    clueId == null ? "" : clueId, new BidRankCallback(this));
        }
    }
}
