/*
 * Binds a DetailHeaderPresenter's observable fields to the header views: back, more and share
 * icons, an action layout, two title-bar backgrounds, an unread-message badge, a countdown, a
 * price block and a note line. Setting the presenter or changing any registered observable sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads and re-registers only the fields whose bits are set, and pushes the results to the
 * matching views. Bits 0x1 to 0x100 belong to local field ids 0 to 8, 0x200 marks a new presenter
 * and 0x400 a full invalidation, so every group mask contains 0x600.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.main.DetailHeaderPresenter;
import com.cylavik.biz_cardetail.main.entity.PriceRanking;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DetailHeaderBinding extends CarInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slot in the bindings
     * array; topView lands in slot 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-work bits. The field starts with every bit set, and the constructor's invalidateAll
     * call replaces that with 0x400. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * The RelativeLayout in slot 6, held here rather than in the base class; executeBindings shows
     * it only when there is no bid countdown but there is a current price.
     */
    private final RelativeLayout mContainer;

    static {
        sViewsWithIds.put(R.id.topView, 14);
    }

    public DetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array from the view tree: slot 14 through sViewsWithIds, and
        // the other slots from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields, ids 0 to 8, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Each view located by a binding tag has that tag cleared once it is held in a field;
        // topView, found through sViewsWithIds, keeps its tag.
        this.iconView.setTag(null);
        this.adImgView.setTag(null);
        this.titleView.setTag(null);
        this.countdownView.setTag(null);
        this.infoLayout.setTag(null);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.mContainer = (android.widget.RelativeLayout) bindings[6];
        this.mContainer.setTag(null);
        this.actionLayout.setTag(null);
        this.badgeView.setTag(null);
        this.statusLayout.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.noteView.setTag(null);
        // setRootTag links root to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every view-update mask in executeBindings, so the next pass
                // refreshes every view.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a presenter swap, an observable
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.carInfo is accepted; any other id returns false to tell the caller the variable
        // does not belong to this layout, and a value of another type fails the cast.
        boolean variableSet = true;
        if (BR.carInfo == variableId) {
            setCarInfo((com.cylavik.biz_cardetail.main.DetailHeaderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarInfo(com.cylavik.biz_cardetail.main.DetailHeaderPresenter carInfo) {
        this.carInfo = carInfo;
        synchronized(this) {
            // Bit 0x200 is part of every field-group mask in executeBindings, so the new
            // presenter's observables are read again on the next bind.
            mDirtyFlags |= 512L;
        }
        // notifyPropertyChanged tells this binding's own listeners that carInfo changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.carInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 hasBidCountdown, 1
        // coreTitle, 2 unreadMessageCount, 3 hasCurrentPrice, 4 defaultTitleBackground, 5
        // titleBarOpaque, 6 scrolledTitleBackground, 7 unreadMessageText, 8 priceRanking. An
        // unknown id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoaded((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelImage((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelFavorite((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRanking((ObservableField<PriceRanking>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, 1 shifted left by the local id, and returns true for a
     * BR._all change so the base class rebinds; any other field id leaves the flags alone and
     * returns false. For example, a priceRanking change sets 0x100, so only the blocks whose mask
     * contains 0x100 (0x700) run.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(ObservableBoolean ViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorite(ObservableBoolean ViewModelFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRanking(ObservableField<PriceRanking> viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one presenter reference.
        com.cylavik.biz_cardetail.main.DetailHeaderPresenter carInfo = this.carInfo;
        // Defaults used when carInfo or an observable is null: booleans false, drawables and
        // strings null.
        boolean hasBidCountdown = false;
        boolean noBidCountdown = false;
        boolean messageCountIsOne = false;
        boolean messageCountIsTwo = false;
        boolean titleBarOpaque = false;
        boolean hasCurrentPrice = false;
        boolean noBidCountdownOrCurrentPrice = false;
        Drawable moreIconDrawable = null;
        Drawable backIconDrawable = null;
        Drawable shareIconDrawable = null;
        Drawable defaultTitleBackground = null;
        Drawable scrolledTitleBackground = null;
        java.lang.String coreTitle = null;
        java.lang.String unreadMessageText = null;
        java.lang.String rankingFormat = null;
        java.lang.String currentPriceDisplay = null;
        java.lang.String bidHistory = null;
        java.lang.String bidImageUrl = null;
        int actionLayoutVisibility = 0;
        int bidHistoryVisibility = 0;
        int bidImageVisibility = 0;
        int containerVisibility = 0;

        // 0x7ff covers every input bit from 0x1 to 0x400; the branch bits set below lie above it.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x609 groups hasBidCountdown (0x1) and hasCurrentPrice (0x8) because the container
            // and note outputs depend on both.
            if ((dirtyFlags & 0x609L) != 0) {
                ObservableBoolean carInfoHasBidCountdown = null;
                if (carInfo != null) {
                    carInfoHasBidCountdown = carInfo.hasBidCountdown;
                }
                // updateRegistration attaches this binding to the observable so that later changes
                // reach onFieldChange with id 0; a null observable drops any earlier registration
                // for that id.
                updateRegistration(0, carInfoHasBidCountdown);
                if (carInfoHasBidCountdown != null) {
                    hasBidCountdown = carInfoHasBidCountdown.get();
                }
                if ((dirtyFlags & 0x609L) != 0) {
                    // When hasBidCountdown is false this sets 0x8000000, and the next step sets
                    // 0x4000; either bit lets the hasCurrentPrice block below run.
                    dirtyFlags |= hasBidCountdown ? 0x10000000L : 0x8000000L;
                }
                noBidCountdown = !hasBidCountdown;
                if ((dirtyFlags & 0x609L) != 0) {
                    dirtyFlags |= noBidCountdown ? 0x4000L : 0x2000L;
                }
            }
            // 0x602 is coreTitle's bit, which supplies noteView's text.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<java.lang.String> carInfoCoreTitle = null;
                if (carInfo != null) {
                    carInfoCoreTitle = carInfo.coreTitle;
                }
                updateRegistration(1, carInfoCoreTitle);
                if (carInfoCoreTitle != null) {
                    coreTitle = carInfoCoreTitle.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableInt carInfoUnreadMessageCount = null;
                if (carInfo != null) {
                    carInfoUnreadMessageCount = carInfo.unreadMessageCount;
                }
                updateRegistration(2, carInfoUnreadMessageCount);
                int unreadMessageCount = 0;
                if (carInfoUnreadMessageCount != null) {
                    unreadMessageCount = carInfoUnreadMessageCount.get();
                }
                // A count of 1 shows adImgView and 2 shows titleView; 0, negative, or 3 and above
                // hide both.
                messageCountIsOne = unreadMessageCount == 1;
                messageCountIsTwo = unreadMessageCount == 2;
            }
            // defaultTitleBackground becomes infoLayout's background.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Drawable> carInfoDefaultTitleBackground = null;
                if (carInfo != null) {
                    carInfoDefaultTitleBackground = carInfo.defaultTitleBackground;
                }
                updateRegistration(4, carInfoDefaultTitleBackground);
                if (carInfoDefaultTitleBackground != null) {
                    defaultTitleBackground = carInfoDefaultTitleBackground.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean carInfoTitleBarOpaque = null;
                if (carInfo != null) {
                    carInfoTitleBarOpaque = carInfo.titleBarOpaque;
                }
                updateRegistration(5, carInfoTitleBarOpaque);
                if (carInfoTitleBarOpaque != null) {
                    titleBarOpaque = carInfoTitleBarOpaque.get();
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    // When true: grey icons, a VISIBLE actionLayout and a clickable infoLayout.
                    // When false: white icons, an INVISIBLE actionLayout that still keeps its
                    // space, and an unclickable infoLayout.
                    if (titleBarOpaque) {
                        dirtyFlags |= 0x1000L | 0x100000L | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x80000L | 0x200000L | 0x2000000L;
                    }
                }
                // getDrawableFromResource resolves each drawable through the view that will show
                // it.
                moreIconDrawable = getDrawableFromResource(this.leftIconView,
                        titleBarOpaque ? R.drawable.titlebar_more_grey : R.drawable.titlebar_more_white);
                backIconDrawable = getDrawableFromResource(this.iconView,
                        titleBarOpaque ? R.drawable.titlebar_back_grey : R.drawable.titlebar_back_white);
                actionLayoutVisibility = titleBarOpaque ? View.VISIBLE : View.INVISIBLE;
                shareIconDrawable = titleBarOpaque
                        ? getDrawableFromResource(this.rightIconView, R.drawable.titlebar_share_dark)
                        : getDrawableFromResource(this.rightIconView, R.drawable.titlebar_share);
            }
            // scrolledTitleBackground becomes statusLayout's background.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Drawable> carInfoScrolledTitleBackground = null;
                if (carInfo != null) {
                    carInfoScrolledTitleBackground = carInfo.scrolledTitleBackground;
                }
                updateRegistration(6, carInfoScrolledTitleBackground);
                if (carInfoScrolledTitleBackground != null) {
                    scrolledTitleBackground = carInfoScrolledTitleBackground.get();
                }
            }
            // unreadMessageText becomes titleView's text; titleView's visibility comes from the
            // unread count block.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<java.lang.String> carInfoUnreadMessageText = null;
                if (carInfo != null) {
                    carInfoUnreadMessageText = carInfo.unreadMessageText;
                }
                updateRegistration(7, carInfoUnreadMessageText);
                if (carInfoUnreadMessageText != null) {
                    unreadMessageText = carInfoUnreadMessageText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<PriceRanking> carInfoPriceRanking = null;
                if (carInfo != null) {
                    carInfoPriceRanking = carInfo.priceRanking;
                }
                updateRegistration(8, carInfoPriceRanking);
                PriceRanking priceRanking = null;
                if (carInfoPriceRanking != null) {
                    priceRanking = carInfoPriceRanking.get();
                }
                // A null ranking leaves all four strings null. subtitleView and badgeView then go
                // GONE, and the price text and countdown format are bound as null.
                if (priceRanking != null) {
                    currentPriceDisplay = priceRanking.currentPriceDisplay;
                    bidHistory = priceRanking.bidHistory;
                    rankingFormat = priceRanking.format;
                    bidImageUrl = priceRanking.bidImageUrl;
                }
                // TextUtils.isEmpty is true for null and for a zero-length string; either one
                // gives View.GONE, which removes the view from layout.
                boolean bidHistoryEmpty = TextUtils.isEmpty(bidHistory);
                boolean bidImageUrlEmpty = TextUtils.isEmpty(bidImageUrl);
                if ((dirtyFlags & 0x700L) != 0) {
                    dirtyFlags |= bidHistoryEmpty ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    dirtyFlags |= bidImageUrlEmpty ? 0x40000L : 0x20000L;
                }
                bidHistoryVisibility = bidHistoryEmpty ? View.GONE : View.VISIBLE;
                bidImageVisibility = bidImageUrlEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // hasCurrentPrice is only read while there is no bid countdown
        if ((dirtyFlags & 0x8004000L) != 0) {
            ObservableBoolean carInfoHasCurrentPrice = null;
            if (carInfo != null) {
                carInfoHasCurrentPrice = carInfo.hasCurrentPrice;
            }
            // This is the only place id 3 is registered, so the hasCurrentPrice observable is
            // tracked from the passes in which this block runs.
            updateRegistration(3, carInfoHasCurrentPrice);
            if (carInfoHasCurrentPrice != null) {
                hasCurrentPrice = carInfoHasCurrentPrice.get();
            }
        }
        if ((dirtyFlags & 0x609L) != 0) {
            // Worked cases: with a countdown, the container is GONE and the note is hidden. With
            // no countdown and a current price, the container is VISIBLE and the note is hidden.
            // With neither, the container is GONE and the note is shown.
            boolean showContainer = noBidCountdown ? hasCurrentPrice : false;
            boolean hasBidCountdownOrCurrentPrice = hasBidCountdown ? true : hasCurrentPrice;
            if ((dirtyFlags & 0x609L) != 0) {
                dirtyFlags |= showContainer ? 0x1000000L : 0x800000L;
            }
            noBidCountdownOrCurrentPrice = !hasBidCountdownOrCurrentPrice;
            containerVisibility = showContainer ? View.VISIBLE : View.GONE;
        }

        // Each view group is written only when its bits are set, so views untouched by a change
        // keep their state.
        if ((dirtyFlags & 0x620L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, backIconDrawable);
            this.infoLayout.setClickable(titleBarOpaque);
            ImageViewBindingAdapter.setImageDrawable(this.leftIconView, moreIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.rightIconView, shareIconDrawable);
            this.actionLayout.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindings.setVisible(this.adImgView, messageCountIsOne);
            ViewBindings.setVisible(this.titleView, messageCountIsTwo);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, unreadMessageText);
        }
        // The countdown format, badge image, price text and bid history text all come from
        // priceRanking.
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBindings.setCountdownFormat(this.countdownView, rankingFormat);
            this.badgeView.setVisibility(bidImageVisibility);
            ViewBindings.loadImage(this.badgeView, bidImageUrl, 3, null, null, 0.0F, false);
            TextViewBindingAdapter.setText(this.priceView, currentPriceDisplay);
            TextViewBindingAdapter.setText(this.subtitleView, bidHistory);
            this.subtitleView.setVisibility(bidHistoryVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // countdownView follows hasBidCountdown alone, unlike the container and note below.
            ViewBindings.setVisible(this.countdownView, hasBidCountdown);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.setBackground(this.infoLayout, defaultTitleBackground);
        }
        if ((dirtyFlags & 0x609L) != 0) {
            // Both visibilities are rewritten whenever either boolean changes, since each depends
            // on hasBidCountdown and hasCurrentPrice.
            this.mContainer.setVisibility(containerVisibility);
            ViewBindings.setVisible(this.noteView, noBidCountdownOrCurrentPrice);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapter.setBackground(this.statusLayout, scrolledTitleBackground);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, coreTitle);
        }
    }
}
