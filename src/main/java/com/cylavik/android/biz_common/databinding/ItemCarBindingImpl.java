/*
 * Binds one car list item's views to a CarCollectionViewModel and to the checked and selected
 * flags. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the view model, its showPriceLayout flag
 * and its obraVik model, and writes only the views whose inputs changed. Slots 0 to 2 are
 * registered by setViewModel and executeBindings, and their changes come back through
 * onFieldChange. Clicks on the collect button go through one reused ItemClickListener to the view
 * model.
 */
package com.cylavik.android.biz_common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.collection.CarCollectionViewModel;
import cn.iwgang.countdownview.CountdownView;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.SingleLineLayout;
import com.cylavik.cspsdk.model.ObraVikModel;

/**
 * Dirty bits: 0x1 showPriceLayout, 0x2 obraVik, 0x4 the view model, 0x8 checked, 0x10 selected,
 * and 0x20 to 0x800 the view model properties in the order onChangeViewModel lists them. 0x1000
 * forces a full rebind. Bits from 0x2000 up are set only on the local copy in executeBindings, and
 * record which way each ternary went.
 */
public class ItemCarBindingImpl extends ItemCarBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by ID and placed at indexes 25 to 29 of the
     * 30-slot bindings array. The constructor casts those slots to bottomLayout, cardView,
     * tagLayout, countDescView and spaceView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_car_layout, 25);
        sViewsWithIds.put(R.id.carPictureLayout, 26);
        sViewsWithIds.put(R.id.tag_layout, 27);
        sViewsWithIds.put(R.id.count_desp, 28);
        sViewsWithIds.put(R.id.space_view, 29);
    }

    // views
    @NonNull
    private final LinearLayout itemCarLayout;
    @NonNull
    private final LinearLayout pictureLayout;
    /**
     * Visible whenever autoStatus is zero or more, which includes the case where obraVik is null,
     * because autoStatus then stays 0.
     */
    @NonNull
    private final LinearLayout tagLinearLayout;
    @NonNull
    private final TextView autoBidTextView;
    @NonNull
    private final View spaceLayoutView;
    /**
     * Shown only when carImgWatermark is non-empty, and loaded from that same string.
     */
    @NonNull
    private final ImageView watermarkView;
    // listeners
    private ItemClickListener mItemClickListener;

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 30-slot array with the layout's views, and the private
     * constructor then assigns them by index.
     */
    public ItemCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Views are taken by fixed index, so an index whose view has a different type fails here with
     * ClassCastException.
     */
    private ItemCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed objects: slot 0 is showPriceLayout, 1 is obraVik and 2 is
        // the view model. These must match the cases in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 3
                , (TextView) bindings[18]
                , (ImageView) bindings[4]
                , (TextView) bindings[10]
                , (CardView) bindings[26]
                , (ImageView) bindings[24]
                , (TextView) bindings[28]
                , (CountdownView) bindings[23]
                , (RelativeLayout) bindings[25]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[15]
                , (ImageView) bindings[21]
                , (TextView) bindings[1]
                , (View) bindings[29]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (SingleLineLayout) bindings[27]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (ImageView) bindings[7]
        );
        // Each view set by a binding expression has its tag cleared after mapping; the five views
        // found by ID are left alone.
        this.bidTextView.setTag(null);
        this.carImageView.setTag(null);
        this.carLabelView.setTag(null);
        this.collectImageView.setTag(null);
        this.countDownView.setTag(null);
        this.checkImageView.setTag(null);
        this.tagImageView.setTag(null);
        this.itemCarLayout = (LinearLayout) bindings[0];
        this.itemCarLayout.setTag(null);
        this.pictureLayout = (LinearLayout) bindings[17];
        this.pictureLayout.setTag(null);
        this.tagLinearLayout = (LinearLayout) bindings[20];
        this.tagLinearLayout.setTag(null);
        this.autoBidTextView = (TextView) bindings[22];
        this.autoBidTextView.setTag(null);
        this.spaceLayoutView = (View) bindings[3];
        this.spaceLayoutView.setTag(null);
        this.watermarkView = (ImageView) bindings[6];
        this.watermarkView.setTag(null);
        this.priceView.setTag(null);
        this.priceLayout.setTag(null);
        this.autoBidIconView.setTag(null);
        this.headerTextView.setTag(null);
        this.participantsView.setTag(null);
        this.summaryView.setTag(null);
        this.tagTextView.setTag(null);
        this.suggestPriceView.setTag(null);
        this.titleView.setTag(null);
        this.scoreView.setTag(null);
        this.statusView.setTag(null);
        this.videoImageView.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then sets the full-rebind bit, so
        // the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1000 from invalidateAll, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and it replaces the -1 start value. Every mask tested
            // in executeBindings contains 0x1000, so that bit alone makes every view-model-driven
            // block run.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the generic BR variable IDs to the typed setters, and returns false for any ID
        // this layout does not declare.
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CarCollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Any slot not listed
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeObraVik((ObservableField<ObraVikModel>) object, fieldId);
            case 2:
                return onChangeViewModel((CarCollectionViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the view model's showPriceLayout flag. A change sets 0x1, and only the
     * priceLayout visibility block reacts to it.
     */
    private boolean onChangeCheckedState(ObservableBoolean CheckedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new value in obraVik sets 0x2. Through mask 0x1006 this rebinds every view fed from that
     * model.
     */
    private boolean onChangeObraVik(ObservableField<ObraVikModel> ObraVik, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all, which is sent when the whole view model changes, sets 0x4 and so reaches every
     * view-model-driven view. A single property sets only its own bit: for example, a summary
     * change sets 0x200, passes only mask 0x1204 and rewrites just summaryView. Unlisted property
     * IDs return false and trigger nothing.
     */
    private boolean onChangeViewModel(CarCollectionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.headerVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.statusVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.tagImageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.tagText) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.summary) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.collectVisible) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.bidTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        // Stores the value, marks 0x8 and requests a rebind; the drawable change waits for
        // executeBindings.
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Marks 0x10, which feeds the check image visibility, the tag image and the collect
        // button's clickable flag.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CarCollectionViewModel viewModel) {
        // Registering before storing moves the slot-2 listener to the new view model, and null
        // drops it. Later property changes of that object then reach onChangeViewModel.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Each bit of the dirty flags marks a changed variable or property; 0x1000 forces a full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change made during this pass sets
        // fresh bits and is bound in the next pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read into locals once, so the whole pass works from one view model.
        boolean checked = this.checked;
        boolean selected = this.selected;
        CarCollectionViewModel viewModel = this.viewModel;

        // These defaults stay when the view model or obraVik is null, so texts become null and
        // flags false. The visibility ints stay 0, which is View.VISIBLE.
        Drawable checkedDrawable = null;
        boolean notSelected = false;
        String bidTxtShort = null;
        String imageUrl = null;
        String carTextLabel = null;
        String evalLevelScore = null;
        String priceShow = null;
        String carImgWatermark = null;
        String autoBidIcon = null;
        String suggestPrice = null;
        String autoBidText = null;
        String countdownShow = null;
        String title = null;
        String participantsNum = null;
        boolean isVideo = false;
        boolean showPrice = false;
        boolean autoBidVisible = false;
        boolean bindingBidTxtShort = false;
        boolean bindingCarLabel = false;
        boolean bindingEval = false;
        boolean bindingWatermark = false;
        boolean bindingParticipantsNum = false;
        boolean bindingSuggestPrice = false;
        Drawable collectDrawable = null;
        int headerVisibility = 0;
        int priceLayoutVisibility = 0;
        int statusVisibility = 0;
        int bidTextColor = 0;
        ItemClickListener collectClickListener = null;
        boolean collectVisible = false;
        float priceLayoutSmallPadding = 0.0F;
        float priceLayoutLargePadding = 0.0F;
        String summary = null;
        String tagText = null;
        boolean hasTagText = false;
        float summaryPadding = 0.0F;
        String tagImageUrl = null;

        // Checked changes only the check image: true picks ic_checked_select, false picks
        // ic_checked_normal.
        if ((dirtyFlags & 0x1008L) != 0L) {
            if ((dirtyFlags & 0x1008L) != 0L) {
                dirtyFlags |= checked ? 0x4000000L : 0x2000000L;
            }
            checkedDrawable = checked
                    ? ViewDataBinding.getDrawableFromResource(checkImageView, R.drawable.ic_checked_select)
                    : ViewDataBinding.getDrawableFromResource(checkImageView, R.drawable.ic_checked_normal);
        }
        // notSelected drives both the collect button's clickable flag and the tag image. The
        // 0x10000000 bit it may set enables the tag image lookup further down.
        if ((dirtyFlags & 0x1094L) != 0L) {
            notSelected = !selected;
            if ((dirtyFlags & 0x1094L) != 0L) {
                dirtyFlags |= notSelected ? 0x10000000L : 0x8000000L;
            }
        }
        // 0x1ff7 covers every input bit except checked (0x8), so this block runs for any change to
        // the view model, the observables or selected.
        if ((dirtyFlags & 0x1ff7L) != 0L) {
            // headerTextView's visibility comes from getLabelVisibility.
            if ((dirtyFlags & 0x1024L) != 0L && viewModel != null) {
                headerVisibility = viewModel.getLabelVisibility();
            }
            if ((dirtyFlags & 0x1005L) != 0L) {
                ObservableBoolean showPriceLayout = null;
                if (viewModel != null) {
                    showPriceLayout = viewModel.showPriceLayout;
                }
                // Slot 0 is re-registered on every pass, so after a view model change the new
                // showPriceLayout is followed and the old one is dropped. Null unregisters it.
                updateRegistration(0, showPriceLayout);
                boolean priceLayoutShown = showPriceLayout != null ? showPriceLayout.get() : false;
                if ((dirtyFlags & 0x1005L) != 0L) {
                    dirtyFlags |= priceLayoutShown ? 0x40000L : 0x20000L;
                }
                // INVISIBLE rather than GONE, so a hidden price layout still takes its space.
                // Example: a null showPriceLayout gives false, which gives INVISIBLE.
                priceLayoutVisibility = priceLayoutShown ? View.VISIBLE : View.INVISIBLE;
            }
            // A new obraVik value (0x2) or a new view model (0x4) reloads every string that comes
            // from the model, together with showPrice.
            if ((dirtyFlags & 0x1006L) != 0L) {
                ObservableField<ObraVikModel> viewModelObraVik = null;
                if (viewModel != null) {
                    showPrice = viewModel.isShowPrice();
                    viewModelObraVik = viewModel.obraVik;
                }
                // Slot 1 follows the current obraVik field in the same way slot 0 follows
                // showPriceLayout.
                updateRegistration(1, viewModelObraVik);
                if ((dirtyFlags & 0x1006L) != 0L) {
                    dirtyFlags |= showPrice ? 0x1000000L : 0x800000L;
                }
                // If obraVik is absent or holds null, every string stays null, isCollect stays
                // false and autoStatus stays 0.
                ObraVikModel obraVik = viewModelObraVik != null ? viewModelObraVik.get() : null;
                boolean isCollect = false;
                int autoStatus = 0;
                if (obraVik != null) {
                    isVideo = obraVik.isVideo();
                    imageUrl = obraVik.imageUrl;
                    bidTxtShort = obraVik.bidTxtShort;
                    carTextLabel = obraVik.carTextLabel;
                    evalLevelScore = obraVik.evalLevelScore;
                    autoStatus = obraVik.autoStatus;
                    isCollect = obraVik.isCollect();
                    priceShow = obraVik.currPriceDisp;
                    carImgWatermark = obraVik.carImgWatermark;
                    autoBidIcon = obraVik.autoBidIcon;
                    suggestPrice = obraVik.suggestPrice;
                    autoBidText = obraVik.autoBidText;
                    countdownShow = obraVik.countDownFormat;
                    title = obraVik.title;
                    participantsNum = obraVik.participantsNum;
                }
                if ((dirtyFlags & 0x1006L) != 0L) {
                    dirtyFlags |= isCollect ? 0x10000L : 0x8000L;
                }
                // Zero counts as shown. An autoStatus of 0, which is also the value when obraVik
                // is null, shows the auto-bid row; only negative values hide it.
                autoBidVisible = autoStatus >= 0;
                collectDrawable = isCollect
                        ? ViewDataBinding.getDrawableFromResource(collectImageView, R.drawable.collect_list_pressed)
                        : ViewDataBinding.getDrawableFromResource(collectImageView, R.drawable.collect_list_unpressed);
                // Each of these text views is shown only when its text is non-empty. For example,
                // a null or empty suggestPrice hides suggestPriceView.
                bindingBidTxtShort = !TextUtils.isEmpty(bidTxtShort);
                bindingCarLabel = !TextUtils.isEmpty(carTextLabel);
                bindingEval = !TextUtils.isEmpty(evalLevelScore);
                bindingWatermark = !TextUtils.isEmpty(carImgWatermark);
                bindingSuggestPrice = !TextUtils.isEmpty(suggestPrice);
                bindingParticipantsNum = !TextUtils.isEmpty(participantsNum);
            }
            // One ItemClickListener is created lazily and reused across passes, and setItem points
            // it at the current view model. The mask includes selected (0x10) because setOnClick
            // also takes notSelected as the clickable flag.
            if ((dirtyFlags & 0x1014L) != 0L && viewModel != null) {
                ItemClickListener listener = mItemClickListener;
                if (listener == null) {
                    listener = new ItemClickListener();
                    mItemClickListener = listener;
                }
                collectClickListener = listener.setItem(viewModel);
            }
            if ((dirtyFlags & 0x1404L) != 0L) {
                if (viewModel != null) {
                    collectVisible = viewModel.isCollectable();
                }
                if ((dirtyFlags & 0x1404L) != 0L) {
                    dirtyFlags |= collectVisible ? (0x4000L | 0x100000L) : (0x2000L | 0x80000L);
                }
                // With the collect button shown, both price paddings are ds0. Without it, the left
                // padding, which is the large value, is dimen_20dp and the right padding is
                // dimen_12dp.
                priceLayoutSmallPadding = collectVisible
                        ? priceLayout.getResources().getDimension(R.dimen.ds0)
                        : priceLayout.getResources().getDimension(R.dimen.dimen_12dp);
                priceLayoutLargePadding = collectVisible
                        ? priceLayout.getResources().getDimension(R.dimen.ds0)
                        : priceLayout.getResources().getDimension(R.dimen.dimen_20dp);
            }
            if ((dirtyFlags & 0x1204L) != 0L && viewModel != null) {
                summary = viewModel.getDetailText();
            }
            if ((dirtyFlags & 0x1104L) != 0L) {
                if (viewModel != null) {
                    tagText = viewModel.getTagText();
                }
                // Null or empty tag text hides tagTextView and widens summaryView's left padding
                // from dimen_6dp to dimen_20dp.
                hasTagText = !TextUtils.isEmpty(tagText);
                if ((dirtyFlags & 0x1104L) != 0L) {
                    dirtyFlags |= hasTagText ? 0x400000L : 0x200000L;
                }
                summaryPadding = hasTagText
                        ? summaryView.getResources().getDimension(R.dimen.dimen_6dp)
                        : summaryView.getResources().getDimension(R.dimen.dimen_20dp);
            }
            if ((dirtyFlags & 0x1044L) != 0L && viewModel != null) {
                // The same value is applied to both the spacer view and statusView.
                statusVisibility = viewModel.getGuideVisibility();
            }
            if ((dirtyFlags & 0x1804L) != 0L && viewModel != null) {
                // Stays 0 when the view model is null, and setTextColor treats 0 as a fully
                // transparent color.
                bidTextColor = viewModel.getBidTypeColor();
            }
            if ((dirtyFlags & 0x1084L) != 0L && viewModel != null) {
                tagImageUrl = viewModel.getTopLabelIcon();
            }
        }
        // 0x1000000 is set above only while the price is shown
        boolean priceWithoutAutoBid = (dirtyFlags & 0x1000000L) != 0L ? !autoBidVisible : false;
        boolean hasTagImage = false;
        // 0x10000000 is set above only while the item is not selected
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // tagImageUrl is read again here because the earlier read runs only under mask 0x1084.
            // This branch is also reached when only selected changed.
            if (viewModel != null) {
                tagImageUrl = viewModel.getTopLabelIcon();
            }
            hasTagImage = !TextUtils.isEmpty(tagImageUrl);
        }
        // Example: showPrice true and autoStatus -1 make autoBidVisible false, so
        // priceWithoutAutoBid and pictureLayoutVisible are true. With autoStatus 0 the picture
        // layout is hidden.
        boolean pictureLayoutVisible = (dirtyFlags & 0x1006L) != 0L && showPrice && priceWithoutAutoBid;
        // The tag image shows only while the item is not selected and getTopLabelIcon returns a
        // non-empty string.
        boolean tagImageVisible = (dirtyFlags & 0x1094L) != 0L && notSelected && hasTagImage;

        // All views derived from obraVik are rewritten together, since a single bit covers the
        // whole model.
        if ((dirtyFlags & 0x1006L) != 0L) {
            TextViewBindingAdapter.setText(this.bidTextView, bidTxtShort);
            ViewBindings.setVisible(this.bidTextView, bindingBidTxtShort);
            ViewBindings.loadImage(this.carImageView, imageUrl, 0, ViewDataBinding.getDrawableFromResource(carImageView, R.drawable.icon_syvetec_item_station), null, 0.0F, false);
            ViewBindings.setHtmlText(this.carLabelView, carTextLabel);
            ViewBindings.setVisible(this.carLabelView, bindingCarLabel);
            ImageViewBindingAdapter.setImageDrawable(this.collectImageView, collectDrawable);
            ViewBindings.setCountdownFormat(this.countDownView, countdownShow);
            ViewBindings.setVisible(this.pictureLayout, pictureLayoutVisible);
            ViewBindings.setVisible(this.tagLinearLayout, autoBidVisible);
            TextViewBindingAdapter.setText(this.autoBidTextView, autoBidText);
            ViewBindings.setVisible(this.watermarkView, bindingWatermark);
            ViewBindings.loadImage(this.watermarkView, carImgWatermark, 0, null, null, 0.0F, false);
            TextViewBindingAdapter.setText(this.priceView, priceShow);
            ViewBindings.loadImage(this.autoBidIconView, autoBidIcon, 0, null, null, 0.0F, false);
            TextViewBindingAdapter.setText(this.participantsView, participantsNum);
            ViewBindings.setVisible(this.participantsView, bindingParticipantsNum);
            ViewBindings.setHtmlText(this.suggestPriceView, suggestPrice);
            ViewBindings.setVisible(this.suggestPriceView, bindingSuggestPrice);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.scoreView, evalLevelScore);
            ViewBindings.setVisible(this.scoreView, bindingEval);
            ViewBindings.setVisible(this.videoImageView, isVideo);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.bidTextView.setTextColor(bidTextColor);
        }
        if ((dirtyFlags & 0x1404L) != 0L) {
            ViewBindings.setVisible(this.collectImageView, collectVisible);
            // The large padding goes on the left and the small one on the right.
            ViewBindingAdapter.setPaddingLeft(this.priceLayout, priceLayoutLargePadding);
            ViewBindingAdapter.setPaddingRight(this.priceLayout, priceLayoutSmallPadding);
        }
        if ((dirtyFlags & 0x1014L) != 0L) {
            // When the item is selected, notSelected is false, so the collect button is made
            // non-clickable even though it keeps a listener. A null view model leaves the listener
            // null, which removes it.
            ViewBindingAdapter.setOnClick(this.collectImageView, collectClickListener, notSelected);
        }
        if ((dirtyFlags & 0x1008L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.checkImageView, checkedDrawable);
        }
        if ((dirtyFlags & 0x1010L) != 0L) {
            // The check image is visible only while the item is selected.
            ViewBindings.setVisible(this.checkImageView, selected);
        }
        if ((dirtyFlags & 0x1094L) != 0L) {
            ViewBindings.setVisible(this.tagImageView, tagImageVisible);
        }
        if ((dirtyFlags & 0x1084L) != 0L) {
            ViewBindings.loadImage(this.tagImageView, tagImageUrl, 0, null, null, 0.0F, false);
        }
        if ((dirtyFlags & 0x1044L) != 0L) {
            this.spaceLayoutView.setVisibility(statusVisibility);
            this.statusView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            // priceView follows isShowPrice, separately from priceLayout's own visibility.
            ViewBindings.setVisible(this.priceView, showPrice);
        }
        if ((dirtyFlags & 0x1005L) != 0L) {
            this.priceLayout.setVisibility(priceLayoutVisibility);
        }
        if ((dirtyFlags & 0x1024L) != 0L) {
            this.headerTextView.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x1104L) != 0L) {
            ViewBindingAdapter.setPaddingLeft(this.summaryView, summaryPadding);
            ViewBindings.setHtmlText(this.tagTextView, tagText);
            ViewBindings.setVisible(this.tagTextView, hasTagText);
        }
        if ((dirtyFlags & 0x1204L) != 0L) {
            ViewBindings.setHtmlText(this.summaryView, summary);
        }
    }

    // Listener Stub Implementations

    public static class ItemClickListener implements View.OnClickListener {
        /**
         * Replaced on each binding pass that reaches setItem, so clicks always go to the most
         * recently bound view model.
         */
        private CarCollectionViewModel item;

        /**
         * Returns null for a null item, so the binding installs no listener rather than one with
         * no target.
         */
        public ItemClickListener setItem(CarCollectionViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onCollectClick(view);
        }
    }
}
