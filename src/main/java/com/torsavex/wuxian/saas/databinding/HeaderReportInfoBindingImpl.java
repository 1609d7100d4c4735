/*
 * Keeps a header's four text views in step with a HeaderInfoHolder's observable fields: number,
 * carName, checkPerson and errorInfo. Setting the holder, or setting any of its fields, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. Each read of a field also registers it under local id
 * 0 to 3, which is how later changes reach onFieldChange. The car name, check person and error
 * info views are hidden when their text is empty, while the clue id view only gets its text.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;

public class HeaderReportInfoBindingImpl extends HeaderReportInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderReportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array, with the LinearLayout kept
        // as mboundView0 at index 0. The private constructor then hands those views to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderReportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has used the view tags to fill the array, they are cleared, so the
        // bound views carry no tag.
        this.mboundView0.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCheckPerson.setTag(null);
        this.tvClueId.setTag(null);
        this.tvErrorInfo.setTag(null);
        setRootTag(root);
        // A first full bind is scheduled here, so the views reflect the holder before any setter
        // runs. With a null holder the texts are null and three of the views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of ORing it drops any earlier bits. That is enough,
                // because every mask in executeBindings includes 0x20, so a full pass runs all
                // four blocks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is pending, including the all-ones start value before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.holder is recognised. Any other id leaves state alone and returns false, so the
        // caller can tell the variable is not part of this layout.
        if (BR.holder == variableId) {
            setHolder((com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.HeaderInfoHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.HeaderInfoHolder Holder) {
        // The field is stored before bit 0x10 is set, so a bind that sees the bit also sees the
        // new holder. Because every field mask includes 0x10, replacing the holder reruns all four
        // blocks.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is number, 1 carName, 2
        // checkPerson and 3 errorInfo. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHolderCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHolderCheckPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHolderErrorInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderNumber(androidx.databinding.ObservableField<java.lang.String> HolderNumber, int fieldId) {
        // An ObservableField reports its own set with BR._all, so only that id marks bit 0x1.
        // Returning true makes the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderCarName(androidx.databinding.ObservableField<java.lang.String> HolderCarName, int fieldId) {
        // Same as the number handler, but marks 0x2, so only the car name block (mask 0x32)
        // reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderCheckPerson(androidx.databinding.ObservableField<java.lang.String> HolderCheckPerson, int fieldId) {
        // Marks 0x4, which matches only the check person mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderErrorInfo(androidx.databinding.ObservableField<java.lang.CharSequence> HolderErrorInfo, int fieldId) {
        // Marks 0x8, which matches only the error info mask 0x38.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set ORs in fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavex.wuxian.saas.business.editreport.viewmodel.ReportEditViewModel.HeaderInfoHolder holder = mHolder;
        java.lang.String holderNumberGet = null;
        java.lang.String holderCarNameGet = null;
        java.lang.String holderCheckPersonGet = null;
        java.lang.CharSequence holderErrorInfoGet = null;
        int holderCarNameVisibility = 0;
        int holderCheckPersonVisibility = 0;
        int holderErrorInfoVisibility = 0;

        // 0x3f covers bits 0 to 5: the four fields plus holder and all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is number (0x1), holder (0x10) or all (0x20). For example, setHolder sets 0x10,
            // so this block and the three below all run; a change to carName alone sets only 0x2
            // and skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> holderNumber = null;
                if (holder != null) {
                    // read holder.number
                    holderNumber = holder.number;
                }
                // Registering under id 0 even when holderNumber is null drops the listener on a
                // replaced holder's field. A non-null field is watched for later sets.
                updateRegistration(0, holderNumber);
                if (holderNumber != null) {
                    holderNumberGet = holderNumber.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> holderCarName = null;
                if (holder != null) {
                    // read holder.carName
                    holderCarName = holder.carName;
                }
                updateRegistration(1, holderCarName);
                if (holderCarName != null) {
                    holderCarNameGet = holderCarName.get();
                }
                // TextUtils.isEmpty is true for null and for "", so a null holder, a null field or
                // an empty string all give GONE. A carName of "ABC" gives VISIBLE and shows that
                // text.
                boolean holderCarNameNotEmpty = !TextUtils.isEmpty(holderCarNameGet);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= holderCarNameNotEmpty ? 0x80L : 0x40L;
                }
                holderCarNameVisibility = holderCarNameNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> holderCheckPerson = null;
                if (holder != null) {
                    // read holder.checkPerson
                    holderCheckPerson = holder.checkPerson;
                }
                updateRegistration(2, holderCheckPerson);
                if (holderCheckPerson != null) {
                    holderCheckPersonGet = holderCheckPerson.get();
                }
                boolean holderCheckPersonNotEmpty = !TextUtils.isEmpty(holderCheckPersonGet);
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= holderCheckPersonNotEmpty ? 0x800L : 0x400L;
                }
                holderCheckPersonVisibility = holderCheckPersonNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<CharSequence> holderErrorInfo = null;
                if (holder != null) {
                    // read holder.errorInfo
                    holderErrorInfo = holder.errorInfo;
                }
                updateRegistration(3, holderErrorInfo);
                if (holderErrorInfo != null) {
                    holderErrorInfoGet = holderErrorInfo.get();
                }
                // errorInfo is a CharSequence field, so its value goes to setText as a
                // CharSequence rather than a String.
                boolean holderErrorInfoNotEmpty = !TextUtils.isEmpty(holderErrorInfoGet);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= holderErrorInfoNotEmpty ? 0x200L : 0x100L;
                }
                holderErrorInfoVisibility = holderErrorInfoNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written after all reads, using the same masks, so a view is only touched when
        // its own field, the holder or all changed.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarName, holderCarNameGet);
            this.tvCarName.setVisibility(holderCarNameVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckPerson, holderCheckPersonGet);
            this.tvCheckPerson.setVisibility(holderCheckPersonVisibility);
        }
        // tvClueId receives only text; its visibility is not changed here, even when number is
        // empty.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvClueId, holderNumberGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvErrorInfo, holderErrorInfoGet);
            this.tvErrorInfo.setVisibility(holderErrorInfoVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder.number
        flag 1 (0x2L): holder.carName
        flag 2 (0x4L): holder.checkPerson
        flag 3 (0x8L): holder.errorInfo
        flag 4 (0x10L): holder
        flag 5 (0x20L): all
        flag 6 (0x40L): holder.carName empty -> GONE
        flag 7 (0x80L): holder.carName not empty -> VISIBLE
        flag 8 (0x100L): holder.errorInfo empty -> GONE
        flag 9 (0x200L): holder.errorInfo not empty -> VISIBLE
        flag 10 (0x400L): holder.checkPerson empty -> GONE
        flag 11 (0x800L): holder.checkPerson not empty -> VISIBLE
    */
}
