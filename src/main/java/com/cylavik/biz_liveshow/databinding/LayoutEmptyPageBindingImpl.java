/*
 * Drives the empty-page views from a NoDataHolder. Its status ObservableInt chooses which of the
 * container, progress bar, message and retry views are visible, and its text ObservableField
 * supplies the message. setHolder, a change to either observable and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the groups whose bits are set, and re-registers listeners on the
 * observables the current holder exposes. onFieldChange routes listener callbacks by local field
 * ids 0 (status) and 1 (text), the ids that executeBindings registers.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.liveshow.ui.NoDataHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutEmptyPageBindingImpl extends LayoutEmptyPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their binding tags; the casts
        // below expect the container at slot 0, the progress bar at 1, the message at 2 and retry
        // at 3.
        sViewsWithIds = null;
    }
    /**
     * Progress bar from slot 1; it is visible only while status equals 23004.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    // 0x1: Holder.status, 0x2: Holder.text, 0x4: Holder, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public LayoutEmptyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61244);
        AppMethodBeat.o(61244);
    }
    private LayoutEmptyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots for the two observables: status at id 0 and text at id 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(61245);
        this.llNoData.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMessage.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8, which both recompute masks (0xd and 0xe) contain, so the
        // first pass fills in both visibility and text.
        invalidateAll();
        AppMethodBeat.o(61245);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61246);
        synchronized(this) {
                // 0x8 alone forces every group to recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(61246);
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
        AppMethodBeat.i(61247);
        boolean variableSet = true;
        // Only the Holder id is accepted; any other id returns false to tell the caller this
        // binding has no such variable.
        if (BR.Holder == variableId) {
            // A non-null value that is not a NoDataHolder makes this cast throw
            // ClassCastException.
            setHolder((NoDataHolder) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(61247);
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable NoDataHolder Holder) {
        AppMethodBeat.i(61249);
        this.mHolder = Holder;
        synchronized(this) {
            // 0x4 is in both masks, so a new holder recomputes visibility and text and moves the
            // listeners over to its observables.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's own Holder property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.Holder);
        super.requestRebind();
        AppMethodBeat.o(61249);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(61250);
        // The ids match the updateRegistration calls in executeBindings (0 for status, 1 for
        // text); any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                boolean onChangeHolderStatus = onChangeHolderStatus((androidx.databinding.ObservableInt) object, fieldId);
                AppMethodBeat.o(61250);
                return onChangeHolderStatus;
            case 1 :
                boolean onChangeHolderText = onChangeHolderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(61250);
                return onChangeHolderText;
        }
        AppMethodBeat.o(61250);
        return false;
    }
    private boolean onChangeHolderStatus(androidx.databinding.ObservableInt Holder_status, int fieldId) {
        // ObservableInt and ObservableField report set calls with BR._all, so any other field id
        // is ignored; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderText(androidx.databinding.ObservableField<java.lang.String> Holder_text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the text group, so a text change does not recompute visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(61258);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the rest of
            // this method sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holderText = null;
        androidx.databinding.ObservableField<java.lang.String> holderText1 = null;
        com.cylavik.liveshow.ui.NoDataHolder holder = mHolder;
        androidx.databinding.ObservableInt holderStatus = null;
        int holderStatusGet = 0;
        int llNoDataVisibility = 0;
        int mboundView1Visibility = 0;
        int tvMessageVisibility = 0;
        int tvRetryVisibility = 0;

        // 0xf covers all four input bits; with none of them set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is status, holder or invalidate-all, the bits that can change the status
                // value.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (holder != null) {
                        // read Holder.status
                        holderStatus = holder.status;
                    }
                    // When the holder or its status is missing, null is passed, which removes any
                    // listener left on an earlier holder's status.
                    updateRegistration(0, holderStatus);

                    // read Holder.status.get()
                    holderStatusGet = holderStatus != null ? holderStatus.get() : 0;
                    // A missing holder or status was read as 0 above, which matches none of the
                    // compared values.
                    boolean holderStatusNot23004 = holderStatusGet != 23004;
                    boolean holderStatusIs23002 = holderStatusGet == 23002;
                    boolean holderStatusIs23004 = holderStatusGet == 23004;
                    boolean holderStatusNot23003 = holderStatusGet != 23003;
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= holderStatusNot23004 ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= holderStatusIs23002 ? 0x800L : 0x400L;
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= holderStatusIs23004 ? 0x20L : 0x10L;
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= holderStatusNot23003 ? 0x80L : 0x40L;
                    }
                    // Worked example: status 23004 gives message GONE, retry GONE, progress
                    // VISIBLE and container VISIBLE; 23002 gives message, retry and container
                    // VISIBLE with progress GONE; 23003 hides only the container among the three
                    // non-progress views; 0 shows just the message and container.
                    tvMessageVisibility = holderStatusNot23004 ? android.view.View.VISIBLE : android.view.View.GONE;
                    tvRetryVisibility = holderStatusIs23002 ? android.view.View.VISIBLE : android.view.View.GONE;
                    mboundView1Visibility = holderStatusIs23004 ? android.view.View.VISIBLE : android.view.View.GONE;
                    llNoDataVisibility = holderStatusNot23003 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0xe is text, holder or invalidate-all.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (holder != null) {
                        // read Holder.text
                        holderText1 = holder.text;
                    }
                    // As with status, registering null removes the listener from a previous
                    // holder's text field.
                    updateRegistration(1, holderText1);

                    // read Holder.text.get()
                    holderText = holderText1 != null ? holderText1.get() : null;
                }
        }
        // Views are updated only for groups recomputed above, so a text-only change leaves
        // visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.llNoData.setVisibility(llNoDataVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.tvMessage.setVisibility(tvMessageVisibility);
            this.tvRetry.setVisibility(tvRetryVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When there is no holder or no text field, null reaches the adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, holderText);
        }
        AppMethodBeat.o(61258);
    }
}
