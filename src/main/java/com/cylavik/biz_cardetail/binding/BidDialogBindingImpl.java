/*
 * Binds a bid dialog layout to a BidViewModel, copying its observable fields and getters into four
 * check boxes, a price EditText, delivery and help text views and an included loading layout. Each
 * observable the view model exposes is registered under a local field id from 0 to 8, and a change
 * to one sets a matching bit in mDirtyFlags; setViewModel and invalidateAll set their own bits.
 * executeBindings then takes and clears those bits under the instance lock, recomputes only the
 * values whose masks are hit, and writes them to the views in a fixed order. Text typed into the
 * price field is reported through mTextCallback, and clicks on the help text reach the view model
 * through one reused listener.
 */
package com.cylavik.biz_cardetail.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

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

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.model.entity.BidEntity;

import java.util.List;

/**
 * Extends CarDetailBinding, which receives the views found in the bindings array through its
 * constructor and holds the viewModel field that executeBindings reads.
 */
public class BidDialogBindingImpl extends CarDetailBinding {

    /**
     * Describes 30 binding slots in which slot 17, inside the root at slot 0, holds the included
     * progress_bar_loading layout, so mapBindings creates a nested binding for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 29 for views that carry an id but no binding expression, so
     * mapBindings can place them in the array by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
            0
            , new String[] {"progress_bar_loading"}
            , new int[] {17}
            , new int[] {com.cylavik.android.biz_common.R.layout.progress_bar_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 18);
        sViewsWithIds.put(R.id.content_layout, 19);
        sViewsWithIds.put(R.id.lv_title, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.help_button1, 23);
        sViewsWithIds.put(R.id.tv_ok_btn, 24);
        sViewsWithIds.put(R.id.tv_rank, 25);
        sViewsWithIds.put(R.id.tv_bid_prices, 26);
        sViewsWithIds.put(R.id.tv_owner, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.rl_bid_auto_rules, 29);
    }
    // listeners
    private ViewModelClickListenerImpl mViewModelClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mTextCallback = new InverseTextListener(this);

    /**
     * Bit set of pending work: bit 1<<n follows registered field n for n from 0 to 8, bits 0x200
     * to 0x1000 follow single view-model properties, and 0x2000 marks a full rebind. Starting at
     * -1L marks everything dirty, though the constructor's invalidateAll replaces it with 0x2000
     * before any pass runs. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mFlRoot;
    @NonNull
    private final android.widget.TextView mTvBidTip;
    @NonNull
    private final android.widget.RelativeLayout mRlPriceContainer;
    @NonNull
    private final android.widget.TextView mTvDelivery;
    @NonNull
    private final android.widget.TextView mTvHelpText;
    @NonNull
    private final android.widget.TextView mTvUnit;
    @NonNull
    private final android.widget.LinearLayout mLlHelpContainer;
    @NonNull
    private final android.widget.TextView mTvHint;
    @NonNull
    private final android.widget.TextView mTvOwner;

    /**
     * Collects the 30 view and binding slots from root using the include and id tables above, then
     * hands the array to the private constructor.
     */
    public BidDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 2, the referencePrice field. Observable fields report their changes with
     * BR._all, so only that id sets 0x4, which reruns the hint write on searchInput; any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 7, the ruleTip field; bit 0x80 refreshes mTvHint and the visibility of
     * mLlHelpContainer.
     */
    private boolean onChangeViewModelSpanned(ObservableField<android.text.Spanned> ViewModelSpanned, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; for any other id nothing changes and false tells the caller this
     * binding has no such variable. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.cylavik.biz_cardetail.BR.viewModel == variableId) {
            setViewModel((com.cylavik.biz_cardetail.viewmodel.BidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model reference.
        com.cylavik.biz_cardetail.viewmodel.BidViewModel viewModel = this.viewModel;
        String btn1IconUrl;
        String btn2Text;
        boolean btn0Enabled;
        String btn0Text;
        boolean btn2Enabled;
        boolean logisticTitleMissing;
        int ruleTipVisibility;
        Spanned viewModelRuleTip;
        String viewModelDeliveryText;
        Drawable viewModelArrowDrawable;
        int btn3Visibility;
        Drawable deliverDrawable;
        String btn1Text;
        float unitMargin;
        String viewModelHint;
        String viewModelBidTip;
        boolean btn2Checked;
        boolean btn0Checked;
        boolean btn1Checked;
        String viewModelLeftTitle;
        int viewModelSelection;
        String btn3Text;
        int viewModelArrowColor;
        int buttonsVisibility;
        ViewModelClickListenerImpl viewModelClickListener;
        boolean btn1Enabled;
        int loadingVisibility;
        String viewModelPriceText;
        boolean btn3Enabled;
        int priceContainerVisibility;
        int btn1Visibility;
        int btn0Visibility;
        boolean btn3Checked;
        String logisticTitle;
        int btn2Visibility;
        boolean viewModelDeliver;

        // 0x3ffd covers every bit from 0x1 to 0x2000 except 0x2, so a change reported only by the
        // included loading layout skips all computation; every value then takes the placeholder
        // from the final else branch, and no write block below matches.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            // Mask 0x2500 is a full rebind, a new view model or an arrowDrawable property change
            // (0x400).
            if ((dirtyFlags & 0x2500L) != 0 && viewModel != null) {
                viewModelArrowDrawable = viewModel.getArrowDrawable();
            } else {
                viewModelArrowDrawable = null;
            }

            // Mask 0x2101 is the minPrice field (0x1), a new view model or a full rebind.
            long minPriceDirty = dirtyFlags & 0x2101L;
            if (minPriceDirty != 0) {
                ObservableInt viewModelMinPrice;
                if (viewModel != null) {
                    viewModelMinPrice = viewModel.minPrice;
                } else {
                    viewModelMinPrice = null;
                }
                // Re-registers local id 0, so the listener moves from the field a previous view
                // model held to the current one, or is dropped when the field is null.
                updateRegistration(0, viewModelMinPrice);
                // A missing field counts as 0; for example minPrice 0 gives the mr_20 padding,
                // while minPrice 150 gives mr_10.
                boolean hasMinPrice = (viewModelMinPrice != null ? viewModelMinPrice.get() : 0) != 0;
                if (minPriceDirty != 0) {
                    // Bits above 0x3fff record which side of the condition was taken; none of the
                    // masks tested later in this method include them, so they do not change which
                    // views are written.
                    dirtyFlags |= hasMinPrice ? 8388608L : 4194304L;
                }
                unitMargin = hasMinPrice ? mTvUnit.getResources().getDimension(R.dimen.bid_dialog_price_et_unit_mr_10)
                        : mTvUnit.getResources().getDimension(R.dimen.bid_dialog_price_et_unit_mr_20);
            } else {
                unitMargin = 0.0F;
            }

            // Everything in this block comes from getters and plain button beans, not from
            // observables, so it only reruns when the view model is replaced or on a full rebind
            // (0x2100).
            long viewModelDirty = dirtyFlags & 0x2100L;
            if (viewModelDirty != 0) {
                BidEntity.ButtonBean btn1;
                BidEntity.ButtonBean btn3;
                BidEntity.ButtonBean btn0;
                BidEntity.ButtonBean btn2;
                if (viewModel != null) {
                    // Indexes 0 to 3 map to checkBoxFirst through checkBoxFourth; the view model
                    // supplies each button's bean, visibility and checked state by index.
                    btn3Visibility = viewModel.getButtonVisibility(3);
                    btn1 = viewModel.getButton(1);
                    viewModelBidTip = viewModel.getTitle();
                    btn3 = viewModel.getButton(3);
                    btn2Checked = viewModel.isChosen(2);
                    btn1Visibility = viewModel.getButtonVisibility(1);
                    btn0Checked = viewModel.isChosen(0);
                    btn0Visibility = viewModel.getButtonVisibility(0);
                    btn0 = viewModel.getButton(0);
                    btn3Checked = viewModel.isChosen(3);
                    btn2 = viewModel.getButton(2);
                    btn1Checked = viewModel.isChosen(1);
                    viewModelLeftTitle = viewModel.getOptionTitle();
                    btn2Visibility = viewModel.getButtonVisibility(2);
                } else {
                    btn1 = null;
                    btn3 = null;
                    btn0 = null;
                    btn2 = null;
                    // With no view model the buttons stay visible with no text.
                    btn3Visibility = View.VISIBLE;
                    viewModelBidTip = null;
                    btn2Checked = false;
                    btn1Visibility = View.VISIBLE;
                    btn0Checked = false;
                    btn0Visibility = View.VISIBLE;
                    btn3Checked = false;
                    btn1Checked = false;
                    viewModelLeftTitle = null;
                    btn2Visibility = View.VISIBLE;
                }
                String btn1Status;
                if (btn1 != null) {
                    btn1Status = btn1.status;
                    btn1Text = btn1.text;
                    btn1IconUrl = btn1.iconUrl;
                } else {
                    btn1IconUrl = null;
                    btn1Status = null;
                    btn1Text = null;
                }
                String btn3Status;
                if (btn3 != null) {
                    btn3Text = btn3.text;
                    btn3Status = btn3.status;
                } else {
                    btn3Text = null;
                    btn3Status = null;
                }
                String btn0Status;
                if (btn0 != null) {
                    btn0Text = btn0.text;
                    btn0Status = btn0.status;
                } else {
                    btn0Text = null;
                    btn0Status = null;
                }
                String btn2Status;
                if (btn2 != null) {
                    btn2Status = btn2.status;
                    btn2Text = btn2.text;
                } else {
                    btn2Status = null;
                    btn2Text = null;
                }
                // a button is enabled when its status is "1"
                if (btn1Status != null) {
                    // A status such as "0", any other string, or a null bean leaves the button
                    // disabled.
                    btn1Enabled = btn1Status.equals("1");
                } else {
                    btn1Enabled = false;
                }
                if (viewModelDirty != 0) {
                    dirtyFlags |= btn1Enabled ? 33554432L : 16777216L;
                }
                // The other three buttons follow the same rule; equals compares content, so a
                // status string built at runtime still matches "1".
                btn3Enabled = btn3Status != null ? btn3Status.equals("1") : false;
                btn0Enabled = btn0Status != null ? btn0Status.equals("1") : false;
                btn2Enabled = btn2Status != null ? btn2Status.equals("1") : false;
                // The price container is shown only while button 1 is enabled; a null bean or a
                // status other than "1" removes it with GONE.
                priceContainerVisibility = btn1Enabled ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only: every write that would use them is guarded by the same 0x2100
                // bits, which are clear in this branch.
                btn2Visibility = 0;
                btn1Enabled = false;
                btn3Enabled = false;
                btn2Enabled = false;
                btn0Enabled = false;
                priceContainerVisibility = 0;
                btn2Text = null;
                btn3Visibility = 0;
                btn0Text = null;
                btn1Text = null;
                btn1IconUrl = null;
                viewModelBidTip = null;
                btn2Checked = false;
                btn1Visibility = 0;
                btn0Checked = false;
                btn0Visibility = 0;
                btn3Checked = false;
                btn1Checked = false;
                viewModelLeftTitle = null;
                btn3Text = null;
            }

            // The referencePrice field, local id 2, becomes the EditText hint; a missing field or
            // view model gives a null hint.
            if ((dirtyFlags & 0x2104L) != 0) {
                ObservableField<String> viewModelHintField;
                if (viewModel != null) {
                    viewModelHintField = viewModel.referencePrice;
                } else {
                    viewModelHintField = null;
                }
                updateRegistration(2, viewModelHintField);
                if (viewModelHintField != null) {
                    viewModelHint = viewModelHintField.get();
                } else {
                    viewModelHint = null;
                }
            } else {
                viewModelHint = null;
            }

            // The bidCount field, local id 3, later becomes the cursor position in searchInput; a
            // missing field gives 0.
            if ((dirtyFlags & 0x2108L) != 0) {
                ObservableInt viewModelSelectionField;
                if (viewModel != null) {
                    viewModelSelectionField = viewModel.bidCount;
                } else {
                    viewModelSelectionField = null;
                }
                updateRegistration(3, viewModelSelectionField);
                if (viewModelSelectionField != null) {
                    viewModelSelection = viewModelSelectionField.get();
                } else {
                    viewModelSelection = 0;
                }
            } else {
                viewModelSelection = 0;
            }

            long deliverDirty = dirtyFlags & 0x2110L;
            if (deliverDirty != 0) {
                ObservableBoolean viewModelDeliverField;
                if (viewModel != null) {
                    viewModelDeliverField = viewModel.hasDeliveryOption;
                    // One listener instance is created on first need and reused; setValue points
                    // it at the current view model and returns it.
                    ViewModelClickListenerImpl clickListener = mViewModelClickListener;
                    if (clickListener == null) {
                        clickListener = new ViewModelClickListenerImpl();
                        mViewModelClickListener = clickListener;
                    }
                    viewModelClickListener = clickListener.setValue(viewModel);
                } else {
                    viewModelDeliverField = null;
                    // With no view model the help text gets a null listener, which removes any
                    // earlier one.
                    viewModelClickListener = null;
                }
                updateRegistration(4, viewModelDeliverField);
                if (viewModelDeliverField != null) {
                    viewModelDeliver = viewModelDeliverField.get();
                } else {
                    viewModelDeliver = false;
                }
                if (deliverDirty != 0) {
                    dirtyFlags |= viewModelDeliver ? 134217728L : 67108864L;
                }
                // hasDeliveryOption picks the available or unavailable icon for mTvDelivery; a
                // null field counts as false and gives the unavailable icon.
                if (viewModelDeliver) {
                    deliverDrawable = ViewDataBinding.getDrawableFromResource(mTvDelivery, R.drawable.deliver_icon_available);
                } else {
                    deliverDrawable = ViewDataBinding.getDrawableFromResource(mTvDelivery, R.drawable.deliver_icon_unavailable);
                }
            } else {
                viewModelDeliver = false;
                deliverDrawable = null;
                viewModelClickListener = null;
            }

            // Walks bidEntity, then optionButtons, then logistic and buttons, stopping at the
            // first null so each missing link yields null rather than an exception.
            long bidDirty = dirtyFlags & 0x2120L;
            if (bidDirty != 0) {
                ObservableField<BidEntity> viewModelBid;
                if (viewModel != null) {
                    viewModelBid = viewModel.bidEntity;
                } else {
                    viewModelBid = null;
                }
                updateRegistration(5, viewModelBid);
                BidEntity bid;
                if (viewModelBid != null) {
                    bid = viewModelBid.get();
                } else {
                    bid = null;
                }
                BidEntity.OptionButtonsBean optionButtons;
                if (bid != null) {
                    optionButtons = bid.optionButtons;
                } else {
                    optionButtons = null;
                }
                BidEntity.LogisticBean logistic;
                List<BidEntity.ButtonBean> buttons;
                if (optionButtons != null) {
                    logistic = optionButtons.logistic;
                    buttons = optionButtons.buttons;
                } else {
                    buttons = null;
                    logistic = null;
                }
                if (logistic != null) {
                    logisticTitle = logistic.title;
                } else {
                    logisticTitle = null;
                }
                // statusLayout is shown whenever the buttons list exists, even if it is empty,
                // since only null is tested.
                boolean hasButtons = buttons != null;
                if (bidDirty != 0) {
                    dirtyFlags |= hasButtons ? 32768L : 16384L;
                }
                // A title missing anywhere along the chain is replaced after this block by the
                // bid_help_delivery_city string.
                logisticTitleMissing = logisticTitle == null;
                buttonsVisibility = hasButtons ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x2120L) != 0) {
                    dirtyFlags |= logisticTitleMissing ? 524288L : 262144L;
                }
            } else {
                buttonsVisibility = 0;
                logisticTitle = null;
                logisticTitleMissing = false;
            }

            // Mask 0x3100 is arrowColor (0x1000), a new view model or a full rebind; with no view
            // model the colour is 0, which setTextColor applies as fully transparent.
            if ((dirtyFlags & 0x3100L) != 0 && viewModel != null) {
                viewModelArrowColor = viewModel.getArrowColor();
            } else {
                viewModelArrowColor = 0;
            }

            // The autoBidEnabled field is observed under local id 6.
            long visibleDirty = dirtyFlags & 0x2140L;
            if (visibleDirty != 0) {
                ObservableBoolean viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.autoBidEnabled;
                } else {
                    viewModelVisible = null;
                }
                updateRegistration(6, viewModelVisible);
                boolean visible;
                if (viewModelVisible != null) {
                    visible = viewModelVisible.get();
                } else {
                    visible = false;
                }
                if (visibleDirty != 0) {
                    dirtyFlags |= visible ? 2097152L : 1048576L;
                }
                // The loading include follows viewModel.autoBidEnabled; a null field hides it.
                loadingVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }

