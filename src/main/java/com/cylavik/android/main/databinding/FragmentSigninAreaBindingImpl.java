/*
 * Binds the sign-in area screen's views to a SigninViewModel. The constructor maps the inflated
 * views into slots. The area text then drives the phone text and its style, and also the enter
 * button's background and enabled state. Each change sets a bit in mDirtyFlags under the instance
 * lock: 0x1 for the title, 0x2 for the observed mArea field, 0x4 for a new view model and 0x8 for
 * a full refresh. requestRebind then schedules executeBindings, which takes and clears the bits
 * and updates views only for bits 0x2, 0x4 or 0x8. The included title binding is invalidated,
 * refreshed and given the lifecycle owner along with this one.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class FragmentSigninAreaBindingImpl extends FragmentSigninAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o calls with the same number bracket a method body for
        // Matrix method tracing, and each early return in a bracketed method calls o first.
        AppMethodBeat.i(173407);
        // One layout is included at root slot 0: signin_title, which takes binding slot 3 of the
        // six slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"signin_title"},
            new int[] {3},
            new int[] {R.layout.signin_title});
        // Views that have ids but no expressions get fixed slots: the area row at 4 and its image
        // button at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_area, 4);
        sViewsWithIds.put(R.id.iv_select_area, 5);
        AppMethodBeat.o(173407);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSigninAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array, indexed as sIncludes and
        // sViewsWithIds describe, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(173317);
        AppMethodBeat.o(173317);
    }
    private FragmentSigninAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the ids used by onFieldChange: 0 for the included
        // title and 1 for viewModel.mArea.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cylavik.android.main.databinding.SigninTitleBinding) bindings[3]
            );
        AppMethodBeat.i(173324);
        // Every bit is set here, so nothing counts as clean before invalidateAll below replaces
        // the value with 8.
        this.mDirtyFlags = -1;
        this.btnEnter.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this one before the first refresh.
        setContainedBinding(this.title);
        setRootTag(root);
        // Forces a first full bind once all views are in place.
        invalidateAll();
        AppMethodBeat.o(173324);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(173330);
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8, which
                // executeBindings treats as refresh everything; the title is invalidated
                // separately.
                mDirtyFlags = 8L;
        }
        title.invalidateAll();
        requestRebind();
        AppMethodBeat.o(173330);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(173337);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(173337);
                return true;
            }
        }
        // The title's pending state is checked outside the lock, after this binding's own bits.
        if (title.hasPendingBindings()) {
            AppMethodBeat.o(173337);
            return true;
        }
        AppMethodBeat.o(173337);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(173342);
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.android.main.login.SigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(173342);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavik.android.main.login.SigninViewModel ViewModel) {
        AppMethodBeat.i(173352);
        // The reference is stored before bit 0x4 is set, so the next executeBindings reads the new
        // model; a null model is allowed and acts as an empty area.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(173352);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(173357);
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so both bindings work under one lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(173357);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(173365);
        // These ids match the field count given to super and the slot used by updateRegistration;
        // an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                boolean tempObj = onChangeTitle((com.cylavik.android.main.databinding.SigninTitleBinding) object, fieldId);
                AppMethodBeat.o(173365);
                return tempObj;
            case 1 :
                boolean tempObj1 = onChangeViewModelMArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(173365);
                return tempObj1;
        }
        AppMethodBeat.o(173365);
        return false;
    }
    private boolean onChangeTitle(com.cylavik.android.main.databinding.SigninTitleBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMArea(androidx.databinding.ObservableField<java.lang.String> ViewModelMArea, int fieldId) {
        // ObservableField.set reports BR._all, so each new area string sets bit 0x2 and triggers a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(173403);
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set by another thread after this point
        // starts a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cylavik.android.main.login.SigninViewModel viewModel = mViewModel;
        java.lang.String viewModelMAreaGet = null;
        java.lang.String viewModelMAreaBtn_clickableViewModelMArea_emptyNormalBold = null;
        boolean viewModelMArea_empty_btn_unclickable1btn_clickable = false;
        boolean viewModelMArea_empty2 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMArea = null;
        android.graphics.drawable.Drawable viewModelMArea_emptyBtn_clickableBtn_unclickable = null;

        // 0xf covers all four bits, while the inner 0xe test leaves out a title-only change (0x1),
        // which needs nothing recomputed here.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mArea
                        viewModelMArea = viewModel.mArea;
                    }
                    // Moves the listener in slot 1 onto the current mArea field; passing null, as
                    // happens when viewModel is null, drops any old listener.
                    updateRegistration(1, viewModelMArea);


                    if (viewModelMArea != null) {
                        // read viewModel.mArea.get()
                        viewModelMAreaGet = viewModelMArea.get();
                    }


                    // read TextUtils.isEmpty(viewModel.mArea.get())
                    viewModelMArea_empty2 = android.text.TextUtils.isEmpty(viewModelMAreaGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMArea_empty2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.mArea.get()) ? "normal" : "bold"
                    viewModelMAreaBtn_clickableViewModelMArea_emptyNormalBold = ((viewModelMArea_empty2) ? ("normal") : ("bold"));
                    // read TextUtils.isEmpty(viewModel.mArea.get()) ? false : true
                    viewModelMArea_empty_btn_unclickable1btn_clickable = viewModelMArea_empty2 ? false : true;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelMArea_empty_btn_unclickable1btn_clickable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.mArea.get()) ? R.drawable.bg_login_btn_unclickable : R.drawable.bg_login_btn_clickable
                    viewModelMArea_emptyBtn_clickableBtn_unclickable = viewModelMArea_empty_btn_unclickable1btn_clickable ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnEnter.getContext(), R.drawable.bg_login_btn_clickable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnEnter.getContext(), R.drawable.bg_login_btn_unclickable));
            }
        }
        // Views change only when the area or the view model changed, or when a full refresh was
        // asked for; a title-only change leaves them alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnEnter, viewModelMArea_emptyBtn_clickableBtn_unclickable);
            this.btnEnter.setEnabled(viewModelMArea_empty_btn_unclickable1btn_clickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMAreaGet);
            // The string "normal" or "bold" is passed to the app's setTextStyle adapter.
            ViewBindings.setTextStyle(this.etPhone, viewModelMAreaBtn_clickableViewModelMArea_emptyNormalBold);
        }
        // The included title runs its own pending bindings whatever bits were set here.
        executeBindingsOn(title);
        AppMethodBeat.o(173403);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
