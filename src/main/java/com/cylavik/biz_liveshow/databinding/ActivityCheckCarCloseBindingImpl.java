/*
 * Concrete binding for activity_check_car_close with no binding expressions: it finds its four
 * child views by id, stores the LiveEndDetail passed to setData, and watches no observable fields.
 * executeBindings only clears the dirty mask, so no view is written by this class.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.liveshow.model.LiveEndDetail;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class ActivityCheckCarCloseBindingImpl extends ActivityCheckCarCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCheckCarCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: slot 0 is the root LinearLayout and slots 1 to 4 come from the id map
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(55984);
        AppMethodBeat.o(55984);
    }

    private ActivityCheckCarCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots; the array slots match sViewsWithIds, e.g. R.id.tv_close
        // maps to slot 4, passed as tvClose.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        AppMethodBeat.i(55988);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root LinearLayout's tag is cleared before setRootTag; the child views are left
        // as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(55988);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(55993);
            synchronized (this) {
                try {
                    // Bit 2 is the only flag used; hasPendingBindings reports true from here until
                    // the next executeBindings clears it.
                    this.mDirtyFlags = 2;
                } catch (Throwable th) {
                    AppMethodBeat.o(55993);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(55993);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        AppMethodBeat.i(55998);
        variableSet = true;
        if (BR.data != variableId) {
            variableSet = false;
        } else {
            setData((LiveEndDetail) variable);
        }
        AppMethodBeat.o(55998);
        return variableSet;
    }

    @Override
    public void setData(@Nullable LiveEndDetail Data) {
        // Stores only: no dirty bit, no notifyPropertyChanged and no rebind request, matching an
        // executeBindings that writes nothing.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, so hasPendingBindings turns false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        AppMethodBeat.i(56006);
        sIncludes = null;
        // Maps each child view id to its slot in the mapBindings array; ids not listed here are
        // not collected.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_live_time, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        AppMethodBeat.o(56006);
    }
}
