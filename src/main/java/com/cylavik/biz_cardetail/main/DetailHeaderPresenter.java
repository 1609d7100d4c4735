/*
 * Drives the detail page's title bar: public observable fields feed the data-bound layout, while
 * private fields hold the car data, the view binding and the last scroll offset. init must run
 * first, because every other method reads detailEntity and binding. updateTitleBar and
 * getScrollDistance work only from the RecyclerView's current layout, so they can run on every
 * scroll event. The countdown view calls back into tickBidCountdown every second and into onEnd
 * when time runs out.
 */
package com.cylavik.biz_cardetail.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.eventbus.EventBusHelper;
import app.ui.CollectionUtils;
import app.ui.DisplayUtils;
import app.ui.StatusBarUtils;
import app.brand.popup.OptionMenuModel;
import app.brand.popup.OptionMenuPopup;
import app.util.ScreenUtils;
import app.link.UrlOpener;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.binding.DetailBaseBinding;
import com.cylavik.biz_cardetail.bidrecord.BidRecordPopup;
import com.cylavik.biz_cardetail.main.delegate.ItemDelegate;
import com.cylavik.biz_cardetail.main.entity.CoreInfo;
import com.cylavik.biz_cardetail.main.entity.PriceRanking;
import com.cylavik.biz_cardetail.main.helpers.CountdownHelper;
import com.cylavik.biz_cardetail.main.helpers.DetailTrackingHelper;
import com.cylavik.biz_common.other.NotificationBadge;
import com.cylavik.biz_common.other.analytics.DetailReportClickEvent;
import com.cylavik.biz_common.other.analytics.EventTracker;
import com.cylavik.biz_common.other.event.DetailUpdateEvent;
import com.cylavik.biz_component.share.ShareHelper;
import com.cylavik.cspsdk.common.NetworkUtils;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.statistic.StatisticTrack;

import java.util.HashMap;

import app.ui.DisplayUtils;

public class DetailHeaderPresenter implements CountdownView.OnCountdownEndListener {

    /**
     * True while the page is scrolled past the 140 px threshold in updateTitleBar, which selects
     * the opaque title bar style.
     */
    public ObservableBoolean titleBarOpaque = new ObservableBoolean();
    public ObservableField<String> coreTitle = new ObservableField<>();
    /**
     * Background used at or below the threshold; scrolledTitleBackground is used beyond it and is
     * cleared to null when scrolling back.
     */
    public ObservableField<Drawable> defaultTitleBackground = new ObservableField<>();
    public ObservableField<Drawable> scrolledTitleBackground = new ObservableField<>();
    public ObservableBoolean hasCurrentPrice = new ObservableBoolean();
    public ObservableBoolean hasBidCountdown = new ObservableBoolean();
    public ObservableField<PriceRanking> priceRanking = new ObservableField<>();
    /**
     * Holds the badge type from NotificationBadge, not a message total. This field and
     * unreadMessageText are copied into the more menu each time it opens.
     */
    public ObservableInt unreadMessageCount = new ObservableInt(0);
    /**
     * 未读消息文案
     */
    public ObservableField<String> unreadMessageText = new ObservableField<>();
    private OptionMenuPopup titleMenu;
    private BidRecordPopup consultPopup;
    /**
     * Parsed price ranking from the template 2 segment. The same object is stored in priceRanking
     * and in the segment, so bidTime changes made by the countdown show through all three.
     */
    private PriceRanking bidRanking;
    private DetailEntity detailEntity;
    private DetailBaseBinding binding;
    private String pageSource;
    /**
     * How far item 0's top has moved above the list top, in pixels; it is measured only while item
     * 0 is the first visible item, otherwise the last value is kept.
     */
    private int scrollOffset = 0;
    /**
     * One-shot flag that makes the next updateTitleBar treat the page as scrolled far enough for
     * the opaque title bar.
     */
    private boolean resetScrollOffset = false;

    private void bindClickListeners() {
        // The right icon shares the car, the left icon opens the more menu and the action layout
        // opens the bid record popup; each also sends its click event.
        binding.includedTitleBar.rightIconView.setOnClickListener(v -> {
            onShareClick(v);
            StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93301715");
            track.putParam("clue_id", detailEntity.generics.clueId);
            track.putParam("refer_id", detailEntity.generics.referId);
            track.send();
        });

        binding.includedTitleBar.leftIconView.setOnClickListener(v -> {
            showMoreMenu();
            DetailTrackingHelper.trackEntityClick(detailEntity, "901545644318");
        });

        binding.includedTitleBar.actionLayout.setOnClickListener(v -> {
            showConsultPopup(v);
            HashMap<String, String> params = new HashMap<>();
            params.put("position", "top_title");
            DetailTrackingHelper.trackClickWithParams(detailEntity.generics, "901545644327", params);
        });
    }


