/*
 * Binds the question-list layout, whose root LinearLayout holds a question TextView and a
 * RecyclerView, and passes those views to the base binding as fields. Construction maps the
 * inflated tree into a three-slot array, clears the root's tag, then marks a full rebind. There
 * are no variables to bind, so executeBindings only clears the dirty bits.
 */
package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutQuestionListBindingImpl extends LayoutQuestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(61634);
        sIncludes = null;
        // Views found by id rather than by layout tag, each paired with its slot in the bindings
        // array: the TextView goes to slot 1, the RecyclerView to slot 2, and slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question, 1);
        sViewsWithIds.put(R.id.rv_question_list, 2);
        AppMethodBeat.o(61634);
    }

    public LayoutQuestionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61610);
        AppMethodBeat.o(61610);
    }
    private LayoutQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(61616);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // the single full-rebind bit.
        this.mDirtyFlags = -1L;
        this.lyQuestionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(61616);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61620);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(61620);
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
        // Reports every variable id as set, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags;
}
