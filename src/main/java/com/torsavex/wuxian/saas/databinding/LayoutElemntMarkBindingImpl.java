/*
 * Shows the holder's mark text in the text view, hides the whole row when that text is empty, and
 * shows or hides a second child view based on the holder's needLine flag. Both values are
 * observable, so each pass registers listeners on them, and a later change reaches onFieldChange,
 * which sets a dirty bit. The next executeBindings pass recomputes only the side whose mask
 * matches. The bits are 0x1 for needLine changed, 0x2 for mark changed, 0x4 for holder replaced
 * and 0x8 for invalidate all.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder;

public class LayoutElemntMarkBindingImpl extends LayoutElemntMarkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView2;

  // ===========================================================
  // Constructors
  public LayoutElemntMarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the mark text view and 2 the child view whose
    // visibility follows needLine.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // ===========================================================
  // Fields
  private long mDirtyFlags = -1L;

  // ===========================================================

  private LayoutElemntMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 reserves listener slots: 0 for holder.needLine and 1 for
    // holder.mark, matching onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvMark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // ===========================================================
  // Methods
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.holder == variableId) {
      setHolder((com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable MarkHolder Holder) {
    this.mHolder = Holder;
    synchronized(this) {
      // A new holder can change both outputs, so 0x4 is included in both masks, 0xe and 0xd.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers come from the updateRegistration calls in executeBindings; any other slot
    // is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeHolderNeedLine((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeHolderMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHolderNeedLine(androidx.databinding.ObservableBoolean HolderNeedLine, int fieldId) {
    // Only a whole-object change notification marks the value dirty; any other field id returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderMark(androidx.databinding.ObservableField<java.lang.String> HolderMark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a change arriving during the pass sets
    // new bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean holderNeedLineGet = false;
    java.lang.String holderMarkGet = null;
    androidx.databinding.ObservableField<java.lang.String> holderMark = null;
    int mboundView2Visibility = 0;
    boolean holderMarkEmpty = false;
    com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder holder = mHolder;
    androidx.databinding.ObservableBoolean holderNeedLine = null;
    int mboundView0AndroidViewVisibleBooleanInt2Int8 = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xeL) != 0) {
        if (holder != null) {
          // read holder.mark
          holderMark = holder.mark;
        }
        // Registering in slot 1 moves the listener to the current mark object, or drops it when
        // holderMark is null, so an old holder's mark stops triggering updates.
        updateRegistration(1, holderMark);


        if (holderMark != null) {
          // read holder.mark.get()
          holderMarkGet = holderMark.get();
        }


        // read android.text.TextUtils.isEmpty(holder.mark.get())
        holderMarkEmpty = android.text.TextUtils.isEmpty(holderMarkGet);
        // Example: a null holder leaves holderMarkGet null, isEmpty returns true, and the row
        // visibility becomes 8 (View.GONE); the text "12" gives 0 (View.VISIBLE).
        if((dirtyFlags & 0xeL) != 0) {
          if(holderMarkEmpty) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read android.text.TextUtils.isEmpty(holder.mark.get()) ? View.GONE : View.VISIBLE
        mboundView0AndroidViewVisibleBooleanInt2Int8 = ((holderMarkEmpty) ? (8) : (0));
      }
      // 0xd combines needLine changed, holder replaced and invalidate all, so a change to the mark
      // alone skips this block.
      if ((dirtyFlags & 0xdL) != 0) {



        if (holder != null) {
          // read holder.needLine
          holderNeedLine = holder.needLine;
        }
        updateRegistration(0, holderNeedLine);


        // A null holder or a null needLine leaves the flag false, which makes the child view GONE.
        if (holderNeedLine != null) {
          // read holder.needLine.get()
          holderNeedLineGet = holderNeedLine.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(holderNeedLineGet) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read holder.needLine.get() ? View.VISIBLE : View.GONE
        mboundView2Visibility = (((holderNeedLineGet) ? (View.VISIBLE) : (View.GONE)));
      }
    }
    // The row visibility and the text are written together, and only when a mark-related bit was
    // set.
    if ((dirtyFlags & 0xeL) != 0) {
      this.mboundView0.setVisibility(mboundView0AndroidViewVisibleBooleanInt2Int8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, holderMarkGet);
    }
    // Example: if only needLine changed, dirtyFlags is 0x1; 0x1 & 0xe is 0, so the text is
    // untouched, and 0x1 & 0xd is nonzero, so only this visibility is written.
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView2.setVisibility(mboundView2Visibility);
    }
  }
}
