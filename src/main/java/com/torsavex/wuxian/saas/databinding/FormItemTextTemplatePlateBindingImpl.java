/*
 * Binds a TextFormView.PlateHolder to a FrameLayout that wraps a TextView. The holder's isShow
 * flag shows or hides the whole frame, its onClick listener goes on the frame, and its title is
 * set as plain text on tvPlate. Holder and observable changes only mark bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits, re-registers the three observables and
 * updates just the affected views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;

public class FormItemTextTemplatePlateBindingImpl extends FormItemTextTemplatePlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 holder.isShow, 0x2 holder.title, 0x4 holder.onClick, 0x8 holder, 0x10 invalidate all
    private long mDirtyFlags = -1;

    public FormItemTextTemplatePlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: flPlate at index 0 and tvPlate at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHolder(@Nullable TextFormView.PlateHolder holder) {
        this.mHolder = holder;
        synchronized (this) {
            // 0x8 is part of all three masks in executeBindings, so a new holder refreshes
            // visibility, text and click handler together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BR.holder == variableId) {
            setHolder((TextFormView.PlateHolder) variable);
        } else {
            // Any id other than BR.holder is rejected, and the false result reports that to the
            // caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot ids given to updateRegistration: 0 isShow, 1 title,
        // 2 onClick.
        switch (localFieldId) {
        case 0:
            return onChangeHolderIsShow((ObservableBoolean) object, fieldId);
        case 1:
            return onChangeHolderTitle((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeHolderOnClick((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHolderIsShow(ObservableBoolean HolderIsShow, int fieldId) {
        // Only BR._all, a change of the whole observable value, marks the bit; returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderTitle(ObservableField<String> HolderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHolderOnClick(ObservableField<View.OnClickListener> HolderOnClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so changes arriving mid-pass raise new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener holderOnClickGet = null;
        int holderIsShowViewVISIBLEViewGONE = 0;
        ObservableField<String> holderTitle = null;
        TextFormView.PlateHolder holder = mHolder;
        boolean holderIsShowGet = false;
        ObservableBoolean holderIsShow = null;
        String holderTitleGet = null;
        ObservableField<View.OnClickListener> holderOnClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers invalidate-all, a new holder and an isShow change (0x10|0x8|0x1).
            if ((dirtyFlags & 0x19L) != 0) {
                if (holder != null) {
                    holderIsShow = holder.isShow;
                }
                // Re-pointing slot 0 drops the listener on the old holder's observable, so changes
                // there stop marking this binding.
                updateRegistration(0, holderIsShow);


                if (holderIsShow != null) {
                    holderIsShowGet = holderIsShow.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (holderIsShowGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // With no holder or no isShow the flag stays false, and GONE hides the frame
                // together with tvPlate inside it.
                holderIsShowViewVISIBLEViewGONE = ((holderIsShowGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0x1a is 0x10|0x8|0x2; a null holder or null title leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (holder != null) {
                    holderTitle = holder.title;
                }
                updateRegistration(1, holderTitle);


                if (holderTitle != null) {
                    holderTitleGet = holderTitle.get();
                }
            }
            // 0x1c is 0x10|0x8|0x4; with no holder the listener stays null, so flPlate loses its
            // click handler.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (holder != null) {
                    holderOnClick = holder.onClick;
                }
                updateRegistration(2, holderOnClick);


                if (holderOnClick != null) {
                    holderOnClickGet = holderOnClick.get();
                }
            }
        }
        // Example: setHolder alone gives 0x8, which passes 0x1c, 0x19 and 0x1a, so all three
        // writes below run.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.flPlate.setOnClickListener(holderOnClickGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.flPlate.setVisibility(holderIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Sets plain text, where the link layout draws an underlined title instead.
            TextViewBindingAdapter.setText(this.tvPlate, holderTitleGet);
        }
    }

    private FormItemTextTemplatePlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]);
        // Both mapped views have their locating tags cleared.
        this.flPlate.setTag(null);
        this.tvPlate.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill click handler, visibility and text.
        invalidateAll();
    }

}
