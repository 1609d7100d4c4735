/*
 * Keeps a car condition item in step with a CarConditionHolder whose remark, title and finished
 * status are observables. setHolder sets the holder bit. executeBindings then re-reads each
 * observable from the holder and re-registers it in slots 0 to 2, so that later changes reach
 * onFieldChange, and it updates only the views whose bits are set. Each observable change sets one
 * bit, so a remark change rewrites only tvRemark, while a new holder or a full rebind refreshes
 * every bound view. mDirtyFlags, guarded by the object lock, is the state shared by these paths.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class ExamineSaasCarconditionItemBindingImpl extends ExamineSaasCarconditionItemBinding  {

    /**
     * Both are null because this layout has no included layouts, so views are found only through
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExamineSaasCarconditionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots: index 0 is the root ConstraintLayout and indexes 1 to 5 are
        // the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExamineSaasCarconditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots 0 (remark), 1 (title) and 2 (finished status). The casts
        // reorder the array: bindings[5] is the arrow image, bindings[3] the status icon,
        // bindings[4] the status text, bindings[1] the title and bindings[2] the remark.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.carConditionItemArrowIv.setTag(null);
        this.carConditionItemStatusIv.setTag(null);
        this.carConditionItemStatusTv.setTag(null);
        this.carConditionItemTextTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it alone satisfies every mask in
                // executeBindings (0x19, 0x1a and 0x1c), so every bound view is refreshed.
                mDirtyFlags = 0x10L;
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
        // Only the holder variable is accepted; any other id returns false.
        if (BR.holder == variableId) {
            setHolder((com.torsavex.wuxian.saas.business.carcondition.CarConditionHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.torsavex.wuxian.saas.business.carcondition.CarConditionHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new holder re-reads remark, title and status and
            // moves the registrations onto the new holder's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which is why each cast matches:
        // slot 0 only ever holds the remark field, 1 the title and 2 the finished status.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderRemark((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHolderTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHolderFinishedStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderRemark(ObservableField<String> HolderRemark, int fieldId) {
        // Only whole-object notices (BR._all, which ObservableField sends when set) mark the bit.
        // Returning true asks the base class to schedule a rebind, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderTitle(ObservableField<String> HolderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderFinishedStatus(ObservableBoolean HolderFinishedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int holderFinishedStatusResourcesGetColorHolderFinishedStatusInt0x1ExamineSaasTextGreenExamineSaasTextGray3 = 0;
        android.graphics.drawable.Drawable holderFinishedStatusBooleanExamineSaasArrowRightGreenExamineSaasArrowRightGrayCarConditionItemArrowIvGetContext = null;
        com.torsavex.wuxian.saas.business.carcondition.CarConditionHolder holder = mHolder;
        java.lang.String holderTitleGet = null;
        java.lang.String holderRemarkGet = null;
        boolean holderFinishedStatusBoolean = false;
        ObservableField<String> holderRemark = null;
        android.graphics.drawable.Drawable holderFinishedStatusBooleanExamineSaasIconCheckedExamineSaasIconNoticeCarConditionItemStatusIvGetContext = null;
        ObservableField<String> holderTitle = null;
        java.lang.String carConditionItemStatusTvResourcesGetStringHolderFinishedStatusBooleanCarConditionFinishedCarConditionUnfinished = null;
        ObservableBoolean holderFinishedStatus = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is remark (0x1), holder (0x8) or full rebind (0x10); a title-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (holder != null) {
                        // read holder.remark
                        holderRemark = holder.getRemark();
                    }
                    // This runs even when the result is null, so the listener on an old holder's
                    // remark is dropped and that field can no longer mark this item dirty.
                    updateRegistration(0, holderRemark);


                // With no holder or no remark field the text stays null, and null is what tvRemark
                // receives.
                if (holderRemark != null) {
                    // read holder.remark.get()
                    holderRemarkGet = holderRemark.get();
                }
            }
            // 0x1a is title (0x2), holder or full rebind, and it re-registers slot 1 the same way.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (holder != null) {
                        // read holder.title
                        holderTitle = holder.getTitle();
                    }
                    updateRegistration(1, holderTitle);


                if (holderTitle != null) {
                    // read holder.title.get()
                    holderTitleGet = holderTitle.get();
                }
            }
            // 0x1c is status (0x4), holder or full rebind; the two drawables, the colour and the
            // string below all derive from the one boolean.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (holder != null) {
                        // read holder.finishedStatus
                        holderFinishedStatus = holder.getFinishedStatus();
                    }
                    updateRegistration(2, holderFinishedStatus);


                // With no holder or no field the boolean stays false, which selects the grey
                // arrow, the notice icon, the gray3 colour and the unfinished string.
                if (holderFinishedStatus != null) {
                    // read holder.finishedStatus.get()
                    holderFinishedStatusBoolean = holderFinishedStatus.get();
                }
            // Example: a status-only change gives 0x4, which becomes 0x1544 when the status is
            // true and 0xaa4 when false. These bits record the branch taken for each derived value
            // and fall outside the masks tested afterwards.
            if((dirtyFlags & 0x1cL) != 0) {
                if(holderFinishedStatusBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read holder.finishedStatus.get() ? @drawable/examine_saas_arrow_right_green : @drawable/examine_saas_arrow_right_gray
                holderFinishedStatusBooleanExamineSaasArrowRightGreenExamineSaasArrowRightGrayCarConditionItemArrowIvGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(carConditionItemArrowIv.getContext(), ((holderFinishedStatusBoolean) ? R.drawable.examine_saas_arrow_right_green : R.drawable.examine_saas_arrow_right_gray));
                // read holder.finishedStatus.get() ? @drawable/examine_saas_icon_checked : @drawable/examine_saas_icon_notice
                holderFinishedStatusBooleanExamineSaasIconCheckedExamineSaasIconNoticeCarConditionItemStatusIvGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(carConditionItemStatusIv.getContext(), ((holderFinishedStatusBoolean) ? R.drawable.examine_saas_icon_checked : R.drawable.examine_saas_icon_notice));
                // read holder.finishedStatus.get() ? @color/examine_saas_text_green : @color/examine_saas_text_gray3
                holderFinishedStatusResourcesGetColorHolderFinishedStatusInt0x1ExamineSaasTextGreenExamineSaasTextGray3 = ((holderFinishedStatusBoolean) ? (getColorFromResource(carConditionItemStatusTv, R.color.examine_saas_text_green)) : (getColorFromResource(carConditionItemStatusTv, R.color.examine_saas_text_gray3)));
                // read holder.finishedStatus.get() ? @string/car_condition_finished : @string/car_condition_unfinished
                carConditionItemStatusTvResourcesGetStringHolderFinishedStatusBooleanCarConditionFinishedCarConditionUnfinished = carConditionItemStatusTv.getResources().getString((holderFinishedStatusBoolean) ? R.string.car_condition_finished : R.string.car_condition_unfinished);
            }
        }
        // Both icons and the status text and its colour are set together, so they always reflect
        // the same boolean.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carConditionItemArrowIv, holderFinishedStatusBooleanExamineSaasArrowRightGreenExamineSaasArrowRightGrayCarConditionItemArrowIvGetContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.carConditionItemStatusIv, holderFinishedStatusBooleanExamineSaasIconCheckedExamineSaasIconNoticeCarConditionItemStatusIvGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carConditionItemStatusTv, carConditionItemStatusTvResourcesGetStringHolderFinishedStatusBooleanCarConditionFinishedCarConditionUnfinished);
            this.carConditionItemStatusTv.setTextColor(holderFinishedStatusResourcesGetColorHolderFinishedStatusInt0x1ExamineSaasTextGreenExamineSaasTextGray3);
        }
        // Only title, holder or full-rebind bits rewrite the title text; a remark or status change
        // leaves it alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carConditionItemTextTv, holderTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, holderRemarkGet);
        }
    }
    // bits 0x1, 0x2, 0x4, 0x8: holder.remark, holder.title, holder.finishedStatus, holder; bit 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