            // Mask 0x2300 adds the priceText property bit 0x200.
            if ((dirtyFlags & 0x2300L) != 0 && viewModel != null) {
                viewModelPriceText = viewModel.getPriceText();
            } else {
                viewModelPriceText = null;
            }

            long ruleTipDirty = dirtyFlags & 0x2180L;
            if (ruleTipDirty != 0) {
                ObservableField<Spanned> viewModelRuleTipField;
                if (viewModel != null) {
                    viewModelRuleTipField = viewModel.ruleTip;
                } else {
                    viewModelRuleTipField = null;
                }
                updateRegistration(7, viewModelRuleTipField);
                if (viewModelRuleTipField != null) {
                    viewModelRuleTip = viewModelRuleTipField.get();
                } else {
                    viewModelRuleTip = null;
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so both hide
                // mLlHelpContainer; for example an empty Spanned gives GONE.
                boolean ruleTipEmpty = TextUtils.isEmpty(viewModelRuleTip);
                if (ruleTipDirty != 0) {
                    dirtyFlags |= ruleTipEmpty ? 131072L : 65536L;
                }
                ruleTipVisibility = ruleTipEmpty ? View.GONE : View.VISIBLE;
            } else {
                ruleTipVisibility = 0;
                viewModelRuleTip = null;
            }

            // Mask 0x2900 adds the deliveryText property bit 0x800.
            if ((dirtyFlags & 0x2900L) != 0 && viewModel != null) {
                viewModelDeliveryText = viewModel.getDeliveryText();
            } else {
                viewModelDeliveryText = null;
            }
        } else {
            // Placeholders only: no write block below matches when the 0x3ffd bits are all clear.
            btn0Checked = false;
            btn2Visibility = 0;
            btn1Visibility = 0;
            btn3Checked = false;
            btn1Enabled = false;
            btn2Enabled = false;
            btn0Enabled = false;
            btn0Visibility = 0;
            btn2Text = null;
            btn1Text = null;
            btn0Text = null;
            btn1Checked = false;
            btn2Checked = false;
            btn1IconUrl = null;
            priceContainerVisibility = 0;
            viewModelBidTip = null;
            btn3Visibility = 0;
            logisticTitleMissing = false;
            btn3Text = null;
            btn3Enabled = false;
            logisticTitle = null;
            viewModelHint = null;
            viewModelLeftTitle = null;
            viewModelPriceText = null;
            viewModelSelection = 0;
            buttonsVisibility = 0;
            deliverDrawable = null;
            viewModelDeliver = false;
            viewModelClickListener = null;
            viewModelArrowDrawable = null;
            viewModelDeliveryText = null;
            viewModelArrowColor = 0;
            unitMargin = 0.0F;
            ruleTipVisibility = 0;
            viewModelRuleTip = null;
            loadingVisibility = 0;
        }

