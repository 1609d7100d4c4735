/*
 * Concrete binding for the exam report image item that turns the enabled flag into the container's
 * right padding. setEnabled stores the value, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets 0x2. executeBindings reacts to either bit, unboxes the flag, and picks
 * dimen_18dp when it is true and dimen_10dp otherwise.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;

public class ExamReportImageBindingImpl extends ExamReportImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // error_image takes index 1; index 0 is the root LinearLayout, which serves as container.
        sViewsWithIds.put(R.id.error_image, 1);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ExamReportImageBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
                // Bit 0x1 is the enabled flag. The 0x3 mask in executeBindings also catches a full
                // invalidation (0x2).
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;

        boolean javaLangObjectNullBoolean = false;
        float containerDimen18dpContainerDimen10dp = 0.0f;

        // safeUnbox turns a null Boolean into false, so null and false both give the narrow
        // padding. For example, enabled = null becomes false, which selects dimen_10dp.
        if ((dirtyFlags & 0x3L) != 0) {
            // read com.cylavik.biz_cardetail.binding.ExamReportImageBinding.enabled
            javaLangObjectNullBoolean = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x3L) != 0) {
            if(javaLangObjectNullBoolean) {
                    dirtyFlags |= 0x8L;
            } else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read javaLangObjectNullBoolean ? @dimen/dimen_18dp : @dimen/dimen_10dp
            containerDimen18dpContainerDimen10dp = ((javaLangObjectNullBoolean) ? (container.getResources().getDimension(R.dimen.dimen_18dp)) : (container.getResources().getDimension(R.dimen.dimen_10dp)));
        }
        // getDimension returns a pixel value as a float, scaled for the display. The adapter then
        // applies it as the container's right padding.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPaddingRight(this.container, containerDimen18dpContainerDimen10dp);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so a full invalidation recomputes the padding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Local field count 0, because enabled is a plain variable rather than an observable.
     */
    private ExamReportImageBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The root container's tag from mapping is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default :
                    return false;
        }
    }
}
