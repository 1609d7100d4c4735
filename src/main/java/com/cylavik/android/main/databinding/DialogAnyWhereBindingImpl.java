/*
 * Drives the dialog's views from a DialogViewModel and keeps them in step with its observable
 * fields. setViewModel and the callbacks behind onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads just the affected
 * observables, re-registers listeners on them and writes text, clickability, image and visibility
 * to the views. Bits 0x1 to 0x40 match local field slots 0 to 6, and 0x80 means everything is
 * stale. Outside the constructor, mDirtyFlags is read and written only under the binding's own
 * lock.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.main.R;
import com.cylavik.android.main.BindingVariableIds;
import com.cylavik.android.main.globalpop.DialogViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogAnyWhereBindingImpl extends DialogAnyWhereBinding   {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(173292);
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the close icon is found by id, in slot 5; slots 1 to 4 have no id entry, and
    // mapBindings locates them by their binding tags.
    sViewsWithIds.put(R.id.dialog_close_iv, 5);
    AppMethodBeat.o(173292);
  }

  private long mDirtyFlags;

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public DialogAnyWhereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    AppMethodBeat.i(173193);
    AppMethodBeat.o(173193);
  }

  private DialogAnyWhereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Seven observable slots are reserved, one for each registration index 0 to 6 used in
    // setViewModel and executeBindings. The background image is slot 1, title 2, button text 3,
    // tip 4 and close icon 5.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    AppMethodBeat.i(173202);
    this.mDirtyFlags = -1;
    // Clears the tags mapBindings used to find the tagged views; the close icon, found by id, is
    // left untouched.
    this.dialogBgIv.setTag(null);
    this.dialogBtnTv.setTag(null);
    this.dialogTipTv.setTag(null);
    this.dialogTitleTv.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(173202);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(173207);
    synchronized(this) {
      // 0x80 lies inside every mask tested in executeBindings, so a full invalidation re-reads all
      // six child observables and rewrites every bound view.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
    AppMethodBeat.o(173207);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(173218);
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, so the caller can tell the
    // variable is not part of this layout.
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((DialogViewModel) variable);
    } else {
      variableSet = false;
    }
    AppMethodBeat.o(173218);
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DialogViewModel Variable) {
    AppMethodBeat.i(173224);
    // Slot 4 watches the view model object itself and replaces any listener on the previous one.
    // 0x10 is then set, and every field mask in executeBindings contains 0x10, so a new view model
    // makes all six child observables be read again.
    updateRegistration(4, Variable);
    this.mViewModel = Variable;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
    AppMethodBeat.o(173224);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AppMethodBeat.i(173230);
    // Dispatches on the slot index given to updateRegistration; a true result tells the base class
    // to schedule a rebind, and false leaves the views alone.
    switch (localFieldId) {
      case 0 :
        boolean onChangeViewModelIsPicClickable = onChangeViewModelIsPicClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        AppMethodBeat.o(173230);
        return onChangeViewModelIsPicClickable;
      case 1 :
        boolean onChangeViewModelMTitle = onChangeViewModelMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        AppMethodBeat.o(173230);
        return onChangeViewModelMTitle;
      case 2 :
        boolean onChangeViewModelMTip = onChangeViewModelMTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        AppMethodBeat.o(173230);
        return onChangeViewModelMTip;
      case 3 :
        boolean onChangeViewModelMButton = onChangeViewModelMButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        AppMethodBeat.o(173230);
        return onChangeViewModelMButton;
      case 4 :
        boolean onChangeViewModel = onChangeViewModel((DialogViewModel) object, fieldId);
        AppMethodBeat.o(173230);
        return onChangeViewModel;
      case 5 :
        boolean onChangeViewModelMImageUrl = onChangeViewModelMImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        AppMethodBeat.o(173230);
        return onChangeViewModelMImageUrl;
      case 6 :
        boolean onChangeViewModelIsShowText = onChangeViewModelIsShowText((androidx.databinding.ObservableBoolean) object, fieldId);
        AppMethodBeat.o(173230);
        return onChangeViewModelIsShowText;
    }
    boolean onFieldChange = false;
    AppMethodBeat.o(173230);
    return onFieldChange;
  }

  private boolean onChangeViewModelIsPicClickable(androidx.databinding.ObservableBoolean ViewModelIsPicClickable, int fieldId) {
    // Only a whole-object notification, with fieldId equal to _all, marks bit 0x1; any
    // property-specific id returns false and triggers no rebind.
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMTip(androidx.databinding.ObservableField<java.lang.String> ViewModelMTip, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMButton(androidx.databinding.ObservableField<java.lang.String> ViewModelMButton, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(DialogViewModel ViewModel, int fieldId) {
    // The same rule holds for the view model itself: a notification naming one property is
    // ignored, and only an _all notification marks 0x10 and so refreshes every child field.
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMImageUrl, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowText(androidx.databinding.ObservableBoolean
      ViewModelIsShowText, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(173287);
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a change arriving while views are
      // being written sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the view model or a field is null: text and image url stay null,
    // clickable stays false, and a recomputed visibility comes out as GONE.
    java.lang.String viewModelMTitleGet = null;
    boolean viewModelIsPicClickableGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelMTip = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMButton = null;
    java.lang.String viewModelMImageUrlGet = null;
    androidx.databinding.ObservableBoolean viewModelIsShowText = null;
    java.lang.String viewModelMTipGet = null;
    java.lang.String viewModelMButtonGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
    int viewModelIsShowTextViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelIsPicClickable = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMImageUrl = null;
    com.cylavik.android.main.globalpop.DialogViewModel viewModel = mViewModel;
    boolean viewModelIsShowTextGet = false;

    // 0xff covers the seven field bits plus 0x80; when none of them is set, no observable is read.
    if ((dirtyFlags & 0xffL) != 0) {


      // Example: a change to mTitle sets only 0x2. 0x2 & 0x91 is 0, so clickability is skipped,
      // while 0x2 & 0x92 is nonzero, so only the title is re-read and rewritten.
      if ((dirtyFlags & 0x91L) != 0) {

        // read viewModel != null ? viewModel.isPicClickable : null
        viewModelIsPicClickable = ((viewModel != null) ? viewModel.isPicClickable : null);
        // Registering again on each pass keeps slot 0 on the view model's current field and drops
        // the listener on a field replaced by a new view model; a null field leaves the slot
        // unregistered.
        updateRegistration(0, viewModelIsPicClickable);


        if (viewModelIsPicClickable != null) {
          // read viewModel.isPicClickable.get()
          viewModelIsPicClickableGet = viewModelIsPicClickable.get();
        }
      }
      if ((dirtyFlags & 0x92L) != 0) {

        // read viewModel != null ? viewModel.mTitle : null
        viewModelMTitle = ((viewModel != null) ? viewModel.mTitle : null);
        updateRegistration(1, viewModelMTitle);


        if (viewModelMTitle != null) {
          // read viewModel.mTitle.get()
          viewModelMTitleGet = viewModelMTitle.get();
        }
      }
      if ((dirtyFlags & 0x94L) != 0) {

        // read viewModel != null ? viewModel.mTip : null
        viewModelMTip = ((viewModel != null) ? viewModel.mTip : null);
        updateRegistration(2, viewModelMTip);


        if (viewModelMTip != null) {
          // read viewModel.mTip.get()
          viewModelMTipGet = viewModelMTip.get();
        }
      }
      if ((dirtyFlags & 0x98L) != 0) {

        // read viewModel != null ? viewModel.mButton : null
        viewModelMButton = ((viewModel != null) ? viewModel.mButton : null);
        updateRegistration(3, viewModelMButton);


        if (viewModelMButton != null) {
          // read viewModel.mButton.get()
          viewModelMButtonGet = viewModelMButton.get();
        }
      }
      if ((dirtyFlags & 0xb0L) != 0) {

        // read viewModel != null ? viewModel.mImageUrl : null
        viewModelMImageUrl = ((viewModel != null) ? viewModel.mImageUrl : null);
        updateRegistration(5, viewModelMImageUrl);


        if (viewModelMImageUrl != null) {
          // read viewModel.mImageUrl.get()
          viewModelMImageUrlGet = viewModelMImageUrl.get();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        // read viewModel != null ? viewModel.isShowText : null
        viewModelIsShowText = ((viewModel != null) ? viewModel.isShowText : null);
        updateRegistration(6, viewModelIsShowText);


        if (viewModelIsShowText != null) {
          // read viewModel.isShowText.get()
          viewModelIsShowTextGet = viewModelIsShowText.get();
        }


        // Sets 0x200 when text is shown and 0x100 when it is hidden; these bits lie above 0xff and
        // only the local copy holds them.
        if((dirtyFlags & 0xd0L) != 0) {
          if(viewModelIsShowTextGet) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowText.get()) ? View.VISIBLE : View.GONE
        viewModelIsShowTextViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTextGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // With no view model, viewModelIsPicClickableGet stays false, so the background image stops
    // taking clicks.
    if ((dirtyFlags & 0x91L) != 0) {

      this.dialogBgIv.setClickable(viewModelIsPicClickableGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

      // Runs when the image url or the view model changed. A null url is passed through as is,
      // along with the round_rect_bg drawable from the image view's context and the ds8 dimension
      // from its resources.
      ViewBindings.loadImage(this.dialogBgIv, viewModelMImageUrlGet, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(dialogBgIv.getContext(), R.drawable.round_rect_bg), null, this.dialogBgIv.getResources().getDimension(R.dimen.ds8), false);
    }
    if ((dirtyFlags & 0x98L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogBtnTv, viewModelMButtonGet);
    }
    // One flag controls the title, tip and button together; the background image and close icon
    // keep their own visibility.
    if ((dirtyFlags & 0xd0L) != 0) {

      this.dialogBtnTv.setVisibility(viewModelIsShowTextViewVISIBLEViewGONE);
      this.dialogTipTv.setVisibility(viewModelIsShowTextViewVISIBLEViewGONE);
      this.dialogTitleTv.setVisibility(viewModelIsShowTextViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x94L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTipTv, viewModelMTipGet);
    }
    if ((dirtyFlags & 0x92L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitleTv, viewModelMTitleGet);
    }
    AppMethodBeat.o(173287);
  }
}
