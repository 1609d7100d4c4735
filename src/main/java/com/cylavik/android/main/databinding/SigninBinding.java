/*
 * Binds a verification-code page to a LoginViewModel and its included title. setModel sets bit
 * 0x10, and executeBindings then reads the model's four observable fields, registers each in its
 * local slot and copies their values to the views. onFieldChange maps slot n to bit 1 << n, so one
 * field's change redraws only its own view. Typing in the code input runs the inverse listener,
 * which writes the text back. Invalidation, pending checks, the lifecycle owner and execution are
 * each passed on to the title binding.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.LoginViewModel;
import com.cylavik.android.main.login.ui.CodeEditText;

/**
 * Binds the code page to a LoginViewModel: the input two-way to model.codeInput, the tip to
 * model.tipText (set by setTip) and the regain hint to model.hint, clickable only while no
 * countdown runs. Local fields 0 codeInput, 1 tipText, 2 hint, 3 countingDown set bits 0x1 to
 * 0x8; 0x10 is the model and 0x20 everything.
 */
public class SigninBinding extends SigninFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Five slots are used, and slot 4 is the signin_title include, which gets its own binding
        // instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"signin_title"}, new int[] {4}, new int[] {R.layout.signin_title});
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * Copies the input's current text into model.codeInput, and does nothing when the model or
     * that field is null.
     */
    private final InverseBindingListener codeInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel model = SigninBinding.this.model;
            if (model != null && model.codeInput != null) {
                model.codeInput.set(TextViewBindingAdapter.getTextString(codeInput));
            }
        }
    };

    public SigninBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SigninBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared, slots 0 to 3, one for each observable of the model.
        super(bindingComponent, root, 4, (CodeEditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (LoginTextBaseBinding) bindings[4]);
        this.codeInput.setTag(null);
        this.hintView.setTag(null);
        this.tipText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included title is invalidated too, so a full refresh redraws it as well.
        signinTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This reports pending work when either this binding or the included title has some.
        return signinTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.model == variableId) {
            setModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(LoginViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x10 falls in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new model
            // re-registers and redraws all four views. It does not reattach the text watcher,
            // because only bit 0x20 does that.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding is given the same lifecycle owner as this binding.
        signinTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 3 are ignored, and so is any fieldId other than BindingIds._all.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // For example, a change in slot 2 (hint) gives 1L << 2 = 0x4, which only the 0x34 mask
            // selects, so only the hint text is redone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel model = this.model;
        // These stay null when the model is null. Each block below then registers null in its
        // slot, which stops watching the old field, and writes null or false to its view.
        ObservableField<String> code = null;
        ObservableField<String> errorText = null;
        ObservableField<String> hint = null;
        ObservableField<Boolean> countingDown = null;
        if (model != null) {
            code = model.codeInput;
            errorText = model.tipText;
            hint = model.hint;
            countingDown = model.countingDown;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Registration sits inside the block, so a slot switches to a new object only when its
            // own bit, the model bit or the full bit is set.
            updateRegistration(0, code);
            TextViewBindingAdapter.setText(this.codeInput, code == null ? null : code.get());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, errorText);
            TextViewBindingAdapter.setText(this.tipText, errorText == null ? null : errorText.get());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, hint);
            TextViewBindingAdapter.setText(this.hintView, hint == null ? null : hint.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, countingDown);
            // safeUnbox treats a missing value as false. The hint therefore stays enabled unless
            // countingDown holds true.
            this.hintView.setEnabled(!safeUnbox(countingDown == null ? null : countingDown.get()));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only on a full refresh. It is attached once rather than on
            // every model change, and it reads the current model each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputTextChanged);
        }
        // Runs the title's pending bindings after this binding's own views are set.
        executeBindingsOn(signinTitle);
    }
}
