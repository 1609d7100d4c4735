/*
 * Binds six variables of the buyer call-out window layout to its views: prompt, time, state and
 * client name text, one click listener, and a flag that shows or hides the bottom tip row. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears all bits under the instance lock, then pushes only the changed values
 * into the views. Bit 0x40 stands for a full refresh and is set by invalidateAll, so the first
 * pass after construction gives every view its values. The views are located once in the
 * constructor and held in final fields.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutWindowBuyerCallOutBindingImpl extends LayoutWindowBuyerCallOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The Matrix AppMethodBeat.i and .o calls mark method entry and exit for tracing and have
        // no effect on binding.
        AppMethodBeat.i(61896);
        sIncludes = null;
        // Only tv_cancel is located by its view id, at slot 8 of the bindings array. The other
        // slots are filled from tags in the layout, which the private constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 8);
        AppMethodBeat.o(61896);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutWindowBuyerCallOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 9 slots, and the private
        // constructor casts each slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61835);
        AppMethodBeat.o(61835);
    }
    private LayoutWindowBuyerCallOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(61842);
        this.mDirtyFlags = -1;
        this.ivMinimize.setTag(null);
        this.llBottomTip.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 6 a text view with no id. Both are kept as
        // private fields here rather than passed to the base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvCallPhone.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag links the root view back to this binding, so later lookups on that root can
        // find it.
        setRootTag(root);
        // Starts the first bind pass, which fills every view.
        invalidateAll();
        AppMethodBeat.o(61842);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(61847);
            synchronized(this) {
                    // Assigns rather than ORs the flags, because 0x40 alone makes every guard in
                    // executeBindings true: each mask there includes 0x40.
                    mDirtyFlags = 0x40L;
            }
            // Schedules a pass rather than running executeBindings here, so several changes made
            // close together can be applied in one pass.
            requestRebind();
            AppMethodBeat.o(61847);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout includes no nested bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(61857);
        // An unknown id leaves variableSet false so the caller can tell that the variable is not
        // in this layout. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.promptText == variableId) {
            setPromptText((String) variable);
        }
        else if (BR.currentTime == variableId) {
            setCurrentTime((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.clientName == variableId) {
            setClientName((String) variable);
        }
        else if (BR.showCall == variableId) {
            // The value stays a Boolean, so null can be passed; executeBindings treats null as
            // false.
            setShowCall((Boolean) variable);
        }
        else if (BR.stateText == variableId) {
            setStateText((String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(61857);
        return variableSet;
    }

    @Override
    public void setPromptText(@Nullable String PromptText) {
        try {
            AppMethodBeat.i(61860);
            this.mPromptText = PromptText;
            synchronized(this) {
                // The OR keeps bits from other setters that have not been bound yet, so several
                // changes made before one pass are all applied.
                mDirtyFlags |= 0x1L;
            }
            // Listeners registered on this binding hear of the change before the views are
            // updated, which happens only in the later pass.
            notifyPropertyChanged(BR.promptText);
            super.requestRebind();
            AppMethodBeat.o(61860);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    @Override
    public void setCurrentTime(@Nullable String CurrentTime) {
        try {
            AppMethodBeat.i(61866);
            this.mCurrentTime = CurrentTime;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.currentTime);
            super.requestRebind();
            AppMethodBeat.o(61866);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        try {
            AppMethodBeat.i(61868);
            this.mOnClick = OnClick;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.onClick);
            super.requestRebind();
            AppMethodBeat.o(61868);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    @Override
    public void setClientName(@Nullable String ClientName) {
        try {
            AppMethodBeat.i(61872);
            this.mClientName = ClientName;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.clientName);
            super.requestRebind();
            AppMethodBeat.o(61872);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    @Override
    public void setShowCall(@Nullable Boolean ShowCall) {
        try {
            AppMethodBeat.i(61876);
            this.mShowCall = ShowCall;
            synchronized(this) {
                // Bit 0x10 drives only llBottomTip's visibility.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.showCall);
            super.requestRebind();
            AppMethodBeat.o(61876);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    @Override
    public void setStateText(@Nullable String StateText) {
        try {
            AppMethodBeat.i(61880);
            this.mStateText = StateText;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(BR.stateText);
            super.requestRebind();
            AppMethodBeat.o(61880);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings()  {
        try {
            AppMethodBeat.i(61893);
            long dirtyFlags = 0;
            synchronized(this) {
                // Reading and clearing under the same lock the setters use means a setter that
                // runs during the pass sets its bit again and causes another pass, so its change
                // is not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            java.lang.String promptText = mPromptText;
            java.lang.String currentTime = mCurrentTime;
            android.view.View.OnClickListener onClick = mOnClick;
            java.lang.String clientName = mClientName;
            java.lang.Boolean showCall = mShowCall;
            int showCallViewVISIBLEViewGONE = 0;
            java.lang.String stateText = mStateText;
            // 0x50 is ShowCall (0x10) or full refresh (0x40). For example, setShowCall(null) sets
            // 0x10, safeUnbox gives false, the value becomes 8 (View.GONE) and bit 0x80 is added.
            // setShowCall(true) gives 0 (View.VISIBLE) and bit 0x100.
            if ((dirtyFlags & 0x50L) != 0) {
                // null ShowCall counts as false
                boolean showCallUnboxed = ViewDataBinding.safeUnbox(showCall);
                if ((dirtyFlags & 0x50L) != 0) {
                    if (showCallUnboxed) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read ShowCall ? View.VISIBLE : View.GONE
                showCallViewVISIBLEViewGONE = ((showCallUnboxed) ? (0) : (8));
            }
            // One listener serves both ivMinimize and tvCallPhone, so a null onClick clears the
            // listener on both.
            if ((dirtyFlags & 0x44L) != 0) {
                this.ivMinimize.setOnClickListener(onClick);
                this.tvCallPhone.setOnClickListener(onClick);
            }
            if ((dirtyFlags & 0x50L) != 0) {
                this.llBottomTip.setVisibility(showCallViewVISIBLEViewGONE);
            }
            // Each text view is set only when its own bit or the 0x40 refresh bit is present. For
            // example, setPromptText alone leaves flags at 0x1, so only mboundView6 changes and
            // the other texts are left as they were.
            if ((dirtyFlags & 0x41L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, promptText);
            }
            if ((dirtyFlags & 0x48L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, clientName);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, stateText);
            }
            if ((dirtyFlags & 0x42L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, currentTime);
            }
            AppMethodBeat.o(61893);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call T is inferred as an unchecked type, so checked exceptions pass through
        // unwrapped. The RuntimeException return type lets callers write throw rethrow(ex), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PromptText
        flag 1 (0x2L): CurrentTime
        flag 2 (0x4L): OnClick
        flag 3 (0x8L): ClientName
        flag 4 (0x10L): ShowCall
        flag 5 (0x20L): StateText
        flag 6 (0x40L): null
        flag 7 (0x80L): ShowCall false
        flag 8 (0x100L): ShowCall true
    flag mapping end*/
}
