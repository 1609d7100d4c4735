/*
 * Binds a bid dialog layout to a BidViewModel2 presenter. The constructor maps the inflated views,
 * setPresenter registers the presenter, and executeBindings copies presenter state into the views.
 * Each observable field the presenter exposes takes a numbered slot. onFieldChange routes a change
 * in a slot to a handler that sets that slot's bit in mDirtyFlags, while four presenter properties
 * set bits 27–30 instead. executeBindings takes and clears the pending bits under the binding's
 * lock, recomputes only the values whose masks match, then writes only the views those masks
 * govern. Four small listener classes forward clicks on dialog views to presenter methods.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.viewmodel.BidViewModel2;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.cspsdk.model.entity.BidEntity;

import java.util.List;

/**
 * Views handled by the superclass are passed up from the constructor, and the rest live in the
 * m-prefixed fields below. The presenter reference mPresenter is assigned in setPresenter and read
 * once at the start of every executeBindings pass.
 */
public class BidDialogBinding extends SettingsBindingBase {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to indices 46–55 of the binding array, so those views are found by id rather
     * than by a binding tag; in this class they are used only as arguments to the superclass
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 46);
        sViewsWithIds.put(R.id.content_layout, 47);
        sViewsWithIds.put(R.id.llRank, 48);
        sViewsWithIds.put(R.id.recommendPriceText, 49);
        sViewsWithIds.put(R.id.help_button1, 50);
        sViewsWithIds.put(R.id.subscribe_title, 51);
        sViewsWithIds.put(R.id.subscribe_items, 52);
        sViewsWithIds.put(R.id.titleBar, 53);
        sViewsWithIds.put(R.id.lv_title, 54);
        sViewsWithIds.put(R.id.iv_back, 55);
    }

    // views
    @NonNull
    private final FrameLayout mFlHolder;
    @NonNull
    private final View mDividerBottom;
    @NonNull
    private final View mDividerTop;
    @NonNull
    private final ImageView mIvArrow;
    @NonNull
    private final ImageView mIvBack;
    @NonNull
    private final ImageView mIvHelp;
    @NonNull
    private final ImageView mIvRankIcon;
    @NonNull
    private final ImageView mIvRecommend;
    @NonNull
    private final ImageView mIvSubscribe;
    @NonNull
    private final LinearLayout mLlBidRow;
    @NonNull
    private final LinearLayout mLlContent;
    @NonNull
    private final LinearLayout mLlSubscribe;
    @NonNull
    private final RelativeLayout mRlBidButton;
    @NonNull
    private final RelativeLayout mRlSubscribe;
    @NonNull
    private final RelativeLayout mRlSubscribeItems;
    @NonNull
    private final RelativeLayout mRlTop;
    @NonNull
    private final TextView mTvBidTitle;
    /**
     * mTvConfirm shows the service city and takes its right drawable, text colour and delivery
     * click listener from the presenter, each refreshed under its own mask in executeBindings.
     */
    @NonNull
    private final TextView mTvConfirm;
    /**
     * mTvDeliveryCity shows the logistic title from the bid entity, or a default string when that
     * title is null, and is enabled by presenter.confirmEnabled.
     */
    @NonNull
    private final TextView mTvDeliveryCity;
    @NonNull
    private final TextView mTvNotice;
    @NonNull
    private final TextView mTvPriceHint;
    @NonNull
    private final TextView mTvPriceUnit;
    @NonNull
    private final TextView mTvRank;
    @NonNull
    private final TextView mTvSubscribeName;
    @NonNull
    private final TextView mTvSubscribeTime;
    @NonNull
    private final TextView mTvSubscribeTip;
    @NonNull
    private final TextView mTvSubscribeTitle;
    /**
     * Built once per binding and passed to the input field's text watcher as its text-change
     * listener; executeBindings attaches it during each full invalidation pass.
     */
    private InverseBindingListener mCallbackTrigger = new CpatchaInputListener(this);

    /**
     * Pending work in the low 32 bits. Bits 0–26 belong to slots 0–26, with bit 13 (0x2000) being
     * the presenter's own slot that setPresenter also sets. Bits 27–30 stand for the presenter
     * properties amount, cityPicked, selectedCity and cityRequired, and bit 31 means full
     * invalidation. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * A second word of flags; invalidateAll resets it to zero, executeBindings clears it when
     * taking a snapshot, and hasPendingBindings treats any non-zero value as pending work.
     */
    private long mDirtyFlags2 = -1;

    /**
     * The four click listeners are created lazily the first time a presenter is bound and are then
     * reused, with setValue swapping the presenter they forward to.
     */
    private PriceClickListener mPriceClickListener;
    private DeliveryClickListener mDeliveryClickListener;
    private BidClickListener mBidClickListener;
    private HelpClickListener mHelpClickListener;

    /**
     * Inflation entry point: mapBindings collects up to 56 views from root into one array, putting
     * the ids listed in sViewsWithIds at their indices, and the private constructor then
     * distributes them.
     */
    public BidDialogBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private BidDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 27 passed up matches the slots 0–26 that onFieldChange dispatches. The remaining
        // arguments are the views the superclass holds, picked from the array by fixed index, so
        // the array indices and this argument order must stay in step with the layout.
        super(bindingComponent, root, 27
                , (CheckBox) bindings[29]
                , (CheckBox) bindings[30]
                , (CheckBox) bindings[33]
                , (CheckBox) bindings[34]
                , (RelativeLayout) bindings[47]
                , (EditText) bindings[23]
                , (LinearLayout) bindings[50]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[27]
                , (ImageView) bindings[55]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[48]
                , (LoadingView) bindings[46]
                , (LinearLayout) bindings[54]
                , (TextView) bindings[49]
                , (RelativeLayout) bindings[43]
                , (ImageView) bindings[31]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[41]
                , (FlowLayout) bindings[52]
                , (TextView) bindings[51]
                , (SuperTitleBar) bindings[53]
                , (TextView) bindings[25]
                , (TextView) bindings[44]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[38]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
        );
        // Clearing each bound view's tag removes the marker the layout carried for mapBindings
        // once the view has been collected.
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.checkBoxThird.setTag(null);
        this.checkBoxFourth.setTag(null);
        this.inputText.setTag(null);
        this.centerContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.secondContainer.setTag(null);
        // Views held only by this class are cast out of the array by index and have their tags
        // cleared in the same way.
        this.mFlHolder = (FrameLayout) bindings[0];
        this.mFlHolder.setTag(null);
        this.mRlTop = (RelativeLayout) bindings[1];
        this.mRlTop.setTag(null);
        this.mIvArrow = (ImageView) bindings[11];
        this.mIvArrow.setTag(null);
        this.mDividerTop = (View) bindings[12];
        this.mDividerTop.setTag(null);
        this.mTvSubscribeTitle = (TextView) bindings[13];
        this.mTvSubscribeTitle.setTag(null);
        this.mRlSubscribe = (RelativeLayout) bindings[14];
        this.mRlSubscribe.setTag(null);
        this.mTvRank = (TextView) bindings[15];
        this.mTvRank.setTag(null);
        this.mIvRankIcon = (ImageView) bindings[16];
        this.mIvRankIcon.setTag(null);
        this.mIvHelp = (ImageView) bindings[17];
        this.mIvHelp.setTag(null);
        this.mLlBidRow = (LinearLayout) bindings[18];
        this.mLlBidRow.setTag(null);
        this.mIvBack = (ImageView) bindings[19];
        this.mIvBack.setTag(null);
        this.mTvPriceHint = (TextView) bindings[20];
        this.mTvPriceHint.setTag(null);
        this.mIvRecommend = (ImageView) bindings[21];
        this.mIvRecommend.setTag(null);
        this.mLlContent = (LinearLayout) bindings[22];
        this.mLlContent.setTag(null);
        this.mTvPriceUnit = (TextView) bindings[24];
        this.mTvPriceUnit.setTag(null);
        this.mTvBidTitle = (TextView) bindings[28];
        this.mTvBidTitle.setTag(null);
        this.mRlBidButton = (RelativeLayout) bindings[35];
        this.mRlBidButton.setTag(null);
        this.mTvDeliveryCity = (TextView) bindings[36];
        this.mTvDeliveryCity.setTag(null);
        this.mTvConfirm = (TextView) bindings[37];
        this.mTvConfirm.setTag(null);
        this.mDividerBottom = (View) bindings[39];
        this.mDividerBottom.setTag(null);
        this.mTvNotice = (TextView) bindings[4];
        this.mTvNotice.setTag(null);
        this.mRlSubscribeItems = (RelativeLayout) bindings[40];
        this.mRlSubscribeItems.setTag(null);
        this.mTvSubscribeTip = (TextView) bindings[42];
        this.mTvSubscribeTip.setTag(null);
        this.mTvSubscribeName = (TextView) bindings[45];
        this.mTvSubscribeName.setTag(null);
        this.mTvSubscribeTime = (TextView) bindings[7];
        this.mTvSubscribeTime.setTag(null);
        this.mLlSubscribe = (LinearLayout) bindings[8];
        this.mLlSubscribe.setTag(null);
        this.mIvSubscribe = (ImageView) bindings[9];
        this.mIvSubscribe.setTag(null);
        this.bottomLayout.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.footerLayout.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // invalidateAll sets the full-invalidation bit and requests the first rebind. The first
        // pass therefore writes every view, using presenter state if a presenter is set by then,
        // or the fallback values otherwise.
        this.invalidateAll();
    }

    /**
     * Slot 24, registered to presenter.rankIconVisible. A change marks 0x1000000, which mask
     * 0x81002000 turns into new visibility for mIvRankIcon and thirdImage. Like every
     * onChangeField handler here, it reacts only to BR._all and returns false for any other field
     * id.
     */
    private boolean onChangeFieldFlagHolder(final ObservableBoolean fieldFlagHolder, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered to presenter.subscribed. Bit 0x10 drives the subscribe button's label,
     * icon, colour, font style and enabled state through mask 0x80002010.
     */
    private boolean onChangeFieldChecked(final ObservableBoolean checked, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered to presenter.bidSuccess. Bit 0x2 drives the success header (mRlTop and
     * mDividerTop) and seventhText's text, icon and size through mask 0x80002002.
     */
    private boolean onChangeFieldSelected(final ObservableBoolean selected, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, registered to presenter.fixedAmount. Marks 0x1.
     */
    private boolean onChangeFieldEnabled(final ObservableBoolean enabled, final int fieldId) {
        // Bit 0x1 reaches mask 0x80002001, which sets nothing but mLlSubscribe's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered to presenter.sequenceText. Marks 0x20.
     */
    private boolean onChangeFieldSequenceTextField(final ObservableField<String> sequenceTextField, final int fieldId) {
        // Bit 0x20 reaches mask 0x80002020, which sets mTvSubscribeName's text and bottomLayout's
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered to presenter.arrowText. Bit 0x40 re-checks whether that text is empty and
     * toggles mIvArrow; the text itself is not written to any view here.
     */
    private boolean onChangeFieldHint(final ObservableField<String> hint, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered to presenter.sequenceTitle. Marks 0x80.
     */
    private boolean onChangeFieldSequenceTitle(final ObservableField<String> sequenceTitle, final int fieldId) {
        // Bit 0x80 reaches mask 0x80002080, which copies the title into fifthText.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, registered to presenter.currentSequenceText. Marks 0x100.
     */
    private boolean onChangeFieldCurrentSequenceText(final ObservableField<String> currentSequenceText, final int fieldId) {
        // Bit 0x100 reaches mask 0x80002100, which sets the shared text and visibility of the
        // subscribe title, its row, the time text and footerLayout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, registered to presenter.priceHint. Bit 0x400 rewrites mTvPriceHint with the spanned
     * hint through mask 0x80002400.
     */
    private boolean onChangeFieldBidReminder(final ObservableField<Spanned> bidReminder, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, registered to presenter.subscribeIconUrl. Bit 0x800 reloads the image in
     * mIvSubscribe through mask 0x80002800.
     */
    private boolean onChangeFieldBidTip(final ObservableField<String> bidTip, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, registered to presenter.recommendText. Bit 0x1000 toggles mIvRecommend according to
     * whether that text is empty, through mask 0x80003000.
     */
    private boolean onChangeFieldText(final ObservableField<String> text, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, registered to presenter.priceType. Bit 0x4000 appears in two masks because two
     * values depend on the price type: 0x80006000 for mTvPriceUnit's right padding and 0x82006000
     * for fourthText's visibility.
     */
    private boolean onChangeFieldIndex(final ObservableInt index, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, registered to presenter.bidRowVisible. Bit 0x8000 shows or hides mLlBidRow through
     * mask 0x8000a000.
     */
    private boolean onChangeFieldReminderVisible(final ObservableBoolean reminderVisible, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, registered to presenter.rankText. Bit 0x10000 rewrites mTvRank and mTvNotice and
     * hides both when the text is null or empty.
     */
    private boolean onChangeFieldTitle(final ObservableField<String> title, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, registered to presenter.contentVisible. Bit 0x20000 shows or hides mLlContent
     * through mask 0x80022000.
     */
    private boolean onChangeFieldRecommendPriceShown(final ObservableBoolean recommendPriceShown, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, registered to presenter.selection. Bit 0x40000 moves the cursor in the input field
     * through mask 0x80042000.
     */
    private boolean onChangeFieldSelection(final ObservableInt selection, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, registered to presenter.tipVisible (the subscription offer). Marks 0x80000.
     */
    private boolean onChangeFieldEditable(final ObservableBoolean editable, final int fieldId) {
        // Bit 0x80000 reaches mask 0x80082000, which shows or hides mDividerBottom and
        // mRlSubscribeItems together.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, registered to presenter.confirmEnabled. Bit 0x100000 updates mTvDeliveryCity's
     * enabled state and both the click listener and the clickable state of mTvConfirm.
     */
    private boolean onChangeFieldVisible(final ObservableBoolean visible, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, registered to presenter.bidIconLink. Bit 0x200000 reloads the image in mIvBack
     * through mask 0x80202000.
     */
    private boolean onChangeFieldBidIconLink(final ObservableField<String> bidIconLink, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, registered to presenter.hasCustomHint. Bit 0x400000 makes the input field's hint be
     * chosen again, between presenter.getPriceDesc() and a default string.
     */
    private boolean onChangeFieldSequenceVisible(final ObservableBoolean sequenceVisible, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23, registered to presenter.bidRemark. Bit 0x800000 rewrites eighthText and toggles
     * mIvSubscribe according to whether the remark is null or empty.
     */
    private boolean onChangeFieldBidRemark(final ObservableField<Spanned> bidRemark, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, registered to presenter.helpVisible. Bit 0x8 shows or hides mIvHelp and fourthImage
     * together.
     */
    private boolean onChangeFieldLoadFailed(final ObservableBoolean loadFailed, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 26, registered to presenter.hasPromotions. Bit 0x4000000 shows or hides secondContainer
     * through mask 0x84002000.
     */
    private boolean onChangeFieldHasPromotions(final ObservableBoolean hasPromotions, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25, registered to presenter.readOnly. Bit 0x2000000 recomputes whether the input field
     * and fourthText are enabled and whether fourthText is visible.
     */
    private boolean onChangeFieldSubscribed(final ObservableBoolean subscribedObservableField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change in slot localFieldId to its handler; a true result tells the data-binding
     * runtime to schedule a rebind. Each cast assumes the slot holds the type registered for it in
     * executeBindings or setPresenter. A slot number outside 0–26 returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFieldEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFieldSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFieldBidEntity((androidx.databinding.ObservableField<com.cylavik.cspsdk.model.entity.BidEntity>) object, fieldId);
            case 3:
                return onChangeFieldLoadFailed((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFieldChecked((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeFieldSequenceTextField((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeFieldHint((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeFieldSequenceTitle((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeFieldCurrentSequenceText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeFieldLoading((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeFieldBidReminder((ObservableField<Spanned>) object, fieldId);
            case 11:
                return onChangeFieldBidTip((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeFieldText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModel((BidViewModel2) object, fieldId);
            case 14:
                return onChangeFieldIndex((ObservableInt) object, fieldId);
            case 15:
                return onChangeFieldReminderVisible((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeFieldTitle((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeFieldRecommendPriceShown((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeFieldSelection((ObservableInt) object, fieldId);
            case 19:
                return onChangeFieldEditable((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeFieldVisible((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeFieldBidIconLink((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeFieldSequenceVisible((ObservableBoolean) object, fieldId);
            case 23:
                return onChangeFieldBidRemark((ObservableField<Spanned>) object, fieldId);
            case 24:
                return onChangeFieldFlagHolder((ObservableBoolean) object, fieldId);
            case 25:
                return onChangeFieldSubscribed((ObservableBoolean) object, fieldId);
            case 26:
                return onChangeFieldHasPromotions((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 9, registered to presenter.bottomButtonEnabled. Bit 0x200 swaps sixthText's background
     * drawable through mask 0x80002200.
     */
    private boolean onChangeFieldLoading(final ObservableBoolean loading, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered to presenter.bidEntity. Bit 0x4 re-reads the entity for rightContainer's
     * visibility, the delivery city text and mTvSubscribeTip.
     */
    private boolean onChangeFieldBidEntity(final ObservableField<BidEntity> bidEntity, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13. BR._all marks 0x2000 and recomputes everything that depends on the presenter. The
     * four named properties mark bits 27–30, so only the matching view updates. For example,
     * BR.selectedCity (the view model notifies it when the city changes) marks 0x20000000, which
     * matches mask 0xa0002000 and resets the text of mTvConfirm. Other property ids return false and change nothing.
     */
    private boolean onChangeViewModel(final BidViewModel2 viewModel2, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.amount) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }else if (fieldId == BR.cityPicked) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }else if (fieldId == BR.selectedCity) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }else if (fieldId == BR.cityRequired) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the new presenter in slot 13, replacing any earlier registration, then stores it
     * and marks bit 0x2000. Every mask in executeBindings except the text-watcher one includes
     * 0x2000, so the next pass re-reads all presenter state and re-registers the other slots on
     * the new presenter's fields.
     */
    @Override
    public void setPresenter(final BidViewModel2 presenter) {
        this.updateRegistration(13, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Accepts BR.presenter and no other id; any other variable id is left unset and reported by
     * returning false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((BidViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces any pending bits with bit 0x80000000 alone. Every mask in executeBindings contains
     * that bit, so the next pass recomputes and rewrites every view and attaches the text watcher
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000000L;
            mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is non-zero, reading both under the same lock
     * that the handlers use to write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First it computes values for each block whose mask matches the pending
     * bits, reading presenter fields and re-registering their slots. Then it writes those values
     * to only the views governed by the same masks. With a null presenter the blocks still run and
     * fall back to false, null or the defaults each block picks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // The whole pass works from this single read of the presenter.
        BidViewModel2 presenter = mPresenter;
        DeliveryClickListener deliveryClickListener = null;
        PriceClickListener priceClickListener = null;
        BidClickListener bidClickListener = null;
        HelpClickListener helpClickListener = null;
        boolean firstChecked = false;
        boolean secondChecked = false;
        boolean thirdChecked = false;
        boolean fourthChecked = false;
        boolean firstEnabled = false;
        boolean secondEnabled = false;
        boolean thirdEnabled = false;
        boolean fourthEnabled = false;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int fourthVisibility = 0;
        boolean firstTextMissing = false;
        boolean secondTextMissing = false;
        boolean thirdTextMissing = false;
        boolean fourthTextMissing = false;
        String firstButtonText = null;
        String secondButtonText = null;
        String thirdButtonText = null;
        String fourthButtonText = null;
        String secondIconUrl = null;
        String bidTitle = null;
        int bidButtonVisibility = 0;
        int subscribeVisibility = 0;
        String successText = null;
        int successVisibility = 0;
        Drawable successDrawable = null;
        float successTextSize = 0.0F;
        String logisticTitle = null;
        String entityTitle = null;
        boolean logisticTitleMissing = false;
        int buttonsVisibility = 0;
        int helpVisibility = 0;
        String subscribeText = null;
        Drawable subscribedDrawable = null;
        boolean subscribeEnabled = false;
        String subscribeFontStyle = null;
        int subscribeTextColor = 0;
        String subscribeName = null;
        int subscribeNameVisibility = 0;
        int arrowVisibility = 0;
        String tipText = null;
        String subscribeTitle = null;
        int subscribeTitleVisibility = 0;
        Drawable bottomButtonBackground = null;
        Spanned priceHint = null;
        String subscribeIconUrl = null;
        int recommendVisibility = 0;
        String inputValue = null;
        String confirmText = null;
        Drawable confirmDrawable = null;
        int confirmTextColor = 0;
        ObservableInt priceType = null;
        int priceTypeValue = 0;
        boolean hasPriceType = false;
        float priceUnitPadding = 0.0F;
        int bidRowVisibility = 0;
        String rankText = null;
        int rankVisibility = 0;
        int contentVisibility = 0;
        int selection = 0;
        int subscribeItemsVisibility = 0;
        boolean confirmEnabled = false;
        String bidIconLink = null;
        boolean hasCustomHint = false;
        Spanned bidRemark = null;
        int bidRemarkVisibility = 0;
        int rankIconVisibility = 0;
        boolean inputEnabled = false;
        int promotionVisibility = 0;

        // Every bit that the handlers, setPresenter and invalidateAll set lies in the low 32 bits,
        // so value computation is skipped entirely when none of them is pending.
        if ((dirtyFlags & 0xffffffffL) != 0) {

            // Each block tests its slot's own bit together with 0x2000 (new presenter) and
            // 0x80000000 (full pass). For example, a change to presenter.fixedAmount alone sets
            // 0x1, which matches this block and no other.
            if ((dirtyFlags & 0x80002001L) != 0) {
                ObservableBoolean presenterSubscribeVisible = null;
                if (presenter != null) {
                    presenterSubscribeVisible = presenter.fixedAmount;
                }
                // updateRegistration points slot 0 at the current field object and drops the
                // previous one; a null field leaves the slot unregistered, so an old presenter's
                // field stops triggering rebinds.
                updateRegistration(0, presenterSubscribeVisible);
                boolean subscribeVisibleValue = false;
                if (presenterSubscribeVisible != null) {
                    subscribeVisibleValue = presenterSubscribeVisible.get();
                }
                if ((dirtyFlags & 0x80002001L) != 0) {
                    if (subscribeVisibleValue) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // A true fixedAmount shows mLlSubscribe; a false value, a missing field or a
                // missing presenter hides it.
                subscribeVisibility = subscribeVisibleValue ? View.VISIBLE : View.GONE;
            }

            // The four option buttons are read by index 0–3 from the presenter. The price, bid and
            // help listeners are created once and rebound to the current presenter on every
            // pass.
            if ((dirtyFlags & 0x80002000L) != 0) {
                BidEntity.ButtonBean firstButton = null;
                BidEntity.ButtonBean secondButton = null;
                BidEntity.ButtonBean thirdButton = null;
                BidEntity.ButtonBean fourthButton = null;
                // Indices 0–3 map to checkBoxFirst through checkBoxFourth; each checkbox's checked
                // state, visibility, label and enabled state all come from the same index.
                if (presenter != null) {
                    fourthVisibility = presenter.getButtonVisibility(3);
                    secondButton = presenter.getButton(1);
                    thirdChecked = presenter.isChosenIndex(2);
                    if (mPriceClickListener == null) {
                        mPriceClickListener = new PriceClickListener();
                    }
                    priceClickListener = mPriceClickListener.setValue(presenter);
                    thirdButton = presenter.getButton(2);
                    secondChecked = presenter.isChosenIndex(1);
                    bidTitle = presenter.getTitle();
                    if (mHelpClickListener == null) {
                        mHelpClickListener = new HelpClickListener();
                    }
                    helpClickListener = mHelpClickListener.setValue(presenter);
                    thirdVisibility = presenter.getButtonVisibility(2);
                    fourthButton = presenter.getButton(3);
                    secondVisibility = presenter.getButtonVisibility(1);
                    firstChecked = presenter.isChosenIndex(0);
                    if (mBidClickListener == null) {
                        mBidClickListener = new BidClickListener();
                    }
                    bidClickListener = mBidClickListener.setValue(presenter);
                    firstVisibility = presenter.getButtonVisibility(0);
                    firstButton = presenter.getButton(0);
                    fourthChecked = presenter.isChosenIndex(3);
                }
                // A missing button leaves its status and text null, which later means a disabled
                // checkbox showing the default label.
                String secondStatus = null;
                if (secondButton != null) {
                    secondStatus = secondButton.status;
                    secondIconUrl = secondButton.iconUrl;
                    secondButtonText = secondButton.text;
                }
                String thirdStatus = null;
                if (thirdButton != null) {
                    thirdStatus = thirdButton.status;
                    thirdButtonText = thirdButton.text;
                }
                String fourthStatus = null;
                if (fourthButton != null) {
                    fourthButtonText = fourthButton.text;
                    fourthStatus = fourthButton.status;
                }
                String firstStatus = null;
                if (firstButton != null) {
                    firstStatus = firstButton.status;
                    firstButtonText = firstButton.text;
                }
                // Only the exact status "1" enables a button. For example, "1" gives true, while
                // "0", any other string or a null status gives false.
                secondEnabled = secondStatus != null ? secondStatus.equals("1") : false;
                if ((dirtyFlags & 0x80002000L) != 0) {
                    if (secondEnabled) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                secondTextMissing = secondButtonText == null;
                thirdTextMissing = thirdButtonText == null;
                fourthTextMissing = fourthButtonText == null;
                firstTextMissing = firstButtonText == null;
                if ((dirtyFlags & 0x80002000L) != 0) {
                    if (secondTextMissing) {
                        dirtyFlags2 |= 0x200L;
                    } else {
                        dirtyFlags2 |= 0x100L;
                    }
                    if (thirdTextMissing) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                    if (fourthTextMissing) {
                        dirtyFlags2 |= 0x80000000L;
                    } else {
                        dirtyFlags2 |= 0x40000000L;
                    }
                    if (firstTextMissing) {
                        dirtyFlags2 |= 0x800000L;
                    } else {
                        dirtyFlags2 |= 0x400000L;
                    }
                }
                thirdEnabled = thirdStatus != null ? thirdStatus.equals("1") : false;
                fourthEnabled = fourthStatus != null ? fourthStatus.equals("1") : false;
                firstEnabled = firstStatus != null ? firstStatus.equals("1") : false;
                // mRlBidButton is shown only while the second button's status is "1"; otherwise it
                // is GONE.
                bidButtonVisibility = secondEnabled ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x80002002L) != 0) {
                ObservableBoolean presenterBidSuccess = null;
                if (presenter != null) {
                    presenterBidSuccess = presenter.bidSuccess;
                }
                updateRegistration(1, presenterBidSuccess);
                boolean bidSuccessValue = false;
                if (presenterBidSuccess != null) {
                    bidSuccessValue = presenterBidSuccess.get();
                }
                if ((dirtyFlags & 0x80002002L) != 0) {
                    if (bidSuccessValue) {
                        dirtyFlags |= 0x20000000000L | 0x800000000000L | 0x8000000000000L;
                        dirtyFlags2 |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L | 0x400000000000L | 0x4000000000000L;
                        dirtyFlags2 |= 0x1000000L;
                    }
                }
                // The header text and size both come from seventhText's resources and are chosen
                // by bidSuccess. The start drawable is set only on success and is cleared to null
                // otherwise.
                successText = bidSuccessValue
                        ? seventhText.getResources().getString(R.string.bid_success)
                        : seventhText.getResources().getString(R.string.prices_bidSum);
                successVisibility = bidSuccessValue ? View.VISIBLE : View.GONE;
                successDrawable = bidSuccessValue ? getDrawableFromResource(seventhText, R.drawable.bid_success) : null;
                successTextSize = seventhText.getResources().getDimension(
                        bidSuccessValue ? R.dimen.bid_dialog_ts_18 : R.dimen.bid_dialog_ts_16);
            }

            if ((dirtyFlags & 0x80002004L) != 0) {
                ObservableField<BidEntity> presenterBidEntity = null;
                if (presenter != null) {
                    presenterBidEntity = presenter.bidEntity;
                }
                updateRegistration(2, presenterBidEntity);
                BidEntity bidEntity = null;
                if (presenterBidEntity != null) {
                    bidEntity = presenterBidEntity.get();
                }
                // Each step of the chain bidEntity.optionButtons.logistic.title and
                // bidEntity.optionButtons.buttons tolerates null, leaving every later value null.
                BidEntity.OptionButtonsBean optionButtons = null;
                if (bidEntity != null) {
                    optionButtons = bidEntity.optionButtons;
                    entityTitle = bidEntity.title;
                }
                BidEntity.LogisticBean logistic = null;
                List<BidEntity.ButtonBean> buttons = null;
                if (optionButtons != null) {
                    logistic = optionButtons.logistic;
                    buttons = optionButtons.buttons;
                }
                if (logistic != null) {
                    logisticTitle = logistic.title;
                }
                // rightContainer depends only on whether a button list exists, so an empty list
                // still counts as present and shows the container.
                boolean hasButtons = buttons != null;
                if ((dirtyFlags & 0x80002004L) != 0) {
                    if (hasButtons) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // A null logistic title makes the delivery city text fall back to the
                // bid_help_delivery_city string further down.
                logisticTitleMissing = logisticTitle == null;
                buttonsVisibility = hasButtons ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x80002004L) != 0) {
                    if (logisticTitleMissing) {
                        dirtyFlags2 |= 0x20000L;
                    } else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
            }

            if ((dirtyFlags & 0x80002008L) != 0) {
                ObservableBoolean presenterHelpVisible = null;
                if (presenter != null) {
                    presenterHelpVisible = presenter.helpVisible;
                }
                updateRegistration(3, presenterHelpVisible);
                boolean helpVisibleValue = false;
                if (presenterHelpVisible != null) {
                    helpVisibleValue = presenterHelpVisible.get();
                }
                if ((dirtyFlags & 0x80002008L) != 0) {
                    if (helpVisibleValue) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                helpVisibility = helpVisibleValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x80002010L) != 0) {
                ObservableBoolean presenterSubscribed = null;
                if (presenter != null) {
                    presenterSubscribed = presenter.subscribed;
                }
                updateRegistration(4, presenterSubscribed);
                boolean subscribedValue = false;
                if (presenterSubscribed != null) {
                    subscribedValue = presenterSubscribed.get();
                }
                if ((dirtyFlags & 0x80002010L) != 0) {
                    if (subscribedValue) {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags2 |= 0x2L | 0x8000000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags2 |= 0x1L | 0x4000000L | 0x100000000L;
                    }
                }
                // One of two fixed labels is chosen by subscribed, and the other values follow the
                // same choice. Once subscribed, secondText is disabled, takes the
                // biz_car_detail_grey3 colour with normal weight and shows the bid_subscribed
                // icon. Otherwise it is enabled, green and bold, with no icon.
                subscribeText = subscribedValue ? "\u5df2\u8ba2\u9605" : "\u4e00\u952e\u8ba2\u9605";
                subscribedDrawable = subscribedValue ? getDrawableFromResource(secondText, R.drawable.bid_subscribed) : null;
                subscribeEnabled = !subscribedValue;
                subscribeFontStyle = subscribedValue ? "normal" : "bold";
                subscribeTextColor = subscribedValue
                        ? getColorFromResource(secondText, R.color.biz_car_detail_grey3)
                        : getColorFromResource(secondText, R.color.biz_car_detail_green);
            }

            if ((dirtyFlags & 0x80002020L) != 0) {
                ObservableField<String> presenterSubscribeName = null;
                if (presenter != null) {
                    presenterSubscribeName = presenter.sequenceText;
                }
                updateRegistration(5, presenterSubscribeName);
                if (presenterSubscribeName != null) {
                    subscribeName = presenterSubscribeName.get();
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides the row.
                boolean subscribeNameEmpty = TextUtils.isEmpty(subscribeName);
                if ((dirtyFlags & 0x80002020L) != 0) {
                    if (subscribeNameEmpty) {
                        dirtyFlags2 |= 0x20L;
                    } else {
                        dirtyFlags2 |= 0x10L;
                    }
                }
                subscribeNameVisibility = subscribeNameEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x80002040L) != 0) {
                ObservableField<String> presenterArrowText = null;
                if (presenter != null) {
                    presenterArrowText = presenter.arrowText;
                }
                updateRegistration(6, presenterArrowText);
                // Only whether arrowText is empty matters here: empty or null hides mIvArrow,
                // anything else shows it.
                boolean arrowTextEmpty = TextUtils.isEmpty(presenterArrowText != null ? presenterArrowText.get() : null);
                if ((dirtyFlags & 0x80002040L) != 0) {
                    if (arrowTextEmpty) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                arrowVisibility = arrowTextEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x80002080L) != 0) {
                ObservableField<String> presenterTipText = null;
                if (presenter != null) {
                    presenterTipText = presenter.sequenceTitle;
                }
                updateRegistration(7, presenterTipText);
                if (presenterTipText != null) {
                    tipText = presenterTipText.get();
                }
            }

            if ((dirtyFlags & 0x80002100L) != 0) {
                ObservableField<String> presenterSubscribeTitle = null;
                if (presenter != null) {
                    presenterSubscribeTitle = presenter.currentSequenceText;
                }
                updateRegistration(8, presenterSubscribeTitle);
                if (presenterSubscribeTitle != null) {
                    subscribeTitle = presenterSubscribeTitle.get();
                }
                // An empty current-sequence text (the rank line) hides the title, the row below it, the time text and
                // footerLayout together.
                boolean subscribeTitleEmpty = TextUtils.isEmpty(subscribeTitle);
                if ((dirtyFlags & 0x80002100L) != 0) {
                    if (subscribeTitleEmpty) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                subscribeTitleVisibility = subscribeTitleEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x80002200L) != 0) {
                ObservableBoolean presenterBottomButtonEnabled = null;
                if (presenter != null) {
                    presenterBottomButtonEnabled = presenter.bottomButtonEnabled;
                }
                updateRegistration(9, presenterBottomButtonEnabled);
                boolean bottomButtonEnabledValue = false;
                if (presenterBottomButtonEnabled != null) {
                    bottomButtonEnabledValue = presenterBottomButtonEnabled.get();
                }
                if ((dirtyFlags & 0x80002200L) != 0) {
                    if (bottomButtonEnabledValue) {
                        dirtyFlags2 |= 0x800L;
                    } else {
                        dirtyFlags2 |= 0x400L;
                    }
                }
                // The background resource is chosen by bottomButtonEnabled: bid_bottom_pop_btn_bg
                // when true, bottom_pop_btn_un_bg otherwise.
                bottomButtonBackground = getDrawableFromResource(sixthText, bottomButtonEnabledValue
                        ? R.drawable.bid_bottom_pop_btn_bg : R.drawable.bottom_pop_btn_un_bg);
            }

            if ((dirtyFlags & 0x80002400L) != 0) {
                ObservableField<Spanned> presenterPriceHint = null;
                if (presenter != null) {
                    presenterPriceHint = presenter.priceHint;
                }
                updateRegistration(10, presenterPriceHint);
                if (presenterPriceHint != null) {
                    priceHint = presenterPriceHint.get();
                }
            }

            if ((dirtyFlags & 0x80002800L) != 0) {
                ObservableField<String> presenterSubscribeIconUrl = null;
                if (presenter != null) {
                    presenterSubscribeIconUrl = presenter.subscribeIconUrl;
                }
                updateRegistration(11, presenterSubscribeIconUrl);
                if (presenterSubscribeIconUrl != null) {
                    subscribeIconUrl = presenterSubscribeIconUrl.get();
                }
            }

            if ((dirtyFlags & 0x80003000L) != 0) {
                ObservableField<String> presenterRecommendText = null;
                if (presenter != null) {
                    presenterRecommendText = presenter.recommendText;
                }
                updateRegistration(12, presenterRecommendText);
                // As with arrowText, only emptiness of recommendText is used, and it decides
                // whether mIvRecommend is shown.
                boolean recommendTextEmpty = TextUtils.isEmpty(presenterRecommendText != null ? presenterRecommendText.get() : null);
                if ((dirtyFlags & 0x80003000L) != 0) {
                    if (recommendTextEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                recommendVisibility = recommendTextEmpty ? View.GONE : View.VISIBLE;
            }

            // These three presenter getters are plain methods rather than registered fields. They
            // are re-read only on a new presenter, on a full pass, or when the view model notifies
            // BR.amount, BR.selectedCity or BR.cityPicked respectively.
            if ((dirtyFlags & 0x88002000L) != 0 && presenter != null) {
                inputValue = presenter.getAmountText();
            }
            if ((dirtyFlags & 0xa0002000L) != 0 && presenter != null) {
                confirmText = presenter.getServiceCity();
            }
            if ((dirtyFlags & 0x90002000L) != 0 && presenter != null) {
                confirmDrawable = presenter.getArrowDrawable();
            }

            // A priceType of 0 counts as no price type and selects the
            // bid_dialog_price_et_unit_mr_20 padding; any other value selects
            // bid_dialog_price_et_unit_mr_10. Slot 14 is registered here and again in the readOnly
            // follow-up below.
            if ((dirtyFlags & 0x80006000L) != 0) {
                if (presenter != null) {
                    priceType = presenter.priceType;
                }
                updateRegistration(14, priceType);
                if (priceType != null) {
                    priceTypeValue = priceType.get();
                }
                hasPriceType = priceTypeValue != 0;
                if ((dirtyFlags & 0x80006000L) != 0) {
                    if (hasPriceType) {
                        dirtyFlags2 |= 0x2000L;
                    } else {
                        dirtyFlags2 |= 0x1000L;
                    }
                }
                priceUnitPadding = mTvPriceUnit.getResources().getDimension(hasPriceType
                        ? R.dimen.bid_dialog_price_et_unit_mr_10 : R.dimen.bid_dialog_price_et_unit_mr_20);
            }

            if ((dirtyFlags & 0x8000a000L) != 0) {
                ObservableBoolean presenterBidRowVisible = null;
                if (presenter != null) {
                    presenterBidRowVisible = presenter.bidRowVisible;
                }
                updateRegistration(15, presenterBidRowVisible);
                boolean bidRowVisibleValue = false;
                if (presenterBidRowVisible != null) {
                    bidRowVisibleValue = presenterBidRowVisible.get();
                }
                if ((dirtyFlags & 0x8000a000L) != 0) {
                    if (bidRowVisibleValue) {
                        dirtyFlags2 |= 0x80000L;
                    } else {
                        dirtyFlags2 |= 0x40000L;
                    }
                }
                bidRowVisibility = bidRowVisibleValue ? View.VISIBLE : View.GONE;
            }

            // An empty or null rank text hides both rank views; for example, rankText "" marks
            // slot 16 and makes mTvRank and mTvNotice GONE.
            if ((dirtyFlags & 0x80012000L) != 0) {
                ObservableField<String> presenterRankText = null;
                if (presenter != null) {
                    presenterRankText = presenter.rankText;
                }
                updateRegistration(16, presenterRankText);
                if (presenterRankText != null) {
                    rankText = presenterRankText.get();
                }
                boolean rankTextEmpty = TextUtils.isEmpty(rankText);
                if ((dirtyFlags & 0x80012000L) != 0) {
                    if (rankTextEmpty) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                rankVisibility = rankTextEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x80022000L) != 0) {
                ObservableBoolean presenterContentVisible = null;
                if (presenter != null) {
                    presenterContentVisible = presenter.contentVisible;
                }
                updateRegistration(17, presenterContentVisible);
                boolean contentVisibleValue = false;
                if (presenterContentVisible != null) {
                    contentVisibleValue = presenterContentVisible.get();
                }
                if ((dirtyFlags & 0x80022000L) != 0) {
                    if (contentVisibleValue) {
                        dirtyFlags2 |= 0x8L;
                    } else {
                        dirtyFlags2 |= 0x4L;
                    }
                }
                contentVisibility = contentVisibleValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x80042000L) != 0) {
                ObservableInt presenterSelection = null;
                if (presenter != null) {
                    presenterSelection = presenter.selection;
                }
                updateRegistration(18, presenterSelection);
                if (presenterSelection != null) {
                    selection = presenterSelection.get();
                }
            }

            if ((dirtyFlags & 0x80082000L) != 0) {
                ObservableBoolean presenterSubscribeItemsVisible = null;
                if (presenter != null) {
                    presenterSubscribeItemsVisible = presenter.tipVisible;
                }
                updateRegistration(19, presenterSubscribeItemsVisible);
                boolean subscribeItemsVisibleValue = false;
                if (presenterSubscribeItemsVisible != null) {
                    subscribeItemsVisibleValue = presenterSubscribeItemsVisible.get();
                }
                if ((dirtyFlags & 0x80082000L) != 0) {
                    if (subscribeItemsVisibleValue) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                // The same tipVisible flag hides the bottom divider and the subscribe items row
                // together.
                subscribeItemsVisibility = subscribeItemsVisibleValue ? View.VISIBLE : View.GONE;
            }

            // The delivery listener is created here with the confirm state and is attached to
            // mTvConfirm, the delivery city row.
            if ((dirtyFlags & 0x80102000L) != 0) {
                ObservableBoolean presenterConfirmEnabled = null;
                if (presenter != null) {
                    presenterConfirmEnabled = presenter.confirmEnabled;
                    if (mDeliveryClickListener == null) {
                        mDeliveryClickListener = new DeliveryClickListener();
                    }
                    // This stays null when there is no presenter, so mTvConfirm then gets no click
                    // handler.
                    deliveryClickListener = mDeliveryClickListener.setValue(presenter);
                }
                updateRegistration(20, presenterConfirmEnabled);
                if (presenterConfirmEnabled != null) {
                    confirmEnabled = presenterConfirmEnabled.get();
                }
            }

            // Bit 0x40000000 is set by the BR.cityRequired notification.
            if ((dirtyFlags & 0xc0002000L) != 0 && presenter != null) {
                confirmTextColor = presenter.getArrowColor();
            }

            if ((dirtyFlags & 0x80202000L) != 0) {
                ObservableField<String> presenterBidIconLink = null;
                if (presenter != null) {
                    presenterBidIconLink = presenter.bidIconLink;
                }
                updateRegistration(21, presenterBidIconLink);
                if (presenterBidIconLink != null) {
                    bidIconLink = presenterBidIconLink.get();
                }
            }

            // hasCustomHint is not turned into a visibility; it only decides where the input hint
            // comes from further down.
            if ((dirtyFlags & 0x80402000L) != 0) {
                ObservableBoolean presenterHasCustomHint = null;
                if (presenter != null) {
                    presenterHasCustomHint = presenter.hasCustomHint;
                }
                updateRegistration(22, presenterHasCustomHint);
                if (presenterHasCustomHint != null) {
                    hasCustomHint = presenterHasCustomHint.get();
                }
                if ((dirtyFlags & 0x80402000L) != 0) {
                    if (hasCustomHint) {
                        dirtyFlags2 |= 0x20000000L;
                    } else {
                        dirtyFlags2 |= 0x10000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x80802000L) != 0) {
                ObservableField<Spanned> presenterBidRemark = null;
                if (presenter != null) {
                    presenterBidRemark = presenter.bidRemark;
                }
                updateRegistration(23, presenterBidRemark);
                if (presenterBidRemark != null) {
                    bidRemark = presenterBidRemark.get();
                }
                // TextUtils.isEmpty accepts the Spanned remark as a CharSequence, so a null or
                // zero-length remark hides mIvSubscribe.
                boolean bidRemarkEmpty = TextUtils.isEmpty(bidRemark);
                if ((dirtyFlags & 0x80802000L) != 0) {
                    if (bidRemarkEmpty) {
                        dirtyFlags2 |= 0x200000L;
                    } else {
                        dirtyFlags2 |= 0x100000L;
                    }
                }
                bidRemarkVisibility = bidRemarkEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x81002000L) != 0) {
                ObservableBoolean presenterRankIconVisible = null;
                if (presenter != null) {
                    presenterRankIconVisible = presenter.rankIconVisible;
                }
                updateRegistration(24, presenterRankIconVisible);
                boolean rankIconVisibleValue = false;
                if (presenterRankIconVisible != null) {
                    rankIconVisibleValue = presenterRankIconVisible.get();
                }
                rankIconVisibility = rankIconVisibleValue ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x81002000L) != 0) {
                    if (rankIconVisibleValue) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }

            // The mask also covers slot 14, because fourthText's visibility combines readOnly with
            // the price type and must be recomputed when either changes.
            if ((dirtyFlags & 0x82006000L) != 0) {
                ObservableBoolean presenterLocked = null;
                if (presenter != null) {
                    presenterLocked = presenter.readOnly;
                }
                updateRegistration(25, presenterLocked);
                // Input is enabled unless readOnly is true, and a missing presenter or field
                // leaves it enabled. For example, readOnly false gives inputEnabled true, which
                // marks the follow-up below that re-reads the price type.
                inputEnabled = presenterLocked != null ? !presenterLocked.get() : true;
                if ((dirtyFlags & 0x82006000L) != 0) {
                    if (inputEnabled) {
                        dirtyFlags2 |= 0x8000L;
                    } else {
                        dirtyFlags2 |= 0x4000L;
                    }
                }
            }

            if ((dirtyFlags & 0x84002000L) != 0) {
                ObservableBoolean presenterHasPromotions = null;
                if (presenter != null) {
                    presenterHasPromotions = presenter.hasPromotions;
                }
                updateRegistration(26, presenterHasPromotions);
                boolean hasPromotionsValue = false;
                if (presenterHasPromotions != null) {
                    hasPromotionsValue = presenterHasPromotions.get();
                }
                if ((dirtyFlags & 0x84002000L) != 0) {
                    if (hasPromotionsValue) {
                        dirtyFlags2 |= 0x80L;
                    } else {
                        dirtyFlags2 |= 0x40L;
                    }
                }
                promotionVisibility = hasPromotionsValue ? View.VISIBLE : View.GONE;
            }
        }

        // buttons without a text fall back to the default labels
        if ((dirtyFlags & 0x80002000L) != 0) {
            // The first and third buttons share the bid_help_buy_button default, and the second
            // and fourth share bid_help_delivery_button.
            if (thirdTextMissing) {
                thirdButtonText = checkBoxThird.getResources().getString(R.string.bid_help_buy_button);
            }
            if (secondTextMissing) {
                secondButtonText = checkBoxSecond.getResources().getString(R.string.bid_help_delivery_button);
            }
            if (firstTextMissing) {
                firstButtonText = this.checkBoxFirst.getResources().getString(R.string.bid_help_buy_button);
            }
            if (fourthTextMissing) {
                fourthButtonText = checkBoxFourth.getResources().getString(R.string.bid_help_delivery_button);
            }
        } else {
            // The labels are written only under the same mask, so these null values never reach a
            // view.
            firstButtonText = null;
            fourthButtonText = null;
            secondButtonText = null;
            thirdButtonText = null;
        }

        // When input is enabled, the price type is read again. If only readOnly changed, the
        // priceType block above did not run and hasPriceType would still hold its false default. A
        // missing field falls back to priceTypeValue.
        if ((dirtyFlags2 & 0x8000L) != 0) {
            if (presenter != null) {
                priceType = presenter.priceType;
            }
            updateRegistration(14, priceType);
            hasPriceType = (priceType != null ? priceType.get() : priceTypeValue) != 0;
            if ((dirtyFlags & 0x80006000L) != 0) {
                if (hasPriceType) {
                    dirtyFlags2 |= 0x2000L;
                } else {
                    dirtyFlags2 |= 0x1000L;
                }
            }
        }

        // The delivery city text is the logistic title, or the bid_help_delivery_city string when
        // that title is null, and is computed only when the entity block ran.
        String deliveryCityText = (dirtyFlags & 0x80002004L) != 0
                ? (logisticTitleMissing ? mTvDeliveryCity.getResources().getString(R.string.bid_help_delivery_city) : logisticTitle)
                : null;
        // presenter.getPriceDesc() supplies the hint only when hasCustomHint was read as true
        // during this pass.
        String hint = (dirtyFlags2 & 0x20000000L) != 0 && presenter != null ? presenter.getPriceDesc() : null;

        int fourthTextVisibility = 0;
        // fourthText is visible only when input is enabled and the price type is non-zero. For
        // example, readOnly true with priceType 2 forces hasPriceType to false and hides
        // fourthText.
        if ((dirtyFlags & 0x82006000L) != 0) {
            if (!inputEnabled) {
                hasPriceType = false;
            }
            if ((dirtyFlags & 0x82006000L) != 0) {
                if (hasPriceType) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            fourthTextVisibility = hasPriceType ? View.VISIBLE : View.GONE;
        }

        // The hint is updated under the same mask as hasCustomHint. Without a custom hint it
        // becomes price_hint_normal; when the mask does not match, setHint is skipped and the
        // current hint stays.
        long hintFlags = dirtyFlags & 0x80402000L;
        if (hintFlags != 0) {
            if (!hasCustomHint) {
                hint = inputText.getResources().getString(R.string.price_hint_normal);
            }
        } else {
            hint = null;
        }

        // Checkbox state, three of the four listeners and the second button's icon are written
        // together whenever the buttons were recomputed. A null presenter gives null listeners,
        // which removes the click handlers from mLlBidRow, mLlSubscribe and fourthText.
        if ((dirtyFlags & 0x80002000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, firstChecked);
            this.checkBoxFirst.setEnabled(firstEnabled);
            TextViewBindingAdapter.setText(this.checkBoxFirst, firstButtonText);
            this.checkBoxFirst.setVisibility(firstVisibility);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, secondChecked);
            this.checkBoxSecond.setEnabled(secondEnabled);
            TextViewBindingAdapter.setText(this.checkBoxSecond, secondButtonText);
            this.checkBoxSecond.setVisibility(secondVisibility);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThird, thirdChecked);
            this.checkBoxThird.setEnabled(thirdEnabled);
            TextViewBindingAdapter.setText(this.checkBoxThird, thirdButtonText);
            this.checkBoxThird.setVisibility(thirdVisibility);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFourth, fourthChecked);
            this.checkBoxFourth.setEnabled(fourthEnabled);
            TextViewBindingAdapter.setText(this.checkBoxFourth, fourthButtonText);
            this.checkBoxFourth.setVisibility(fourthVisibility);
            // centerContainer takes the third button's visibility.
            this.centerContainer.setVisibility(thirdVisibility);
            this.mLlBidRow.setOnClickListener(priceClickListener);
            TextViewBindingAdapter.setText(this.mTvBidTitle, bidTitle);
            this.mRlBidButton.setVisibility(bidButtonVisibility);
            this.mLlSubscribe.setOnClickListener(bidClickListener);
            ViewBindings.loadImage(this.secondImage, secondIconUrl, 0, null, null, 0.0F, false);
            this.fourthText.setOnClickListener(helpClickListener);
        }
        // The input field and fourthText share the enabled state derived from readOnly.
        if ((dirtyFlags & 0x82002000L) != 0) {
            this.inputText.setEnabled(inputEnabled);
            this.fourthText.setEnabled(inputEnabled);
        }
        if (hintFlags != 0) {
            this.inputText.setHint(hint);
        }
        if ((dirtyFlags & 0x88002000L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, inputValue);
        }
        // The selection is applied after the text has been written, so the index is checked
        // against the new text. EditText.setSelection throws when the index is beyond the text
        // length.
        if ((dirtyFlags & 0x80042000L) != 0) {
            this.inputText.setSelection(selection);
        }
        // Only the full-invalidation bit triggers this, so the text watcher carrying
        // mCallbackTrigger is attached on a full pass and not on ordinary field changes.
        if ((dirtyFlags & 0x80000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, mCallbackTrigger);
        }
        if ((dirtyFlags & 0x80002004L) != 0) {
            // rightContainer, the delivery city text and mTvSubscribeTip all come from the same
            // bid entity read; a null entity leaves both texts null.
            this.rightContainer.setVisibility(buttonsVisibility);
            TextViewBindingAdapter.setText(this.mTvDeliveryCity, deliveryCityText);
            TextViewBindingAdapter.setText(this.mTvSubscribeTip, entityTitle);
        }
        if ((dirtyFlags & 0x84002000L) != 0) {
            this.secondContainer.setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0x80002002L) != 0) {
            // The success header and its top divider share bidSuccess's visibility; text, icon and
            // size on seventhText change with it.
            this.mRlTop.setVisibility(successVisibility);
            this.mDividerTop.setVisibility(successVisibility);
            TextViewBindingAdapter.setDrawableStart(this.seventhText, successDrawable);
            TextViewBindingAdapter.setText(this.seventhText, successText);
            TextViewBindingAdapter.setTextSize(this.seventhText, successTextSize);
        }
        if ((dirtyFlags & 0x80002040L) != 0) {
            this.mIvArrow.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x80002100L) != 0) {
            // mTvSubscribeTitle and mTvSubscribeTime show the same current-sequence text.
            TextViewBindingAdapter.setText(this.mTvSubscribeTitle, subscribeTitle);
            this.mTvSubscribeTitle.setVisibility(subscribeTitleVisibility);
            this.mRlSubscribe.setVisibility(subscribeTitleVisibility);
            TextViewBindingAdapter.setText(this.mTvSubscribeTime, subscribeTitle);
            this.mTvSubscribeTime.setVisibility(subscribeTitleVisibility);
            this.footerLayout.setVisibility(subscribeTitleVisibility);
        }
        if ((dirtyFlags & 0x80012000L) != 0) {
            // mTvRank and mTvNotice show the same rank text and share its visibility.
            TextViewBindingAdapter.setText(this.mTvRank, rankText);
            this.mTvRank.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.mTvNotice, rankText);
            this.mTvNotice.setVisibility(rankVisibility);
        }
        if ((dirtyFlags & 0x81002000L) != 0) {
            // The rank icon and thirdImage share rankIconVisible's visibility.
            this.mIvRankIcon.setVisibility(rankIconVisibility);
            this.thirdImage.setVisibility(rankIconVisibility);
        }
        if ((dirtyFlags & 0x80002008L) != 0) {
            // mIvHelp and fourthImage share helpVisible's visibility.
            this.mIvHelp.setVisibility(helpVisibility);
            this.fourthImage.setVisibility(helpVisibility);
        }
        if ((dirtyFlags & 0x8000a000L) != 0) {
            this.mLlBidRow.setVisibility(bidRowVisibility);
        }
        if ((dirtyFlags & 0x80202000L) != 0) {
            // The image in mIvBack is loaded from bidIconLink; the other arguments are the same
            // constants used for every loadImage call here.
            ViewBindings.loadImage(this.mIvBack, bidIconLink, 0, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0x80002400L) != 0) {
            TextViewBindingAdapter.setText(this.mTvPriceHint, priceHint);
        }
        if ((dirtyFlags & 0x80003000L) != 0) {
            this.mIvRecommend.setVisibility(recommendVisibility);
        }
        if ((dirtyFlags & 0x80022000L) != 0) {
            this.mLlContent.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x80006000L) != 0) {
            ViewBindingAdapter.setPaddingRight(this.mTvPriceUnit, priceUnitPadding);
        }
        if ((dirtyFlags & 0x80102000L) != 0) {
            // setOnClick attaches the delivery listener and makes mTvConfirm clickable only while
            // confirmEnabled is true; mTvDeliveryCity's enabled state follows the same flag.
            this.mTvDeliveryCity.setEnabled(confirmEnabled);
            ViewBindingAdapter.setOnClick(this.mTvConfirm, deliveryClickListener, confirmEnabled);
        }
        if ((dirtyFlags & 0x90002000L) != 0) {
            // mTvConfirm's drawable, text and colour each have their own mask, so a single
            // property notification rewrites just one of them.
            TextViewBindingAdapter.setDrawableRight(this.mTvConfirm, confirmDrawable);
        }
        if ((dirtyFlags & 0xa0002000L) != 0) {
            TextViewBindingAdapter.setText(this.mTvConfirm, confirmText);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            this.mTvConfirm.setTextColor(confirmTextColor);
        }
        if ((dirtyFlags & 0x80082000L) != 0) {
            this.mDividerBottom.setVisibility(subscribeItemsVisibility);
            this.mRlSubscribeItems.setVisibility(subscribeItemsVisibility);
        }
        if ((dirtyFlags & 0x80002020L) != 0) {
            // bottomLayout (the records row) is hidden when the sequence text is null or empty.
            TextViewBindingAdapter.setText(this.mTvSubscribeName, subscribeName);
            this.bottomLayout.setVisibility(subscribeNameVisibility);
        }
        if ((dirtyFlags & 0x80002001L) != 0) {
            this.mLlSubscribe.setVisibility(subscribeVisibility);
        }
        if ((dirtyFlags & 0x80802000L) != 0) {
            // mIvSubscribe's visibility follows the bid remark, while its image comes from
            // subscribeIconUrl under a separate mask, so the two update independently.
            this.mIvSubscribe.setVisibility(bidRemarkVisibility);
            TextViewBindingAdapter.setText(this.eighthText, bidRemark);
        }
        if ((dirtyFlags & 0x80002800L) != 0) {
            ViewBindings.loadImage(this.mIvSubscribe, subscribeIconUrl, 0, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0x80002010L) != 0) {
            // Label, icon, enabled state, colour and font style of secondText all follow the
            // subscribed flag together.
            TextViewBindingAdapter.setDrawableStart(this.secondText, subscribedDrawable);
            this.secondText.setEnabled(subscribeEnabled);
            TextViewBindingAdapter.setText(this.secondText, subscribeText);
            this.secondText.setTextColor(subscribeTextColor);
            ViewBindings.setTextStyle(this.secondText, subscribeFontStyle);
        }
        if ((dirtyFlags & 0x82006000L) != 0) {
            // The visibility computed from readOnly and priceType is applied under the same
            // combined mask it was computed under.
            this.fourthText.setVisibility(fourthTextVisibility);
        }
        if ((dirtyFlags & 0x80002080L) != 0) {
            TextViewBindingAdapter.setText(this.fifthText, tipText);
        }
        if ((dirtyFlags & 0x80002200L) != 0) {
            // The background set here is the one chosen from bottomButtonEnabled in the
            // computation phase.
            ViewBindingAdapter.setBackground(this.sixthText, bottomButtonBackground);
        }
    }

    /**
     * Forwards clicks to presenter.onHelpClick; the binding attaches it to fourthText.
     */
    public static class HelpClickListener implements View.OnClickListener {
        private BidViewModel2 value;

        /**
         * Stores the presenter and returns this, or null when the presenter is null, so the
         * binding then attaches no listener. The other three listener classes follow the same
         * pattern.
         */
        public HelpClickListener setValue(BidViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onHelpClick(view);
        }
    }

    /**
     * Forwards clicks to presenter.onBidClick; the binding attaches it to mLlSubscribe.
     */
    public static class BidClickListener implements View.OnClickListener {
        private BidViewModel2 value;

        public BidClickListener setValue(BidViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onBidClick(view);
        }
    }

    /**
     * Forwards clicks to presenter.onSelectCity; the binding attaches it to mTvConfirm through
     * setOnClick, together with the confirmEnabled clickable flag.
     */
    public static class DeliveryClickListener implements View.OnClickListener {
        private BidViewModel2 value;

        public DeliveryClickListener setValue(BidViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onSelectCity(view);
        }
    }

    /**
     * Forwards clicks to presenter.onGoToLinkClick; the binding attaches it to mLlBidRow.
     */
    public static class PriceClickListener implements View.OnClickListener {
        private BidViewModel2 value;

        public PriceClickListener setValue(BidViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onGoToLinkClick(view);
        }
    }
}
