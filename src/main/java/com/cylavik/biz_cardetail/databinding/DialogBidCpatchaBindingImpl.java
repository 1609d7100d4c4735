/*
 * Binds the bid captcha dialog layout. A CpatchaEntity fills the title, subtitle and button texts,
 * and whether it is null drives the visibility of the inner ConstraintLayout. A checkResult string
 * fills the result text, and whether it is empty drives that view's visibility. Each setter
 * records its change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views tied to the bits that are set. The view model
 * is stored but never bound to a view.
 */
package com.cylavik.biz_cardetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.bid.cpatcha.BidCpatchaViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogBidCpatchaBindingImpl extends DialogBidCpatchaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no bound expression to fixed slots 6 to 9 of the
     * bindings array, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        AppMethodBeat.i(156055);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bidCpatchaDialogCloseIV, 6);
        sViewsWithIds.put(R.id.bidCpatchaDialogContentET, 7);
        sViewsWithIds.put(R.id.bidCpatchaDialogContentIV, 8);
        sViewsWithIds.put(R.id.bidCpatchaDialogRefreshIcon, 9);
        AppMethodBeat.o(156055);
    }
    /**
     * Sizes the bindings array at 10, one slot per view this binding holds, and hands the filled
     * array to the private constructor.
     */
    public DialogBidCpatchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156033);
        AppMethodBeat.o(156033);
    }
    private DialogBidCpatchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: each cast must match the view stored at that index. For example,
        // slot 6 is the ImageView mapped from R.id.bidCpatchaDialogCloseIV.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(156035);
        // Starts with every bit set. invalidateAll below narrows this to 0x8, which still makes
        // the first executeBindings run every branch.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Drops the binding tags that mapBindings used to find these views.
        this.bidCpatchaDialogCommandTV.setTag(null);
        this.bidCpatchaDialogResultTV.setTag(null);
        this.bidCpatchaDialogSubTitleTV.setTag(null);
        this.bidCpatchaDialogTitleTV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156035);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(156038);
            synchronized(this) {
                    // 0x8 is the full-refresh bit. It lies in both masks checked by
                    // executeBindings (0x9 and 0xa), so every view is rewritten on the next pass.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
            AppMethodBeat.o(156038);
        } finally {
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x8, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(156045);
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell the variable belongs to
        // another binding. A value of the wrong type throws ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((com.cylavik.cspsdk.model.entity.CpatchaEntity) variable);
        }
        else if (BR.checkResult == variableId) {
            setCheckResult((String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.cylavik.biz_cardetail.bid.cpatcha.BidCpatchaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(156045);
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.cylavik.cspsdk.model.entity.CpatchaEntity Entity) {
        try {
            AppMethodBeat.i(156046);
            this.mEntity = Entity;
            synchronized(this) {
                    // Bit 0x1 marks the entity as changed. It is ORed in so that a pending
                    // checkResult bit survives until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.entity);
            super.requestRebind();
            AppMethodBeat.o(156046);
        } finally {
        }
    }
    @Override
    public void setCheckResult(@Nullable String CheckResult) {
        try {
            AppMethodBeat.i(156048);
            this.mCheckResult = CheckResult;
            synchronized(this) {
                    // Bit 0x2 marks checkResult as changed, leaving other pending bits in place.
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.checkResult);
            super.requestRebind();
            AppMethodBeat.o(156048);
        } finally {
        }
    }
    @Override
    public void setViewmodel(@Nullable BidCpatchaViewModel Viewmodel) {
        // Only stores the view model: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to here.
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(156053);
            long dirtyFlags = 0;
            synchronized(this) {
                // Copies and clears under the lock, so a setter running during binding sets fresh
                // bits for the next pass instead of having them wiped.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity.subTitle
            java.lang.String entitySubTitle = null;
            // entity.button
            java.lang.String entityButton = null;
            // entity
            com.cylavik.cspsdk.model.entity.CpatchaEntity entity = mEntity;
            // checkResult
            java.lang.String checkResult = mCheckResult;
            // entity.title
            java.lang.String entityTitle = null;
            // TextUtils.isEmpty(checkResult)
            boolean androidUtilTextUtilsIsEmptyCheckResult = false;


            // 0x9 covers an entity change or a full refresh. With a null entity, the three strings
            // stay null and the visibility flag stays false.
            if ((dirtyFlags & 0x9L) != 0) {
                if(entity != null) {
                    // read entity.subTitle
                    entitySubTitle = entity.subTitle;
                    // read entity.button
                    entityButton = entity.button;
                    // read entity.title
                    entityTitle = entity.title;
                }


                // read entity != null
                entityJavaLangObjectNull = (entity) != (null);
            }
            // Example: after setCheckResult(""), the flags are 0x2. This test passes (0x2 & 0xa is
            // nonzero) and isEmpty is true, while the 0x9 test fails, so the entity views are
            // untouched.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read TextUtils.isEmpty(checkResult)
                    androidUtilTextUtilsIsEmptyCheckResult = android.text.TextUtils.isEmpty(checkResult);
            }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidCpatchaDialogCommandTV, entityButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidCpatchaDialogSubTitleTV, entitySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidCpatchaDialogTitleTV, entityTitle);
            // Passes whether an entity is present to ViewBindings.setVisible for the inner
            // ConstraintLayout.
            ViewBindings.setVisible(this.mboundView1, entityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidCpatchaDialogResultTV, checkResult);
            // A null or empty result still has its text set, then passes false to
            // ViewBindings.setVisible for the result view.
            ViewBindings.setVisible(this.bidCpatchaDialogResultTV, !androidUtilTextUtilsIsEmptyCheckResult);
        }
            AppMethodBeat.o(156053);
        } finally {
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
