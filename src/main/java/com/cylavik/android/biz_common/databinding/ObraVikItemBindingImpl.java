/*
 * Fills a collection item card from a CarCollectionViewModel and the ObraVikModel held in its
 * obraVik ObservableField. Two observables feed one dirty-flag word: the view model's property
 * events and the field's value changes arrive through onFieldChange, set bits and request a
 * rebind. executeBindings then snapshots and clears the bits and updates only the view groups
 * whose masks overlap them. Values come from the view model's getters (suggested price, top label
 * icon, detail text) and from the model's fields (image, watermark, title, price, participants,
 * score, countdown, video flag). Null or empty strings turn the matching visibility flag false.
 */
package com.cylavik.android.biz_common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.collection.CarCollectionViewModel;
import cn.iwgang.countdownview.CountdownView;

import com.cylavik.android.biz_common.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_common.view.SingleLineLayout;
import com.cylavik.cspsdk.model.ObraVikModel;

public class ObraVikItemBindingImpl extends ObraVikItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Watermark image, not exposed in the base class; both its visibility and its URL follow the
   * model's carImgWatermark.
   */
  private final ImageView mboundView2;

  private final FrameLayout mboundView0;

  /**
   * Bits: 0x1 obraVik value, 0x2 view model, 0x4 topLabelIcon, 0x8 detailText, 0x10
   * suggestPriceText, 0x20 full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.tag_layout, 12);
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.price_layout, 13);
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.countdown_layout, 14);
    sViewsWithIds.put(com.cylavik.android.biz_common.R.id.count_desp, 15);
  }

  public ObraVikItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Sixteen slots: 12 to 15 (the tag, price and countdown layouts and the count description
    // text) are found by id, and the rest, including root 0 and the watermark image in slot 2, are
    // found by binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ObraVikItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 holds viewModel.obraVik, 1 holds the view model; onFieldChange
    // switches on these numbers.
    super(bindingComponent, root, 2
        , (TextView) bindings[10]
        , (ImageView) bindings[1]
        , (TextView) bindings[15]
        , (CountdownView) bindings[11]
        , (RelativeLayout) bindings[14]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (SingleLineLayout) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        );
    // Views found by tag get their tags cleared once mapped; the four views found by id are left
    // as they are.
    this.priceText.setTag(null);
    this.carImage.setTag(null);
    this.countdownView.setTag(null);
    this.tagImage.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.priceDisplay.setTag(null);
    this.participantsText.setTag(null);
    this.tagText.setTag(null);
    this.titleText.setTag(null);
    this.evalLevelText.setTag(null);
    this.videoIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone passes every mask in executeBindings (0x32, 0x23, 0x26, 0x2a), so every view
      // group is rewritten on the next pass.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false and leave the binding untouched.
    if (BR.viewModel == variableId) {
      setViewModel((CarCollectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CarCollectionViewModel ViewModel) {
    // Registering in slot 1 moves change listening from the previous view model to this one, and a
    // null model just drops the old registration.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 overlaps all four masks, so a new view model rewrites every view group.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeObraVik((androidx.databinding.ObservableField<com.cylavik.cspsdk.model.ObraVikModel>) object, fieldId);
      case 1 :
        return onChangeViewModel((CarCollectionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeObraVik(androidx.databinding.ObservableField<com.cylavik.cspsdk.model.ObraVikModel> ObraVik, int fieldId) {
    // ObservableField.set reports BR._all, and only when the new value differs, so setting a new
    // ObraVikModel marks bit 0x1 and rewrites only the 0x23 group, the model-backed views;
    // returning true lets the base class schedule that rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
private boolean onChangeViewModel(CarCollectionViewModel ViewModel, int fieldId) {
    // Each recognised id sets its own bit, and returning true lets the base class schedule a
    // rebind. For example, a detailText event sets 0x8, which in executeBindings matches only the
    // 0x2a mask, so only tagText is restyled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
        }
        else if (fieldId == BR.topLabelIcon) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
        }
        else if (fieldId == BR.detailText) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
        }
        else if (fieldId == BR.suggestPriceText) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
        }
        // Events for any other property id return false, so they neither set a bit nor schedule a
        // rebind.
        return false;
        }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so any bit set by a listener during this pass survives for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views receive when the view model, its obraVik field or the held
    // model is null: null strings and false flags.
    java.lang.String ViewModelSuggestPriceText = null;
    java.lang.String ViewModelObraVikCarImgWatermark = null;
    boolean ViewModelObraVikImgWatermarkShow = false;
    java.lang.String ViewModelDetailText = null;
    ObservableField<ObraVikModel> ViewModelObraVik = null;
    boolean ViewModelIsVideo = false;
    java.lang.String ViewModelTopLabelIcon = null;
    java.lang.String ViewModelObraVikImageUrl = null;
    boolean ViewModelObraVikParticipantsNumShow = false;
    java.lang.String ViewModelObraVikEvalLevelScore = null;
    java.lang.String ViewModelObraVikParticipantsNum = null;
    boolean ViewModelObraVikEvalLevelScoreShow = false;
    java.lang.String ViewModelObraVikImgCountDown = null;
    ObraVikModel ViewModelObraVikGet = null;
    java.lang.String ViewModelObraVikTitle = null;
    java.lang.String ViewModelObraVikCurrPriceDisp = null;
    CarCollectionViewModel ViewModel = mViewModel;
    boolean tagLayoutVisible = false;

    // 0x3f is the union of all six bits, so this outer check skips the reads only when nothing is
    // dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x32 = view model 0x2 | suggestPriceText 0x10 | full rebind 0x20.
        if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.getSuggestPriceText()
                    ViewModelSuggestPriceText = ViewModel.getSuggestPriceText();
                }
        }

        // 0x23 = obraVik 0x1 | view model 0x2 | full rebind 0x20.
        if ((dirtyFlags & 0x23L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.obraVik
                    ViewModelObraVik = ViewModel.obraVik;
                }
                // Registered again on every pass so a replaced obraVik field is observed in
                // place of the old one; null drops the registration.
                updateRegistration(0, ViewModelObraVik);


                if (ViewModelObraVik != null) {
                    // read ViewModel.obraVik.get()
                    ViewModelObraVikGet = ViewModelObraVik.get();
                }


                // With no model held, every model-backed string stays null and isVideo stays
                // false, so the views get null text and false visibility.
                if (ViewModelObraVikGet != null) {
                    // read ViewModel.obraVik.get().carImgWatermark
                    ViewModelObraVikCarImgWatermark = ViewModelObraVikGet.carImgWatermark;
                    // read ViewModel.obraVik.get().isVideo()
                    ViewModelIsVideo = ViewModelObraVikGet.isVideo();
                    // read ViewModel.obraVik.get().imageUrl
                    ViewModelObraVikImageUrl = ViewModelObraVikGet.imageUrl;
                    // read ViewModel.obraVik.get().evalLevelScore
                    ViewModelObraVikEvalLevelScore = ViewModelObraVikGet.evalLevelScore;
                    // read ViewModel.obraVik.get().participantsNum
                    ViewModelObraVikParticipantsNum = ViewModelObraVikGet.participantsNum;
                    // read ViewModel.obraVik.get().countDownFormat
                    ViewModelObraVikImgCountDown = ViewModelObraVikGet.countDownFormat;
                    // read ViewModel.obraVik.get().title
                    ViewModelObraVikTitle = ViewModelObraVikGet.title;
                    // read ViewModel.obraVik.get().currPriceDisp
                    ViewModelObraVikCurrPriceDisp = ViewModelObraVikGet.currPriceDisp;
                }

                // read !TextUtils.isEmpty(ViewModel.obraVik.get().carImgWatermark)
                ViewModelObraVikImgWatermarkShow = !TextUtils.isEmpty(ViewModelObraVikCarImgWatermark);
                // read !TextUtils.isEmpty(ViewModel.obraVik.get().evalLevelScore)
                ViewModelObraVikEvalLevelScoreShow = !TextUtils.isEmpty(ViewModelObraVikEvalLevelScore);
                // read !TextUtils.isEmpty(ViewModel.obraVik.get().participantsNum)
                ViewModelObraVikParticipantsNumShow = !TextUtils.isEmpty(ViewModelObraVikParticipantsNum);
        }
        // 0x26 = view model 0x2 | topLabelIcon 0x4 | full rebind 0x20.
        if ((dirtyFlags & 0x26L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.topLabelIcon
                    ViewModelTopLabelIcon = ViewModel.getTopLabelIcon();
                }

                // True only for a non-null, non-empty icon string; it drives tagImage's
                // visibility, not tagLayout's.
                tagLayoutVisible = !TextUtils.isEmpty(ViewModelTopLabelIcon);
        }
        // 0x2a = view model 0x2 | detailText 0x8 | full rebind 0x20.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.detailText
                    ViewModelDetailText = ViewModel.getDetailText();
                }
        }
    }
    // The writes use the same masks as the reads, so a view is touched only when the values it
    // depends on may have changed.
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ViewModelSuggestPriceText);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        // Only carImage gets the icon_syvetec_item_station drawable as an argument; the watermark
        // and tag images get null there.
        ViewBindings.loadImage(this.carImage, ViewModelObraVikImageUrl, 0, ViewDataBinding.getDrawableFromResource(this.carImage, com.cylavik.android.biz_common.R.drawable.icon_syvetec_item_station), null, 0, false);
        ViewBindings.setCountdownFormat(this.countdownView, ViewModelObraVikImgCountDown);
        // Visibility is set before the URL is loaded, and it comes from the same watermark string,
        // so a null or empty watermark passes false here.
        ViewBindings.setVisible(this.mboundView2, ViewModelObraVikImgWatermarkShow);
        ViewBindings.loadImage(this.mboundView2, ViewModelObraVikCarImgWatermark, 0, null, null, 0, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDisplay, ViewModelObraVikCurrPriceDisp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsText, ViewModelObraVikParticipantsNum);
        // The participant count is shown as text, and its visibility uses the same string, so an
        // empty count sets empty text and passes false.
        ViewBindings.setVisible((View) this.participantsText, ViewModelObraVikParticipantsNumShow);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelObraVikTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evalLevelText, ViewModelObraVikEvalLevelScore);
        ViewBindings.setVisible((View) this.evalLevelText, ViewModelObraVikEvalLevelScoreShow);
        // videoIcon follows isVideo() of the held model, and is false when no model is held.
        ViewBindings.setVisible(this.videoIcon, ViewModelIsVideo);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        ViewBindings.setVisible(this.tagImage, tagLayoutVisible);
        ViewBindings.loadImage(this.tagImage, ViewModelTopLabelIcon, 0, null, null, 0, false);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        // setTextStyle receives the view model's detail text, which is null when no view model is
        // set.
        ViewBindings.setTextStyle(this.tagText, ViewModelDetailText);
    }
  }
}