        // Uses the same mask as the bid block, so logisticTitleMissing is only acted on when that
        // block has just computed it.
        long logisticDirty = dirtyFlags & 0x2120L;
        if (logisticDirty != 0) {
            // fall back to the default delivery city label when the logistic entry has no title
            if (logisticTitleMissing) {
                logisticTitle = mTvDelivery.getResources().getString(R.string.bid_help_delivery_city);
            }
        } else {
            logisticTitle = null;
        }

        // Each write block tests the same mask as the block that computed its values, so a view is
        // only touched when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x2100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, btn0Checked);
            this.checkBoxFirst.setEnabled(btn0Enabled);
            TextViewBindingAdapter.setText(this.checkBoxFirst, btn0Text);
            this.checkBoxFirst.setVisibility(btn0Visibility);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, btn1Checked);
            this.checkBoxSecond.setEnabled(btn1Enabled);
            TextViewBindingAdapter.setText(this.checkBoxSecond, btn1Text);
            this.checkBoxSecond.setVisibility(btn1Visibility);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThird, btn2Checked);
            this.checkBoxThird.setEnabled(btn2Enabled);
            TextViewBindingAdapter.setText(this.checkBoxThird, btn2Text);
            this.checkBoxThird.setVisibility(btn2Visibility);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFourth, btn3Checked);
            this.checkBoxFourth.setEnabled(btn3Enabled);
            TextViewBindingAdapter.setText(this.checkBoxFourth, btn3Text);
            this.checkBoxFourth.setVisibility(btn3Visibility);
            // tagLayout takes the visibility of button 2.
            this.tagLayout.setVisibility(btn2Visibility);
            TextViewBindingAdapter.setText(this.mTvBidTip, viewModelBidTip);
            this.mRlPriceContainer.setVisibility(priceContainerVisibility);
            TextViewBindingAdapter.setText(this.mTvOwner, viewModelLeftTitle);
            // The close icon shows button 1's icon URL; the remaining arguments are fixed values.
            com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.closeIcon, btn1IconUrl, 0, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            // Hint, text and selection are written in that order so setSelection indexes into the
            // new price text; bidCount must not exceed that text's length, since
            // EditText.setSelection throws IndexOutOfBoundsException for an index past the end.
            this.searchInput.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelPriceText);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            this.searchInput.setSelection(viewModelSelection);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Attached only on a full rebind (0x2000); the watcher stays on the view, and
            // mTextCallback is notified after each text change so typed text is reported through
            // it.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mTextCallback);
        }
        if (logisticDirty != 0) {
            this.statusLayout.setVisibility(buttonsVisibility);
            TextViewBindingAdapter.setText(this.mTvDelivery, logisticTitle);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mTvDelivery, deliverDrawable);
            this.mTvDelivery.setEnabled(viewModelDeliver);
            // The help text is clickable only while hasDeliveryOption is true; a click calls
            // onCityClick on the view model.
            ViewBindingAdapter.setOnClick(this.mTvHelpText, viewModelClickListener, viewModelDeliver);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mTvHelpText, viewModelArrowDrawable);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            TextViewBindingAdapter.setText(this.mTvHelpText, viewModelDeliveryText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mTvHelpText.setTextColor(viewModelArrowColor);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // The dimension chosen from minPrice becomes the right padding of the unit label.
            ViewBindingAdapter.setPaddingRight(this.mTvUnit, unitMargin);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            this.mLlHelpContainer.setVisibility(ruleTipVisibility);
            TextViewBindingAdapter.setText(this.mTvHint, viewModelRuleTip);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            // The include is a binding, so its visibility is set on its root view.
            this.headerModel.getRoot().setVisibility(loadingVisibility);
        }
        // Runs the included layout's own pending bindings on every pass, even when nothing in this
        // binding changed.
        ViewDataBinding.executeBindingsOn(headerModel);
    }

    /**
     * True while this binding has any dirty bit or the included loading binding has pending work;
     * the lock guards only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x2000, which every write mask in executeBindings contains,
     * so the next pass recomputes and writes every view and reattaches the text watcher. The
     * include is invalidated as well, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        headerModel.invalidateAll();
        requestRebind();
    }

    /**
     * Passes 9, the count of local field ids used by updateRegistration and onFieldChange, with
     * the views at their slots to the superclass. Clearing each view's tag removes the binding
     * tags that mapBindings read, and the closing invalidateAll schedules the first full pass.
     */
    private BidDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.cylavik.biz_common.view.LoadingView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (com.cylavik.android.biz_common.databinding.AbstractLoadingBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            );
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.checkBoxThird.setTag(null);
        this.checkBoxFourth.setTag(null);
        this.searchInput.setTag(null);
        this.tagLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.mFlRoot = (android.widget.FrameLayout) bindings[0];
        this.mFlRoot.setTag(null);
        this.mTvBidTip = (android.widget.TextView) bindings[1];
        this.mTvBidTip.setTag(null);
        this.mRlPriceContainer = (android.widget.RelativeLayout) bindings[14];
        this.mRlPriceContainer.setTag(null);
        this.mTvDelivery = (android.widget.TextView) bindings[15];
        this.mTvDelivery.setTag(null);
        this.mTvHelpText = (android.widget.TextView) bindings[16];
        this.mTvHelpText.setTag(null);
        this.mTvUnit = (android.widget.TextView) bindings[3];
        this.mTvUnit.setTag(null);
        this.mLlHelpContainer = (android.widget.LinearLayout) bindings[4];
        this.mLlHelpContainer.setTag(null);
        this.mTvHint = (android.widget.TextView) bindings[5];
        this.mTvHint.setTag(null);
        this.mTvOwner = (android.widget.TextView) bindings[7];
        this.mTvOwner.setTag(null);
        this.closeIcon.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Re-registers local id 8 so property changes of the new view model reach onChangeViewModel
     * and the old one is no longer observed; 0x100 then refreshes everything derived from it.
     * notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
     * pass. A null model is accepted and leaves the texts empty and the buttons visible.
     */
    @Override
    public void setViewModel(@Nullable com.cylavik.biz_cardetail.viewmodel.BidViewModel ViewModel) {
        this.updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.cylavik.biz_cardetail.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 3, the bidCount field; bit 0x8 only rewrites the cursor position.
     */
    private boolean onChangeViewModelSelection(ObservableInt ViewModelSelection, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the autoBidEnabled field; bit 0x40 only changes the loading include's
     * visibility.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change to its handler by the index given to updateRegistration, which is the same
     * number as the case. A handler returns true when it set a bit, which makes the framework
     * schedule a rebind; an unknown index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.cylavik.android.biz_common.databinding.AbstractLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelection((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeliver((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBid((ObservableField<BidEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSpanned((ObservableField<android.text.Spanned>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.cylavik.biz_cardetail.viewmodel.BidViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the minPrice field; bit 0x1 refreshes only the unit label padding.
     */
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of 0x3ffd and of every write mask, so this marks the binding dirty
     * without recomputing any value in this class.
     */
    private boolean onChangeLoadingView(com.cylavik.android.biz_common.databinding.AbstractLoadingBinding LoadingView, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, hasDeliveryOption; bit 0x10 refreshes the delivery icon, its enabled state
     * and the help text click.
     */
    private boolean onChangeViewModelDeliver(ObservableBoolean ViewModelDeliver, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5; only a set on the field notifies, so changing members inside the same
     * BidEntity does not reach here.
     */
    private boolean onChangeViewModelBid(ObservableField<BidEntity> ViewModelBid, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps the view model's bindable properties to bits 0x200 to 0x1000 so, for example, a
     * priceText change rewrites only searchInput's text, while BR._all redoes everything derived
     * from the view model. Unknown property ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.cylavik.biz_cardetail.viewmodel.BidViewModel ViewModel, int fieldId) {
        if (fieldId == com.cylavik.biz_cardetail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.cylavik.biz_cardetail.BR.priceText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.cylavik.biz_cardetail.BR.arrowDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.cylavik.biz_cardetail.BR.deliveryText) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == com.cylavik.biz_cardetail.BR.arrowColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static class ViewModelClickListenerImpl implements View.OnClickListener{
        /**
         * Set by setValue on every pass that recomputes the listener; onClick forwards to it.
         */
        private com.cylavik.biz_cardetail.viewmodel.BidViewModel value;
        /**
         * Returning null for a null model lets the caller clear the click listener with the same
         * call that would set it.
         */
        public ViewModelClickListenerImpl setValue(com.cylavik.biz_cardetail.viewmodel.BidViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the view model.
            this.value.onCityClick(view);
        }
    }
}