    private void setupBackTopButton() {
        ImageView backTopButton = binding.loadingView.getBackTopButton();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backTopButton.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ABOVE, R.id.bottomQuickGuideLayout);
        backTopButton.setLayoutParams(params);
        binding.loadingView.getBackTopButton().setOnClickListener(v -> {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
                if (detailEntity != null && detailEntity.generics != null) {
                    StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93999513");
                    track.putParam("refer_id", detailEntity.generics.referId);
                    track.putParam("clue_id", detailEntity.generics.clueId);
                    track.putParam("current_page", "detail");
                    track.send();
                }
            }
        });
    }

    /**
     * Grows the header by the status bar height on API levels above 18. For example, a 72 px
     * status bar plus 44 dp at density 3 (132 px) gives 204 px, and the divider takes the 72 px.
     */
    private void adjustHeaderHeight() {
        ViewGroup.LayoutParams layoutParams = binding.includedTitleBar.infoLayout.getLayoutParams();
        int baseHeight = (int) DisplayUtils.dpToPx(44.0F);
        if (Build.VERSION.SDK_INT > 18) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(binding.getRoot().getContext());
            LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) binding.includedTitleBar.divider.getLayoutParams();
            statusBarParams.height = statusBarHeight;
            binding.includedTitleBar.divider.setLayoutParams(statusBarParams);
            layoutParams.height = statusBarHeight + baseHeight;
        } else {
            layoutParams.height = baseHeight;
        }
        binding.includedTitleBar.infoLayout.setLayoutParams(layoutParams);
    }

    /**
     * 更多项
     */
    private void showMoreMenu() {
        Context context = binding.getRoot().getContext();
        // The popup is built once and reused; later openings only refresh the message entry at
        // item 1 with the current badge type and text.
        if (titleMenu == null) {
            OptionMenuPopup.Builder builder = OptionMenuPopup.Builder.create();
            builder.setStyle(0);
            OptionMenuModel.MenuItem2.MenuItemBuilder reportItemBuilder = OptionMenuModel.MenuItem2.MenuItemBuilder.newBuilder();
            reportItemBuilder.setStyle(0);
            reportItemBuilder.setLabel(context.getResources().getString(R.string.datail_title_reflect));
            reportItemBuilder.setPosition(R.drawable.titlebar_report_dark);
            reportItemBuilder.setClickListener(v -> onReportClick(v));
            builder.setFirstItem(reportItemBuilder.build());

            OptionMenuModel.MenuItem2.MenuItemBuilder messageItemBuilder = OptionMenuModel.MenuItem2.MenuItemBuilder.newBuilder();
            messageItemBuilder.setStyle(0);
            messageItemBuilder.setValue(unreadMessageCount.get());
            messageItemBuilder.setText(unreadMessageText.get());
            messageItemBuilder.setLabel(context.getResources().getString(R.string.datail_title_message));
            messageItemBuilder.setPosition(R.drawable.pop_menu_item_message_dark);
            messageItemBuilder.setClickListener(v -> {
                StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "901577072848");
                track.putParam("refer_id", detailEntity.generics.referId);
                track.putParam("clue_id", detailEntity.generics.clueId);
                track.putParam("unread_count", NotificationBadge.getInstance().getBadgeDisplayText());
                track.send();
                ARouter.getInstance().build("/message/list")
                        .withString("source", "detail")
                        .navigation(v.getContext());
            });
            builder.setSecondItem(messageItemBuilder.build());

            titleMenu = builder.build(context);
        } else {
            titleMenu.getMenu().setItemValue(1, unreadMessageCount.get());
            titleMenu.getMenu().setItemText(1, unreadMessageText.get());
        }
        // The negative offsets shift the dropdown 67 dp left and 6 dp up relative to its normal
        // place below the left icon.
        titleMenu.showAsDropDown(binding.includedTitleBar.leftIconView, DisplayUtils.dpToPx(context, -67.0F), DisplayUtils.dpToPx(context, -6.0F));
    }

    /**
     * 举报, 检测举报url
     */
    private void onReportClick(View v) {
        // The three actions are independent: the report click event needs a refer id, the URL
        // opens only from an Activity context with a non-empty report URL, and the page event is
        // always sent.
        if (!TextUtils.isEmpty(detailEntity.generics.referId)) {
            EventTracker.track(new DetailReportClickEvent(), "source_id", detailEntity.generics.referId);
        }
        if (v.getContext() instanceof Activity && !TextUtils.isEmpty(detailEntity.generics.reportUrl)) {
            new UrlOpener(detailEntity.generics.reportUrl).open((Activity) v.getContext());
        }
        StatisticTrack track = new PageStatisticTrack(PageType.DETAIL, "93419651");
        track.putParam("clue_id", detailEntity.generics.clueId);
        track.putParam("refer_id", detailEntity.generics.referId);
        track.send();
    }

    /**
     * parseSegments has to run before setupCountdown, which returns early unless parseSegments has
     * set bidRanking.
     */
    public void init(String source, DetailEntity detailEntity, DetailBaseBinding binding) {
        this.pageSource = source;
        this.detailEntity = detailEntity;
        this.binding = binding;
        bindClickListeners();
        parseSegments();
        adjustHeaderHeight();
        setupBackTopButton();
        setupCountdown();
        // The context is cast to LifecycleOwner so the observer is tied to the page's lifecycle.
        // Text is replaced only for badge type 2, so other types leave the previous text in place.
        NotificationBadge.getInstance().getBadgeTypeLiveData().observe((LifecycleOwner) binding.getRoot().getContext(),
                badgeType -> {
                    unreadMessageCount.set(badgeType);
                    if (badgeType == 2) {
                        String badgeText = NotificationBadge.getInstance().getBadgeText();
                        unreadMessageText.set(badgeText);
                    }
                });
    }

    /**
     * Runs once per second from the countdown interval listener, keeping bidTime as remaining
     * seconds and never letting it drop below 0.
     */
    private void tickBidCountdown() {
        if (bidRanking != null) {
            if (bidRanking.bidTime > 0) {
                bidRanking.bidTime -= 1;
            }
        }
    }

    public void updateTitleBar(RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        // 512 halves to an alpha of 256, which is capped to 255, so a reset shows the fully opaque
        // bar.
        if (resetScrollOffset) {
            // 直接视为已滚过标题栏切换阈值
            scrollOffset = 512;
            resetScrollOffset = false;
        } else {
            int firstPosition = manager.findFirstVisibleItemPosition();
            if (firstPosition == 0) {
                View firstView = manager.findViewByPosition(firstPosition);
                if (firstView != null) {
                    scrollOffset = -firstView.getTop();
                }
            }
        }
        // 标题栏透明度
        float alpha = Math.min(255, scrollOffset / 2);
        // Offsets up to 140 keep the transparent bar, so the opaque state always starts with an
        // alpha of at least 70.
        if (scrollOffset > 140) {
            titleBarOpaque.set(true);
            scrolledTitleBackground.set(recyclerView.getContext().getResources().getDrawable(R.drawable.titlebar_bg_white));
            int firstPosition = manager.findFirstVisibleItemPosition();
            int nextIndexPos = firstPosition + 1;
            // Checks the view type of the item after the first visible one; types 2 and up force a
            // fully opaque bar and divider whatever the offset.
            int firstItemType = recyclerView.getAdapter().getItemViewType(nextIndexPos);
            if (firstItemType >= 2) {
                scrolledTitleBackground.get().setAlpha(255);
                binding.includedTitleBar.divider.setAlpha(1.0F);
            } else {
                scrolledTitleBackground.get().setAlpha((int) alpha);
                binding.includedTitleBar.divider.setAlpha((float) (alpha / 255.0));
            }
            // The context must be an Activity (the detail page), or this cast throws.
            StatusBarUtils.setTranslucent((Activity) recyclerView.getContext(), true, false);
        } else {
            // Below the threshold the divider is hidden, the default background is fully opaque
            // and the status bar leaves translucent mode.
            titleBarOpaque.set(false);
            binding.includedTitleBar.divider.setAlpha(0.0F);
            defaultTitleBackground.set(recyclerView.getContext().getResources().getDrawable(R.drawable.titlebar_bg));
            defaultTitleBackground.get().setAlpha(255);
            scrolledTitleBackground.set(null);
            StatusBarUtils.setTranslucent((Activity) recyclerView.getContext(), false, false);
        }
    }

    /**
     * Without a template 2 segment this returns before any countdown listener is attached.
     */
    private void setupCountdown() {
        if (bidRanking == null) {
            return;
        }
        if (bidRanking.bidTime > 0) {
            if (!NetworkUtils.isNetworkAvailable(binding.getRoot().getContext())) {
                bidRanking.bidTime = 0;
            }
            CountdownHelper.bind(binding.includedTitleBar.countdownView, bidRanking.bidTime);
            // bidTime is in seconds, so 90 becomes 90000 ms here.
            CountdownHelper.updateCountdown(binding.includedTitleBar.countdownView, bidRanking.bidTime * 1000L);
            binding.includedTitleBar.countdownView.setOnCountdownEndListener(this);
        } else {
            binding.includedTitleBar.countdownView.stop();
            binding.includedTitleBar.countdownView.allShowZero();
        }
        binding.includedTitleBar.countdownView.setOnCountdownIntervalListener(1000L, (cv, remainTime) -> {
            tickBidCountdown();
        });
    }

    /**
     * 详情-头部-分享icon
     */
    public void onShareClick(View v) {
        ShareHelper.getInstance().share((Activity) v.getContext(), detailEntity.generics.share,
                detailEntity.generics.clueId, detailEntity.generics.referId, null);
    }

    /**
     * Replaces the raw data of each template 1 and template 2 segment with the converted object,
     * so later readers of the segment see a CoreInfo or PriceRanking. Null segments and other
     * templates are left untouched.
     */
    private void parseSegments() {
        if (detailEntity == null || CollectionUtils.isEmpty(detailEntity.segment)) {
            return;
        }
        for (int i = 0; i < detailEntity.segment.size(); i++) {
            DetailEntity.SegmentBean bean = detailEntity.segment.get(i);
            if (bean == null) {
                continue;
            }

            if (bean.template == 1) {
                bean.data = ItemDelegate.JsonUtil.convert(bean.data, CoreInfo.class);
                if (bean.data != null) {
                    coreTitle.set(((CoreInfo) bean.data).title);
                }
            } else if (bean.template == 2) {
                // Assigned even when conversion gives null, so with several template 2 segments
                // the last one decides bidRanking.
                bidRanking = ItemDelegate.JsonUtil.convert(bean.data, PriceRanking.class);
                bean.data = bidRanking;
                if (bidRanking != null) {
                    hasCurrentPrice.set(!TextUtils.isEmpty(bidRanking.currentPriceDisplay));
                    hasBidCountdown.set(bidRanking.bidTime > 0);
                    priceRanking.set(bidRanking);
                    // Forces observers to rebind even when the same instance is set again.
                    priceRanking.notifyChange();
                }
            }
        }
    }

    /**
     * 出价记录页面
     */
    private void showConsultPopup(View v) {
        // Created on the first click with the page source and refer id of that moment, and reused
        // afterwards.
        if (consultPopup == null) {
            consultPopup = new BidRecordPopup.BidRecordPopupFactory()
                    .create(v.getContext(), pageSource, "", detailEntity.generics.referId);
        }
        consultPopup.show(v);
    }

    @Override
    public void onEnd(CountdownView countdownView) {
        // The end listener is cleared after bidTime is zeroed so this handling runs only once; the
        // view is hidden as well as stopped.
        EventBusHelper.getInstance().register(DetailUpdateEvent.CountDownEndEvent);
        countdownView.stop();
        countdownView.allShowZero();
        countdownView.setVisibility(View.GONE);
        bidRanking.bidTime = 0;
        binding.includedTitleBar.countdownView.setOnCountdownEndListener(null);
    }

    /**
     * Estimates the scrolled distance by assuming every item above has the first visible item's
     * height. For example, position 3 with height 400 px and top -100 px gives 3 * 400 + 100 =
     * 1300 px. Returns 0 without a layout manager or a visible view.
     */
    public int getScrollDistance(RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager != null) {
            int firstPosition = manager.findFirstVisibleItemPosition();
            View firstView = manager.findViewByPosition(firstPosition);
            if (firstView != null) {
                return firstPosition * firstView.getHeight() - firstView.getTop();
            }
        }
        return 0;
    }

    /**
     * Setting true makes the next updateTitleBar skip measuring and use an offset of 512.
     */
    public void setResetScrollOffset(boolean reset) {
        resetScrollOffset = reset;
    }
}
