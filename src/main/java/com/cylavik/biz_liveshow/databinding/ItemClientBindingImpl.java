package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

/**
 * Binds one client item: unread count and title text, a green or black background on llContainer
 * from isChecked, and the mic icon's visibility from showMic.
 */
public class ItemClientBindingImpl extends ItemClientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(57164);
        sIncludes = null;
        // card_point has no binding expression, so it is found by id and lands in slot 5 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_point, 5);
        AppMethodBeat.o(57164);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5. The constructor below casts each slot to a fixed view type,
        // so a layout change must keep these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(57123);
        AppMethodBeat.o(57123);
    }
    private ItemClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(57125);
        // Every bit is set so nothing reads as clean before invalidateAll runs.
        this.mDirtyFlags = -1L;
        // Clearing tags on bound views drops the markers used to find them while mapping.
        // card_point is not touched because it was found by id.
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPoint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(57125);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(57128);
        synchronized(this) {
                // 0x10 means rebind everything. The per-variable bits are 0x1 unReadCount, 0x2
                // title, 0x4 isChecked and 0x8 showMic.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
        AppMethodBeat.o(57128);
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
        AppMethodBeat.i(57135);
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException.
        if (BR.unReadCount == variableId) {
            setUnReadCount((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isChecked == variableId) {
            // The setter takes a primitive, so a null Boolean here throws NullPointerException on
            // unboxing. The same holds for showMic.
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.showMic == variableId) {
            setShowMic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(57135);
        return variableSet;
    }

    @Override
    public void setUnReadCount(@Nullable java.lang.String UnReadCount) {
        AppMethodBeat.i(57138);
        this.mUnReadCount = UnReadCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unReadCount);
        super.requestRebind();
        AppMethodBeat.o(57138);
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        AppMethodBeat.i(57141);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
        AppMethodBeat.o(57141);
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        AppMethodBeat.i(57146);
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
        AppMethodBeat.o(57146);
    }
    @Override
    public void setShowMic(boolean ShowMic) {
        AppMethodBeat.i(57147);
        this.mShowMic = ShowMic;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMic);
        super.requestRebind();
        AppMethodBeat.o(57147);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(57161);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass marks new work instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every view in this pass sees the same values.
        java.lang.String UnReadCount = mUnReadCount;
        java.lang.String Title = mTitle;
        boolean IsChecked = mIsChecked;
        boolean ShowMic = mShowMic;
        android.graphics.drawable.Drawable bgRectCircleGreenLlContainerAndroidDrawableIsCheckedBgRectCircleGreenLlContainerAndroidDrawableBgRectCircleBlack = null;
        int showMicVISIBLEVISIBLEGone = 0;

        // 0x14 is isChecked (0x4) or full rebind (0x10). For example, calling only setTitle leaves
        // 0x2, so the drawable is not reloaded.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(IsChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read IsChecked ? @drawable/bg_rect_circle_green : @drawable/bg_rect_circle_black
            bgRectCircleGreenLlContainerAndroidDrawableIsCheckedBgRectCircleGreenLlContainerAndroidDrawableBgRectCircleBlack = AppCompatResources.getDrawable(llContainer.getContext(), IsChecked? R.drawable.bg_rect_circle_green : R.drawable.bg_rect_circle_black);
        }
        // 0x18 is showMic (0x8) or full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(ShowMic) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read ShowMic ? android.view.View.VISIBLE : android.view.View.GONE
            showMicVISIBLEVISIBLEGone = (ShowMic) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.llContainer, bgRectCircleGreenLlContainerAndroidDrawableIsCheckedBgRectCircleGreenLlContainerAndroidDrawableBgRectCircleBlack);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // GONE rather than INVISIBLE, so the hidden icon takes no space.
            this.mboundView2.setVisibility(showMicVISIBLEVISIBLEGone);
        }
        // 0x11 and 0x12 pair each text's own bit with the full-rebind bit. A null string leaves
        // the TextView empty.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoint, UnReadCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
        AppMethodBeat.o(57161);
    }
}
