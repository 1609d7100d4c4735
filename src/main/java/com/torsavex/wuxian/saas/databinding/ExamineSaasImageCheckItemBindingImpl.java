/*
 * Binds four text views to the ObservableFields of an ImageCheckAdapter.CheckHolder. Each field is
 * registered under its own local id, and onFieldChange turns a whole-field change into one dirty
 * bit. setHolder and invalidateAll set bits that cover all four fields. executeBindings re-reads
 * only the dirty fields and writes title to tvName, message to tvRemark, and the button text to
 * both tvStatus and tvUpload; complete decides which of those two is visible.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.business.imagecheck.ImageCheckAdapter;

public class ExamineSaasImageCheckItemBindingImpl extends ExamineSaasImageCheckItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view here is found through its binding tag, filling
        // slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept here because the base class has no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExamineSaasImageCheckItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExamineSaasImageCheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvUpload comes from slot 3 and tvStatus from slot
        // 4. The 4 is the count of local observable ids used for the holder's fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed to find these views during mapping, so they are
        // cleared.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38), so
                // it alone forces all four fields to be re-read and written.
                mDirtyFlags = 0x20L;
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

    /**
     * Accepts only BR.holder and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((ImageCheckAdapter.CheckHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask, so a new holder re-reads all four fields and moves their
     * registrations. A null holder leaves every text null and complete false.
     */
    @Override
    public void setHolder(@Nullable ImageCheckAdapter.CheckHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    /**
     * Local ids 0 to 3 match the updateRegistration calls in executeBindings for button, message,
     * title and complete.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHolderButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHolderMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHolderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHolderComplete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all) marks the field's bit. Other ids return false and cause
     * no rebind.
     */
    private boolean onChangeHolderButton(androidx.databinding.ObservableField<java.lang.String> HolderButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderMessage(androidx.databinding.ObservableField<java.lang.String> HolderMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderTitle(androidx.databinding.ObservableField<java.lang.String> HolderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderComplete(androidx.databinding.ObservableField<java.lang.Boolean> HolderComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving during
        // the pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> holderTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> holderComplete = null;
        java.lang.String holderButtonGet = null;
        java.lang.String holderMessageGet = null;
        int holderBooleanComplete1VISIBLEViewGONE = 0;
        java.lang.String holderTitleGet = null;
        int holderBooleanCompleteVISIBLEViewGONE = 0;
        com.torsavex.wuxian.saas.business.imagecheck.ImageCheckAdapter.CheckHolder holder = mHolder;
        androidx.databinding.ObservableField<java.lang.String> holderButton = null;
        androidx.databinding.ObservableField<java.lang.String> holderMessage = null;
        boolean holderBooleanComplete = false;

        // 0x3f is any of the six bits. Each inner block then tests its own field bit together with
        // holder (0x10) and all (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (holder != null) {
                        // read holder.button
                        holderButton = holder.button;
                    }
                    // Points id 0 at the current field. Passing null removes the old registration,
                    // so a previous holder's field no longer triggers rebinds.
                    updateRegistration(0, holderButton);


                    if (holderButton != null) {
                        // read holder.button.get()
                        holderButtonGet = holderButton.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (holder != null) {
                        // read holder.message
                        holderMessage = holder.message;
                    }
                    updateRegistration(1, holderMessage);


                    if (holderMessage != null) {
                        // read holder.message.get()
                        holderMessageGet = holderMessage.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (holder != null) {
                        // read holder.title
                        holderTitle = holder.title;
                    }
                    updateRegistration(2, holderTitle);


                    if (holderTitle != null) {
                        // read holder.title.get()
                        holderTitleGet = holderTitle.get();
                    }
            }
            // Example: complete true makes tvStatus VISIBLE and tvUpload GONE. False, a null value
            // or a missing field makes tvStatus GONE and tvUpload VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (holder != null) {
                        // read holder.complete
                        holderComplete = holder.complete;
                    }
                    updateRegistration(3, holderComplete);


                    // safeUnbox maps a null Boolean to false.
                    if (holderComplete != null) {
                        // read holder.complete.get()
                        holderBooleanComplete = androidx.databinding.ViewDataBinding.safeUnbox(holderComplete.get());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(holderBooleanComplete) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read holder.complete.get() ? View.GONE : View.VISIBLE
                    holderBooleanComplete1VISIBLEViewGONE = ((holderBooleanComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read holder.complete.get() ? View.VISIBLE : View.GONE
                    holderBooleanCompleteVISIBLEViewGONE = ((holderBooleanComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, holderTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, holderMessageGet);
        }
        // Both views get the same button text; the visibility set from complete decides which of
        // them shows it.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, holderButtonGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpload, holderButtonGet);
        }
        // Visibility is written only when complete, holder or all is dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvStatus.setVisibility(holderBooleanCompleteVISIBLEViewGONE);
            this.tvUpload.setVisibility(holderBooleanComplete1VISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: holder.button
        0x2L: holder.message
        0x4L: holder.title
        0x8L: holder.complete
        0x10L: holder
        0x20L: all
    flag mapping end*/
}
