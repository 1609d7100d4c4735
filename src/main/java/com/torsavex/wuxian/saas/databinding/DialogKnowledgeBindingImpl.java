/*
 * Binds the knowledge dialog layout to a click listener, button text, title and a darkMode flag,
 * and owns the binding of its included error layout. A darkMode change rewrites a drawable,
 * several backgrounds, a divider's visibility, the title colour and a top margin in one block; the
 * listener and both texts are pushed only when their own bits change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to errorView, so the
 * included layout is refreshed, reported and tied to the lifecycle together with this one.
 */
package com.torsavex.wuxian.saas.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;
import com.torsavex.wuxian.saas.bindingadapter.SaasBindingAdapter;
import com.google.android.material.tabs.TabLayout;

public class DialogKnowledgeBindingImpl extends DialogKnowledgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. The include sits inside the view at slot 4 and its binding goes
        // into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"layout_error"},
            new int[] {10},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // The ViewPager2 has no bound values here and is found only by its id, in slot 11.
        sViewsWithIds.put(R.id.vp_container, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView7;

    public DialogKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: errorView is local field 0, the one onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (LayoutErrorBinding) bindings[10]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (TabLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[11]
            );
        // Registers errorView as this binding's child; its own views stay under its control.
        setContainedBinding(this.errorView);
        this.ivClose.setTag(null);
        this.llKnow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.tabLayout.setTag(null);
        this.tvIKnow.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings checks (0x22, 0x24, 0x28, 0x30), and
                // the included binding is invalidated along with this one.
                mDirtyFlags = 0x20L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // waits for both.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.darkMode == variableId) {
            // Casting to primitive boolean unboxes the value, so passing null for darkMode throws
            // NullPointerException instead of defaulting to false.
            setDarkMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both stop and start together.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The setters use bits 0x2 listener, 0x4 button text, 0x8 title and 0x10 darkMode; each
        // stores the value before marking it dirty.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error layout, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(LayoutErrorBinding ErrorView, int fieldId) {
        // Only a whole-object change of the included binding is recorded, as bit 0x1; a change to
        // one of its fields returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter racing this pass marks its bit
        // again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        String buttonText = mButtonText;
        String title = mTitle;
        boolean darkMode = mDarkMode;
        Drawable closeIconDrawable = null;
        Drawable rootBackgroundDrawable = null;
        int knowBackgroundColor = 0;
        int contentMarginTop = 0;
        int tabLayoutBackgroundColor = 0;
        int mboundView5Visibility = 0;
        int titleTextColor = 0;
        int mboundView7BackgroundColor = 0;

        // Every darkMode-dependent value is computed in this one block. With darkMode true you get
        // the white close icon, the bg_knowledge_dialog_dark background, ff212121 backgrounds for
        // tabs and llKnow, white title text, mboundView5 GONE and margin 10. With false you get
        // the gray icon, bg_knowledge_dialog, white backgrounds, black title, mboundView5 VISIBLE
        // and margin 25.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (darkMode) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                }
            }
            // read darkMode ? R.drawable.ic_close_dialog_white : R.drawable.ic_close_dialog_gray
            closeIconDrawable = AppCompatResources.getDrawable(ivClose.getContext(), darkMode ? R.drawable.ic_close_dialog_white : R.drawable.ic_close_dialog_gray);
            // read darkMode ? @color/ff414141 : @color/ffF3F4F8
            mboundView7BackgroundColor = ViewDataBinding.getColorFromResource(mboundView7, darkMode ? R.color.ff414141 : R.color.ffF3F4F8);
            // read darkMode ? R.drawable.bg_knowledge_dialog_dark : R.drawable.bg_knowledge_dialog
            rootBackgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), darkMode ? R.drawable.bg_knowledge_dialog_dark : R.drawable.bg_knowledge_dialog);
            // read darkMode ? @color/ff212121 : @color/white
            tabLayoutBackgroundColor = ((darkMode) ? (ViewDataBinding.getColorFromResource(tabLayout, R.color.ff212121)) : (ViewDataBinding.getColorFromResource(tabLayout, R.color.white)));
            // read darkMode ? View.GONE : View.VISIBLE
            mboundView5Visibility = ((darkMode) ? (View.GONE) : (View.VISIBLE));
            // read darkMode ? @color/white : @color/black
            titleTextColor = ViewDataBinding.getColorFromResource(tvTitle, darkMode ? R.color.white : R.color.black);
            // read darkMode ? @color/ff212121 : @color/white
            knowBackgroundColor = ViewDataBinding.getColorFromResource(llKnow, darkMode ? R.color.ff212121 : R.color.white);
            // read darkMode ? 10 : 25
            contentMarginTop = ((darkMode) ? (10) : (25));
        }
        // Colour values become ColorDrawable backgrounds through Converters. The margin value, 10
        // or 25, is handed unchanged to SaasBindingAdapter.setMarginTop.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivClose, closeIconDrawable);
            ViewBindingAdapter.setBackground(this.llKnow, Converters.convertColorToDrawable(knowBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView0, rootBackgroundDrawable);
            SaasBindingAdapter.setMarginTop(this.mboundView1, contentMarginTop);
            this.mboundView5.setVisibility(mboundView5Visibility);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(mboundView7BackgroundColor));
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(tabLayoutBackgroundColor));
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Both the close icon and the button text get the same listener, so a listener
                // that must tell them apart has to check the clicked View.
                this.ivClose.setOnClickListener(onClickListener);
                this.tvIKnow.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                TextViewBindingAdapter.setText(this.tvIKnow, buttonText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The included layout's bindings run after this layout's own views are written.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): title
        flag 4 (0x10L): darkMode
        flag 5 (0x20L): null
        flags 6-21 (0x40L-0x200000L): false/true branches of the darkMode expressions
    flag mapping end*/
}
