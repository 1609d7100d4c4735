/*
 * Binds an auto-bid detail model to the auto-bid screen's views. The view model's observable
 * detail field is registered as observed slot 0. A change inside that field, a new view model or
 * invalidateAll each set a low bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads the model, and pushes texts, visibilities, button labels
 * and an icon into the views. The model's status decides which sections show, and its button list
 * decides the two action-button labels and whether the stop button appears.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.viewmodel.AutoBidDataSource;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.gson.AutoBidDetailModel;

import java.util.ArrayList;

public class AutoBidDetailBinding extends AutoBidBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView currentPriceView;
    @NonNull
    private final TextView sequenceTitleView;
    @NonNull
    private final TextView sequenceView;
    @NonNull
    private final LinearLayout sequenceLayout;
    @NonNull
    private final TextView startTitleView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView bidRankTextView;
    @NonNull
    private final TextView reminderView;
    @NonNull
    private final LinearLayout buttonsLayout;
    @NonNull
    private final TextView reminderContentView;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final TextView currentPriceTitleView2;
    /**
     * Bit 0x1 marks a change inside the observed detail field, 0x2 a new view model and 0x4 a full
     * invalidate. Any of these three (mask 0x7) makes executeBindings recompute every view. The
     * higher bits are set only in executeBindings' local copy, to record which branch each derived
     * value took.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public AutoBidDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Resolves 27 view slots from the layout. Slots 21 to 26 are found through the ids in
        // sViewsWithIds and the rest through the layout's binding tags; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, AutoBidDetailBinding.sIncludes, AutoBidDetailBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only BR.viewModel is accepted; any other id is ignored and returns false.
        boolean b = false;
        if (BR.viewModel == variableId) {
            this.setViewModel((AutoBidDataSource) variable);
            b = true;
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AutoBidDataSource viewModel = this.viewModel;
        final long n = mDirtyFlags & 0x7L;
        String bidRankTitle;
        String startPrice;
        String currentPrice;
        String startTitle;
        String bidRankText;
        int size;
        int bidRankVisibility;
        boolean hasButtons;
        String endPrice;
        String sequenceTitle;
        String currentPriceTitle;
        String title;
        String sequence;
        int reminderVisibility;
        String reminderHeader;
        int sequenceLayoutVisibility;
        int priceLayoutVisibility;
        int stopButtonVisibility;
        int buttonsLayoutVisibility;
        ArrayList<String> buttonList;
        String iconLink;
        String reminderContent;
        if (n != 0L) {
            ObservableField<AutoBidDetailModel> detail;
            if (viewModel != null) {
                detail = viewModel.detail;
            } else {
                detail = null;
            }
            // Registers the current detail field as observed slot 0. After a view model swap,
            // change callbacks from the new field are what reach onFieldChange with n equal to 0.
            this.updateRegistration(0, detail);
            AutoBidDetailModel value;
            if (detail != null) {
                value = detail.get();
            } else {
                value = null;
            }
            int status;
            if (value != null) {
                reminderHeader = value.reminderHeader;
                bidRankTitle = value.bidRankTitle;
                bidRankText = value.bidRankText;
                startPrice = value.startPrice;
                reminderContent = value.reminderContent;
                sequenceTitle = value.sequenceTitle;
                status = value.status;
                title = value.title;
                endPrice = value.endPrice;
                currentPriceTitle = value.currentPriceTitle;
                sequence = value.sequence;
                buttonList = value.buttonList;
                iconLink = value.iconLink;
                currentPrice = value.currentPrice;
                startTitle = value.startTitle;
            } else {
                reminderHeader = null;
                currentPrice = null;
                endPrice = null;
                sequenceTitle = null;
                status = 0;
                startPrice = null;
                reminderContent = null;
                bidRankTitle = null;
                startTitle = null;
                currentPriceTitle = null;
                bidRankText = null;
                title = null;
                sequence = null;
                buttonList = null;
                iconLink = null;
            }
            final boolean empty = TextUtils.isEmpty(bidRankText);
            final boolean notStatusOne = 1 != status;
            final boolean statusTwo = 2 == status;
            final boolean notStatusTwo = 2 != status;
            final boolean statusOne = 1 == status;
            if (n != 0L) {
                mDirtyFlags |= empty ? 16L : 8L;
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= notStatusOne ? 4096L : 2048L;
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= statusTwo ? 256L : 128L;
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= notStatusTwo ? 64L : 32L;
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= statusOne ? 16384L : 8192L;
            }
            if (buttonList != null) {
                size = buttonList.size();
            } else {
                size = 0;
            }
            // An empty or null bidRankText hides bidStatusLayout.
            bidRankVisibility = empty ? View.GONE : View.VISIBLE;
            // Status drives the sections. With status 1, buttonsLayout and priceLayout show while
            // reminderView and sequenceLayout hide. With status 2, sequenceLayout and reminderView
            // show while priceLayout and buttonsLayout hide. Any other value, including 0 for
            // missing data, shows only reminderView and priceLayout.
            reminderVisibility = notStatusOne ? View.VISIBLE : View.GONE;
            sequenceLayoutVisibility = statusTwo ? View.VISIBLE : View.GONE;
            priceLayoutVisibility = notStatusTwo ? View.VISIBLE : View.GONE;
            buttonsLayoutVisibility = statusOne ? View.VISIBLE : View.GONE;
            hasButtons = size > 0;
            final boolean twoButtons = size == 2;
            // Bits 0x10000 and 0x40000 are set only when the list has items; the reads below index
            // the list only under those bits, so an empty or null list is never indexed.
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (hasButtons) {
                    mDirtyFlags = mDirtyFlags | 0x10000L | 0x40000L;
                } else {
                    mDirtyFlags = mDirtyFlags | 0x8000L | 0x20000L;
                }
            }
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                mDirtyFlags |= twoButtons ? 1024L : 512L;
            }
            // The stop button shows only for exactly two buttons; with one, or three or more, it
            // is GONE even though its text is still taken from the list.
            stopButtonVisibility = twoButtons ? View.VISIBLE : View.GONE;
        } else {
            buttonList = null;
            currentPrice = null;
            sequence = null;
            sequenceLayoutVisibility = 0;
            size = 0;
            sequenceTitle = null;
            bidRankVisibility = 0;
            startPrice = null;
            reminderContent = null;
            bidRankTitle = null;
            startTitle = null;
            title = null;
            bidRankText = null;
            reminderHeader = null;
            priceLayoutVisibility = 0;
            buttonsLayoutVisibility = 0;
            iconLink = null;
            hasButtons = false;
            endPrice = null;
            currentPriceTitle = null;
            stopButtonVisibility = 0;
            reminderVisibility = 0;
        }
        String firstButton;
        // The first list entry becomes the stop button's text.
        if ((mDirtyFlags & 0x40000L) != 0x0L && buttonList != null) {
            firstButton = buttonList.get(0);
        } else {
            firstButton = null;
        }
        String modifyButtonText;
        // size minus one picks the last entry, which becomes currentPriceTitleView's text. For the
        // list ["A", "B"] the stop button reads "A" and currentPriceTitleView reads "B"; for a
        // single ["A"] both read "A".
        if ((mDirtyFlags & 0x10000L) != 0x0L) {
            size--;
            if (buttonList != null) {
                modifyButtonText = buttonList.get(size);
            } else {
                modifyButtonText = null;
            }
        } else {
            modifyButtonText = null;
        }
        final long n2 = mDirtyFlags & 0x7L;
        String stopButtonText;
        if (n2 != 0L) {
            // Without buttons from the model the default button texts are shown
            if (!hasButtons) {
                modifyButtonText = this.currentPriceTitleView.getResources().getString(R.string.auto_bid_modify_btn);
            }
            stopButtonText = hasButtons ? firstButton : this.stopButtonView.getResources().getString(R.string.auto_bid_stop_btn);
        } else {
            modifyButtonText = null;
            stopButtonText = null;
        }
        // Every view is written under the same mask, so any one change rewrites all bound views
        // rather than only the affected ones.
        if (n2 != 0L) {
            this.bidStatusLayout.setVisibility(bidRankVisibility);
            TextViewBindingAdapter.setText(this.bidRankTitleView, bidRankTitle);
            TextViewBindingAdapter.setText(this.startPriceView, startPrice);
            TextViewBindingAdapter.setText(this.currentPriceView, currentPrice);
            TextViewBindingAdapter.setText(this.sequenceTitleView, sequenceTitle);
            ViewBindings.setHtmlText(this.sequenceView, sequence);
            this.sequenceLayout.setVisibility(sequenceLayoutVisibility);
            TextViewBindingAdapter.setText(this.startTitleView, startTitle);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.bidRankTextView, bidRankText);
            // reminderContent is written to both reminderView and reminderContentView, but only
            // reminderView's visibility follows status.
            TextViewBindingAdapter.setText(this.reminderView, reminderContent);
            this.reminderView.setVisibility(reminderVisibility);
            this.buttonsLayout.setVisibility(buttonsLayoutVisibility);
            TextViewBindingAdapter.setText(this.reminderContentView, reminderContent);
            this.priceLayout.setVisibility(priceLayoutVisibility);
            TextViewBindingAdapter.setText(this.currentPriceTitleView2, currentPriceTitle);
            // currentPriceTitleView receives the derived button text, while the model's
            // currentPriceTitle goes to currentPriceTitleView2.
            TextViewBindingAdapter.setText(this.currentPriceTitleView, modifyButtonText);
            TextViewBindingAdapter.setText(this.reminderHeaderView, reminderHeader);
            ViewBindings.loadImage(this.iconView, iconLink, 0, null, null, 0.0f, false);
            TextViewBindingAdapter.setText(this.stopButtonView, stopButtonText);
            this.stopButtonView.setVisibility(stopButtonVisibility);
            TextViewBindingAdapter.setText(this.endPriceView, endPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass, and again whenever any flag is
            // set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; 0x4 alone
            // already forces every value to be recomputed.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final AutoBidDataSource viewModel) {
        // The field is written before the flag, so the pass the flag triggers reads the new model.
        // notifyPropertyChanged then informs this binding's property listeners about BR.viewModel.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the only observed field, registered in executeBindings for the detail field;
        // callbacks from any other slot are ignored.
        if (n != 0) {
            return false;
        }
        return this.onModelChange((ObservableField) o, n2);
    }

    private boolean onModelChange(final ObservableField<AutoBidDetailModel> observableField, final int n) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks bit
        // 0x1. Returning true makes the base class schedule a rebind.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private AutoBidDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The slot indices here pair with the layout's binding tags and with sViewsWithIds. The 1
        // tells the base class that one observable field is tracked.
        super(bindingComponent, view, 1, (ProgressBar) array[22], (RelativeLayout) array[18], (TextView) array[19], (TextView) array[7], (LoadingView) array[0], (ImageView) array[26], (LinearLayout) array[25], (TextView) array[16], (TextView) array[2], (ImageView) array[1], (CountdownView) array[23], (TextView) array[15], (CountdownView) array[21], (SuperTitleBar) array[24], (TextView) array[6]);
        // Marks everything dirty until invalidateAll below narrows the flags to 0x4, which still
        // forces a full first binding.
        this.mDirtyFlags = -1L;
        this.bidStatusLayout.setTag(null);
        this.bidRankTitleView.setTag(null);
        this.startPriceView.setTag(null);
        this.loadingView.setTag(null);
        (this.currentPriceView = (TextView) array[10]).setTag(null);
        (this.sequenceTitleView = (TextView) array[11]).setTag(null);
        (this.sequenceView = (TextView) array[12]).setTag(null);
        (this.sequenceLayout = (LinearLayout) array[13]).setTag(null);
        (this.startTitleView = (TextView) array[14]).setTag(null);
        (this.titleView = (TextView) array[17]).setTag(null);
        (this.bidRankTextView = (TextView) array[20]).setTag(null);
        (this.reminderView = (TextView) array[3]).setTag(null);
        (this.buttonsLayout = (LinearLayout) array[4]).setTag(null);
        (this.reminderContentView = (TextView) array[5]).setTag(null);
        (this.priceLayout = (LinearLayout) array[8]).setTag(null);
        (this.currentPriceTitleView2 = (TextView) array[9]).setTag(null);
        this.currentPriceTitleView.setTag(null);
        this.reminderHeaderView.setTag(null);
        this.iconView.setTag(null);
        this.stopButtonView.setTag(null);
        this.endPriceView.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        // There are no included layouts. sViewsWithIds lists the views found by id rather than by
        // binding tag, mapped to slots 21 to 26 of the 27-slot array.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.stop_countdown, 21);
        AutoBidDetailBinding.sViewsWithIds.put(R.id.auto_bid_progress, 22);
        AutoBidDetailBinding.sViewsWithIds.put(R.id.start_countdown, 23);
        AutoBidDetailBinding.sViewsWithIds.put(R.id.title, 24);
        AutoBidDetailBinding.sViewsWithIds.put(R.id.lv_title, 25);
        AutoBidDetailBinding.sViewsWithIds.put(R.id.iv_back, 26);
    }
}
