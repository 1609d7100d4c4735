/*
 * Binds a title bar layout to five nullable variables: title icon visibility, back area
 * visibility, right text, right text visibility and title. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * writes only the views whose inputs changed. The constructor finds seven views in the root,
 * clears their tags and calls invalidateAll so that the first pass writes every bound view. Every
 * change to mDirtyFlags happens inside synchronized(this), so a setter running during a binding
 * pass cannot lose its bit.
 */
package com.torsavex.wuxian.saas.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class CommonTitleLayoutBindingImpl extends CommonTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views listed here have no bound values and are found by id; they fill slots 5
        // and 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.tv_upload, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommonTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested, indexes 0 to 6; the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Only the views that executeBindings writes to, plus the root, have their tags reset; the
        // two views found by id are left untouched.
        this.ivTitleIcon.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This must run last in the constructor so the first binding pass sees all view references
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost: bit 0x20 is in every mask
                // executeBindings checks (0x21, 0x22, 0x24, 0x2c, 0x30), so it forces each block
                // to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is still owed, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A known id with a value of the wrong type throws ClassCastException. An unknown id
        // returns false so the caller can tell the variable belongs elsewhere.
        boolean variableSet = true;
        if (BR.showTitleIcon == variableId) {
            setShowTitleIcon((Boolean) variable);
        }
        else if (BR.showLeftIcon == variableId) {
            setShowLeftIcon((Boolean) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((String) variable);
        }
        else if (BR.showRightText == variableId) {
            setShowRightText((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTitleIcon(@Nullable Boolean ShowTitleIcon) {
        // All five setters follow the same pattern with their own bit: 0x1 title icon, 0x2 left
        // icon, 0x4 right text, 0x8 show right text, 0x10 title. The value is stored before the
        // bit is set, so the next pass reads the new value.
        this.mShowTitleIcon = ShowTitleIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showTitleIcon);
        super.requestRebind();
    }
    @Override
    public void setShowLeftIcon(@Nullable Boolean ShowLeftIcon) {
        this.mShowLeftIcon = ShowLeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLeftIcon);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    @Override
    public void setShowRightText(@Nullable Boolean ShowRightText) {
        this.mShowRightText = ShowRightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showRightText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs after this
        // point sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showTitleIcon = mShowTitleIcon;
        Boolean showLeftIcon = mShowLeftIcon;
        String rightText = mRightText;
        Boolean showRightText = mShowRightText;
        String title = mTitle;
        boolean showLeftIconBoolean = false;
        boolean showTitleIconBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowRightText = false;
        boolean rightTextNotEmpty = false;
        boolean showRightTextAndRightTextNotEmpty = false;
        int viewVisibleTitleViewGone = 0;
        boolean titleIsEmptyTitleBoolean = false;
        int showTitleIconViewVisibleViewGone = 0;
        int showRightTextViewVisibleViewGone = 0;
        int showLeftIconViewVisibleViewGone = 0;

        // safeUnbox turns a null Boolean into false, so leaving showTitleIcon unset hides the icon
        // (GONE rather than INVISIBLE).
        if ((dirtyFlags & 0x21L) != 0) {
                    // read ViewDataBinding.safeUnbox(showTitleIcon)
                    showTitleIconBoolean = ViewDataBinding.safeUnbox(showTitleIcon);
                if((dirtyFlags & 0x21L) != 0) {
                    if(showTitleIconBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // read ViewDataBinding.safeUnbox(showTitleIcon) ? View.VISIBLE : View.GONE
            showTitleIconViewVisibleViewGone = ((showTitleIconBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                    // read ViewDataBinding.safeUnbox(showLeftIcon)
                    showLeftIconBoolean = ViewDataBinding.safeUnbox(showLeftIcon);
                if((dirtyFlags & 0x22L) != 0) {
                    if(showLeftIconBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read ViewDataBinding.safeUnbox(showLeftIcon) ? View.VISIBLE : View.GONE
            showLeftIconViewVisibleViewGone = ((showLeftIconBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x2c covers the show flag, the text and the full-refresh bit. Changing only
        // rightText therefore recomputes visibility too.
        if ((dirtyFlags & 0x2cL) != 0) {
                    // read ViewDataBinding.safeUnbox(showRightText)
                    androidxDatabindingViewDataBindingSafeUnboxShowRightText = ViewDataBinding.safeUnbox(showRightText);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowRightText) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // TextUtils.isEmpty treats null and "" alike: a title of null or "" hides tvTitle, while
        // "Home" shows it.
        if ((dirtyFlags & 0x30L) != 0) {
            // read TextUtils.isEmpty(title)
            titleIsEmptyTitleBoolean = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x30L) != 0) {
                if(titleIsEmptyTitleBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
            viewVisibleTitleViewGone = ((titleIsEmptyTitleBoolean) ? (View.GONE) : (View.VISIBLE));
        }

        // the right text is only checked while showRightText is true
        if ((dirtyFlags & 0x2000L) != 0) {
            rightTextNotEmpty = !TextUtils.isEmpty(rightText);
        }
        // Both conditions must hold for the right text to show. For example, showRightText true
        // with rightText "" gives GONE. showRightText false with "Save" also gives GONE, because
        // bit 0x2000 stays clear and rightTextNotEmpty keeps its false default.
        if ((dirtyFlags & 0x2cL) != 0) {
            // read safeUnbox(showRightText) ? !TextUtils.isEmpty(rightText) : false
            showRightTextAndRightTextNotEmpty = ((androidxDatabindingViewDataBindingSafeUnboxShowRightText) ? (rightTextNotEmpty) : (false));
            if((dirtyFlags & 0x2cL) != 0) {
                if(showRightTextAndRightTextNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            showRightTextViewVisibleViewGone = ((showRightTextAndRightTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // From here on the values computed above are applied; each view is touched only if a bit
        // in its mask is set.
        if ((dirtyFlags & 0x21L) != 0) {
                ivTitleIcon.setVisibility(showTitleIconViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                llBack.setVisibility(showLeftIconViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // The text is set whenever rightText changes, even if the view is hidden, so it is
                // already correct when it becomes visible.
                TextViewBindingAdapter.setText(this.tvRightText, rightText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                tvRightText.setVisibility(showRightTextViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Title text and visibility share mask 0x30 and always update together.
                TextViewBindingAdapter.setText(this.tvTitle, title);
                tvTitle.setVisibility(viewVisibleTitleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTitleIcon
        flag 1 (0x2L): showLeftIcon
        flag 2 (0x4L): rightText
        flag 3 (0x8L): showRightText
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(showRightText) && !TextUtils.isEmpty(rightText) is false
        flag 7 (0x80L): safeUnbox(showRightText) && !TextUtils.isEmpty(rightText) is true
        flag 8 (0x100L): safeUnbox(showLeftIcon) is false
        flag 9 (0x200L): safeUnbox(showLeftIcon) is true
        flag 10 (0x400L): TextUtils.isEmpty(title) is false
        flag 11 (0x800L): TextUtils.isEmpty(title) is true
        flag 12 (0x1000L): safeUnbox(showRightText) is false
        flag 13 (0x2000L): safeUnbox(showRightText) is true
        flag 14 (0x4000L): safeUnbox(showTitleIcon) is false
        flag 15 (0x8000L): safeUnbox(showTitleIcon) is true
    flag mapping end*/
}
