/*
 * Implements the seller-info binding. The setters store count or desc, mark a dirty bit and
 * request a rebind, and executeBindings later turns those values into view state. The count
 * decides how many of the five thumbnails show, whether the row is visible and which drawable the
 * fifth thumbnail uses; desc becomes the user-count text. Dirty bits are read and cleared together
 * under the object's lock, so a setter called during a pass is handled in the next one.
 * invalidateAll sets the full-rebind bit, which both update masks include.
 */
package com.cylavik.biz_liveshow.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutSellerinfoBindingImpl extends LayoutSellerinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(61705);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the seller-click TextView is found by id, at slot 8. The other views reach slots 1
        // to 7 through layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_seller_click, 8);
        AppMethodBeat.o(61705);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSellerinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61657);
        AppMethodBeat.o(61657);
    }
    private LayoutSellerinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        AppMethodBeat.i(61662);
        this.mDirtyFlags = -1L;
        // Views reached by tag have their tags cleared here. tvSellerClick was found by id, so its
        // tag is left alone.
        this.ivPicFive.setTag(null);
        this.ivPicFour.setTag(null);
        this.ivPicOne.setTag(null);
        this.ivPicThree.setTag(null);
        this.ivPicTwo.setTag(null);
        this.llHor.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserCount.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(61662);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61666);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(61666);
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
        AppMethodBeat.i(61674);
        if (BR.desc == variableId) {
            setDesc((String) variable);
        }
        else if (BR.count == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws at this point.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(61674);
        return variableSet;
    }

    @Override
    public void setCount(int Count) {
        AppMethodBeat.i(61679);
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x2 marks count. It falls inside the 0x6 mask in executeBindings, so the
            // thumbnails and row are recomputed but the text is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
        AppMethodBeat.o(61679);
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        AppMethodBeat.i(61677);
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x1 marks desc. Only the 0x5 mask includes it, so only the user-count text is
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
        AppMethodBeat.o(61677);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(61704);
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits that setters set after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String desc = mDesc;
        int count = mCount;
        // These defaults matter only when the 0x6 branch is skipped, and the view writes that
        // would use them are skipped as well.
        Drawable ivPicFiveDrawable = null;
        int ivPicOneVisibility = 0;
        int ivPicThreeVisibility = 0;
        int ivPicFiveVisibility = 0;
        int ivPicTwoVisibility = 0;
        int llHorVisibility = 0;
        int ivPicFourVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // Worked example: count 3 makes the first three thumbnails VISIBLE, the fourth GONE
            // and the fifth INVISIBLE, keeps the row VISIBLE, and gives the fifth thumbnail
            // iv_photo_two. Count 7 shows all five with iv_photo_more. Count 0 or less hides the
            // row as INVISIBLE.
            boolean countAtLeast2 = count >= 2;
            boolean countPositive = count > 0;
            boolean countAtLeast4 = count >= 4;
            // For an int, count >= 1 and count > 0 always agree, so ivPicOne and the row turn on
            // together.
            boolean countAtLeast1 = count >= 1;
            boolean countAtLeast3 = count >= 3;
            boolean countAtLeast5 = count >= 5;
            boolean countAboveFive = count > 5;

            // record the branch taken for each condition in the dirty flags
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countAtLeast2 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countPositive ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countAtLeast4 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countAtLeast1 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countAtLeast3 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countAtLeast5 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countAboveFive ? 0x40L : 0x20L;
            }

            ivPicTwoVisibility = countAtLeast2 ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps the row's space in the layout when count is not positive, unlike the
            // GONE used for the first four thumbnails.
            llHorVisibility = countPositive ? View.VISIBLE : View.INVISIBLE;
            ivPicFourVisibility = countAtLeast4 ? View.VISIBLE : View.GONE;
            ivPicOneVisibility = countAtLeast1 ? View.VISIBLE : View.GONE;
            ivPicThreeVisibility = countAtLeast3 ? View.VISIBLE : View.GONE;
            // The fifth thumbnail also uses INVISIBLE, so its space stays reserved when fewer than
            // five are shown.
            ivPicFiveVisibility = countAtLeast5 ? View.VISIBLE : View.INVISIBLE;
            // Above five the fifth thumbnail switches to iv_photo_more; at exactly five it keeps
            // iv_photo_two.
            ivPicFiveDrawable = AppCompatResources.getDrawable(this.ivPicFive.getContext(),
                    countAboveFive ? R.drawable.iv_photo_more : R.drawable.iv_photo_two);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPicFive, ivPicFiveDrawable);
            this.ivPicFive.setVisibility(ivPicFiveVisibility);
            this.ivPicFour.setVisibility(ivPicFourVisibility);
            this.ivPicOne.setVisibility(ivPicOneVisibility);
            this.ivPicThree.setVisibility(ivPicThreeVisibility);
            this.ivPicTwo.setVisibility(ivPicTwoVisibility);
            this.llHor.setVisibility(llHorVisibility);
        }
        // Runs on a desc change or a full rebind; a count change alone leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserCount, desc);
        }
        AppMethodBeat.o(61704);
    }
    // 0x1: desc, 0x2: count, 0x4: full rebind
    private  long mDirtyFlags;
}
