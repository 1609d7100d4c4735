/*
 * Keeps the single tvLink TextView in step with a TextFormView.LinkHolder. The holder's isShow
 * flag sets the view's visibility, its title is drawn through SaasBindingAdapter.underLineText,
 * and its onClick listener becomes the view's click handler. setHolder and the onChange callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * re-registers the three observables and pushes their values into the view. The lock on this
 * guards mDirtyFlags between those writers and the binding pass.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.bindingadapter.SaasBindingAdapter;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;

public class FormItemTextTemplateLinkElementBindingImpl extends FormItemTextTemplateLinkElementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Dirty bits: 0x1 holder.isShow, 0x2 holder.title, 0x4 holder.onClick, 0x8 holder, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public FormItemTextTemplateLinkElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views mapped from the layout, and the resulting array holds
        // tvLink at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setHolder(@Nullable TextFormView.LinkHolder holder) {
        // Bit 0x8 makes every branch of executeBindings re-read the new holder, because each mask
        // tested there (0x19, 0x1a, 0x1c) includes 0x8.
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding learn that holder changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.holder);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (BR.holder == variableId) {
            setHolder((TextFormView.LinkHolder) variable);
        } else {
            // Returning false tells the caller that the id is not a variable of this layout.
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
        // Slots 0, 1 and 2 are the ids that executeBindings passes to updateRegistration for
        // isShow, title and onClick.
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
        // Only a whole-value change (BR._all) of the observable counts, and returning true asks
        // the base class to schedule a rebind.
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
        // Copying and then zeroing under the lock means a change reported during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener holderOnClickGet = null;
        int holderIsShowViewVISIBLEViewGONE = 0;
        ObservableField<String> holderTitle = null;
        TextFormView.LinkHolder holder = mHolder;
        boolean holderIsShowGet = false;
        ObservableBoolean holderIsShow = null;
        String holderTitleGet = null;
        ObservableField<View.OnClickListener> holderOnClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10|0x8|0x1, so visibility is recomputed on invalidate-all, on a new holder
            // or on an isShow change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (holder != null) {
                    holderIsShow = holder.isShow;
                }
                // Moves the slot 0 listener to the current observable; with a null holder the slot
                // is given null, so nothing feeds it.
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

                // A null holder or a null isShow leaves holderIsShowGet false, so the link is
                // GONE.
                holderIsShowViewVISIBLEViewGONE = ((holderIsShowGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (holder != null) {
                    holderTitle = holder.title;
                }
                updateRegistration(1, holderTitle);


                if (holderTitle != null) {
                    holderTitleGet = holderTitle.get();
                }
            }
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
        // Views are written only for the groups whose bits are set. For example, a title change
        // alone gives 0x2, which passes 0x1a but not 0x19 or 0x1c, so only the text is rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvLink.setOnClickListener(holderOnClickGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvLink.setVisibility(holderIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            SaasBindingAdapter.underLineText(this.tvLink, holderTitleGet);
        }
    }

    private FormItemTextTemplateLinkElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[0]);
        // Clears the tag the layout uses to locate the view once the view has been mapped.
        this.tvLink.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 so the first pass fills all three properties.
        invalidateAll();
    }

}
