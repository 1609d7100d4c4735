/*
 * Keeps ivIcon's visibility and click listener in step with a TextFormView.IconHolder by tracking
 * what changed in a bit mask of dirty flags. setHolder and the observable callbacks only set bits
 * and ask for a rebind. executeBindings later snapshots and clears the mask, re-registers
 * observers on the holder's onClick and isShow fields, and writes to the view only the properties
 * whose bits are set. After construction, mDirtyFlags is only read or written under the instance
 * lock.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;

public class FormItemTextTemplateIconElemntBindingImpl extends FormItemTextTemplateIconElemntBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FormItemTextTemplateIconElemntBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells mapBindings how many views to collect. Slot 0 of the resulting array becomes
        // ivIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FormItemTextTemplateIconElemntBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 watches holder.onClick and 1 watches
        // holder.isShow. These are the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ImageView) bindings[0]
            );
        this.ivIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both properties even before
        // any holder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone satisfies both the 0xd and 0xe masks in
                // executeBindings, so every property is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new holder or an observed field, counts as pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder variable is recognised. Any other id returns false and leaves state
        // untouched.
        if (BR.holder == variableId) {
            setHolder((TextFormView.IconHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable TextFormView.IconHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x4 makes both property groups recompute, since both read through the holder.
            // The holder's fields are read later in executeBindings, not here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHolderOnClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeHolderIsShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit and reports a change. Any other field id is
     * ignored and returns false, as in onChangeHolderIsShow.
     */
    private boolean onChangeHolderOnClick(ObservableField<View.OnClickListener> HolderOnClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderIsShow(ObservableBoolean HolderIsShow, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextFormView.IconHolder holder = mHolder;
        View.OnClickListener holderOnClickJavaLangObjectNullableAndroidViewViewOnClickListener = null;
        ObservableField<View.OnClickListener> holderOnClick = null;
        ObservableBoolean holderIsShow = null;
        int androidxDatabindingViewDataBindingSafeUnboxHolderIsShowBooleanViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHolderIsShow = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers onClick, holder or invalidate-all. For example, isShow.set(true)
            // sets only 0x2, so this block is skipped and the listener is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                if (holder != null) {
                    // read holder.onClick
                    holderOnClick = holder.onClick;
                }
                // Moves observation to the current field, or drops it when the field is null.
                // After that, a later set on an old holder's field no longer dirties this binding.
                updateRegistration(0, holderOnClick);

                if (holderOnClick != null) {
                    // read holder.onClick.get()
                    holderOnClickJavaLangObjectNullableAndroidViewViewOnClickListener = holderOnClick.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (holder != null) {
                    // read holder.isShow
                    holderIsShow = holder.isShow;
                }
                updateRegistration(1, holderIsShow);

                // A null holder or null isShow leaves the default false, so the icon becomes GONE.
                if (holderIsShow != null) {
                    // read holder.isShow.get()
                    androidxDatabindingViewDataBindingSafeUnboxHolderIsShow = holderIsShow.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxHolderIsShow ? 0x20L : 0x10L;
                }
                androidxDatabindingViewDataBindingSafeUnboxHolderIsShowBooleanViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxHolderIsShow ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHolderIsShowBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no holder or no onClick field the listener passed is null, which removes any
            // earlier one.
            this.ivIcon.setOnClickListener(holderOnClickJavaLangObjectNullableAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder.onClick
        flag 1 (0x2L): holder.isShow
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
    flag mapping end*/
}
