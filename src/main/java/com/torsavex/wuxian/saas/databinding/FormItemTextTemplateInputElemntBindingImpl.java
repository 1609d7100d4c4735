/*
 * Binds a TextFormView.InputHolder to an input row. holder.inputType picks which of the arrow, the
 * editable input and the selection text are shown, holder.isReject picks the text colors and the
 * arrow drawable, and four string fields supply hints and text. Holder swaps and changes in the
 * six observed fields only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the mask, re-registers each observed field it reads,
 * and writes only the view properties whose bits are set. Data flows one way, from holder to
 * views; nothing here writes typed text back to the holder.
 */
package com.torsavex.wuxian.saas.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.bindingadapter.SaasBindingAdapter;
import com.torsavex.wuxian.saas.form.factory.view.TextFormView;
import com.torsavex.wuxian.saas.widget.FixedCursorEditText;

public class FormItemTextTemplateInputElemntBindingImpl extends FormItemTextTemplateInputElemntBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FormItemTextTemplateInputElemntBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is how many views mapBindings collects. Slots 0 to 3 become llInputContainer,
        // tvInput, tvSelect and ivArrow, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormItemTextTemplateInputElemntBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, ids 0 to 5: inputType, isReject, inputHint, selectHint,
        // initInputText and selectInputText. These are the same ids onFieldChange dispatches on
        // and updateRegistration uses.
        super(bindingComponent, root, 6
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (FixedCursorEditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivArrow.setTag(null);
        this.llInputContainer.setTag(null);
        this.tvInput.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        // Forces a first full binding, so even with no holder the views get defaults. The arrow
        // and input are shown and the select text is hidden. Both texts get R.color.ff495056 and
        // the arrow gets gray_right_arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone lies inside every group mask used in executeBindings (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0 and 0xe0), so all six groups are recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. executeBindings zeroes the mask when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.holder is accepted. Other ids return false and change nothing.
        if (BR.holder == variableId) {
            setHolder((TextFormView.InputHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable TextFormView.InputHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new holder, or null, re-reads all six fields
            // and rebinds every view property.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id selects which bit to set. These ids must stay aligned with the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderInputType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHolderIsReject((ObservableInt) object, fieldId);
            case 2 :
                return onChangeHolderInputHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHolderSelectHint((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHolderInitInputText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHolderSelectInputText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the five below it mark their bit only for a BR._all notification and then
     * return true. Any other field id is ignored and returns false.
     */
    private boolean onChangeHolderInputType(ObservableInt HolderInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderIsReject(ObservableInt HolderIsReject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderInputHint(ObservableField<String> HolderInputHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderSelectHint(ObservableField<String> HolderSelectHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderInitInputText(ObservableField<String> HolderInitInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderSelectInputText(ObservableField<String> HolderSelectInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets changes arriving during this pass set
            // new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextFormView.InputHolder holder = mHolder;
        ObservableInt holderInputType = null;
        int holderInputTypeGet = 0;
        boolean holderInputTypeNotOne = false;
        boolean holderInputTypeNotTwo = false;
        int ivArrowVisibility = 0;
        int tvInputVisibility = 0;
        int tvSelectVisibility = 0;
        ObservableInt holderIsReject = null;
        boolean holderIsRejectInt1 = false;
        Drawable arrowDrawable = null;
        int tvInputTextColor = 0;
        int tvSelectTextColor = 0;
        ObservableField<String> holderInputHint = null;
        String holderInputHintGet = null;
        ObservableField<String> holderSelectHint = null;
        String holderSelectHintGet = null;
        ObservableField<String> holderInitInputText = null;
        String holderInitInputTextGet = null;
        ObservableField<String> holderSelectInputText = null;
        String holderSelectInputTextGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
                // Group 0xc1 runs on an inputType change, a new holder or a full invalidate.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (holder != null) {
                            // read holder.inputType
                            holderInputType = holder.inputType;
                        }
                        updateRegistration(0, holderInputType);

                        if (holderInputType != null) {
                            // read holder.inputType.get()
                            holderInputTypeGet = holderInputType.get();
                        }

                        // A missing holder or field leaves holderInputTypeGet at 0, which counts
                        // as neither 1 nor 2.
                        holderInputTypeNotOne = holderInputTypeGet != 1;
                        holderInputTypeNotTwo = holderInputTypeGet != 2;
                    if((dirtyFlags & 0xc1L) != 0) {
                        dirtyFlags |= holderInputTypeNotOne ? 0x2000L : 0x1000L;
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(holderInputTypeNotTwo) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // the arrow shows unless inputType is 1
                        ivArrowVisibility = holderInputTypeNotOne ? View.VISIBLE : View.GONE;
                        // the input shows unless inputType is 2, the select text only for 2
                        tvInputVisibility = holderInputTypeNotTwo ? View.VISIBLE : View.GONE;
                        // Worked cases: 1 gives arrow GONE, input VISIBLE and select GONE. 2 gives
                        // arrow VISIBLE, input GONE and select VISIBLE. Any other value, 0
                        // included, shows the arrow and input and hides select.
                        tvSelectVisibility = holderInputTypeNotTwo ? View.GONE : View.VISIBLE;
                }
                    // Group 0xc2 recomputes both text colors and the arrow drawable when isReject,
                    // the holder or everything changed.
                    if((dirtyFlags & 0xc2L) != 0) {

                            if (holder != null) {
                                // read holder.isReject
                                holderIsReject = holder.isReject;
                            }
                            // Rebinding slot 1 to the current isReject field lets later set calls
                            // on it reach onChangeHolderIsReject; a null field drops the old
                            // observer. Only the exact value 1 counts as rejected. Values 0 or 2,
                            // or a missing holder, take the R.color.ff495056 and gray_right_arrow
                            // branch.
                            updateRegistration(1, holderIsReject);

                            // read holder.isReject.get() == 1
                            holderIsRejectInt1 = (holderIsReject != null ? holderIsReject.get() : 0) == 1;
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(holderIsRejectInt1) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                            // read holder.isReject.get() == 1 ? R.color.fffe663f : R.color.ff495056
                            tvSelectTextColor = getColorFromResource(tvSelect, holderIsRejectInt1 ? R.color.fffe663f : R.color.ff495056);
                            // read holder.isReject.get() == 1 ? R.drawable.orange_right_arrow : R.drawable.gray_right_arrow
                            arrowDrawable = AppCompatResources.getDrawable(ivArrow.getContext(), holderIsRejectInt1 ? R.drawable.orange_right_arrow : R.drawable.gray_right_arrow);
                            // The input text uses the same isReject choice as the select text, so
                            // after each pass both texts share one color.
                            tvInputTextColor = getColorFromResource(tvInput, holderIsRejectInt1 ? R.color.fffe663f : R.color.ff495056);
                    }
                // Each of the four string groups below reads one field and re-registers its slot,
                // 2 to 5. A missing holder or field leaves the value null.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (holder != null) {
                            // read holder.inputHint
                            holderInputHint = holder.inputHint;
                        }
                        updateRegistration(2, holderInputHint);


                        if (holderInputHint != null) {
                            // read holder.inputHint.get()
                            holderInputHintGet = holderInputHint.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (holder != null) {
                            // read holder.selectHint
                            holderSelectHint = holder.selectHint;
                        }
                        updateRegistration(3, holderSelectHint);


                        if (holderSelectHint != null) {
                            // read holder.selectHint.get()
                            holderSelectHintGet = holderSelectHint.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (holder != null) {
                            // read holder.initInputText
                            holderInitInputText = holder.initInputText;
                        }
                        updateRegistration(4, holderInitInputText);


                        if (holderInitInputText != null) {
                            // read holder.initInputText.get()
                            holderInitInputTextGet = holderInitInputText.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (holder != null) {
                            // read holder.selectInputText
                            holderSelectInputText = holder.selectInputText;
                        }
                        updateRegistration(5, holderSelectInputText);


                        if (holderSelectInputText != null) {
                            // read holder.selectInputText.get()
                            holderSelectInputTextGet = holderSelectInputText.get();
                        }
                }
        }
        // Views are touched only for groups whose bits are set. Values for skipped groups keep
        // their defaults here and must not be written, or they would blank out properties that did
        // not change.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.ivArrow.setVisibility(ivArrowVisibility);
            this.tvInput.setVisibility(tvInputVisibility);
            this.tvSelect.setVisibility(tvSelectVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The drawable was loaded through AppCompatResources with ivArrow's context, which
            // also resolves vector drawables on older platform versions.
            ImageViewBindingAdapter.setImageDrawable(this.ivArrow, arrowDrawable);
            this.tvInput.setTextColor(tvInputTextColor);
            this.tvSelect.setTextColor(tvSelectTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // inputHint goes through the app's SaasBindingAdapter.setEditTextHint, while
            // selectHint on tvSelect uses plain setHint.
            SaasBindingAdapter.setEditTextHint(this.tvInput, holderInputHintGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. Because
            // this runs only when group 0xd0 is dirty, unrelated field changes never overwrite
            // what the user typed; a new holder does.
            TextViewBindingAdapter.setText(this.tvInput, holderInitInputTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvSelect.setHint(holderSelectHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null selectInputText clears tvSelect, which leaves its hint from selectHint
            // visible.
            TextViewBindingAdapter.setText(this.tvSelect, holderSelectInputTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder.inputType
        flag 1 (0x2L): holder.isReject
        flag 2 (0x4L): holder.inputHint
        flag 3 (0x8L): holder.selectHint
        flag 4 (0x10L): holder.initInputText
        flag 5 (0x20L): holder.selectInputText
        flag 6 (0x40L): holder
        flag 7 (0x80L): null
    flag mapping end*/
}
