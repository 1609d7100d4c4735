/*
 * Concrete binding for the text template item. It maps a root LinearLayout, an inner
 * ConstraintLayout and six included child bindings, then on each rebind hands slices of the bound
 * holder to those children. The children are the title, icon, link, plate, input and a private
 * mark binding. It also watches two observables inside the holder, the input holder's onClick
 * field and itemVisible, and applies them to the root container. Dirty bits are 0x1 link, 0x2
 * plate, 0x4 input, 0x8 icon, 0x10 onClick, 0x20 title, 0x40 itemVisible, 0x80 holder and 0x100
 * invalidate all. Children are always flushed at the end of executeBindings.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;
import com.torsavex.wuxian.saas.form.factory.view.holder.MarkHolder;
import com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder;

public class FormItemTextTemplateBindingImpl extends FormItemTextTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 8 bound views; setIncludes(1, ...) places the six included layouts inside the
    // view at index 1, the ConstraintLayout, at indices 2 to 7 in the listed order.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"form_item_text_template_title_element", "form_item_text_template_icon_elemnt", "form_item_text_template_link_element", "form_item_text_template_plate", "form_item_text_template_input_elemnt", "layout_elemnt_mark"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.torsavex.wuxian.saas.R.layout.form_item_text_template_title_element,
                com.torsavex.wuxian.saas.R.layout.form_item_text_template_icon_elemnt,
                com.torsavex.wuxian.saas.R.layout.form_item_text_template_link_element,
                com.torsavex.wuxian.saas.R.layout.form_item_text_template_plate,
                com.torsavex.wuxian.saas.R.layout.form_item_text_template_input_elemnt,
                com.torsavex.wuxian.saas.R.layout.layout_elemnt_mark});
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView1;
  /**
   * Binding for the layout_elemnt_mark include; it has no public field, so only this class sets
   * its holder.
   */
  @Nullable
  private final LayoutElemntMarkBinding mboundView11;

  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x100.
   */
  private long mDirtyFlags = -1L;

  public FormItemTextTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Index layout of the returned array: 0 is the root LinearLayout, 1 is the ConstraintLayout,
    // and 2 to 7 are the title, icon, link, plate, input and mark bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FormItemTextTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares 7 local fields, ids 0 to 6, which onFieldChange maps to dirty bits; ids 4 and 6 are
    // the observables registered in executeBindings.
    super(bindingComponent, root, 7
        , (com.torsavex.wuxian.saas.databinding.FormItemTextTemplateIconElemntBinding) bindings[3]
        , (com.torsavex.wuxian.saas.databinding.FormItemTextTemplateInputElemntBinding) bindings[6]
        , (com.torsavex.wuxian.saas.databinding.FormItemTextTemplateLinkElementBinding) bindings[4]
        , (com.torsavex.wuxian.saas.databinding.FormItemTextTemplatePlateBinding) bindings[5]
        , (com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // Links each child to this binding as its container, before the first rebind.
    setContainedBinding(this.layoutIcon);
    setContainedBinding(this.layoutInput);
    setContainedBinding(this.layoutLink);
    setContainedBinding(this.layoutPlate);
    setContainedBinding(this.layoutTitle);
    this.llContainer.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.torsavex.wuxian.saas.databinding.LayoutElemntMarkBinding) bindings[7];
    setContainedBinding(this.mboundView11);
    // Must come after the views are mapped; invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-invalidate bit matches every holder mask (0x1d0, 0x180, 0x190, 0x1c0) and the
        // title default color check.
        mDirtyFlags = 0x100L;
    }
    // Invalidates the children as well, so a full refresh also re-applies whatever each child
    // binds itself.
    layoutTitle.invalidateAll();
    layoutIcon.invalidateAll();
    layoutLink.invalidateAll();
    layoutPlate.invalidateAll();
    layoutInput.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children count too: the item still has pending work while any included binding does, even
    // when this one is clean.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    if (layoutIcon.hasPendingBindings()) {
        return true;
    }
    if (layoutLink.hasPendingBindings()) {
        return true;
    }
    if (layoutPlate.hasPendingBindings()) {
        return true;
    }
    if (layoutInput.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the holder variable is bound here; any other id returns false.
    if (BR.holder == variableId) {
      setHolder((com.torsavex.wuxian.saas.form.factory.view.TextFormView.TextFormBindingHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHolder(@Nullable TextFormView.TextFormBindingHolder Holder) {
    this.mHolder = Holder;
    synchronized(this) {
      // Setting the holder marks 0x80, which re-reads every holder slice and re-registers both
      // observables on the next pass.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.holder);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Propagates the owner to every included binding so that any owner-aware bindings inside the
    // children share this lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
    layoutIcon.setLifecycleOwner(lifecycleOwner);
    layoutLink.setLifecycleOwner(lifecycleOwner);
    layoutPlate.setLifecycleOwner(lifecycleOwner);
    layoutInput.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change notification from local field id 0 to 6 to its handler; unknown ids report
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutLink((com.torsavex.wuxian.saas.databinding.FormItemTextTemplateLinkElementBinding) object, fieldId);
      case 1 :
        return onChangeLayoutPlate((com.torsavex.wuxian.saas.databinding.FormItemTextTemplatePlateBinding) object, fieldId);
      case 2 :
        return onChangeLayoutInput((com.torsavex.wuxian.saas.databinding.FormItemTextTemplateInputElemntBinding) object, fieldId);
      case 3 :
        return onChangeLayoutIcon((com.torsavex.wuxian.saas.databinding.FormItemTextTemplateIconElemntBinding) object, fieldId);
      case 4 :
        return onChangeHolderInputHolderOnClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
      case 5 :
        return onChangeLayoutTitle((com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding) object, fieldId);
      case 6 :
        return onChangeHolderItemVisible((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutLink(com.torsavex.wuxian.saas.databinding.FormItemTextTemplateLinkElementBinding LayoutLink, int fieldId) {
    // Only a whole-object notification (BR._all) marks the bit; a change to a single property of
    // the child is ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutPlate(com.torsavex.wuxian.saas.databinding.FormItemTextTemplatePlateBinding LayoutPlate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutInput(com.torsavex.wuxian.saas.databinding.FormItemTextTemplateInputElemntBinding LayoutInput, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutIcon(com.torsavex.wuxian.saas.databinding.FormItemTextTemplateIconElemntBinding LayoutIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHolderInputHolderOnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> HolderInputHolderOnClick, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.torsavex.wuxian.saas.databinding.FormItemTextTemplateTitleElementBinding LayoutTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * ObservableInt notifies with BR._all on set, so each change of itemVisible marks 0x40 and leads
   * to a new visibility pass.
   */
  private boolean onChangeHolderItemVisible(androidx.databinding.ObservableInt HolderItemVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so changes arriving during this pass set fresh bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextFormView.TextFormBindingHolder holder = mHolder;
    TitleHolder holderTitleHolder = null;
    MarkHolder holderMarkHolder = null;
    View.OnClickListener holderInputHolderOnClickGet = null;
    TextFormView.InputHolder holderInputHolder = null;
    TextFormView.PlateHolder holderPlateHolder = null;
    TextFormView.LinkHolder holderLinkHolder = null;
    TextFormView.IconHolder holderIconHolder = null;
    int holderItemVisibleGet = 0;

    // 0x1d0 groups the holder, onClick, itemVisible and full-invalidate bits. The child-change
    // bits 0x1 to 0x8 and 0x20 skip all holder reads, and those children are still flushed at the
    // end.
    if ((dirtyFlags & 0x1d0L) != 0) {
        if ((dirtyFlags & 0x180L) != 0) {
                // A null holder leaves every slice null, so each child later receives a null
                // holder.
                if (holder != null) {
                    // read holder.titleHolder
                    holderTitleHolder = holder.titleHolder;
                    // read holder.plateHolder
                    holderPlateHolder = holder.plateHolder;
                    // read holder.markHolder
                    holderMarkHolder = holder.markHolder;
                    // read holder.iconHolder
                    holderIconHolder = holder.iconHolder;
                    // read holder.linkHolder
                    holderLinkHolder = holder.linkHolder;
                }
        }
        // Re-reads inputHolder here because this branch can run on the onClick bit alone without
        // the 0x180 branch above.
        if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<View.OnClickListener> holderInputHolderOnClick = null;

                if (holder != null) {
                    holderInputHolder = holder.inputHolder;
                }
                if (holderInputHolder != null) {
                    holderInputHolderOnClick = holderInputHolder.onClick;
                }

                // Moves local field 4 onto the current ObservableField and drops the previous
                // registration, so later set calls on it reach case 4 and mark 0x10; passing null
                // clears the registration.
                updateRegistration(4, holderInputHolderOnClick);

                if (holderInputHolderOnClick != null) {
                    // read holder.inputHolder.onClick
                    holderInputHolderOnClickGet = holderInputHolderOnClick.get();
                }
        }
        // Re-reads itemVisible for the same reason, since a 0x40 change alone reaches this branch.
        if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt holderItemVisible = null;

                if (holder != null) {
                    holderItemVisible = holder.itemVisible;
                }

                // Watches the current itemVisible on local field 6; replacing the holder swaps
                // which ObservableInt is observed.
                updateRegistration(6, holderItemVisible);

                if (holderItemVisible != null) {
                    // read holder.itemVisible
                    holderItemVisibleGet = holderItemVisible.get();
                }
        }
    }
        // Holder slices are pushed only when the holder itself changed or on full invalidate, not
        // on observable changes.
        if ((dirtyFlags & 0x180L) != 0) {
            this.layoutIcon.setHolder(holderIconHolder);
            this.layoutInput.setHolder(holderInputHolder);
            this.layoutLink.setHolder(holderLinkHolder);
            this.layoutPlate.setHolder(holderPlateHolder);
            this.layoutTitle.setHolder(holderTitleHolder);
            this.mboundView11.setHolder(holderMarkHolder);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This constant color is applied only on full invalidate (0x100), since a new holder
            // cannot change it.
            this.layoutTitle.setTitleDefaultColor(getColorFromResource(getRoot(), R.color.ff858b9c));
        }
        // With no holder, input holder or listener, null is set, so the container keeps no click
        // listener.
        if ((dirtyFlags & 0x190L) != 0) {
            this.llContainer.setOnClickListener(holderInputHolderOnClickGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A missing holder or itemVisible leaves the value at 0, which is View.VISIBLE, so the
            // item shows by default.
            this.llContainer.setVisibility(holderItemVisibleGet);
        }
        // Runs each child's pending bindings now, after its new holder is set, so the item
        // finishes updating in this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutIcon);
        executeBindingsOn(layoutLink);
        executeBindingsOn(layoutPlate);
        executeBindingsOn(layoutInput);
        executeBindingsOn(mboundView11);
  }
}
