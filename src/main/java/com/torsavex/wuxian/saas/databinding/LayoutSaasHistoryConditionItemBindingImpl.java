/*
 * Binds one history-condition list item to three variables: a position string, a BaseInfo record
 * and a bottom margin. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later rewrites only the views whose mask matches the pending bits. Views
 * that show bound values sit in slots 0–10 of the bindings array, and the rest are placed by id in
 * slots 11–16. No observable fields are registered, so the item only refreshes through a setter or
 * invalidateAll.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.report.history.CheckHistoryConditionBean;

public class LayoutSaasHistoryConditionItemBindingImpl extends LayoutSaasHistoryConditionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views without a bound value to slots 11–16 of the bindings array
        // so mapBindings can place them; slots 0–10 are filled from the binding tags on the views
        // themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_report, 11);
        sViewsWithIds.put(R.id.tv_clue_id, 12);
        sViewsWithIds.put(R.id.tv_recheck_id, 13);
        sViewsWithIds.put(R.id.barrier_clue_id, 14);
        sViewsWithIds.put(R.id.view_clue_id, 15);
        sViewsWithIds.put(R.id.rv_condition, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public LayoutSaasHistoryConditionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 17-slot array (indices 0–16);
        // every index cast in the private constructor must fall inside that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutSaasHistoryConditionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because this item registers no observable fields; the remaining
        // arguments hand the base class its views from slots 1, 2 and 11–16.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find the view, so the
        // tag no longer carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClueIdContent.setTag(null);
        this.tvRecheckContent.setTag(null);
        // Links this binding to the root view so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x8 appears in all three masks in executeBindings
        // (0xa, 0xc, 0x9), so one full pass rewrites every bound view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending bits are cleared only at the start of executeBindings, so this stays true from
        // any setter until the next binding pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not use. A wrongly
        // typed value throws ClassCastException, and a null marginBottom throws
        // NullPointerException when it is unboxed to int.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((String) variable);
        }
        else if (BR.basicInfo == variableId) {
            setBasicInfo((CheckHistoryConditionBean.BaseInfo) variable);
        }
        else if (BR.marginBottom == variableId) {
            setMarginBottom((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable String Position) {
        // The field is written before the bit is set, so executeBindings, which reads mPosition
        // after taking the flags, sees the new value; bit 0x1 matches only the 0x9 mask.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setBasicInfo(@Nullable CheckHistoryConditionBean.BaseInfo BasicInfo) {
        this.mBasicInfo = BasicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.basicInfo);
        super.requestRebind();
    }
    public void setMarginBottom(int MarginBottom) {
        // Bit 0x4 matches only the 0xc mask, so a margin change touches just the root layout.
        this.mMarginBottom = MarginBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.marginBottom);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration here, so no field change can need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass sets a
        // fresh bit and schedules another rebind instead of being lost. Example: after only
        // setPosition the flags are 0x1, which fails the 0xa and 0xc tests and passes 0x9, so only
        // mboundView10 changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        int marginBottom = mMarginBottom;
        java.lang.String basicInfoScoreLevel = null;
        java.lang.String basicInfoLicenseDate = null;
        java.lang.String message = null;
        java.lang.String basicInfoCarName = null;
        java.lang.String basicInfoRecheckTaskId = null;
        CheckHistoryConditionBean.BaseInfo basicInfo = mBasicInfo;
        int basicInfoRecheckTaskIdInt = 0;
        int basicInfoClueId = 0;
        java.lang.String basicInfoClueIdInt = null;
        java.lang.String basicInfoCreatedAt = null;
        java.lang.String basicInfoRoadHaul = null;
        boolean basicInfoRemarkIsEmpty = false;
        java.lang.String basicInfoEvaluatorName = null;
        int basicInfoRemarkVISIBLEGONE = 0;

        // 0xa is the basicInfo bit (0x2) or a full refresh (0x8). With a null basicInfo the two
        // ints stay 0, so the clue and recheck views show "0". The string views receive null, and
        // the null remark counts as empty, so mboundView7 becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (basicInfo != null) {
                    // read basicInfo.roadHaul
                    basicInfoRoadHaul = basicInfo.roadHaul;
                    // read basicInfo.scoreLevel
                    basicInfoScoreLevel = basicInfo.scoreLevel;
                    // read basicInfo.licenseDate
                    basicInfoLicenseDate = basicInfo.licenseDate;
                    // read basicInfo.carName
                    basicInfoCarName = basicInfo.carName;
                    // read basicInfo.recheckTaskId
                    basicInfoRecheckTaskIdInt = basicInfo.recheckTaskId;
                    // read basicInfo.clueId
                    basicInfoClueId = basicInfo.clueId;
                    // read basicInfo.createdAt
                    basicInfoCreatedAt = basicInfo.createdAt;
                    // read basicInfo.remark
                    message = basicInfo.remark;
                    // read basicInfo.evaluatorName
                    basicInfoEvaluatorName = basicInfo.evaluatorName;
                }


                // read String.valueOf(basicInfo.recheckTaskId)
                basicInfoRecheckTaskId = java.lang.String.valueOf(basicInfoRecheckTaskIdInt);
                // read String.valueOf(basicInfo.clueId)
                basicInfoClueIdInt = java.lang.String.valueOf(basicInfoClueId);


                // read TextUtils.isEmpty(basicInfo.remark)
                basicInfoRemarkIsEmpty = android.text.TextUtils.isEmpty(message);
            if((dirtyFlags & 0xaL) != 0) {
                if(basicInfoRemarkIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(basicInfo.remark) ? View.GONE : View.VISIBLE
                basicInfoRemarkVISIBLEGONE = ((basicInfoRemarkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the margin bit or a full refresh; if the margin was never set the adapter
        // receives 0.
        if ((dirtyFlags & 0xcL) != 0) {

                com.torsavex.wuxian.saas.bindingadapter.SaasBindingAdapter.setMarginBottom(this.mboundView0, marginBottom);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 is the position bit or a full refresh; a null position is passed to the text
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, position);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Every BaseInfo-derived view is rewritten together because the record is tracked as a
            // single variable, not field by field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, basicInfoCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, basicInfoEvaluatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, basicInfoCarName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, basicInfoRoadHaul);
            this.mboundView7.setVisibility(basicInfoRemarkVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, basicInfoLicenseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, basicInfoScoreLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClueIdContent, basicInfoClueIdInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecheckContent, basicInfoRecheckTaskId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): basicInfo
        flag 2 (0x4L): marginBottom
        flag 3 (0x8L): null
        flag 4 (0x10L): remark.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): remark.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
