/*
 * Binds a captcha dialog layout: a CpatchaEntity fills three text views and decides whether the
 * content layout is visible, and an input string fills subtitleView and shows it only when
 * non-empty. Setters store a value, set its dirty bit (entity 0x1, input text 0x2) and request a
 * rebind, and executeBindings later takes and clears the bits under the lock and updates only the
 * views tied to the set bits. invalidateAll sets bit 0x8, which both masks include, so every view
 * is refreshed once after construction. The presenter is only stored and never triggers a rebind.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class CpatchaDialogBinding extends CpatchaDialogBindingBase {

    // ----------------------------------------------------------------------
    // region IDs
    // ----------------------------------------------------------------------
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that have no binding expression to their slot in the array mapBindings fills,
     * so slots 6 to 9 hold the close icon, input, image and refresh icon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bidCpatchaDialogCloseIV, 6);
        sViewsWithIds.put(R.id.bidCpatchaDialogContentET, 7);
        sViewsWithIds.put(R.id.bidCpatchaDialogContentIV, 8);
        sViewsWithIds.put(R.id.bidCpatchaDialogRefreshIcon, 9);
    }

    // endregion IDs

    private long mDirtyFlags = -1;

    /**
     * Root FrameLayout (slot 0) and content layout (slot 1) are kept privately because only this
     * class binds to them.
     */
    @NonNull
    private final FrameLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mContentLayout;

    // ----------------------------------------------------------------------
    // region Initialize
    // ----------------------------------------------------------------------
    public CpatchaDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array: tagged bound views land at their
        // tag index and the ids listed above at their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CpatchaDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so slot 5 becomes titleView, 4
        // subtitleView, 3 buttonView and 2 detailView; changing the layout indexes means changing
        // these casts. localFieldCount is 0 because nothing observable is watched.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[5], (AppCompatEditText) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        this.detailView.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContentLayout.setTag(null);
        // Links this binding to the root view so the library can look it up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all bound views.
        invalidateAll();
    }

    // endregion Initialize

    // ----------------------------------------------------------------------
    // region Data binding implementation
    // ----------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter running during the pass sets a fresh bit and
        // is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.entity.CpatchaEntity entity = mEntity;
        java.lang.String inputText = mInputText;
        java.lang.String entitySubTitle = null;
        java.lang.String entityButton = null;
        java.lang.String entityTitle = null;
        boolean entityEntityNotNull = false;
        boolean hasInputText = false;
        // 0x9 is the entity bit plus the full-refresh bit; a null entity leaves all three strings
        // null, which clears the texts.
        if ((dirtyFlags & 0x9L) != 0) {
            if (entity != null) {
                // read entity.subTitle
                entitySubTitle = entity.subTitle;
                // read entity.button
                entityButton = entity.button;
                // read entity.title
                entityTitle = entity.title;
            }
            // Example: a null entity keeps this false, so the content layout is hidden; any entity
            // makes it visible.
            if (entity != null) {
                // read entity != null
                entityEntityNotNull = (entity) != (null);
            }
        }
        // 0xa covers the input text bit and the full-refresh bit, so setEntity alone (0x1) skips
        // this branch.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !TextUtils.isEmpty(inputText)
            hasInputText = !TextUtils.isEmpty(inputText);
        }

        // Writes the entity strings and the content layout visibility in one pass, so the views
        // match mEntity after every rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, entityButton);
            TextViewBindingAdapter.setText(this.buttonView, entitySubTitle);
            TextViewBindingAdapter.setText(this.detailView, entityTitle);
            ViewBindings.setVisible(this.mContentLayout, entityEntityNotNull);
        }
        // Example: setInputText("") sets 0x2; the text is cleared and hasInputText is false, which
        // hides subtitleView.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, inputText);
            ViewBindings.setVisible(this.subtitleView, hasInputText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the initial -1 and the 0x8 from
        // invalidateAll, until executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a BR id to its typed setter; the cast throws ClassCastException if the value has
        // the wrong type, and an unknown id returns false.
        boolean found = true;
        if (BR.entity == variableId) {
            setEntity((com.cylavik.cspsdk.model.entity.CpatchaEntity) variable);
        } else if (BR.inputText == variableId) {
            setInputText((java.lang.String) variable);
        } else if (BR.viewModel == variableId) {
            // The viewModel variable is stored as the presenter.
            setPresenter((com.cylavik.biz_cardetail.bid.cpatcha.CpatchaViewModel) variable);
        } else {
            found = false;
        }

        return found;
    }

    // endregion Data binding implementation

    // ----------------------------------------------------------------------
    // region Useful methods
    // ----------------------------------------------------------------------

    /**
     * Invalidates all variables, binding to be updated at the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; 0x8 alone still satisfies both
            // masks.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for the next frame rather than running it now.
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never require a rebind.
        return false;
    }

    // endregion Useful methods

    // ----------------------------------------------------------------------
    // region Setters and getters
    // ----------------------------------------------------------------------
    @Override
    public void setEntity(@Nullable com.cylavik.cspsdk.model.entity.CpatchaEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            // OR keeps other pending bits, so several setters before one frame coalesce into a
            // single pass.
            mDirtyFlags |= 0x1l;
        }
        // Tells listeners on this binding that the entity property changed.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String inputText) {
        this.mInputText = inputText;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.cylavik.biz_cardetail.bid.cpatcha.CpatchaViewModel presenter) {
        // No dirty bit and no rebind here: a new presenter changes no view until something else
        // triggers a pass.
        this.mPresenter = presenter;
    }

    // endregion Setters and getters
}
