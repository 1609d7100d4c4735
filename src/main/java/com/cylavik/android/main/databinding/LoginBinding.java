/*
 * Binds the login layout to a LoginViewModel whose observable regionCode drives the submit button
 * and the status text. Setting the view model, or a change to regionCode, sets a dirty bit and
 * requests a rebind. executeBindings then reads the code: when it is non-empty, it enables the
 * button, gives it its clickable background and shows the code in bold. The included title binding
 * is invalidated, checked and executed along with this one.
 */
package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;
import com.cylavik.android.main.login.LoginViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class LoginBinding extends LoginBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: includedTitle, bit 1: regionCode, bit 2: viewModel, bit 3: rebind all
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes the signin_title layout, whose binding lands in slot 3. The
        // layout has 6 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[]{"signin_title"}
            , new int[]{3}
            , new int[]{R.layout.signin_title});
        // Slots 4 and 5 are found by id. Slots 1 and 2 are filled by mapBindings from their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_area, 4);
        sViewsWithIds.put(R.id.iv_select_area, 5);
    }

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows the
        // value was not used.
        if (BindingIds.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int drawableSubmitButtonAndroidIdBgLoginB = 0;
        ObservableField<String> viewModelRegionCode = null;
        LoginViewModel _viewModel = this.viewModel;
        String stringViewModelRegionCodeNormal = null;
        boolean _isNotNull = false;
        Drawable drawableSubmitButtonGetContextGe = null;
        boolean _isEmpty = false;
        String stringViewModelRegionCode = null;
        // 0xe covers bits 1 to 3: a regionCode change, a new view model or a full rebind. A
        // title-only change (bit 0) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (_viewModel != null) {
                viewModelRegionCode = _viewModel.regionCode;
            }
            // Registers the current regionCode field as local field 1, so that a later change to
            // it reaches onStatusChanged.
            this.updateRegistration(1, viewModelRegionCode);
            if (viewModelRegionCode != null) {
                stringViewModelRegionCode = viewModelRegionCode.get();
            }
            // A null view model, a null field and an empty string all count as empty.
            _isEmpty = TextUtils.isEmpty(stringViewModelRegionCode);
            if ((dirtyFlags & 0xeL) != 0) {
                if (_isEmpty) {
                    // Bits 0x10 to 0x80 record which branch was taken. Nothing later in this
                    // method reads them.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            _isNotNull = !_isEmpty;
            // Example: a regionCode of "12" gives the style "bold", the bg_login_btn_clickable
            // background and an enabled button. A null or "" code gives "normal", the unclickable
            // background and a disabled button.
            if (_isEmpty) {
                stringViewModelRegionCodeNormal = "normal";
            } else {
                stringViewModelRegionCodeNormal = "bold";
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (_isNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (_isNotNull) {
                drawableSubmitButtonAndroidIdBgLoginB = R.drawable.bg_login_btn_clickable;
            } else {
                drawableSubmitButtonAndroidIdBgLoginB = R.drawable.bg_login_btn_unclickable;
            }
            // Loads the chosen drawable resource through the submit button's context.
            drawableSubmitButtonGetContextGe = ViewDataBinding.getDrawableFromResource(this.submitButton, drawableSubmitButtonAndroidIdBgLoginB);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.submitButton, drawableSubmitButtonGetContextGe);
            this.submitButton.setEnabled(_isNotNull);
            // Shows the raw code, so an empty code leaves the status text empty.
            TextViewBindingAdapter.setText(this.statusText, stringViewModelRegionCode);
            ViewBindings.setTextStyle(this.statusText, stringViewModelRegionCodeNormal);
        }
        // Runs on every pass, so title changes apply even when the block above was skipped.
        executeBindingsOn(this.includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending work here.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 on its own satisfies every 0xe check, so all views are rebound.
            mDirtyFlags = 0x8L;
        }
        // The included title is invalidated together with this binding, so both refresh in the
        // same pass.
        includedTitle.invalidateAll();
        requestRebind();
    }

    private LoginBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are used: 0 for the included title and 1 for regionCode. The slots map as
        // follows: submit button 2, status text 1, clear button 5 (id iv_select_area), select area
        // 4 (id ll_select_area), title 3.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (TextView) bindings[1]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[4]
            , (LoginTextBaseBinding) bindings[3]);
        // Clears the binding tags on the two views whose content executeBindings sets.
        this.submitButton.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed. The OR keeps any other pending bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The local field ids match the low bits of mDirtyFlags: 0 for the title and 1 for
                // regionCode.
                return onSigninTitleChanged((LoginTextBaseBinding) object, fieldId);
            case 1:
                return onStatusChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSigninTitleChanged(LoginTextBaseBinding object, int fieldId) {
        // Only a whole-object notification marks the title dirty. Other field ids return false and
        // are ignored.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(ObservableField<String> object, int fieldId) {
        // A change notification on the ObservableField arrives as _all and sets bit 1, so the next
        // executeBindings rereads regionCode.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
